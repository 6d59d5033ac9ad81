// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    /** shown */
    void a();

    /** show failed: activity finishing */
    void b();

    /** loaded */
    void c();

    void d();

    void e();

    /** cached */
    void f();

    /** closed */
    void g();

    /** load failed */
    void h(int code, String message);

    void i();

    /** show failed: activity destroyed */
    void j(int code, String message);

    void k();

    void l();
}
