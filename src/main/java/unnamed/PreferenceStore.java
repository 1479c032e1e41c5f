/*
 * Static wrappers over Hawk in which init must run once before any get or put, values of any type
 * are then stored and read by string key, get returns the given default when the key is absent,
 * and the typed helpers only fix the type of that default.
 */
package unnamed;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

/**
 * The app's key-value store, on Hawk; the keys are HawkEnum's and a few fixed names.
 */
public class PreferenceStore {

    public static void init(Context context) {
        Hawk.init(context).build();
    }

    public static <T> T get(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public static <T> void put(String key, T value) {
        Hawk.put(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return get(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static boolean contains(String key) {
        return Hawk.contains(key);
    }
}
