// Stand-in for the ad SDK's prepare options (the ad SDK is not served by any registry): the
// placeholder ad takes none.
package com.anythink.nativead.api;

public class ATNativePrepareExInfo {
}
