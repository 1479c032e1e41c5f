/*
 * One static player serves all callers. resume creates it on demand and starts it, pause pauses
 * it, and release frees it and clears the field so the next resume builds a new one.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.belrenia.cooking.R;
import com.belrenia.cooking.config.HawkEnum;

/**
 * The game page's background music, played only while the setting HawkEnum.SETTING_BGM is on.
 */
public class GameLifecycleHelper {
    public static MediaPlayer player;

    public static boolean isMusicOn() {
        // With no stored setting, the music counts as on.
        return PreferenceStore.get(HawkEnum.SETTING_BGM.getKey(), true);
    }

    public static void resume(Context context) {
        // Turning the setting off takes effect at the next resume, which frees the player instead
        // of starting it.
        if (!isMusicOn()) {
            release();
            return;
        }
        if (player == null) {
            // The application context keeps the long-lived static player from holding an activity;
            // when create returns null, resume plays nothing.
            player = MediaPlayer.create(context.getApplicationContext(), R.raw.game_bgm);
            if (player == null) {
                return;
            }
            player.setLooping(true);
        }
        player.start();
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
