/*
 * Hosts a banner ad view. The first loaded callback puts bannerView, which is assigned from
 * outside this class, into this layout. A failure empties the layout, and closing or detaching
 * destroys the banner and clears its children.
 */
package com.belrenia.cooking.ad.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class AdvertBanner extends FrameLayout implements ATBannerListener {
    public ATBannerView bannerView;
    public boolean autoRefreshEnabled = true;
    public boolean destroyed = false;
    public boolean loaded = false;
    public Handler viewHandler;

    /**
     * Creates the handler on the calling thread's looper on first use. Before each return it drops
     * every pending message and callback.
     */
    private Handler getViewHandler() {
        if (viewHandler == null) {
            viewHandler = new Handler(Looper.myLooper());
        }
        viewHandler.removeCallbacksAndMessages(null);
        viewHandler.removeMessages(0);
        return viewHandler;
    }


    // 销毁广告实例
    public final void destroyBanner() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        removeAllViews();
    }

    public AdvertBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onBannerLoaded() {
        // loaded latches on the first call; later calls return at once and leave the current
        // children as they are.
        if (loaded) {
            return;
        }
        loaded = true;
        removeAllViews();
        if (bannerView != null) {
            addView(bannerView);
        }
    }

    @Override
    public void onBannerFailed(AdError adError) {
        // Removes the children but keeps loaded set, so a load reported after an earlier success
        // is ignored.
        removeAllViews();
    }

    @Override
    public void onBannerClicked(ATAdInfo entity) {

    }

    @Override
    public void onBannerShow(ATAdInfo entity) {

    }

    @Override
    public void onBannerClose(ATAdInfo entity) {
        // Closing goes through the same teardown as detaching from the window.
        destroyBanner();
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo entity) {

    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroyBanner();
    }
}
