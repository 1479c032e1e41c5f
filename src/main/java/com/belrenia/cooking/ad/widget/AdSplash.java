/*
 * Hosts a splash ad in this layout and reports its end once to an AdCallback. The caller assigns
 * splashAd, activityRef, listener and timeoutHandler, and the SDK then calls the listener methods.
 * Every ending path goes through notifyError, which cancels pending timeout messages and hands
 * over an AdResult.
 */
package com.belrenia.cooking.ad.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.belrenia.cooking.ad.bean.AdResult;

import java.lang.ref.WeakReference;

import unnamed.AdCallback;

public class AdSplash extends FrameLayout implements ATSplashAdListener {

    public ATSplashAd splashAd;
    public WeakReference<Activity> activityRef;
    public AdCallback listener;
    public Handler timeoutHandler;

    public final void notifyError(String errorMsg) {
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        // listener is cleared before the call, so only the first ending is delivered. For example,
        // a dismiss that follows a timeout finds it null and does nothing.
        if (listener != null) {
            AdCallback callback = listener;
            listener = null;
            AdResult result = new AdResult();
            result.setError(errorMsg);
            callback.onAdResult(result);
        }
    }

    public AdSplash(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSplash(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAdLoadTimeout() {
        notifyError("time out");
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        removeAllViews();
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        // Shows the ad only while the weakly held activity is alive and not finishing. activityRef
        // must be set whenever splashAd is.
        if (splashAd != null &&  activityRef.get() != null &&  !activityRef.get().isFinishing()) {
            splashAd.show(activityRef.get(), this);
        } else {
            notifyError("unknown ad");
        }
    }

    @Override
    public void onNoAdError(AdError adError) {
        notifyError(adError.getFullErrorInfo());
    }

    @Override
    public void onAdShow(ATAdInfo entity) {

    }

    @Override
    public void onAdClick(ATAdInfo entity) {

    }

    @Override
    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {// 只有该分支是成功的
        notifyError(null);
    }
}
