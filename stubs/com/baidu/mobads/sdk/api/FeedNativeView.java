// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.StandInAd;

/** A feed item: the ad's view and a close mark, whose click reports a dislike. */
public class FeedNativeView extends FrameLayout {

    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(final XAdNativeResponse response) {
        removeAllViews();
        addView(StandInAd.view(getContext(), "Baidu", Color.BLUE, null));
        TextView close = new TextView(getContext());
        close.setText("x");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                response.dislikeListener.a();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * This is empty here, so a StyleParams never changes the feed view, while the Baidu SDK lays
     * the view out by it.
     */
    public void changeViewLayoutParams(StyleParams params) {
    }
}
