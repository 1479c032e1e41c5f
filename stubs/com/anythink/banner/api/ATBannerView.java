// Stand-in for the ad SDK's banner view (the ad SDK is not served by any registry): a load fills it
// with a plain placeholder ad and reports loaded and shown; its close button reports close.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never calls onBannerClicked, onBannerAutoRefreshed or onBannerAutoRefreshFail,
     * unlike the SDK's banner, which reports clicks and, where refresh is on, each refresh.
     */
    public void loadAd() {
        ATSDK.MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            AdError error = ATSDK.loadFailure(placementId);
            if (error != null) {
                listener.onBannerFailed(error);
                return;
            }
            Map<String, Object> extra = new HashMap<>();
            extra.put("placement_id", placementId);
            ATAdInfo adInfo = new ATAdInfo(extra);
            removeAllViews();
            addView(ATSDK.placeholder(getContext(), placementId, v -> {
                if (listener != null) {
                    listener.onBannerClose(adInfo);
                }
            }));
            listener.onBannerLoaded();
            listener.onBannerShow(adInfo);
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
