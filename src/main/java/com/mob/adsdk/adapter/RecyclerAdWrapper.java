/*
 * Wraps one pre-rendered feed ad from the Meishu SDK as an AdItemContainer.FeedAd, carrying the id
 * assigned by RecyclerListener. attachTo moves the ad's view into a given container and binds it
 * there, and destroy releases the SDK data.
 */
package com.mob.adsdk.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdMediaListener;

import java.util.ArrayList;
import java.util.List;

import app.view.AdItemContainer;

public class RecyclerAdWrapper implements AdItemContainer.FeedAd {
    public final RecyclerListener listener;
    public final String id;
    public final RecyclerAdData data;

    public RecyclerAdWrapper(RecyclerListener listener, String id, RecyclerAdData data) {
        this.listener = listener;
        this.id = id;
        this.data = data;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void destroy() {
        data.destroy();
    }

    @Override
    public void attachTo(ViewGroup container) {

        // A view can have only one parent, so the ad view is detached from any earlier container
        // before being reused.
        if (data.getAdView().getParent() != null) {
            ((ViewGroup) data.getAdView().getParent()).removeView(data.getAdView());
        }

        // Clears the target so that only this ad occupies it.
        container.removeAllViews();

        // The list holds only the container, which is passed to bindAdToView as the views to bind.
        List<View> views = new ArrayList<View>();
        views.add(container);
        // Binding uses the activity stored by the listener that created this wrapper.
        data.bindAdToView(listener.activity, container, views ,new RecyclerBindListener(this));
        // Media events are ignored, because every method of this listener is empty.
        data.bindMediaView(container, new RecyclerAdMediaListener() {
            @Override
            public void a() {

            }

            @Override
            public void e() {

            }

            @Override
            public void b() {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {

            }
        });
    }

}
