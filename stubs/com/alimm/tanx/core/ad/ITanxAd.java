// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.core.ad;

public interface ITanxAd {
}
