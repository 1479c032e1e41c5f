/*
 * Displays a single native ad from NativeAdLoader. onAdLoaded takes the first ad it gets, attaches
 * a fresh ATNativeAdView to container, renders express ads into it, and prepares it. It also
 * registers this view for SDK events and a close-button listener. Impression events round the ad
 * view's corners, and both the close button and detaching go through releaseAd. Nothing in this
 * class clears rendered, so each instance shows at most one ad.
 */
package com.belrenia.cooking.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.belrenia.cooking.R;

import unnamed.NativeAdLoader;
import unnamed.ViewCornerHelper;

/**
 * Shows one native ad from NativeAdLoader inside container, the layout's ad_container; without a
 * container the ad is dropped.
 */
public class AdvertBannerFlow extends FrameLayout
        implements NativeAdLoader.Callback, ATNativeEventListener {
    public FrameLayout container;
    public NativeAd nativeAd;
    public boolean rendered = false;

    public AdvertBannerFlow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertBannerFlow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation attaches the layout to this view before the lookup, so findViewById searches
        // the new children.
        inflate(context, R.layout.layout_ad_flow_banner, this);
        container = findViewById(R.id.ad_container);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching releases the ad, as the close button does.
        releaseAd();
    }

    @Override
    public void onFailed(int code, String message) {

    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        if (container == null) {
            return;
        }
        if (rendered) {// 已经展示的不重新加载
            return;
        }
        // Set before the SDK calls, so a throw inside the try still blocks any later ad.
        rendered = true;
        // Remove previous ad view before preparing a new ad view
        container.removeAllViews();
        this.nativeAd = nativeAd;

        try {
            nativeAd.manualImpressionTrack();
            nativeAd.setNativeEventListener(this);

            ATNativeAdView nativeAdView = new ATNativeAdView(getContext());
            container.addView(nativeAdView);

            ATNativePrepareExInfo prepareExInfo = new ATNativePrepareExInfo();
            // Express ads are rendered into the new view before prepare; other ads are only
            // prepared, with default extra info.
            if (this.nativeAd.isNativeExpress()) {
                this.nativeAd.renderAdContainer(nativeAdView, null);
            }
            this.nativeAd.prepare(nativeAdView, prepareExInfo);

            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {

                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    releaseAd();
                }
            });
        } catch (Throwable e) {
            // Any throwable from the SDK is printed and swallowed; the ATNativeAdView added above
            // may stay in container.
            e.printStackTrace();
        }
    }

    @Override
    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        // Corners are rounded on the view the SDK reports as impressed; onAdLoaded has already
        // added it to the container.
        if (container != null) {
            ViewCornerHelper.roundCorners(atNativeAdView);
        }
    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {

    }

    @Override
    public void onAdVideoStart(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

    }

    public void releaseAd() {
        // nativeAd is nulled after destroy, so a close click followed by detaching destroys it
        // once. rendered stays true, so no new ad appears afterwards.
        if (nativeAd != null) {
            nativeAd.destory();
            nativeAd = null;
        }
        if (container != null) {
            container.removeAllViews();
        }
    }
}
