/*
 * Shows one rewarded video ad through the AnyThink auto-load API and hands the ad's outcome back
 * to the calling activity. Loading starts from loadData, which the base classes run inside
 * setContentView. When the video is ready, onRewardVideoAutoLoaded logs tracking events and calls
 * showRewardAd once. The rewardListener callbacks fill the shared fields (play times, click flag,
 * eCPM, ids), and sendResult packs them into the result Intent, replacing the RESULT_CANCELED
 * default set in onCreate. The activity finishes when the ad closes or fails to play.
 */
package com.belrenia.cooking.ad.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.belrenia.cooking.base.TransitionActivity;
import com.belrenia.cooking.net.BaseResponse;
import com.belrenia.cooking.R;

import unnamed.AdManager;
import unnamed.AdTracker;
import unnamed.ResourceHelper;
import unnamed.StatusBarHelper;

public class RewardCustomActivity extends TransitionActivity implements ATRewardVideoAutoLoadListener {
    /**
     * Milliseconds from play start to either the reward or the play end; sendResult reports it in
     * whole seconds.
     */
    public long playDuration = 0L;
    /**
     * Wall-clock millis taken in onRewardedVideoAdPlayStart; 0 means the start was never seen, and
     * then no duration is computed.
     */
    public long playStartTime = 0L;
    public boolean clicked;
    /**
     * Set only when onReward sees a non-null local extra; it gates the sendResult calls in the
     * play-end and close callbacks.
     */
    public boolean rewardGranted = false;
    public double ecpm;
    public String transId;
    public int networkFirmId;
    public boolean finishPending = false;
    /**
     * Set only after show() returns without throwing, so a show that threw can be tried again;
     * cleared in onDestroy.
     */
    public boolean adRequested = false;

    /**
     * Runs from TransitionActivity.onPrepare, the last hook of BaseActivity.setBase, so the views
     * and the loading overlay already exist when the load starts.
     */
    @Override
    public void loadData() {
        // Registers for the auto-loaded video: the load's outcome comes to the two listeners below.
        ATRewardVideoAutoAd.init(this, new String[]{AdManager.getInstance().getRewardUnitId()}, this);
    }

    @Override
    public <T extends BaseResponse> void onResponseReceived(T response) {

    }

    @Override
    public void initViews() {
        // 控制状态栏颜色
        int color = getResources().getColor(R.color.white);
        // Masking drops the alpha byte so that only six hex digits are printed; for example,
        // 0xFF336699 becomes "#336699".
        String hex = String.format("#%06X", (0xFFFFFF & color));
        StatusBarHelper.getInstance().setStatusBarColor(this, hex, true);
        // This works because initViews runs after the layout is attached; setTitle returns the
        // activity, so the back-button call chains onto it.
        setTitle(ResourceHelper.getString(R.string.title_kandianpinpai)).setBackVisibility(View.VISIBLE);
    }

    /**
     * The toast is posted to the UI thread while finish runs at once; the result stays whatever
     * was last set.
     */
    public void showErrorAndFinish(String text) {
        showToastOnUi(text);
        finish();
    }

    public final void showRewardAd() {
        // Hidden before the guards so that the overlay goes away even when the call returns early.
        hideLoading();
        // 防止重复展示
        if (adRequested) return;
        if (isFinishing())return;
        try {
            ATRewardVideoAutoAd.show(this, AdManager.getInstance().getRewardUnitId(), rewardListener);
            adRequested = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * May run up to three times (reward, play end, close). Each call rebuilds the Intent from the
     * current fields, so the last call wins, usually the one carrying the full play duration. A
     * failure is printed and leaves the previous result in place.
     */
    public final void sendResult() {
        try {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // Echoes the caller's OPEN_DATA back, or -1 when that extra is absent.
            bundle.putLong("HANDLER_RESULT", getIntent().getLongExtra("OPEN_DATA", -1));
            bundle.putDouble("AD_RESULT_ECPM", ecpm);
            bundle.putString("AD_RESULT_TRANS_ID", transId);
            bundle.putString("AD_RESULT_PLATFORM", "taku");
            bundle.putString("AD_RESULT_SOURCE_ID", String.valueOf(networkFirmId));
            bundle.putInt("AD_RESULT_NETWORK_FIRM_ID", networkFirmId);
            bundle.putBoolean("AD_RESULT_IS_CLICKED", clicked);
            // Integer division truncates, so 15,800 ms is sent as 15.
            bundle.putLong("AD_RESULT_PLAY_DURATION", playDuration / 1000);
            resultIntent.putExtras(bundle);
            setResult(Activity.RESULT_OK, resultIntent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setup(this);
        setContentView(R.layout.activity_transition);
        // Default outcome: backing out, a failed load or a play failure all return RESULT_CANCELED
        // unless sendResult has run.
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onDestroy() {
        adRequested = false;
        finishPending = false;
        super.onDestroy();
    }

    /**
     * Created together with the activity, so it is ready before loadData can lead to a show.
     */
    public ATRewardVideoAutoEventListener rewardListener = new ATRewardVideoAutoEventListener() {
        @Override public void onReward(ATAdInfo atAdInfo) {
            ecpm = atAdInfo.getEcpm();
            networkFirmId = atAdInfo.getNetworkFirmId();
            transId = atAdInfo.getShowId();
            // 播放结束前发放奖励时，在这里补记播放时长
            if (playDuration == 0 && playStartTime > 0) {
                playDuration = System.currentTimeMillis() - playStartTime;
            }
            try {
                // A null local extra leaves rewardGranted false, so later callbacks send nothing
                // and the caller sees RESULT_CANCELED.
                Object obj = atAdInfo.getLocalExtra();
                if (obj != null) {
                    rewardGranted = true;
                    sendResult();
                }
            }catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            playStartTime = System.currentTimeMillis();
        }

        @Override public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            // Overwrites any partial value from onReward with the full time. A start at 1,000 and
            // an end at 30,000 give 29,000 ms, which is sent as 29.
            if (playStartTime > 0) {
                playDuration = System.currentTimeMillis() - playStartTime;
            }
            if (rewardGranted) {
                sendResult();
            }
        }

        @Override public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            // No result is set here, so the caller gets RESULT_CANCELED unless a reward was
            // already sent.
            showErrorAndFinish(adError.getFullErrorInfo());
        }

        @Override public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            // Resending just before finish makes the final Intent carry the latest click flag and
            // duration.
            if (rewardGranted) {
                sendResult();
            }
            RewardCustomActivity.this.finish();
        }

        @Override public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            clicked = true;
        }
    };

    @Override
    public void onRewardVideoAutoLoaded(String placementId) {
        AdTracker.trackRequest(placementId);
        long openData   = getIntent().getLongExtra("OPEN_DATA", -1);
        // A missing template id defaults to 0, which resolveAdScene treats as no task.
        long templateId = getIntent().getLongExtra("TASK_TEMPLATE_ID", 0);
        AdTracker.trackLoaded(placementId, openData, resolveAdScene(openData, templateId), templateId);
        showRewardAd();
    }

    @Override
    public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {
        // The activity stays open and shows the error in the base loading view; only playback
        // failures finish it.
        showErrorState(R.mipmap.ic_load_error, adError.getFullErrorInfo());
    }

    /**
     * The checks run in order, so templateId wins. templateId 7 with openData 5 gives "task".
     * templateId 0 with openData absent (-1) gives "stamina". openData 0 or -5 gives "custom".
     */
    public final String resolveAdScene(long openData, long templateId) {
        // Custom ad showing paths
        if (templateId > 0) return "task";
        if (openData > 0)   return "reward";
        if (openData == -1) return "stamina";
        return "custom";
    }

    @Override
    public void finish() {
        // TransitionActivity.finish adds the slide-out animation.
        super.finish();
    }
}
