/*
 * Reads the config through AdManager on every check, so a config stored or switched later takes
 * effect at the next check.
 */
package unnamed;

import com.belrenia.cooking.entity.SysSafe;

/**
 * Keeps ads off while no ad config is stored or its ad switch is off (0, also when absent).
 */
public class AdGate {
    public static boolean isBlocked() {
        SysSafe config = AdManager.getInstance().getConfig();
        return config == null || config.getAdSwitch() == 0;
    }
}
