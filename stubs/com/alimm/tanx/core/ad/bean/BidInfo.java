// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.core.ad.bean;

public class BidInfo {

    private final long bidPrice;

    public BidInfo(long bidPrice) {
        this.bidPrice = bidPrice;
    }

    public long getBidPrice() {
        return bidPrice;
    }
}
