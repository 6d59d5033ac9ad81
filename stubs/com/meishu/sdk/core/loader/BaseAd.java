// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.loader;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.StandInAd;

/** A served ad: its view shows in a container or in a Dialog; a click, show and close are reported. */
public class BaseAd {
    protected final Activity activity;
    protected final AdListener listener;
    protected final TextView view;
    private InteractionListener interaction;
    private boolean shown;

    public BaseAd(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;
        view = StandInAd.view(activity, "Meishu", Color.RED, new Runnable() {
            @Override
            public void run() {
                if (interaction != null) {
                    interaction.a();
                }
            }
        });
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        interaction = interactionListener;
    }

    public AdData getData() {
        return new AdData();
    }

    public void showAd(ViewGroup container) {
        if (cannotShow()) {
            return;
        }
        StandInAd.showIn(container, view);
        listener.e();
        onShown();
    }

    protected void onShown() {
    }

    public void showAd() {
        if (cannotShow()) {
            return;
        }
        StandInAd.showDialog(activity, view, new Runnable() {
            @Override
            public void run() {
                closed();
            }
        });
        listener.e();
    }

    /** An ad shows once, and not in a finishing activity: else g reports the show error. */
    private boolean cannotShow() {
        if (shown || activity.isFinishing() || activity.isDestroyed()) {
            listener.g(new AdPlatformError(101, shown ? "ad already shown" : "activity finishing"));
            return true;
        }
        shown = true;
        return false;
    }

    protected void closed() {
        listener.c();
    }

    public void destroy() {
        StandInAd.remove(view);
        listener.c();
    }
}
