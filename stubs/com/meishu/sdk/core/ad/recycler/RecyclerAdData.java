// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.recycler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meishu.sdk.core.loader.BaseAd;
import com.meishu.sdk.core.loader.InteractionListener;

import java.util.List;

/** A pre-rendered feed item, shown in the container it is bound to. */
public class RecyclerAdData extends BaseAd {

    public RecyclerAdData(Activity activity, RecyclerAdListener listener) {
        super(activity, listener);
    }

    public View getAdView() {
        return view;
    }

    public void bindAdToView(Activity activity, ViewGroup container, List<View> clickViews, InteractionListener listener) {
        setInteractionListener(listener);
        showAd(container);
    }

    public void bindMediaView(ViewGroup container, RecyclerAdMediaListener listener) {
    }
}
