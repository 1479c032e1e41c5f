/*
 * The flag is read with false as its default, so personalised ads stay disallowed until the user
 * agrees, including on a fresh install.
 */
package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATSDK;
import com.belrenia.cooking.config.HawkEnum;

/**
 * Hands the stored consent (the privacy agreement flag, HawkEnum.POLICY) to the ad SDK before ads
 * load: personalised ads only with the user's agreement.
 */
public class ConsentHelper {
    public static void initConsent(Activity activity) {
        ATSDK.setPersonalizedAdAllowed(activity, PreferenceStore.get(HawkEnum.POLICY.getKey(), false));
    }
}
