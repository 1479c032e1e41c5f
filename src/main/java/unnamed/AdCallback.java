/*
 * A single callback that receives the ad's result object.
 */
package unnamed;

import com.belrenia.cooking.ad.bean.AdResult;

/**
 * Told once of an ad's outcome.
 */
public interface AdCallback {
    void onAdResult(AdResult result);
}
