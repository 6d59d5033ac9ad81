// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.core;

public interface TanxInitListener {
    // 失败
    void a(String message);

    // 成功
    void b();
}
