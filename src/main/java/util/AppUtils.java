/*
 * Reads facts about the app and device from a Context: the app's label from the package manager,
 * and the device IMEI.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.telephony.TelephonyManager;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /** 设备IMEI, 无权限或无电话功能时为空串 */
    public static String getImei(Context context) {
        // A missing telephony service, a null IMEI and a SecurityException all end in an empty
        // string, so callers never get null.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
