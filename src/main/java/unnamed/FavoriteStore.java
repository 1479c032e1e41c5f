/*
 * Keeps one boolean per dish under "DISH_COLLECTED_" plus the id; a dish that was never stored
 * reads as not collected.
 */
package unnamed;

/**
 * The dishes marked as favourite on this device, by dish id.
 */
public class FavoriteStore {
    public static void setCollected(String dishId, boolean collected) {
        PreferenceStore.put("DISH_COLLECTED_" + dishId, collected);
    }

    public static boolean isCollected(String dishId) {
        return PreferenceStore.get("DISH_COLLECTED_" + dishId, false);
    }
}
