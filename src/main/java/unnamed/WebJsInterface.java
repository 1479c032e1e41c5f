/*
 * Each @JavascriptInterface method only posts a Message with a numeric what and a string payload,
 * so the real work runs on the handler's thread. openBrowser and downloadApk first resolve their
 * argument against pageUrl, which the activity keeps current through setPageUrl. The other three
 * pass their argument on unchanged.
 */
package unnamed;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import java.net.URL;

/**
 * The JavaScript bridge "AndroidInterface" of HtmlActivity. Pages call it on the WebView's own
 * thread; each call is posted to the activity's handler under the code it reads: 3 open a link in
 * the app that handles it, 4 a Douyin profile, 5 a link in the browser, 7 download and install an
 * APK, 8 an app action (a page route). Links relative to the page are made absolute against the
 * page's URL.
 */
public class WebJsInterface {
    public final Handler handler;
    /**
     * Made volatile because setPageUrl and the bridge methods run on different threads, and the
     * bridge must see the latest page.
     */
    public volatile String pageUrl;

    public WebJsInterface(Handler handler) {
        this.handler = handler;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @JavascriptInterface
    public void openApp(String uri) {
        handler.obtainMessage(3, uri).sendToTarget();
    }

    @JavascriptInterface
    public void openDouYin(String userId) {
        handler.obtainMessage(4, userId).sendToTarget();
    }

    @JavascriptInterface
    public void openBrowser(String url) {
        handler.obtainMessage(5, resolve(url)).sendToTarget();
    }

    @JavascriptInterface
    public void downloadApk(String url) {
        handler.obtainMessage(7, resolve(url)).sendToTarget();
    }

    @JavascriptInterface
    public void doAction(String action) {
        handler.obtainMessage(8, action).sendToTarget();
    }

    private String resolve(String url) {
        try {
            // An absolute argument is kept as it is, and a relative one is joined to pageUrl's
            // directory. If pageUrl or the argument cannot be parsed, the raw argument is sent
            // instead.
            return new URL(new URL(pageUrl), url).toString();
        } catch (Exception e) {
            return url;
        }
    }
}
