// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    /** loaded */
    void a();

    void b();

    void c();

    /** finished */
    void d();

    /** dismissed */
    void e();

    /** load failed */
    void f(String error);

    /** shown */
    void g();

    void h();
}
