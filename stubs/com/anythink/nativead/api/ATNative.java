// Stand-in for the ad SDK's native ad loader (the ad SDK is not served by any registry): a request
// fills one placeholder ad, kept until the app takes it, and reports to the listener on the main
// thread.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra = new HashMap<>();
    private NativeAd ready;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = new HashMap<>(localExtra);
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready != null);
    }

    public void makeAdRequest() {
        Map<String, Object> extra = new HashMap<>(localExtra);
        extra.put("placement_id", placementId);
        ATSDK.MAIN.post(() -> {
            AdError error = ATSDK.loadFailure(placementId);
            if (error != null) {
                listener.onNativeAdLoadFail(error);
                return;
            }
            ready = new NativeAd(placementId, new ATAdInfo(extra));
            listener.onNativeAdLoaded();
        });
    }

    /** Hands the loaded ad over once; null when none is loaded. */
    public NativeAd getNativeAd() {
        NativeAd ad = ready;
        ready = null;
        return ad;
    }
}
