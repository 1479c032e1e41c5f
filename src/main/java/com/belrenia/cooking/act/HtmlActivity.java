/*
 * Shows a web page in a WebView built in code and loads the URL that start put under "OPEN_DATA".
 * Page scripts reach native code through WebJsInterface, which posts coded messages to
 * messageHandler. Those codes open outside links, a DouYin user page or a browsable URI, download
 * and install an APK, or run an AppEnv action. The WebViewClient passes non-http links to other
 * apps and switches to an error view when the main frame fails. The WebChromeClient drives the
 * progress display and a fullscreen video holder. initViews must run before loadData, because
 * loadData uses the WebView that initViews creates.
 */
package com.belrenia.cooking.act;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrenia.cooking.R;
import com.belrenia.cooking.base.TransitionActivity;
import com.belrenia.cooking.net.BaseResponse;
import com.belrenia.cooking.utils.DouYinUtil;
import com.belrenia.cooking.utils.ToastUtils;

import java.io.File;
import java.net.URISyntaxException;
import java.util.List;

import unnamed.ApkDownloader;
import unnamed.AppEnv;
import unnamed.FullscreenHolder;
import unnamed.ResourceHelper;
import unnamed.WebJsInterface;

public class HtmlActivity extends TransitionActivity {
    public View pageLoadingView;
    public ProgressBar progressBar;
    public WebView webView;
    public WebJsInterface jsBridge;
    public View errorView;
    public TextView progressText;
    /**
     * Read from the launch intent in onCreate and handed back to the caller as a result in finish.
     */
    public String taskTicket;
    public static String pageUrl;
    /**
     * Counts how many times progress has reached 100 since the last page start, so the title is
     * set only once per page.
     */
    public int loadCount;

    // Handles the message codes posted by the JavaScript interface
    public Handler messageHandler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            // Only codes 3, 4, 5, 7 and 8 do anything and all other codes are dropped. Each of
            // these branches casts obj to String, so the bridge has to post the URL or action text
            // as a String.
            switch (message.what) {
                case 3:
                    HtmlActivity.this.openExternalUrl((String) message.obj);
                    return;
                case 4:
                    DouYinUtil.INSTANCE.jumpDouYinUserIndex(HtmlActivity.this, (String) message.obj);
                    return;
                case 5:
                    // Unlike openExternalUrl, this branch does not check for a handling app first.
                    // It relies on ActivityNotFoundException and shows the wrong_uri toast when
                    // nothing can open the URI.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse((String) message.obj));
                    try {
                        HtmlActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.INSTANCE.show(ResourceHelper.getString(R.string.wrong_uri));
                    }
                    return;
                case 7:
                    HtmlActivity.this.downloadFile((String) message.obj);
                    return;
                case 8:
                    AppEnv.getInstance().handleAction(HtmlActivity.this, (String) message.obj);
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Also keeps the URL in a static field. loadData and the refresh button read only the
     * "OPEN_DATA" extra.
     */
    public static void start(Context context, String data) {
        HtmlActivity.pageUrl = data;
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("OPEN_DATA", data);
        context.startActivity(intent);
    }

    @Override // com.belrenia.cooking.base.TransitionActivity
    public void loadData() {
        // Gets null if the activity was started without the "OPEN_DATA" extra.
        webView.loadUrl(getIntent().getStringExtra("OPEN_DATA"));
    }

    @Override // com.belrenia.cooking.base.TransitionActivity
    public void initViews() {
        this.pageLoadingView = findViewById(R.id.loading2);
        this.progressText = findViewById(R.id.progressText);
        this.progressBar = findViewById(R.id.progressBar);
        // Created in code rather than inflated, so onDestroy can take it out of its parent and
        // destroy it.
        this.webView = new WebView(this);
        this.jsBridge = new WebJsInterface(this.messageHandler);
        // Page scripts see the bridge as window.AndroidInterface, and each call they make ends up
        // as a message on messageHandler.
        this.webView.addJavascriptInterface(this.jsBridge, "AndroidInterface");
        FrameLayout parent = findViewById(R.id.webView_parent);
        // Clears the container so this WebView is its only child.
        parent.removeAllViews();
        parent.addView(this.webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WebSettings settings = this.webView.getSettings();
        // Remote debugging of page content is switched on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(AppEnv.isDebug());
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Each load bypasses the HTTP cache and goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setSupportZoom(true);
        settings.setAllowContentAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setTextZoom(100);
        settings.setDomStorageEnabled(true);
        // An HTTPS page may not load http resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setMediaPlaybackRequiresUserGesture(true);
        // Pages opened from file URLs may not read other files or reach other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(true);
        // Geolocation data goes in the app's private "database" directory.
        settings.setGeolocationDatabasePath(getDir("database", MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(this.webView, true);
        this.webView.setInitialScale(1);
        this.pageLoadingView.setVisibility(View.VISIBLE);
        // Back moves back through the page history while there is any. Otherwise it returns false
        // so the activity handles Back and closes.
        this.webView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && HtmlActivity.this.webView.canGoBack()) {
                HtmlActivity.this.webView.goBack();
                return true;
            }
            return false;
        });
        this.webView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Resets the counter so the next time progress reaches 100 the title is set again
                // for this page.
                HtmlActivity.this.loadCount = 0;
                if (HtmlActivity.this.jsBridge != null) {
                    // The bridge is given the URL at both start and finish, because a redirect can
                    // change it between the two.
                    HtmlActivity.this.jsBridge.setPageUrl(url);
                }
                HtmlActivity.this.progressBar.setVisibility(View.VISIBLE);
            }

            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (HtmlActivity.this.jsBridge != null) {
                    HtmlActivity.this.jsBridge.setPageUrl(url);
                }
                HtmlActivity.this.progressBar.setVisibility(View.INVISIBLE);
                view.setVisibility(View.VISIBLE);
                // Injects a style that turns off text selection. It runs after every finished
                // page, the bundled error page included.
                String jsContent = "javascript:(function() { var style = document.createElement('style');style.type = 'text/css';style.innerHTML = '* { -webkit-user-select: none; -moz-user-select: none; -ms-user-select: none; user-select: none; }';document.head.appendChild(style);})()";
                view.loadUrl(jsContent);
            }

            @Override // android.webkit.WebViewClient
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // The load that hit the certificate error is refused and no error view is shown.
                handler.cancel();
            }

            @Override // android.webkit.WebViewClient
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override // android.webkit.WebViewClient
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                // Returning false leaves Back with the WebView while it still has history.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && view.canGoBack()) {
                    return false;
                }
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("intent://")) {
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            List<ResolveInfo> list = HtmlActivity.this.getPackageManager().queryIntentActivities(intent, 0);
                            if (list.size() > 0) {
                                HtmlActivity.this.startActivityIfNeeded(intent, -1);
                            }
                            return true;
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    // Other schemes go to ACTION_VIEW. For example "tel:123" would open a dialer.
                    // Any failure is swallowed and still returns true, so the WebView never shows
                    // a scheme error. Both http and https start with "http" and stay in the
                    // WebView.
                    if (!url.startsWith("http")) {
                        try {
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            HtmlActivity.this.startActivity(viewIntent);
                            return true;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return true;
                        }
                    }
                    // The base class returns false, so the WebView loads the URL itself.
                    return super.shouldOverrideUrlLoading(view, url);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            // Same steps as the String overload, for newer API levels that pass a request. Keep
            // the two overloads in step.
            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String urlNewString = request.getUrl().toString();
                try {
                    if (urlNewString.startsWith("intent://")) {
                        try {
                            Intent intent = Intent.parseUri(urlNewString, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            List<ResolveInfo> list = HtmlActivity.this.getPackageManager().queryIntentActivities(intent, 0);
                            if (list.size() > 0) {
                                HtmlActivity.this.startActivityIfNeeded(intent, -1);
                            }
                            return true;
                        } catch (URISyntaxException urise) {
                            urise.printStackTrace();
                        }
                    }
                    if (!urlNewString.startsWith("http")) {
                        try {
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString));
                            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            HtmlActivity.this.startActivity(viewIntent);
                            return true;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return true;
                        }
                    }
                    // Calls the base class's String version, not the override above, so its steps
                    // do not run twice.
                    return super.shouldOverrideUrlLoading(view, urlNewString);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return super.shouldOverrideUrlLoading(view, urlNewString);
                }
            }

            @Override // android.webkit.WebViewClient
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures switch views. A failed image or script leaves the page
                // as it is.
                if (!request.isForMainFrame()) {
                    return;
                }
                // Loads the bundled error page, hides the WebView and shows errorView. errorView
                // is assigned later in initViews, which is fine because no load begins before
                // loadData.
                view.loadUrl("file:///android_asset/web_error.html");
                view.setVisibility(View.GONE);
                HtmlActivity.this.errorView.setVisibility(View.VISIBLE);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Hands the player's custom view to fullScreen, which wraps it in a holder above
                // the content.
                HtmlActivity.this.fullScreen(view);
            }

            @Override // android.webkit.WebChromeClient
            public void onHideCustomView() {
                super.onHideCustomView();
                HtmlActivity.this.exitFullScreen();
            }

            @Override // android.webkit.WebChromeClient
            @Nullable
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Shows the same value in the text and the bar, so 42 appears as "42%".
                HtmlActivity.this.progressText.setText(newProgress + "%");
                HtmlActivity.this.progressBar.setProgress(newProgress);
                // Every time progress reaches 100 the counter goes up, but only the first time
                // after a page start copies the document title and shows Back. If one page reaches
                // 100 twice, its title is still set once. The loading views are hidden every time.
                if (newProgress == 100) {
                    HtmlActivity.this.loadCount++;
                    if (HtmlActivity.this.loadCount == 1) {
                        HtmlActivity.this.setTitle(view.getTitle()).setBackVisibility(View.VISIBLE);
                    }
                    HtmlActivity.this.pageLoadingView.setVisibility(View.GONE);
                    HtmlActivity.this.progressBar.setVisibility(View.GONE);
                }
            }
        });
        // WebView downloads are passed to another app through a browsable ACTION_VIEW intent. Only
        // code 7 from the bridge downloads inside the app.
        this.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                HtmlActivity.this.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.INSTANCE.show(ResourceHelper.getString(R.string.wrong_uri));
            }
        });
        // Repeats the cookie settings made above through setupCookies.
        setupCookies(this.webView);
        this.errorView = findViewById(R.id.error_view);
        // Retry restores the WebView and reloads the original "OPEN_DATA" URL, not the error page
        // and not the last page shown.
        findViewById(R.id.refresh).setOnClickListener(view -> {
            HtmlActivity.this.webView.setVisibility(View.VISIBLE);
            HtmlActivity.this.errorView.setVisibility(View.GONE);
            HtmlActivity.this.webView.loadUrl(getIntent().getStringExtra("OPEN_DATA"));
        });
    }

    @SuppressLint({"SourceLockedOrientationActivity"})
    public void exitFullScreen() {
        // Undoes fullScreen: clears the fullscreen flag, locks the screen to portrait and removes
        // the holder found by id 33797.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup decorView = findViewById(android.R.id.content);
        View videoView = decorView.findViewById(33797);
        if (videoView != null) {
            decorView.removeView(videoView);
        }
    }

    @SuppressLint({"SourceLockedOrientationActivity"})
    public void fullScreen(View view) {
        // Requests landscape, then hands orientation to the sensor. Any old holder with id 33797
        // is removed first so only one is ever attached. The new holder gets the same id so
        // exitFullScreen can find it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        ViewGroup decorView = findViewById(android.R.id.content);
        View videoView = decorView.findViewById(33797);
        if (videoView != null) {
            decorView.removeView(videoView);
        }
        FullscreenHolder frameLayout = new FullscreenHolder(this, view);
        frameLayout.setId(33797);
        decorView.addView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Checks that some activity resolves the URI before starting it. If none does, it shows the
     * wrong_uri toast and starts nothing.
     */
    public final void openExternalUrl(String uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        if (intent.resolveActivity(getPackageManager()) != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        }
        ToastUtils.INSTANCE.show(ResourceHelper.getString(R.string.wrong_uri));
    }

    @Override
    public void finish() {
        // With a ticket, returns it to the caller with RESULT_OK. Without one, the result is left
        // as it was.
        if (this.taskTicket != null) {
            Intent intent = new Intent();
            intent.putExtra("TASK_TICKET", this.taskTicket);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        // The WebView is made in code: it leaves its parent and is destroyed with the page.
        ((ViewGroup) this.webView.getParent()).removeView(this.webView);
        this.webView.destroy();
        super.onDestroy();
    }

    public final void setupCookies(WebView webView) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    @Override // com.belrenia.cooking.base.TransitionActivity
    public <T extends BaseResponse> void onResponseReceived(T response) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        // Read here, before initViews or any load can use it.
        this.taskTicket = getIntent().getStringExtra("TASK_TICKET");
    }

    public final void downloadFile(String downloadUrl) {
        // Shows progress in the loading view while the APK downloads. When it completes, it
        // installs the file only if the path is a regular file. On error or failure it hides the
        // loading view and shows a toast.
        ApkDownloader.getInstance().download(downloadUrl, new ApkDownloader.DownloadListener() {
            @Override
            public void onStart() {
                HtmlActivity.this.showLoadingMessage(ResourceHelper.getString(R.string.download_hint));
            }

            @Override
            public void onProgress(int progress) {
                HtmlActivity.this.updateLoadingProgress(progress);
                HtmlActivity.this.showLoadingMessage(progress + "%");
                // The view is hidden at 100 percent, so the hide in onComplete may run a second
                // time.
                if (progress == 100) {
                    HtmlActivity.this.hideLoadingView();
                }
            }

            @Override
            public void onComplete(String uri) {
                HtmlActivity.this.hideLoadingView();
                File file = new File(uri);
                if (file.isFile()) {
                    ApkDownloader.getInstance().installApk(HtmlActivity.this, file);
                } else {
                    HtmlActivity.this.showToastOnUi(ResourceHelper.getString(R.string.download_complete_but_no_file));
                }
            }

            @Override
            public void onSpeed(String speedString) {
            }

            @Override
            public void onError(String error) {
                HtmlActivity.this.hideLoadingView();
                HtmlActivity.this.showToastOnUi(error);
            }

            @Override
            public void onFailure() {
                HtmlActivity.this.hideLoadingView();
                HtmlActivity.this.showToastOnUi(ResourceHelper.getString(R.string.download_failure));
            }
        });
    }
}
