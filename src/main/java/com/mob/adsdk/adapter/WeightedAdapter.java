/*
 * Serves ads from locally configured entities, choosing one at random by weight and rendering it
 * with the app's own splash, dialog, activity, banner and feed views. Each supported load method
 * rejects missing or non-positive inputs with -80000, then calls pickEntity with the slot's unit
 * id and reports -60000 when nothing is chosen. If an entity is chosen, the caller receives an
 * object whose show or attach step builds the view. pickEntity reads the entity lists from
 * AdManager's configuration on every call, and init only creates the Handler through which draw
 * feeds, custom views and full-screen ads post their errors.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.view.AdItemContainer;
import core.AdManager;

import com.mob.adsdk.activity.RewardVideoActivity;
import com.mob.adsdk.activity.TaskRewardFormActivity;

import common.model.AdEntity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import widget.BannerView;
import widget.SplashView;
import widget.ExpressDialog;
import widget.FeedView;
import widget.FeedViewFactory;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import config.AdConfig;
import util.ActivityUtil;
import util.DisplayUtil;
import util.IdGenerator;
import util.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 加权随机广告适配器
 */
public class WeightedAdapter implements AdAdapter {

    /**
     * Created in init on the calling thread's looper; the error-only methods post through it and
     * require init to have run.
     */
    public Handler handler;
    /**
     * Shared by every pickEntity call on this instance; it is unseeded, so each instance draws a
     * different sequence.
     */
    public final Random random = new Random(); // 随机数

    @Override
    public void init(Context context, AdConfig.AppConfig config, InitParams initParams, InitCallback callback) {
        handler = new Handler();
        callback.onSuccess();
    }

    @Override
    public void loadDrawFeed(Activity activity, AdConfig.SlotConfig slot, int count, AdErrorCallback errorCallback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Draw feeds are not offered; the error is posted so it arrives after loadDrawFeed
                // returns.
                errorCallback.onError(null, -60000, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadSplash(final Activity activity, final AdConfig.SlotConfig slot, boolean preferFullScreen, ViewGroup adContainer, final View skipContainer, int timeout, final SplashCallback callback) {
        // Fails synchronously, before any entity is picked.
        if (activity == null || adContainer == null) {
            callback.onError(-80000, StringDecryptor.decrypt(""));
            return;
        }
        // The entity is picked once at load time, and the same entity is displayed whenever show
        // later runs.
        final AdEntity entity = pickEntity(slot.getUnitId());
        if (entity == null) {
            callback.onError(-60000, StringDecryptor.decrypt(""));
            return;
        }
        // onAdLoad is called synchronously inside loadSplash. The SplashView is only created in
        // show, using the activity and container passed to show together with the skipContainer
        // captured here.
        callback.onAdLoad(new BiddingAd() {
            @Override
            public void show(Activity activity, ViewGroup adContainer) {
                SplashView view = new SplashView(activity);
                // The caller's SplashCallback is set directly as the view's listener, so view
                // events reach it without translation.
                view.setSplashAdListener(callback);
                view.setAdEntity(entity);
                view.setSkipView(skipContainer);
                view.load();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // The splash replaces any existing children and fills the container in both
                // directions.
                adContainer.removeAllViews();
                adContainer.addView(view, params);
            }

            @Override
            public int getPrice() {
                return slot.getPrice();
            }

            @Override
            public int getECPM() {
                return -1;
            }

            @Override
            public void sendWinNotification(int nextPrice) {

            }

            @Override
            public void sendLossNotification(int winPrice, int adnId, String reason) {
            }
        });
    }

    @Override
    public void loadCustomView(Activity activity, AdConfig.SlotConfig slot, final ErrorCallback errorCallback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                errorCallback.onError(-60000, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadInterstitial(final Activity activity, final AdConfig.SlotConfig slot, final float expectAdWidth, final FullScreenCallback callback) {
        // A null activity or a width of zero or less is rejected before any entity is picked.
        if (activity == null || expectAdWidth <= 0f) {
            callback.onError(-80000, StringDecryptor.decrypt(""));
            return;
        }
        final AdEntity entity = pickEntity(slot.getUnitId());
        if (entity == null) {
            callback.onError(-60000, StringDecryptor.decrypt(""));
            return;
        }
        float width = expectAdWidth;
        // The width is capped at DisplayUtil.limitWidth applied to the screen width minus 30 dp of
        // margin on each side. If dpToPx gives 90 and the screen is 1080 px, usableWidth is 1080 -
        // 180 = 900 before limitWidth; any larger expectAdWidth is replaced by the result.
        int margin = DisplayUtil.dpToPx(activity, 30f);
        int screenWidth = DisplayUtil.screenWidth(activity);
        int usableWidth = screenWidth - margin * 2;
        float maxWidth = DisplayUtil.limitWidth(activity, usableWidth);
        if (width > maxWidth) {
            width = maxWidth;
        }
        float ratio = AdEntity.getRatio(entity);
        // Height follows the entity's aspect ratio; for example, a width of 300 and a ratio of 1.5
        // give a height of 200 before pixel conversion.
        float height = width / ratio;
        final int widthPx = DisplayUtil.dpToPx(activity, width);
        final int heightPx = DisplayUtil.dpToPx(activity, height);
        ImageSize size = new ImageSize(widthPx, heightPx);
        // Failure, cancellation and completion all call finishLoading, so the dialog appears even
        // if the image fails; the image request only warms the loader before display.
        ImageLoadingListener listener = new ImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                finishLoading();
            }

            private void finishLoading() {
                // onAdLoad is sent just before the dialog is shown; interstitials display at once,
                // without a separate show call.
                callback.onAdLoad();
                new ExpressDialog(activity)
                        .setWidth(widthPx)
                        .setHeight(heightPx)
                        .setEntity(entity)
                        .setListener(callback)
                        .show();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                finishLoading();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                finishLoading();
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
        };
        // Universal Image Loader requires ImageLoader to be initialised with a configuration
        // before loadImage is called.
        ImageLoader.getInstance().loadImage(entity.getImageUrl(), size, listener);
    }

    @Override
    public void loadFullScreenAd(Activity activity, AdConfig.SlotConfig slot, final FullScreenCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-70000, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadRewardVideo(Activity activity, final AdConfig.SlotConfig slot, boolean fullScreen, boolean[] cancelled, String userId, String rewardName, final RewardCallback callback) {
        if (activity == null) {
            callback.onError(-80000, StringDecryptor.decrypt(""));
            return;
        }
        AdEntity entity = pickEntity(slot.getUnitId());
        // An entity qualifies when it has either a video URL or a task URL.
        if (entity == null || (TextUtils.isEmpty(entity.getVideoUrl()) && TextUtils.isEmpty(entity.getTaskUrl()))) {
            callback.onError(-60000, StringDecryptor.decrypt(""));
            return;
        }
        if (callback != null) {
            callback.onAdLoad(new RewardAd() {
                @Override
                public void show(Activity activity) {
                    // A video URL takes precedence; the task form activity is used only when the
                    // video URL is empty.
                    if (!TextUtils.isEmpty(entity.getVideoUrl())) {
                        RewardVideoActivity.startActivity(activity, entity, callback);
                    } else {
                        TaskRewardFormActivity.startActivity(activity, entity, callback);
                    }
                }

                @Override
                public int getPrice() {
                    return slot.getPrice();
                }

                @Override
                public int getECPM() {
                    return -1;
                }

                @Override
                public void sendWinNotification(int nextPrice) {

                }

                @Override
                public void sendLossNotification(int winPrice, int adnId, String reason) {
                }
            });
        }
        // No download happens in this method, so onVideoCached follows onAdLoad immediately.
        if (callback != null) {
            callback.onVideoCached();
        }
    }

    @Override
    public void loadBanner(final Activity activity, final AdConfig.SlotConfig slot, final ViewGroup adContainer, float expectAdWidth, float expectAdHeight, final BannerCallback callback) {
        // Any missing view argument or non-positive size is rejected with -80000.
        if (activity == null || adContainer == null || expectAdWidth <= 0f || expectAdHeight <= 0f) {
            callback.onError(-80000, StringDecryptor.decrypt(""));
            return;
        }
        final AdEntity entity = pickEntity(slot.getUnitId());
        if (entity == null) {
            callback.onError(-60000, StringDecryptor.decrypt(""));
            return;
        }
        // The caller receives its handle before the banner view exists. destroy only clears the
        // container while the activity is alive, and the refresh interval is ignored.
        callback.onAdLoad(new AdItemContainer.ExpressAdActions() {
            @Override
            public void destroy() {
                if (ActivityUtil.isAlive(activity)) {
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void setRefreshInterval(int interval) {
                // not supported
            }
        });
        BannerView bannerView = new BannerView(activity);
        bannerView.setBannerAdListener(callback);
        bannerView.setAdEntity(entity);
        // setSize takes the dp values, while the layout params below use the pixel conversions of
        // the same numbers.
        bannerView.setSize(expectAdWidth, expectAdHeight);
        bannerView.load();
        int widthPx = DisplayUtil.dpToPx(activity, expectAdWidth);
        int heightPx = DisplayUtil.dpToPx(activity, expectAdHeight);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(widthPx, heightPx);
        adContainer.removeAllViews();
        adContainer.addView(bannerView, params);
    }

    @Override
    public void loadFeed(Activity activity, final AdConfig.SlotConfig slot, float expectAdWidth, int nativeSize, FeedListener listener) {
        // A nativeSize of zero passes this check, but the loop body never runs, so neither
        // onAdLoad nor onError is called.
        if (activity == null || expectAdWidth <= 0f || nativeSize < 0) {
            listener.onError(null, -80000, StringDecryptor.decrypt(""));
            return;
        }
        List<AdItemContainer.FeedAd> adList = new ArrayList<>(nativeSize);
        for (int i = 0; i < nativeSize; i++) {
            // Each item is picked independently, so one entity can appear several times. A failed
            // pick sends onError and drops the items already built.
            AdEntity entity = pickEntity(slot.getUnitId());
            if (entity == null) {
                listener.onError(null, -60000, StringDecryptor.decrypt(""));
                return;
            }
            float ratio = AdEntity.getRatio(entity);
            String id = IdGenerator.generateId();
            // The listener goes to the factory, so view events are reported with this item's id.
            final FeedView feedView = FeedViewFactory.create(activity, entity, id, ratio, expectAdWidth, listener);
            AdItemContainer.FeedAd feedAd = new AdItemContainer.FeedAd() {
                @Override
                public String getId() {
                    return id;
                }

                @Override
                public void attachTo(ViewGroup adContainer) {
                    View view = null;
                    // If feedView is not a View, nothing is added to the container, but render is
                    // still called.
                    if (feedView instanceof View) {
                        view = (View) feedView;
                    }
                    if (view != null) {
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        adContainer.removeAllViews();
                        // The width is fixed in pixels, and the height wraps content, so the ratio
                        // is applied inside the feed view.
                        int widthPx = DisplayUtil.dpToPx(activity, expectAdWidth);
                        adContainer.addView(view, new ViewGroup.LayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    feedView.render();
                }

                @Override
                public void destroy() {
                    feedView.destroy();
                }
            };
            adList.add(feedAd);
            // The complete list is sent once; with nativeSize 3 it is delivered when i is 2.
            if (i == nativeSize - 1) { // 最后一条
                listener.onAdLoad(adList);
            }
        }
    }

    @Override
    public boolean isDrawSupported() {
        return false;
    }

    @Override
    public Fragment createDrawFragment(Activity activity, AdConfig.SlotConfig slot, DrawFragmentCallback callback) {
        return null;
    }

    @Override
    public Fragment createFragmentAd(AdConfig.SlotConfig slot, DrawListener listener) {
        return null;
    }

    @Override
    public boolean isBiddingSupported() {
        return false;
    }

    @Override
    public Fragment createFragmentView(AdConfig.SlotConfig slot, DrawCallback callback) {
        return null;
    }

    /**
     * 基于加权系数，根据广告位id随机选择广告实体
     *
     * @param unitId 广告位id.
     * @return 广告实体.
     */
    public final AdEntity pickEntity(String unitId) {
        // The configuration is read on every call, so changes apply from the next load.
        AdConfig config = AdManager.getInstance().getConfig();
        if (config == null) {
            return null;
        }
        Map<String, List<AdEntity>> entityMap = config.getEntityMap();
        if (entityMap == null || entityMap.isEmpty()) {
            return null;
        }
        // A unit id with no list or an empty list yields null, which callers report as -60000.
        List<AdEntity> entityList = entityMap.get(unitId);
        if (entityList == null || entityList.isEmpty()) {
            return null;
        }
        // 计算权重总和
        double total = 0d;
        for (AdEntity entity : entityList) {
            total += entity.getWeight();
        }
        // 随机一个数(范围：[0,total))
        double rand = random.nextDouble() * total;
        // 移动这个数，所落的区间，cur初始值为0
        double cur = 0;
        // Cumulative weights select the entity. With weights 1, 3 and 6 (total 10), the bounds are
        // 1, 4 and 10: a draw of 0.95 picks the first entity, 3.2 the second and 7 the third.
        for (AdEntity entity : entityList) {
            cur += entity.getWeight();
            if (rand < cur) {
                return entity;
            }
        }
        // Reached when no bound exceeds the draw. For example, if every weight is zero, total and
        // rand are both 0 and 0 < 0 never holds.
        return null;
    }
}
