/*
 * Connects the ad SDK behind the TTAdSdk classes to the AdAdapter interface. init configures and
 * starts the SDK and creates the handler. Each load method builds an AdSlot from the slot's unit
 * id and size hints, gets a TTAdNative bound to the activity from TTAdSdk's manager, and passes
 * the request to a listener class that later drives the caller's callback. The handler is the
 * shared state: the feed and draw-feed listeners reach it through getHandler to post their 200 ms
 * partial-delivery runnable, and loadCustomView posts on it, so init must run before those calls.
 * Bidding is reported as unsupported and draw feeds as supported, while the three fragment
 * factories return null.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;

import config.AdConfig.AppConfig;
import config.AdConfig.SlotConfig;
import util.AppUtils;
import util.DisplayUtil;
import util.StringDecryptor;

public class ByteDanceAdapter implements AdAdapter {

	/**
	 * Created in init with the no-argument Handler constructor, so it is bound to the Looper of
	 * the thread that called init; it is null until init runs.
	 */
	public Handler handler;

	@Override
	public boolean isBiddingSupported() {
		return false;
	}

	@Override
	public void init(Context context, AppConfig appConfig, InitParams initParams, InitCallback callback) {
		// The app name falls back from the configured name to the name AppUtils reads from the
		// context, and then to StringDecryptor's result, so the builder always gets some value.
		String appName = appConfig.getAppName();
		if (TextUtils.isEmpty(appName)) {
			appName = AppUtils.getAppName(context);
			if (TextUtils.isEmpty(appName)) {
				appName = StringDecryptor.decrypt("");
			}
		}

		// The SDK is configured before start is called; debug logging and multi-process support
		// come from initParams, and the other settings are fixed values.
		TTAdSdk.init(
				context,
				new TTAdConfig.Builder()
					.appId(appConfig.getAppId())
					.useTextureView(true) // 使用TextureView控件播放视频
					.appName(appName) // 应用名称
					.titleBarTheme(0)
					.allowShowNotify(true) // 是否允许sdk展示通知栏提示
					.debug(initParams.isDebug()) // 是否在日志中输出debug信息
					.directDownloadNetworkType(4, 3)
		            .supportMultiProcess(initParams.isMultiProcess()) // 是否支持当前进程为多进程中的非主进程
		            .build()
		);

		// start reports its result asynchronously: a failure passes only the message to
		// callback.onError and drops the code, and success calls onSuccess.
		TTAdSdk.start(new TTAdSdk.Callback() {

			@Override
			public void fail(int code, String msg) {
				callback.onError(msg);
			}

			@Override
			public void success() {
				callback.onSuccess();
			}
		});

		// Assigned last in init; loadCustomView and the feed listeners dereference it, so none of
		// them may run before init.
		handler = new Handler();

	}

	@Override
	public Fragment createDrawFragment(Activity activity, SlotConfig slotConfig, DrawFragmentCallback callback) {
		// Fragment-based ads are not built by this adapter, so callers get null here and from the
		// two other fragment factories.
		return null;
	}

	@Override
	public Fragment createFragmentAd(SlotConfig slotConfig, DrawListener listener) {
		return null;
	}

	@Override
	public Fragment createFragmentView(SlotConfig slotConfig, DrawCallback listener) {
		return null;
	}

	@Override
	public boolean isDrawSupported() {
		return true;
	}

	@Override
	public void loadDrawFeed(Activity activity, SlotConfig slotConfig, final int count, final AdErrorCallback callback) {
		// The decor view's system UI flags and the window flags are read before the request, so
		// that the same values can be written back once loadExpressDrawFeedAd returns.
		final View view = activity.getWindow().getDecorView();
		int uiFlags = view.getSystemUiVisibility();
		int screenFlags = activity.getWindow().getAttributes().flags;

		// ads and firstLoadTime belong to this one request and are shared with
		// NativeVideoLoadListener across all of its result batches; firstLoadTime[0] stays 0 until
		// the first batch arrives.
		final List ads = new ArrayList(count);
		final long[] firstLoadTime = new long[]{0};
		// The express view size asked for is the full screen size reported by DisplayUtil, for
		// example 1080 by 2340 on such a display.
		float expressWidth = DisplayUtil.screenWidth(activity);
		float expressHeight = DisplayUtil.screenHeight(activity);
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(slotConfig.getUnitId())
				.setSupportDeepLink(true)
				.setImageAcceptedSize(1080, 1920)
				.setExpressViewAcceptedSize(expressWidth, expressHeight)
				.setAdCount(count)
				.build();
		TTAdManager adManager = TTAdSdk.getAdManager();
		TTAdNative adNative = adManager.createAdNative(activity);
		adNative.loadExpressDrawFeedAd(adSlot, new NativeVideoLoadListener(this, callback, ads, count, firstLoadTime));

		// 恢复加载前的系统UI状态和窗口标志
		view.setSystemUiVisibility(uiFlags);
		// The flags are written back only when they changed; a mask of -1 has every bit set, so
		// every window flag is replaced by the saved value, not just the ones that differ.
		if (activity.getWindow().getAttributes().flags != screenFlags) {
			activity.getWindow().setFlags(screenFlags, -1);
		}
	}

	@Override
	public void loadFeed(Activity activity, SlotConfig slotConfig, float expressWidth, final int count, final FeedListener feedListener) {
		final List ads = new ArrayList(count);
		final long[] firstLoadTime = new long[]{0};
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(slotConfig.getUnitId())
				.setSupportDeepLink(true)
				.setAdCount(count)
				.setExpressViewAcceptedSize(expressWidth, 0)
				.setImageAcceptedSize(640, 320)
				.build();
		TTAdManager adManager = TTAdSdk.getAdManager();
		TTAdNative adNative = adManager.createAdNative(activity);
		// The activity goes to the listener because each loaded ad's dislike callback is bound to
		// it.
		adNative.loadNativeExpressAd(adSlot, new NativeExpressListLoadListener(this, feedListener, ads, count, firstLoadTime, activity));
	}

	@Override
	public void loadBanner(Activity activity, SlotConfig slotConfig, ViewGroup container, float expressWidth,
			float expressHeight, BannerCallback callback) {
		// A single ad is requested, and NativeExpressLoadListener uses only the first element of
		// the result.
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(slotConfig.getUnitId())
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setExpressViewAcceptedSize(expressWidth, expressHeight)
				.setImageAcceptedSize(640, 320)
				.build();
		TTAdManager adManager = TTAdSdk.getAdManager();
		TTAdNative adNative = adManager.createAdNative(activity);
		adNative.loadBannerExpressAd(adSlot, new NativeExpressLoadListener(this, callback, activity, container));
	}

	@Override
	public void loadSplash(Activity activity, SlotConfig slotConfig, boolean allowCacheOnly, ViewGroup container,
			View skipView, int maxTimeout, final SplashCallback callback) {
		AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotConfig.getUnitId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
		TTAdManager adManager = TTAdSdk.getAdManager();
		TTAdNative adNative = adManager.createAdNative(activity);
		// maxTimeout goes to loadSplashAd; if the SDK calls onTimeout, SplashLoadListener reports
		// code -30000.
		adNative.loadSplashAd(adSlot, new SplashLoadListener(this, callback, activity, slotConfig, skipView), maxTimeout);
	}

	@Override
	public void loadInterstitial(Activity activity, SlotConfig slotConfig, float expectWidth, final FullScreenCallback callback) {
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(slotConfig.getUnitId())
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setExpressViewAcceptedSize(expectWidth, 0)
				.setImageAcceptedSize(640, 320)
				.build();
		TTAdManager adManager = TTAdSdk.getAdManager();
		TTAdNative adNative = adManager.createAdNative(activity);
		// No explicit show call follows; FullScreenLoadListener shows the video as soon as it is
		// cached.
		adNative.loadFullScreenVideoAd(adSlot, new FullScreenLoadListener(this, callback, activity));
	}

	@Override
	public void loadRewardVideo(Activity activity, SlotConfig slotConfig, boolean allowCacheOnly, boolean[] cancelRef,
			String extra, String userId, RewardCallback callback) {
		// cancelRef is the same array that RewardVideoLoadListener reads, so setting cancelRef[0]
		// to true before the result arrives makes the listener drop it.
		AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotConfig.getUnitId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500,500)
                .setUserID(userId)//用户id
                .setMediaExtra(extra) //附加参数
                .setOrientation(1) //期望视频的播放方向
                .build();
		TTAdManager adManager = TTAdSdk.getAdManager();
		TTAdNative adNative = adManager.createAdNative(activity);
		adNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, callback, cancelRef, activity, slotConfig));
	}

	@Override
	public void loadFullScreenAd(Activity activity, SlotConfig slotConfig, final FullScreenCallback callback) {
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(slotConfig.getUnitId())
				.setExpressViewAcceptedSize(500,500)
				.setSupportDeepLink(true)
				.build();
		TTAdManager adManager = TTAdSdk.getAdManager();
		TTAdNative adNative = adManager.createAdNative(activity);
		// This uses the same SDK call as loadInterstitial, but FullScreenBonusLoadListener shows
		// the cached video with the GAME_GIFT_BONUS scene.
		adNative.loadFullScreenVideoAd(adSlot, new FullScreenBonusLoadListener(this, callback, activity));
	}

	/**
	 * Static accessor through which the feed and draw-feed listeners reach the handler created in
	 * init.
	 */
	public static Handler getHandler(ByteDanceAdapter adapter) {
		return adapter.handler;
	}

	@Override
	public void loadCustomView(Activity activity, SlotConfig slotConfig, final ErrorCallback callback) {
		// Custom views are not produced here. The error is posted rather than called directly, so
		// the callback runs after loadCustomView returns, on the handler's thread.
		handler.post(new Runnable() {

			@Override
			public void run() {
				callback.onError(-30002, StringDecryptor.decrypt(""));
			}
		});
	}
}
