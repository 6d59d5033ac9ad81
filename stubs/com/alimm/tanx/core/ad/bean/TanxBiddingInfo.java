// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.core.ad.bean;

public class TanxBiddingInfo {

    private boolean bidResult;

    public void setBidResult(boolean bidResult) {
        this.bidResult = bidResult;
    }

    public boolean isBidResult() {
        return bidResult;
    }
}
