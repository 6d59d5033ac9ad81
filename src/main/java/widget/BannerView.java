/*
 * Image view that shows one ad picture and reports show as soon as loading starts; a click reports
 * the click and then opens the landing page. The entity and the listener must both be set before
 * load, because load reads them.
 */
package widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mob.adsdk.adapter.AdAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import common.model.AdEntity;
import util.DisplayUtil;

/**
 * 自有横幅广告: 按给定大小显示图片, 点击打开落地页
 */
public class BannerView extends ImageView {

    private AdAdapter.BannerCallback listener;
    private AdEntity entity;

    public BannerView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setBannerAdListener(AdAdapter.BannerCallback listener) {
        this.listener = listener;
    }

    public void setAdEntity(AdEntity entity) {
        this.entity = entity;
    }

    /** 宽高, 单位dp */
    public void setSize(float width, float height) {
        // Sets only the minimum size, in pixels: 320 by 50 dp at density 2 asks for at least 640
        // by 100.
        setMinimumWidth(DisplayUtil.dpToPx(getContext(), width));
        setMinimumHeight(DisplayUtil.dpToPx(getContext(), height));
    }

    public void load() {
        ImageLoader.getInstance().displayImage(entity.getImageUrl(), this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
                LandingPage.open(getContext(), entity);
            }
        });
        // Reported right after the image request is queued, not after the picture arrives.
        listener.onAdShow();
    }
}
