/*
 * Dialog that shows one ad picture with a close button and forwards its life events to a
 * full-screen callback. Callers chain the setters and then call show, which builds the content
 * anew from the stored width, height, entity and listener, so all of these must be set first.
 * Clicking the picture reports a click and opens the landing page, and any dismissal reports
 * close.
 */
package widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mob.adsdk.adapter.AdAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import common.model.AdEntity;

/**
 * 自有插屏广告: 对话框中按给定大小显示图片和关闭按钮
 */
public class ExpressDialog extends Dialog {

    /**
     * Pixel sizes passed straight to the picture's layout params.
     */
    private int width;
    private int height;
    private AdEntity entity;
    private AdAdapter.FullScreenCallback listener;

    public ExpressDialog(Activity activity) {
        super(activity);
    }

    public ExpressDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public ExpressDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public ExpressDialog setEntity(AdEntity entity) {
        this.entity = entity;
        return this;
    }

    public ExpressDialog setListener(AdAdapter.FullScreenCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        FrameLayout root = new FrameLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().displayImage(entity.getImageUrl(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
                LandingPage.open(getContext(), entity);
            }
        });
        root.addView(imageView, new FrameLayout.LayoutParams(width, height));
        TextView close = new TextView(getContext());
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Fixed 80 by 80 pixel square pinned to the top end corner, drawn over the picture.
        root.addView(close, new FrameLayout.LayoutParams(80, 80, Gravity.TOP | Gravity.END));
        setContentView(root);
        // Set on the dialog itself, so a back-key cancel also reports close, not only a tap on the
        // close button.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onAdClose();
            }
        });
        super.show();
        // Reported only after the window is shown.
        listener.onAdShow();
    }
}
