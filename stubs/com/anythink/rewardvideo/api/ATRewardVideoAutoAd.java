// Stand-in for the ad SDK's auto-loading reward video (the ad SDK is not served by any registry):
// init loads each placement and reports it; show plays a plain placeholder over the activity for
// PLAY_MILLIS: start, then reward, end and close.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAutoAd {
    public static final long PLAY_MILLIS = 15000;
    private static final Map<String, ATAdInfo> loaded = new HashMap<>();

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        for (String placementId : placementIds) {
            ATSDK.MAIN.post(() -> {
                AdError error = ATSDK.loadFailure(placementId);
                if (error != null) {
                    listener.onRewardVideoAutoLoadFail(placementId, error);
                    return;
                }
                Map<String, Object> extra = new HashMap<>();
                extra.put("placement_id", placementId);
                loaded.put(placementId, new ATAdInfo(extra));
                listener.onRewardVideoAutoLoaded(placementId);
            });
        }
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        // The ad taken here is never loaded again, so a second show of the same placement fails
        // until init runs again, unlike the SDK's auto ad, which reloads after each show.
        ATAdInfo adInfo = loaded.remove(placementId);
        if (adInfo == null) {
            listener.onRewardedVideoAdPlayFailed(new AdError("4001", "no video loaded for " + placementId), null);
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View player = ATSDK.placeholder(activity, placementId, null);
        player.setOnClickListener(v -> listener.onRewardedVideoAdPlayClicked(adInfo));
        content.addView(player, new ViewGroup.LayoutParams(-1, -1));
        listener.onRewardedVideoAdPlayStart(adInfo);
        ATSDK.MAIN.postDelayed(() -> {
            listener.onReward(adInfo);
            listener.onRewardedVideoAdPlayEnd(adInfo);
            content.removeView(player);
            listener.onRewardedVideoAdClosed(adInfo);
        }, PLAY_MILLIS);
    }
}
