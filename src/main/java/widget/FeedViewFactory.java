/*
 * Builds feed items as image views. Each item reports show when rendered and reports its click
 * through the feed listener, using the id given at creation, then opens the landing page. The
 * view's height comes from a width and an aspect ratio.
 */
package widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mob.adsdk.adapter.AdAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import common.model.AdEntity;
import util.DisplayUtil;

public final class FeedViewFactory {

    private FeedViewFactory() {
    }

    /**
     * @param width 宽度, 单位dp; 高度按图片宽高比
     */
    public static FeedView create(Activity activity, AdEntity entity, String id, float ratio, float width, AdAdapter.FeedListener listener) {
        return new ImageFeedView(activity, entity, id, ratio, width, listener);
    }

    private static final class ImageFeedView extends ImageView implements FeedView {
        private final AdEntity entity;
        private final String id;
        private final AdAdapter.FeedListener listener;

        /**
         * width / ratio sets only the minimum height: 300 dp at ratio 1.5 gives 200 dp, which is
         * 400 px at density 2. The view's width is left to its parent.
         */
        ImageFeedView(Activity activity, AdEntity entity, String id, float ratio, float width, AdAdapter.FeedListener listener) {
            super(activity);
            this.entity = entity;
            this.id = id;
            this.listener = listener;
            setScaleType(ScaleType.FIT_XY);
            setMinimumHeight(DisplayUtil.dpToPx(activity, width / ratio));
        }

        @Override
        public void render() {
            ImageLoader.getInstance().displayImage(entity.getImageUrl(), this);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClick(id);
                    LandingPage.open(getContext(), entity);
                }
            });
            listener.onAdShow(id);
        }

        @Override
        public void destroy() {
            // Only detaches the view from its parent; the listener and the image stay set, and
            // nothing is reported.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }
}
