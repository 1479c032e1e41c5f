/*
 * Each method builds a string map of parameters and sends it with a fixed event id, ad_request or
 * ad_loaded, using the context from ResourceHelper.
 */
package unnamed;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the ad events to the analytics SDK.
 */
public class AdTracker {
    public static void trackRequest(String placementId) {
        Map<String, String> params = new HashMap<>();
        // A null placement id goes into the map as it is, since HashMap accepts null values.
        params.put("placement_id", placementId);
        MobclickAgent.onEvent(ResourceHelper.getContext(), "ad_request", params);
    }

    public static void trackLoaded(String placementId, long openData, String scene, long templateId) {
        Map<String, String> params = new HashMap<>();
        params.put("placement_id", placementId);
        // The map holds strings only, so numbers are turned to text; for example, a templateId of
        // 12 is sent as "12".
        params.put("open_data", String.valueOf(openData));
        params.put("scene", scene);
        params.put("template_id", String.valueOf(templateId));
        MobclickAgent.onEvent(ResourceHelper.getContext(), "ad_loaded", params);
    }
}
