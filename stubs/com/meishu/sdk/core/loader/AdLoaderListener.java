// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.loader;

public interface AdLoaderListener<T> extends AdListener {
    /** loaded */
    void a(T ad);

    /** ready */
    void b(T ad);

    /** load failed */
    void i(String message, int code);
}
