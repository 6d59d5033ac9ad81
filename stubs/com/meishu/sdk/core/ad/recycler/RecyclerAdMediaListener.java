// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.recycler;

public interface RecyclerAdMediaListener {
    void a();

    void b();

    void c();

    void d();

    void e();
}
