// Stand-in for the ad SDK's splash dismiss details (the ad SDK is not served by any registry).
package com.anythink.splashad.api;

/**
 * Carries nothing here, unlike the SDK's, which tells how the splash was dismissed.
 */
public class ATSplashAdExtraInfo {
}
