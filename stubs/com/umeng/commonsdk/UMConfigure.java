// Stand-in for the analytics SDK's UMConfigure (not served by any registry): it records the set-up
// and has no device id (UMID) to give, as the real one before its first report.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static String appKey;
    public static boolean logEnabled;

    /**
     * Ignores channel, deviceType and pushSecret, which the SDK uses.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static String getUMIDString(Context context) {
        return "";
    }
}
