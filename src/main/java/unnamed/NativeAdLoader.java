/*
 * Loads native ads through a single process-wide ATNative loader and hands each result to one
 * Callback. loadAd stores the callback, reuses or rebuilds the loader for the placement and sets
 * size extras. It then either reports an already-ready ad at once or starts a request whose SDK
 * listener methods report back. notifyLoaded and notifyFailed clear the callback before invoking
 * it, so each loadAd call gets at most one answer. A second call made while one is pending
 * replaces the earlier callback, and the earlier caller is never notified.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

public class NativeAdLoader implements ATNativeNetworkListener {
    public ATNative adLoader;
    public String placementId;
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile NativeAdLoader instance;
    public Callback callback;
    public boolean loading = false;

    public static NativeAdLoader getInstance() {
        if (instance == null) {
            synchronized (NativeAdLoader.class) {
                if (instance == null) {
                    instance = new NativeAdLoader();
                }
            }
        }
        return instance;
    }

    public final void notifyFailed(String msg) {
        if (callback != null) {
            Callback callback = this.callback;
            this.callback = null;
            callback.onFailed(0, msg);
        }
    }

    public void loadAd(Context context, String placementId, int width, Callback cb) {
        callback = cb;
        if (TextUtils.isEmpty(placementId)) {
            // An empty placement id fails at once, with code 0, without touching the loader.
            notifyFailed("无效的代码位");
            return;
        }
        // The ATNative is reused while the placement is unchanged. A different id builds a new
        // loader, bound to the application so that this process-wide loader keeps no activity.
        if (adLoader == null || !placementId.equals(this.placementId)) {
            adLoader = new ATNative(context.getApplicationContext(), placementId, this);
            this.placementId = placementId;
        }
        Map<String, Object> config = new HashMap<>();
        // Width is the caller's value; both height keys are set to WRAP_CONTENT.
        config.put("key_width", width); // Set ad width
        config.put("key_height", ViewGroup.LayoutParams.WRAP_CONTENT);//set height
        config.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        adLoader.setLocalExtra(config);
        // A ready ad is reported synchronously, before loadAd returns, and no new request is made.
        if (adLoader.checkAdStatus().isReady()) {
            notifyLoaded();
            return;
        }
        adLoader.makeAdRequest();
    }

    public final void notifyLoaded() {
        if (callback != null) {
            Callback callback = this.callback;
            this.callback = null;
            // A load that yields no NativeAd is reported as a failure with code 0.
            NativeAd nativeAd = adLoader.getNativeAd();
            if (nativeAd != null) {
                callback.onAdLoaded(nativeAd);
            } else {
                callback.onFailed(0, "no native");
            }
        }
    }

    public void loadAd(Context context, Callback cb) {
        // Convenience overload that takes the placement from AdManager and uses the full screen
        // width.
        loadAd(context, AdManager.getInstance().getPlacementId(), DensityHelper.getScreenWidth(), cb);
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        //广告请求失败回调，参考adError结构体
        notifyFailed(adError.getFullErrorInfo());
    }

    @Override
    public void onNativeAdLoaded() {
        notifyLoaded();
    }

    /**
     * Gets loading.
     *
     * @return the loading
     */
    public boolean getLoading() {
        return loading;
    }


    /**
     * Sets loading.
     *
     * @param loading the loading to set
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public interface Callback {
        void onAdLoaded(NativeAd ad);

        void onFailed(int code, String msg);
    }
}
