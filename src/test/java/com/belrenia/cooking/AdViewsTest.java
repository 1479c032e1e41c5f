/*
 * Robolectric tests for the reward video activity and for the native, splash and banner ad views.
 * The ad SDK classes here expose fields that steer them: ATSDK.loadError makes loads fail with
 * that message, and fixed times such as PLAY_MILLIS and SHOW_MILLIS are reached by advancing the
 * main looper. setUp and tearDown reset the shared static state, meaning the NativeAdLoader
 * singleton, the recorded analytics events and the load error, so that no test sees another's
 * leftovers.
 */
package com.belrenia.cooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.belrenia.cooking.act.SplashActivity;
import com.belrenia.cooking.ad.bean.AdResult;
import com.belrenia.cooking.ad.widget.AdSplash;
import com.belrenia.cooking.ad.widget.AdvertBanner;
import com.belrenia.cooking.ad.widget.AdvertBannerFlow;
import com.belrenia.cooking.ad.widget.AdvertFlow;
import com.belrenia.cooking.ad.widget.ItemAdvertFlow;
import com.belrenia.cooking.ad.widget.RewardCustomActivity;
import com.belrenia.cooking.config.HawkEnum;
import com.belrenia.cooking.entity.SysSafe;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.NativeAdLoader;
import unnamed.PreferenceStore;

/** The reward video and the ad views, with the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    public Activity host;

    @Before
    public void setUp() {
        // Clearing the static instance means the next getInstance call does not return a loader
        // left over from an earlier test.
        NativeAdLoader.instance = null;
        MobclickAgent.events.clear();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // loadError is static, so a test that sets it would otherwise make every later load fail.
        ATSDK.loadError = null;
    }

    /**
     * The switch value is what the tests turn: noAdConfigKeepsAdsOff shows that 0 leaves native
     * loading off and 1 starts it.
     */
    public static void storeAdConfig(int adSwitch) {
        SysSafe config = new SysSafe();
        config.setAdSwitch(adSwitch);
        config.setAdCodeReward("reward_1");
        config.setAdCodeStream("stream_1");
        PreferenceStore.put(HawkEnum.AD_CONFIG.getKey(), config);
    }

    public static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs everything due by then, which
        // is how timed ad events are reached without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static RewardCustomActivity startReward() {
        // OPEN_DATA 7 is the value the activity must echo back as HANDLER_RESULT.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardCustomActivity.class)
                .putExtra("OPEN_DATA", 7L);
        RewardCustomActivity activity = Robolectric.buildActivity(RewardCustomActivity.class, intent).setup().get();
        // Runs the work posted during setup, such as the ad load, before the test inspects the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void clickClose(View ad) {
        ArrayList<View> found = new ArrayList<>();
        // The close control is found by its content description. get(0) throws, failing the test,
        // when the ad has no such control.
        ad.findViewsWithText(found, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    @Test
    public void rewardVideoPlaysAndReturnsOkWithTheRewardExtras() {
        storeAdConfig(1);
        RewardCustomActivity activity = startReward();
        // Before playback ends, the result is still the default of canceled. Events are checked by
        // position: the second recorded event must be the ad load, tagged with the reward scene.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(MobclickAgent.events.get(1).startsWith("ad_loaded"));
        assertTrue(MobclickAgent.events.get(1).contains("scene=reward"));
        // Advancing the clock by the play time lets the video finish, which must finish the
        // activity with OK and the reward extras.
        idleFor(ATRewardVideoAutoAd.PLAY_MILLIS);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bundle extras = shadowOf(activity).getResultIntent().getExtras();
        assertEquals(7L, extras.getLong("HANDLER_RESULT"));
        assertTrue(extras.containsKey("AD_RESULT_PLAY_DURATION"));
        assertNotNull(extras.getString("AD_RESULT_TRANS_ID"));
        assertEquals("taku", extras.getString("AD_RESULT_PLATFORM"));
    }

    @Test
    public void rewardVideoLeftEarlyOrFailingToLoadReturnsCanceled() {
        storeAdConfig(1);
        RewardCustomActivity left = startReward();
        // Pressing back during playback finishes the activity with canceled.
        left.onBackPressed();
        assertTrue(left.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());

        ATSDK.loadError = "no fill";
        RewardCustomActivity failed = startReward();
        // When the load fails, no ad is requested and the loading view stays up, showing the error
        // text instead.
        assertFalse(failed.adRequested);
        assertEquals(View.VISIBLE, failed.loadingView.getVisibility());
        TextView message = failed.loadingView.findViewById(R.id.loading_message);
        assertTrue(message.getText().toString().contains("no fill"));
        // Readable on the cream page: the message carries its own dark backdrop.
        int behind = ColorUtils.compositeColors(((ColorDrawable) message.getBackground()).getColor(), failed.getColor(R.color.page_background));
        assertTrue(ColorUtils.calculateContrast(message.getCurrentTextColor(), behind) > 4.5);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());
    }

    @Test
    public void nativeAdViewsShowOneAdAndEmptyOnClose() {
        storeAdConfig(1);
        // The same checks run for all three native views, each one made the host's content in
        // turn.
        for (FrameLayout view : new FrameLayout[]{new AdvertFlow(host, null),
                new AdvertBannerFlow(host, null), new ItemAdvertFlow(host, null)}) {
            host.setContentView(view);
            NativeAdLoader.Callback callback = (NativeAdLoader.Callback) view;
            NativeAdLoader.getInstance().loadAd(host, callback);
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup container = view.findViewById(R.id.ad_container);
            assertEquals(1, container.getChildCount());
            View ad = container.getChildAt(0);
            // The ad view is shown with its outline clipping turned on.
            assertTrue(ad.getClipToOutline());

            // A second load for a view that already shows an ad must leave the same ad view in
            // place. Closing it then empties the container.
            NativeAdLoader.getInstance().loadAd(host, callback);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(ad, container.getChildAt(0));
            clickClose(ad);
            assertEquals(0, container.getChildCount());
        }
    }

    @Test
    public void advertFlowReleasesItsAdWhenDetached() {
        storeAdConfig(1);
        AdvertFlow flow = new AdvertFlow(host, null);
        host.setContentView(flow);
        NativeAdLoader.getInstance().loadAd(host, flow);
        shadowOf(Looper.getMainLooper()).idle();
        NativeAd ad = flow.nativeAd;
        ((ViewGroup) flow.getParent()).removeView(flow);
        assertTrue(ad.destroyed);
        assertNull(flow.nativeAd);
        assertEquals(0, flow.container.getChildCount());
    }

    @Test
    public void noAdConfigKeepsAdsOff() {
        // With no AD_CONFIG stored, a splash ad result starts no native loading, and a load shows
        // nothing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onAdResult(new AdResult());
        assertFalse(NativeAdLoader.getInstance().getLoading());
        AdvertFlow flow = new AdvertFlow(host, null);
        NativeAdLoader.getInstance().loadAd(host, flow);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, flow.container.getChildCount());

        // Switch 0 behaves like having no config. Only switch 1 starts loading, and once the
        // looper runs, the loader's ad reports ready.
        storeAdConfig(0);
        splash.onAdResult(new AdResult());
        assertFalse(NativeAdLoader.getInstance().getLoading());
        storeAdConfig(1);
        splash.onAdResult(new AdResult());
        assertTrue(NativeAdLoader.getInstance().getLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NativeAdLoader.getInstance().adLoader.checkAdStatus().isReady());
    }

    @Test
    public void splashAdReportsOneResultAfterItIsShown() {
        List<AdResult> results = new ArrayList<>();
        AdSplash splash = new AdSplash(host, null);
        host.setContentView(splash);
        // The listener, activity reference and splash ad are wired by hand, so the SDK's callbacks
        // land on this view.
        splash.listener = results::add;
        splash.activityRef = new WeakReference<>(host);
        splash.splashAd = new ATSplashAd(host, "splash_1", splash);
        splash.splashAd.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // Once loaded, the ad is shown as the view's only child, but nothing is reported while it
        // shows.
        assertEquals(1, splash.getChildCount());
        assertTrue(results.isEmpty());
        idleFor(ATSplashAd.SHOW_MILLIS);
        // After the show time and a load timeout, exactly one result has been reported, and it
        // carries no error.
        splash.onAdLoadTimeout();
        assertEquals(1, results.size());
        assertNull(results.get(0).getError());

        ATSDK.loadError = "no fill";
        // The listener is set again before the second load. That load fails with the set error,
        // which is reported as the second result.
        splash.listener = results::add;
        splash.splashAd.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.size());
        assertTrue(results.get(1).getError().contains("no fill"));
    }

    @Test
    public void bannerShowsTheLoadedBannerUntilClosed() {
        // The banner view is created and configured by hand, with the AdvertBanner as its
        // listener.
        AdvertBanner banner = new AdvertBanner(host, null);
        host.setContentView(banner);
        ATBannerView bannerView = new ATBannerView(host);
        banner.bannerView = bannerView;
        bannerView.setPlacementId("banner_1");
        bannerView.setBannerAdListener(banner);
        bannerView.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // On load, the AdvertBanner puts the banner view in as its first child, and the banner
        // view holds one ad view.
        assertSame(bannerView, banner.getChildAt(0));
        assertEquals(1, bannerView.getChildCount());

        // Closing removes the banner view from the AdvertBanner and empties the banner view as
        // well.
        clickClose(bannerView);
        assertEquals(0, banner.getChildCount());
        assertEquals(0, bannerView.getChildCount());
    }
}
