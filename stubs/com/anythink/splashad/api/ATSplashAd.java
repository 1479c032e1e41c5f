// Stand-in for the ad SDK's splash ad (the ad SDK is not served by any registry): a load reports
// loaded; shown, it fills the container with a plain placeholder ad and dismisses itself after
// SHOW_MILLIS or at once on its skip (close) button.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    public static final long SHOW_MILLIS = 5000;
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdInfo adInfo;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.MAIN.post(() -> {
            AdError error = ATSDK.loadFailure(placementId);
            if (error != null) {
                listener.onNoAdError(error);
                return;
            }
            Map<String, Object> extra = new HashMap<>();
            extra.put("placement_id", placementId);
            adInfo = new ATAdInfo(extra);
            // Always false, and onAdLoadTimeout is never called, unlike the SDK, which reports a
            // load that outran its timeout.
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo shown = adInfo;
        if (shown == null) {
            return;
        }
        adInfo = null;
        Runnable dismiss = new Runnable() {
            boolean done;

            @Override
            public void run() {
                if (!done) {
                    done = true;
                    ATSDK.MAIN.removeCallbacks(this);
                    listener.onAdDismiss(shown, new ATSplashAdExtraInfo());
                }
            }
        };
        // The placeholder reports no click, so onAdClick is never called in this stub.
        container.addView(ATSDK.placeholder(activity, placementId, v -> dismiss.run()));
        listener.onAdShow(shown);
        ATSDK.MAIN.postDelayed(dismiss, SHOW_MILLIS);
    }
}
