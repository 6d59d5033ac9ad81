// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

public interface AdViewListener {
    /** ready */
    void a(JSONObject info);

    /** closed */
    void b(JSONObject info);

    /** load failed */
    void c(String error);

    /** loaded */
    void d(AdView adView);

    /** shown */
    void e(JSONObject info);

    void f();
}
