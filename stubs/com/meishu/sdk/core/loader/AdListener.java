// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.loader;

/** What every ad listener hears. */
public interface AdListener {
    /** closed */
    void c();

    void d();

    /** shown */
    void e();

    /** show failed */
    void g(AdPlatformError error);
}
