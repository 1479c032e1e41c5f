// Stand-in for the ad SDK's cache status (the ad SDK is not served by any registry).
package com.anythink.core.api;

/**
 * Holds readiness only, unlike the SDK's status, which also tells whether a load is under way.
 */
public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
