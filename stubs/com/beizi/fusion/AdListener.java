// Stand-in of the BeiZi ad SDK: serves no real ads and reaches no network.
package com.beizi.fusion;

public interface AdListener {
    /** finished */
    void a();

    /** dismissed */
    void b();

    /** load failed */
    void c(int code);

    /** loaded */
    void d();

    /** shown */
    void e();

    void f(long millisLeft);
}
