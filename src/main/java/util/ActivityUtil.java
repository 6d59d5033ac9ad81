/*
 * Tells whether an Activity may still be used: false when it is null, finishing or destroyed.
 */
package util;

import android.app.Activity;

public final class ActivityUtil {

    private ActivityUtil() {
    }

    /** Activity 是否仍可使用 */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
