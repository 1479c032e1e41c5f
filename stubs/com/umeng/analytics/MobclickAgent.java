// Stand-in for the analytics SDK's MobclickAgent (not served by any registry): it keeps the
// page mode and counts the events it is handed, and sends nothing anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static PageMode pageMode = PageMode.AUTO;
    /** Each event as "id" or "id {params}", in the order reported. */
    public static final List<String> events = new ArrayList<>();
    public static int resumedCount;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        resumedCount++;
    }

    public static void onPause(Context context) {
        resumedCount--;
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        events.add(params == null ? eventId : eventId + " " + params);
    }
}
