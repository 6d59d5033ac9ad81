/*
 * Converts between dp and pixels using the resources' display density, and reports the screen size
 * in pixels.
 */
package util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 50 dp at density 2.75 is 137.5, which gives 138.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** px 宽度换算成 dp */
    public static float limitWidth(Context context, int px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Float division, so 1080 px at density 2.75 gives about 392.7 dp.
        return px / metrics.density;
    }
}
