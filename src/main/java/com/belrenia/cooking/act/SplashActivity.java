/*
 * Runs the launch screen. It plays a loading animation, then either opens the agreement page or,
 * once the policy flag is stored, posts a LoginRequest with device details. Each login outcome
 * callback starts a timer that keeps the splash up until about 3000 ms after loadData. The timer
 * then opens MainActivity with OPEN_TYPE set to a PagerEnum name and finishes this activity.
 * startTime is the shared base for that delay, and onAdResult also leads to the main page.
 */
package com.belrenia.cooking.act;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.belrenia.cooking.Cooking;
import com.belrenia.cooking.R;
import com.belrenia.cooking.ad.bean.AdResult;
import com.belrenia.cooking.base.TransitionActivity;
import com.belrenia.cooking.config.HawkEnum;
import com.belrenia.cooking.config.PagerEnum;
import com.belrenia.cooking.net.BaseRequest;
import com.belrenia.cooking.net.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.AdCallback;
import unnamed.AdGate;
import unnamed.ResourceHelper;
import unnamed.ConsentHelper;
import unnamed.DeviceIdUtil;
import unnamed.LoginRequest;
import unnamed.LoginResponse;
import unnamed.NativeAdLoader;
import unnamed.OnlineDishStore;
import unnamed.PreferenceStore;

public class SplashActivity extends TransitionActivity implements AdCallback  {
    public LottieAnimationView lottieView;
    /**
     * Elapsed-realtime stamp taken in loadData; startSplashTimer subtracts it so the splash stays
     * on screen for at least 3000 ms in total.
     */
    public long startTime;

    @Override
    public void loadData() {
        startTime = SystemClock.elapsedRealtime();
        checkPolicy();
    }
    private void onSplashTimeout(Long aLong) throws Throwable {
        // The timer fires on the main thread and may arrive after the activity was closed; this
        // guard skips navigation in that case.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        navigateToPager(PagerEnum.GAME_MAIN);
    }

    private void launchMainActivity(PagerEnum pager) throws Throwable {
        // Receives the page from navigateToPager on the main thread.
        hideLoadingView();
        try {
            Bundle bundle = new Bundle();
            // The enum name travels as text, for example "GAME_MAIN".
            bundle.putString("OPEN_TYPE", pager.name());
            navigateTo(MainActivity.class, bundle);
            // Removes the splash so Back does not return to it.
            finish();
        } catch (Exception e) {
            // An exception is only printed, and the splash stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        lottieView = findViewById(R.id.lottie_view);
        lottieView.setAnimation(R.raw.game_loading);
        lottieView.playAnimation();

        TextView tvAppName = findViewById(R.id.tvAppName);
        Typeface typeface = Typeface.createFromAsset(ResourceHelper.getContext().getAssets(), "fonts/game_text.ttf");
        tvAppName.setTypeface(typeface);
    }

    @Override
    public void onRequestFailed(BaseRequest request, Exception exception) {
        super.onRequestFailed(request, exception);
        // Only the login request drives the timer. A failure still moves on, so the user reaches
        // the main page without login data.
        if (request instanceof LoginRequest) {
            if (!isFinishing() && !isDestroyed())
                startSplashTimer();
        }
    }

    @Override
    public <T extends BaseResponse> void onRequestSucceeded(BaseRequest request, T response) {
        super.onRequestSucceeded(request, response);
        if (request instanceof LoginRequest) {
            if (!isFinishing() && !isDestroyed())
                startSplashTimer();
        }
    }

    @Override
    public <T extends BaseResponse> void onResponseReceived(T response) {
        if (response instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) response;
            // Dishes are stored only when the response carries data; the timer starts either way.
            if (loginResponse.getData() != null) {
                OnlineDishStore.saveCurrentOnlineDish(loginResponse.getData().getUserDishes());
            }
            startSplashTimer();
        }
    }

    // 获取当前 App 的 VersionCode
    public final int getVersionCode() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            // Any lookup failure yields 1 instead of throwing.
            return 1;
        }
    }

    // 获取当前 App 的 VersionName
    public final String getVersionName() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // A null versionName and any lookup failure both give "1.0".
            return versionName == null ? "1.0" : versionName;
        } catch (Exception e) {
            return "1.0";
        }
    }

    // 判断是否到显示隐私协议页面
    public final void checkPolicy() {
        // The stored flag defaults to false, so a first launch with nothing saved goes to the
        // agreement page and sends no login request.
        if (PreferenceStore.get(HawkEnum.POLICY.getKey(), false)) {
            reportDeviceInfo();
        } else {
            navigateToPager(PagerEnum.AGREEMENT);
        }
    }

    public final void startSplashTimer() {
        Cooking.getInstance().initUmeng();
        // Delay is 3000 ms minus the time since loadData, floored at 0. A login finished after
        // 1200 ms waits 1800 ms more; one finished after 3500 ms fires at once. Each call
        // schedules its own timer.
        Observable.timer(
                        Math.max(0, 3000L - (SystemClock.elapsedRealtime() - startTime)),
                        TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSplashTimeout);
    }

    // 打开指定页面
    public final void navigateToPager(PagerEnum pager) {
        // Hops through a new thread and back to the main thread. The launch therefore always runs
        // later on the main thread, after the current call returns, even when called from it.
        Observable.just(pager)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::launchMainActivity);
    }

    public final void reportDeviceInfo() {
        // Device fields go in a nested map under "device", with the device id beside it at the top
        // level of the login parameters.
        HashMap<String, Object> deviceMap = new HashMap<>();
        deviceMap.put("packetName", getPackageName());
        deviceMap.put("appName", ResourceHelper.getString(R.string.app_name));
        deviceMap.put("verCode", getVersionCode());
        deviceMap.put("verName", getVersionName());
        deviceMap.put("osVerCode", Build.VERSION.RELEASE );
        deviceMap.put("osBrand", Build.MANUFACTURER);


        HashMap<String, Object> param = new HashMap<>();
        param.put("deviceMac", DeviceIdUtil.getDeviceId(SplashActivity.this));
        param.put("device", deviceMap);

        request(new LoginRequest(param), LoginResponse.class, false);
    }


    @Override
    public void onAdResult(AdResult result) {
        // The loading flag is set before loadAd, so a second result during a load does not start
        // another one. A blocked AdGate skips both consent and loading.
        if (!NativeAdLoader.getInstance().getLoading()) {
            if (!AdGate.isBlocked())  {
                ConsentHelper.initConsent(this);
                NativeAdLoader.getInstance().setLoading(true);
                NativeAdLoader.getInstance().loadAd(this, null);
            }
        }
        // Navigation happens for every result, whether or not it carries an error.
        navigateToPager(PagerEnum.GAME_MAIN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) { // 判断当前 Activity 是否是任务栈的根节点
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                // Returning before setContentView keeps this finishing extra instance from
                // inflating the layout.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    // 说明已经在启动目标页面，则关闭当前 Activity 即可
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void onPause() {
        super.onPause();
        // lottieView is assigned in initViews, so it may still be null here.
        if (lottieView != null) {
            lottieView.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lottieView != null) {
            lottieView.playAnimation();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
