// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.core.ad.loader;

import java.util.List;

public interface ITanxRequestLoader {

    interface OnBiddingListener<T> {
        // 竞价胜出的广告
        void a(List<T> ads);
    }
}
