// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.loader;

public class AdData {
    public int getPrice() {
        return 0;
    }
}
