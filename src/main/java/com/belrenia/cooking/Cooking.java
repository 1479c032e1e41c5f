/*
 * Publishes the running Application as the static instance and, in onCreate, hands it to the
 * resource, network and preference helpers, so code using those helpers must run after onCreate.
 * It also offers one shared AppHelper, built on first request, and an analytics setup step that
 * returns at once in debug builds.
 */
package com.belrenia.cooking;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import unnamed.AppEnv;
import unnamed.AppHelper;
import unnamed.NetworkUtil;
import unnamed.PreferenceStore;
import unnamed.ResourceHelper;

public class Cooking extends Application {
    public static Cooking instance;
    public static AppHelper helper;

    /**
     * Builds the AppHelper on the first call and checks again under the class lock, so two threads
     * making the first call together create only one.
     */
    public static AppHelper getHelper() {
        if (helper == null) {
            synchronized (Cooking.class) {
                if (helper == null) {
                    helper = new AppHelper();
                }
            }
        }
        return helper;
    }

    public static Cooking getInstance() {
        return instance;
    }

    public void initUmeng() {
        if (AppEnv.isDebug()) {
            return;
        }
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APPKEY", "app_tx", 1, null);
        UMConfigure.setLogEnabled(AppEnv.isDebug());
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        instance = this;
        ResourceHelper.init(this);
        NetworkUtil.init(this);
        PreferenceStore.init(this);
    }
}
