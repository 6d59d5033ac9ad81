/*
 * Opens an ad entity's click URL in a viewer app, and does nothing when the URL is empty or null.
 */
package widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import common.model.AdEntity;

/**
 * 点击自有广告时打开其落地页
 */
final class LandingPage {

    private LandingPage() {
    }

    static void open(Context context, AdEntity entity) {
        if (TextUtils.isEmpty(entity.getClickUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getClickUrl()));
        // Needed because the Context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 没有浏览器时不打开
        }
    }
}
