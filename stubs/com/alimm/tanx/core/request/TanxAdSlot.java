// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.core.request;

public class TanxAdSlot {

    private final String pid;
    private final int adCount;

    private TanxAdSlot(String pid, int adCount) {
        this.pid = pid;
        this.adCount = adCount;
    }

    public String getPid() {
        return pid;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private String pid;
        private int adCount;

        public Builder adCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder pid(String pid) {
            this.pid = pid;
            return this;
        }

        public Builder adType(int adType) {
            return this;
        }

        public Builder nativeTemplateId(String[] ids) {
            return this;
        }

        public TanxAdSlot build() {
            return new TanxAdSlot(pid, adCount);
        }
    }
}
