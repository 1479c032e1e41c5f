/*
 * An eager singleton over the stored SysSafe; the two getters each pick one placement code out of
 * it and pass null on when nothing is stored.
 */
package unnamed;

import com.belrenia.cooking.config.HawkEnum;
import com.belrenia.cooking.entity.SysSafe;

/**
 * The ad config: the SysSafe stored under HawkEnum.AD_CONFIG, read anew on each call so that a
 * newly stored config counts at once.
 */
public class AdManager {
    public static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * The stored config, or null when none is stored.
     */
    public SysSafe getConfig() {
        // The null default means a missing entry reaches the caller as null, which the getters
        // below and AdGate treat as having no config.
        return PreferenceStore.get(HawkEnum.AD_CONFIG.getKey(), null);
    }

    /**
     * Placement of the reward video; null without a config.
     */
    public String getRewardUnitId() {
        SysSafe config = getConfig();
        return config == null ? null : config.getAdCodeReward();
    }

    /**
     * Placement of the native (stream) ads; null without a config.
     */
    public String getPlacementId() {
        SysSafe config = getConfig();
        return config == null ? null : config.getAdCodeStream();
    }
}
