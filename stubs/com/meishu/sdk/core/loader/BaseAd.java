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
        StandInAd.showIn(container, view);
        listener.e();
    }

    public void showAd() {
        StandInAd.showDialog(activity, view, new Runnable() {
            @Override
            public void run() {
                closed();
            }
        });
        listener.e();
    }

    protected void closed() {
        listener.c();
    }

    public void destroy() {
        StandInAd.remove(view);
        listener.c();
    }
}
