// Stand-in of the Mintegral SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.mintegral.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MIntegralSDK {

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    // 无回调: 空 app id 也无从报错
    public void init(Map<String, String> config, Context context) {
    }
}
