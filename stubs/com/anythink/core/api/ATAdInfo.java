// Stand-in for the ad SDK's ad info (the ad SDK is not served by any registry): the placeholder
// network has no price and no network id; each shown ad has its own show id.
package com.anythink.core.api;

import java.util.Map;
import java.util.UUID;

public class ATAdInfo {
    private final String showId = UUID.randomUUID().toString();
    private final Map<String, Object> localExtra;

    public ATAdInfo(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getShowId() {
        return showId;
    }

    /** The placement's local settings that the ad was loaded with. */
    public Object getLocalExtra() {
        return localExtra;
    }
}
