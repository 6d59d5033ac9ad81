// Stand-in of the Oneway SDK: the members the adapter uses; it serves no real ads and reaches no network.
package mobi.oneway.export.Ad;

import android.content.Context;

import mobi.oneway.export.enums.OnewaySdkError;
import standin.StandInAd;

public class OnewaySdk {

    private static boolean configured;

    // 无回调: 以空 app id 配置时, 其后的加载报 NOT_CONFIGURED
    public static void configure(Context context, String publishId) {
        // Only checks the id is non-empty; Oneway's configure initialises the SDK.
        configured = !StandInAd.isEmpty(publishId);
    }

    /** 加载的错误, 能加载时为 null */
    static OnewaySdkError loadError(String placementId) {
        if (!configured) {
            return OnewaySdkError.NOT_CONFIGURED;
        }
        return StandInAd.isEmpty(placementId) ? OnewaySdkError.LOAD_ERROR : null;
    }
}
