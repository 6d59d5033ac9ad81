// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.loader;

public class AdPlatformError {
    public int getCode() {
        return 0;
    }

    public String getMessage() {
        return "";
    }
}
