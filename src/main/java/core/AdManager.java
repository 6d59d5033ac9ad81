/*
 * Process-wide singleton that stores the current AdConfig and makes sure Universal Image Loader is
 * set up with its default configuration. init may be called more than once: each call replaces the
 * config, while the loader is set up only on the first call.
 */
package core;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import config.AdConfig;

/**
 * 广告管理: 保存配置并启动图片加载器
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /**
     * Null until init runs, so getConfig returns null before that.
     */
    private AdConfig config;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdConfig getConfig() {
        return config;
    }

    public void init(Context context, AdConfig config) {
        this.config = config;
        if (!ImageLoader.getInstance().isInited()) {
            // Uses the application context, so the loader keeps no reference to the context that
            // was passed in.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }
}
