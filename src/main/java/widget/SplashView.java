/*
 * Full-screen ad view. load starts the picture, wires the click and the optional skip view,
 * reports show and arms a five-second timer. A skip tap and the timer both go through dismiss,
 * which reports dismissal once. The entity, the listener and any skip view must be set before
 * load, since load reads them at that moment.
 */
package widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mob.adsdk.adapter.AdAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import common.model.AdEntity;

/**
 * 自有开屏广告: 整屏显示图片, 点击打开落地页, 跳过或5秒后结束
 */
public class SplashView extends FrameLayout {

    public static final long DURATION_MS = 5000;

    /**
     * Bound to the main looper, so the timer fires on the UI thread whatever thread built the
     * view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView imageView;
    private AdAdapter.SplashCallback listener;
    private AdEntity entity;
    private View skipView;
    private boolean dismissed;

    /**
     * Kept as a single instance so that dismiss can cancel exactly the timer that was posted.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public SplashView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSplashAdListener(AdAdapter.SplashCallback listener) {
        this.listener = listener;
    }

    public void setAdEntity(AdEntity entity) {
        this.entity = entity;
    }

    public void setSkipView(View skipView) {
        this.skipView = skipView;
    }

    public void load() {
        ImageLoader.getInstance().displayImage(entity.getImageUrl(), imageView);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
                LandingPage.open(getContext(), entity);
            }
        });
        if (skipView != null) {
            skipView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        listener.onAdShow();
        handler.postDelayed(dismissRunnable, DURATION_MS);
    }

    private void dismiss() {
        // Guards against the timer and a skip click both ending the ad: only the first of them
        // reaches onAdDismiss.
        if (dismissed) {
            return;
        }
        dismissed = true;
        handler.removeCallbacks(dismissRunnable);
        listener.onAdDismiss();
    }
}
