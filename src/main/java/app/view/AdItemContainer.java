/*
 * Defines the contracts for loaded ads: banner actions (destroy and refresh interval), feed ads
 * that attach into a ViewGroup and are told apart by id, and video feed items that add playback
 * control, a cover image URL and a duration.
 */
package app.view;

import android.view.ViewGroup;

/**
 * 广告条目的接口
 */
public final class AdItemContainer {

    private AdItemContainer() {
    }

    public interface ExpressAdActions {
        void destroy();

        void setRefreshInterval(int interval);
    }

    public interface FeedAd {
        String getId();

        void attachTo(ViewGroup container);

        void destroy();
    }

    public interface VideoAdItem extends FeedAd {
        void startVideo();

        void pauseVideo();

        void resumeVideo();

        void stopVideo();

        String getImgUrl();

        int getVideoDuration();
    }
}
