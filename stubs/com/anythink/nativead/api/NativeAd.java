// Stand-in for the ad SDK's native ad (the ad SDK is not served by any registry): it renders as a
// plain placeholder view, reports its impression when prepared, a click on it, and its close button
// to the dislike listener.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class NativeAd {
    private final String placementId;
    private final ATAdInfo adInfo;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private View adView;
    public int impressions;
    public boolean destroyed;

    public NativeAd(String placementId, ATAdInfo adInfo) {
        this.placementId = placementId;
        this.adInfo = adInfo;
    }

    /**
     * Only counts the call in impressions, unlike the SDK, which sends the impression report.
     */
    public void manualImpressionTrack() {
        impressions++;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /** The placeholder comes rendered, as an express ad does. */
    public boolean isNativeExpress() {
        return true;
    }

    public void renderAdContainer(ATNativeAdView view, View customView) {
        adView = ATSDK.placeholder(view.getContext(), placementId, v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, adInfo);
            }
        });
        view.removeAllViews();
        view.addView(adView);
    }

    /**
     * The info argument is ignored and the whole host view takes clicks, unlike the SDK, which
     * binds the click views that the info names.
     */
    public void prepare(ATNativeAdView view, ATNativePrepareExInfo info) {
        view.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, adInfo);
            }
        });
        if (eventListener != null) {
            eventListener.onAdImpressed(view, adInfo);
        }
    }

    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
