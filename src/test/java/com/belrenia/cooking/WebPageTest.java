/*
 * Tests HtmlActivity and the JavaScript bridge it registers, as well as the content provider's
 * MIME typing. ShadowWebView loads nothing, so openPage starts the activity the way the app does
 * and then calls the WebView and chrome clients' load callbacks by hand. bridge fetches the
 * WebJsInterface registered as AndroidInterface; after bridge calls the tests idle the main looper
 * so any posted work runs. Downloads run in the background and are checked against a
 * CookingServer.
 */
package com.belrenia.cooking;

import static com.belrenia.cooking.AppTestSupport.latestToast;
import static com.belrenia.cooking.AppTestSupport.nextStarted;
import static com.belrenia.cooking.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.belrenia.cooking.act.HtmlActivity;
import com.belrenia.cooking.act.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import stubserver.CookingServer;
import unnamed.ApkDownloader;
import unnamed.FullscreenHolder;
import unnamed.WebJsInterface;

/** The web page (HtmlActivity) and what its JavaScript bridge reaches; the content provider. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * An https page URL, against which relative links are resolved and the mixed-content setting
     * is checked.
     */
    public static final String PAGE = "https://cooking.example/help/index.html";

    /** Opens the page through HtmlActivity.start and reports a finished load as the WebView does. */
    public static HtmlActivity openPage(String url) {
        // HtmlActivity.start needs an activity to start from; the intent it starts is then used to
        // build the page.
        HtmlActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), url);
        HtmlActivity activity = Robolectric.buildActivity(HtmlActivity.class, nextStarted()).setup().get();
        ShadowWebView shadow = shadowOf(activity.webView);
        // The clients are called in the order of a real load: start, progress 100, finish.
        shadow.getWebViewClient().onPageStarted(activity.webView, url, null);
        shadow.getWebChromeClient().onProgressChanged(activity.webView, 100);
        shadow.getWebViewClient().onPageFinished(activity.webView, url);
        return activity;
    }

    public static WebJsInterface bridge(HtmlActivity activity) {
        return (WebJsInterface) shadowOf(activity.webView).getJavascriptInterface("AndroidInterface");
    }

    public static WebResourceRequest request(boolean forMainFrame) {
        // Every method of the proxy returns forMainFrame, so it only suits boolean getters such as
        // isForMainFrame.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> forMainFrame);
    }

    @Test
    public void webPageShowsProgressTitleErrorViewRefreshAndFullScreenVideo() {
        HtmlActivity activity = openPage(PAGE);
        WebView webView = activity.webView;
        ShadowWebView shadow = shadowOf(webView);
        // After the finished load the progress reads 100%, the loading view is hidden and the
        // title shows the URL.
        assertEquals("100%", activity.progressText.getText().toString());
        assertEquals(View.GONE, activity.pageLoadingView.getVisibility());
        assertEquals(PAGE, ((TextView) activity.findViewById(R.id.act_title)).getText().toString());
        // The white back shape shows on the white page through its tint.
        ImageView back = activity.findViewById(R.id.kewei_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        // The tint must contrast with white by more than 4.5 to 1.
        assertTrue(ColorUtils.calculateContrast(back.getImageTintList().getDefaultColor(), Color.WHITE) > 4.5);
        // The bridge keeps the page URL, and the relative links in the next test are resolved
        // against it.
        assertEquals(PAGE, bridge(activity).pageUrl);
        // Secure pages load no plain HTTP content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());

        // A failed picture or script leaves the page; a failed page shows the error view.
        shadow.getWebViewClient().onReceivedError(webView, request(false), null);
        assertEquals(View.GONE, activity.errorView.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        shadow.getWebViewClient().onReceivedError(webView, request(true), null);
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals("file:///android_asset/web_error.html", shadow.getLastLoadedUrl());
        // Refresh hides the error view and reloads PAGE.
        activity.findViewById(R.id.refresh).performClick();
        assertEquals(View.GONE, activity.errorView.getVisibility());
        assertEquals(PAGE, shadow.getLastLoadedUrl());

        View video = new View(activity);
        // A full-screen video is placed in a FullscreenHolder, found by the id it is given, and
        // hiding the custom view removes the holder.
        shadow.getWebChromeClient().onShowCustomView(video, null);
        View holder = activity.findViewById(33797);
        assertTrue(holder instanceof FullscreenHolder);
        assertSame(holder, video.getParent());
        shadow.getWebChromeClient().onHideCustomView();
        assertNull(activity.findViewById(33797));
    }

    @Test
    public void bridgeOpensLinksInTheBrowserOrAnAppAndRefusesUnknownOnes() {
        HtmlActivity activity = openPage(PAGE);
        bridge(activity).openBrowser("../recipes/mapo.html");
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://cooking.example/recipes/mapo.html", browser.getDataString());

        // A link that no installed app opens is refused, without a crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        bridge(activity).openBrowser("cookbook://dish/1001");
        assertEquals(activity.getString(R.string.wrong_uri), latestToast());
        assertNull(nextStarted());
        // Resetting the toasts lets the next check see only the toast from openApp.
        ShadowToast.reset();

        // openApp posts its work, hence the idle, and refuses the same unresolvable link.
        bridge(activity).openApp("cookbook://dish/1001");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        assertEquals(activity.getString(R.string.wrong_uri), latestToast());
    }

    /** The page asks for a download (code 7) and the download runs to its end. */
    public static void download(HtmlActivity activity, String url) throws InterruptedException {
        // The bridge call is posted to the main looper, so idling starts the download; waitFor
        // then polls until the downloading flag clears.
        bridge(activity).downloadApk(url);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !ApkDownloader.getInstance().downloading);
    }

    /** Whether this process still holds the file open (Linux lists its open files in /proc). */
    public static boolean isOpen(File file) throws IOException {
        // Each entry in /proc/self/fd links to an open file; the canonical path follows the link
        // to the file itself.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            if (fd.getCanonicalFile().equals(file.getCanonicalFile())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void downloadFromThePageHandsTheFileToTheInstallerOrToastsTheFailure() throws Exception {
        CookingServer server = CookingServer.start(0);
        try {
            // The page comes from the server, so the download path resolves against its base URL.
            HtmlActivity activity = openPage(server.getBaseUrl() + "/page/help.html");
            download(activity, "/img/mapo_tofu.png");
            // A finished download starts a VIEW intent with a content URI under the app's provider
            // authority and a read grant, and the progress ends at 100.
            Intent install = nextStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            Uri uri = install.getData();
            assertEquals("com.belrenia.cooking.provider", uri.getAuthority());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertEquals(100, ApkDownloader.getInstance().progress);
            // The file lies in the app's external apk folder under the URI's last segment; it must
            // be closed and byte-equal to the served resource.
            File file = new File(activity.getExternalFilesDir("apk"), uri.getLastPathSegment());
            assertFalse(isOpen(file));
            try (InputStream original = CookingServer.class.getResourceAsStream("/stubserver/img/mapo_tofu.png")) {
                assertArrayEquals(original.readAllBytes(), Files.readAllBytes(file.toPath()));
            }

            // With the server stopped the download fails: a download_failure toast and no install
            // intent.
            server.stop();
            download(activity, "/img/mapo_tofu.png");
            assertEquals(activity.getString(R.string.download_failure), latestToast());
            assertNull(nextStarted());
        } finally {
            // Stopping again in finally also covers a failure that happens before the earlier
            // stop.
            server.stop();
        }
    }

    @Test
    public void douYinProfileToastsWithoutTheAppAndOpensItInTheInstalledOne() {
        HtmlActivity activity = openPage(PAGE);
        // Without the target package installed, the call toasts the not-installed string and
        // starts nothing.
        bridge(activity).openDouYin("8848");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.douyin_not_installed), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // Once a package of that name is installed in the shadow package manager, the call starts
        // a profile intent aimed at it, with the user id in the URI.
        PackageInfo lite = new PackageInfo();
        lite.packageName = "com.ss.android.article.video";
        shadowOf(activity.getPackageManager()).installPackage(lite);
        bridge(activity).openDouYin("8848");
        shadowOf(Looper.getMainLooper()).idle();
        Intent profile = nextStarted();
        assertEquals("snssdk1112://user/profile/8848", profile.getDataString());
        assertEquals("com.ss.android.article.video", profile.getPackage());
    }

    @Test
    public void webActionOpensTheNamedPageAndIgnoresOthers() {
        HtmlActivity activity = openPage(PAGE);
        // doAction starts MainActivity with the name as OPEN_TYPE when it matches a page; the
        // lower-case search matches none and starts nothing.
        bridge(activity).doAction("SEARCH");
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = nextStarted();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("SEARCH", page.getStringExtra("OPEN_TYPE"));

        bridge(activity).doAction("search");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
    }

    @Test
    public void providerFromTheManifestTypesJmbFiles() {
        // The provider named in the manifest gives .jmb paths the jmb MIME type and returns null
        // for other extensions.
        Uri.Builder base = new Uri.Builder().scheme("content").authority("com.belrenia.cooking.cooking");
        assertEquals("application/vnd.*.jmb", RuntimeEnvironment.getApplication().getContentResolver()
                .getType(base.path("levels/menu.jmb").build()));
        assertNull(RuntimeEnvironment.getApplication().getContentResolver()
                .getType(base.path("levels/menu.png").build()));
    }
}
