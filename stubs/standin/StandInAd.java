// Stand-in: shared helper of the ad network SDK stand-ins in stubs/. They serve no real ads and
// reach no network: a served ad is a plain coloured view with the network's name on it.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StandInAd {

    /** How long a stand-in splash stays before it reports its end. */
    public static final long SPLASH_MS = 3000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAd() {
    }

    /** Load callbacks are posted to the main looper, never called inside the load. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        MAIN.postDelayed(runnable, delayMs);
    }

    public static boolean isEmpty(String id) {
        return TextUtils.isEmpty(id);
    }

    /** A solid colour with the network's name on it; a click runs onClick. */
    public static TextView view(Context context, String network, int color, final Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(network + " ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        if (onClick != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClick.run();
                }
            });
        }
        return view;
    }

    /** Puts the view in the container in place of what it held. */
    public static void showIn(ViewGroup container, View view) {
        remove(view);
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the view in a Dialog over the activity; onDismiss runs when it is dismissed. */
    public static Dialog showDialog(Activity activity, View view, final Runnable onDismiss) {
        remove(view);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onDismiss.run();
            }
        });
        dialog.show();
        return dialog;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
