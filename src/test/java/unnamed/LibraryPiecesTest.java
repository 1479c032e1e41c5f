/*
 * Tests several library pieces side by side: a Lottie content group, a connectivity monitor, a
 * disk cache key, a content URI file loader, a drawable with a cleared cutout, a colour blender, a
 * permission dialog listener and a scroll filter. RecordingCanvas sits between the drawing code
 * and a bitmap and logs each call. This lets tests compare call order and paint state instead of
 * pixels. The group helper builds a minimal composition and a rectangle-plus-fills shape group,
 * which three tests reuse.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.FillContent;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.parser.LayerParser;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.belrenia.cooking.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * Robolectric's application, used here for system services, cache files and the content
     * resolver.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Records what is drawn on it, with the paint's colour at the time. */
    static class RecordingCanvas extends Canvas {
        /**
         * One entry per recorded call. A path entry carries the paint colour as ARGB hex, so
         * 7fff0000 is red at alpha 0x7f.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Bounds of each drawn path in the coordinates it was handed over in, so a transform
         * applied to the path shows up here.
         */
        final List<RectF> pathBounds = new ArrayList<>();

        RecordingCanvas() {
            // A small real bitmap backs the canvas, so the layer saves passed to super still work.
            super(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        }

        /**
         * Records the call without drawing it, so no pixels reach the bitmap.
         */
        @Override public void drawPath(Path path, Paint paint) {
            calls.add("path " + Integer.toHexString(paint.getColor()));
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            pathBounds.add(bounds);
        }

        @Override public void drawRect(Rect rect, Paint paint) {
            calls.add("rect");
        }

        @Override public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            calls.add("bitmap");
        }

        @Override public int saveLayer(float left, float top, float right, float bottom, Paint paint) {
            // An empty value after "layer " marks a layer saved with no paint.
            calls.add("layer " + (paint == null ? "" : paint.getAlpha()));
            // The real save still happens, so the save count stays right for the caller's later
            // restore.
            return super.saveLayer(left, top, right, bottom, paint);
        }

        @Override public int saveLayer(android.graphics.RectF bounds, Paint paint) {
            calls.add("layer " + (paint == null ? "" : paint.getAlpha()));
            return super.saveLayer(bounds, paint);
        }
    }

    /**
     * A single keyframe, so each animated value holds one value for the whole timeline.
     */
    private static <T> List<Keyframe<T>> value(T value) {
        return Collections.singletonList(new Keyframe<>(value));
    }

    /**
     * Each fill has opacity 100, so only the group's own opacity changes the alpha that is drawn.
     */
    private static ContentModel fill(String name, int color) {
        return new ShapeFill(name, true, Path.FillType.WINDING, new AnimatableColorValue(value(color)),
                new AnimatableIntegerValue(value(100)), false);
    }

    private ContentGroup group(LottieDrawable drawable, String name, int opacity, ContentModel... fills) {
        // An empty 10x10, 30-frame composition is enough to give the drawable and the layer
        // something to attach to.
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue();
        drawable.setComposition(composition);
        BaseLayer layer = new CompositionLayer(drawable, LayerParser.parse(composition), composition.getLayers(), composition);
        List<ContentModel> items = new ArrayList<>();
        // A rectangle centred at (5,5) with size 4x4, so its path spans 3 to 7 on both axes.
        items.add(new RectangleShape("box", new AnimatablePointValue(value(new PointF(5, 5))),
                new AnimatablePointValue(value(new PointF(4, 4))), new AnimatableFloatValue(value(0f)), false));
        items.addAll(Arrays.asList(fills));
        // The transform is the last item in the shape group. Only its opacity is set, taken from
        // the argument.
        items.add(new AnimatableTransform(null, null, null, null, new AnimatableIntegerValue(value(opacity)),
                null, null, null, null));
        ContentGroup group = new ContentGroup(drawable, layer, new ShapeGroup(name, items, false));
        group.setContents(Collections.emptyList(), Collections.emptyList());
        return group;
    }

    @Test
    public void contentGroupDrawsItsContentsUnderItsOpacity() {
        LottieDrawable drawable = new LottieDrawable();
        ContentGroup group = group(drawable, "dish", 50, fill("sauce", Color.RED), fill("rice", Color.WHITE));
        RecordingCanvas canvas = new RecordingCanvas();
        // A parent alpha of 255 at group opacity 50% gives 255 × 50 / 100 = 127, which is 0x7f, on
        // each fill.
        group.draw(canvas, new Matrix(), 255);
        // Drawn last to first, each at half opacity.
        assertEquals(Arrays.asList("path 7fffffff", "path 7fff0000"), canvas.calls);

        // With opacity applied to layers, the group's alpha goes to one layer and the fills draw opaque.
        drawable.setApplyingOpacityToLayersEnabled(true);
        canvas = new RecordingCanvas();
        group.draw(canvas, new Matrix(), 255);
        // The 127 goes to the saved layer, and the fills inside it draw at full alpha, ff.
        assertEquals(Arrays.asList("layer 127", "path ffffffff", "path ffff0000"), canvas.calls);

        // A value callback on the group reaches its transform.
        drawable.setApplyingOpacityToLayersEnabled(false);
        // The callback value 25 replaces the transform's 50, giving 255 × 25 / 100 = 63, which is
        // hex 3f.
        group.addValueCallback(LottieProperty.TRANSFORM_OPACITY, new LottieValueCallback<>(25));
        canvas = new RecordingCanvas();
        group.draw(canvas, new Matrix(), 255);
        assertEquals(Arrays.asList("path 3fffffff", "path 3fff0000"), canvas.calls);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void contentGroupOnALayerAppliesItsTransformOnce() {
        LottieDrawable drawable = new LottieDrawable();
        // With opacity on layers, the group draws inside a layer, and the position shift must
        // still reach each path exactly once.
        drawable.setApplyingOpacityToLayersEnabled(true);
        ContentGroup group = group(drawable, "dish", 50, fill("sauce", Color.RED), fill("rice", Color.WHITE));
        group.addValueCallback(LottieProperty.TRANSFORM_POSITION, new LottieValueCallback<>(new PointF(2, 0)));
        RecordingCanvas canvas = new RecordingCanvas();
        group.draw(canvas, new Matrix(), 255);
        // The box from 3 to 7 moves 2 to the right, once.
        assertEquals(Arrays.asList(new RectF(5, 3, 9, 7), new RectF(5, 3, 9, 7)), canvas.pathBounds);
    }

    @Test
    public void contentGroupResolvesKeyPaths() {
        ContentGroup group = group(new LottieDrawable(), "dish", 100, fill("sauce", Color.RED));
        List<KeyPath> found = new ArrayList<>();
        // The key path dish then sauce walks from the group into its fill, and the single match
        // resolves to a FillContent.
        group.resolveKeyPath(new KeyPath("dish", "sauce"), 0, found, new KeyPath());
        assertEquals(1, found.size());
        assertTrue(found.get(0).getResolvedElement() instanceof FillContent);

        found.clear();
        group.resolveKeyPath(new KeyPath("dish"), 0, found, new KeyPath());
        // A key path that ends at the group's own name resolves to the group itself.
        assertSame(group, found.get(0).getResolvedElement());

        // A "__container" group is left out of the path but searched.
        ContentGroup container = group(new LottieDrawable(), "__container", 100, fill("sauce", Color.RED));
        found.clear();
        container.resolveKeyPath(new KeyPath("sauce"), 0, found, new KeyPath());
        // The container's name is skipped, so the found path reads just [sauce].
        assertEquals("[sauce]", found.get(0).keysToString());
    }

    @Test
    public void connectivityMonitorReportsAChangeOnce() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // The monitor starts on a connected Wi-Fi network, so the first report must be a change to
        // false.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        List<Boolean> changes = new ArrayList<>();
        ConnectivityMonitor monitor = new ConnectivityMonitor(app, changes::add);
        monitor.onStart();
        // A second onStart must not register a second receiver; only one is found.
        monitor.onStart();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size());

        shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Two broadcasts with the same disconnected state give a single report, because only a
        // change is passed on.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so it is idled before changes is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(false), changes);

        monitor.onStop();
        // Calling onStop twice leaves no receiver registered, and the second call does not throw.
        monitor.onStop();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size());
    }

    @Test
    public void dataCacheKeyDigestsBothKeysInOrder() throws Exception {
        DataCacheKey key = new DataCacheKey(new ObjectKey("dish/7"), new ObjectKey("v2"));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The key feeds the digest the source key's bytes and then the signature's bytes, matching
        // the SHA-256 built below in that order.
        key.updateDiskCacheKey(digest);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("dish/7".getBytes(StandardCharsets.UTF_8));
        expected.update("v2".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(expected.digest(), digest.digest());

        // Equality and hashCode depend on both keys, and on their order, as the swapped pair below
        // shows.
        assertEquals(key, new DataCacheKey(new ObjectKey("dish/7"), new ObjectKey("v2")));
        assertEquals(key.hashCode(), new DataCacheKey(new ObjectKey("dish/7"), new ObjectKey("v2")).hashCode());
        assertNotEquals(key, new DataCacheKey(new ObjectKey("dish/7"), new ObjectKey("v3")));
        assertNotEquals(key, new DataCacheKey(new ObjectKey("v2"), new ObjectKey("dish/7")));
    }

    /** Serves the app's cache files under content URIs, and nothing for "missing". */
    public static class FilesProvider extends ContentProvider {
        /**
         * Opens the named cache file read-only. The segment "missing" returns null, so the loader
         * gets no descriptor.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            if ("missing".equals(uri.getLastPathSegment())) return null;
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The remaining provider operations are stubs; only openFile is used.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Keeps what a fetcher hands back. */
    static class Result implements DataFetcher.DataCallback<ParcelFileDescriptor> {
        ParcelFileDescriptor data;
        Exception error;

        /**
         * Each load sets one of the two fields, and each test reads the one it expects.
         */
        @Override public void onDataReady(ParcelFileDescriptor data) { this.data = data; }
        @Override public void onLoadFailed(Exception e) { this.error = e; }
    }

    @Test
    public void fileDescriptorLoaderOpensAContentUri() throws IOException {
        // Registers the provider under the authority that the URIs below use.
        Robolectric.setupContentProvider(FilesProvider.class, "unnamed.files");
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "dish.txt"))) {
            out.write("fried rice".getBytes(StandardCharsets.UTF_8));
        }
        FileDescriptorLoader loader = new FileDescriptorLoader(app.getContentResolver(),
                Uri.parse("content://unnamed.files/dish.txt"));
        Result result = new Result();
        // result.data is read straight after loadData, so the descriptor must be delivered within
        // this call.
        loader.loadData(Priority.NORMAL, result);
        byte[] read = new byte[10];
        try (FileInputStream in = new FileInputStream(result.data.getFileDescriptor())) {
            // "fried rice" is ten bytes in UTF-8, so one read fills the buffer.
            assertEquals(10, in.read(read));
        }
        assertEquals("fried rice", new String(read, StandardCharsets.UTF_8));

        Result missing = new Result();
        new FileDescriptorLoader(app.getContentResolver(), Uri.parse("content://unnamed.files/missing"))
                .loadData(Priority.NORMAL, missing);
        // A null descriptor from the provider reaches the callback as a FileNotFoundException, not
        // as null data.
        assertTrue(missing.error instanceof java.io.FileNotFoundException);
    }

    @Test
    public void cutoutDrawableClearsItsCutout() {
        // The state holds the drawable to wrap: a red ColorDrawable that the cutout is cut from.
        DrawableWrapperState state = new DrawableWrapperState();
        state.drawable = new ColorDrawable(Color.RED);
        CutoutDrawable drawable = new CutoutDrawable(state);
        drawable.setBounds(0, 0, 10, 10);
        int[] invalidations = {0};
        drawable.setCallback(new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) { invalidations[0]++; }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {}
            @Override public void unscheduleDrawable(Drawable who, Runnable what) {}
        });

        drawable.setCutoutBounds(2, 2, 6, 6);
        // Setting the same bounds a second time does not invalidate, so the count stays at one.
        drawable.setCutoutBounds(2, 2, 6, 6);
        assertEquals(1, invalidations[0]);
        RecordingCanvas canvas = new RecordingCanvas();
        drawable.draw(canvas);
        // The wrapped colour goes to an offscreen bitmap with the cutout cleared, inside a layer.
        assertEquals(Arrays.asList("layer ", "bitmap"), canvas.calls);
        // The layer is saved and restored within draw, so the count is back at its starting value
        // of 1.
        assertEquals(1, canvas.getSaveCount());

        drawable.clearCutout();
        assertFalse(drawable.hasCutout());
        // clearCutout invalidates once more, which brings the count to two.
        assertEquals(2, invalidations[0]);
        canvas = new RecordingCanvas();
        drawable.draw(canvas);
        // With no cutout, the colour draws as a rect inside the layer, and no offscreen bitmap is
        // used.
        assertEquals(Arrays.asList("layer ", "rect"), canvas.calls);

        // In a view, the view's own hardware layer takes the place of the canvas layer.
        View view = new View(app);
        // With a View as the callback, the drawable sets that view's layer type instead of saving
        // a canvas layer.
        drawable.setCallback(view);
        canvas = new RecordingCanvas();
        drawable.draw(canvas);
        assertEquals(Collections.singletonList("rect"), canvas.calls);
        assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
    }

    @Test
    public void colorBlenderBlendsOnlyItsBaseColour() {
        ColorBlender dark = new ColorBlender(new ContextThemeWrapper(app, R.style.Theme_MaterialComponents));
        // 8dp converted to pixels with the display density.
        float distance = 8 * app.getResources().getDisplayMetrics().density;
        int blended = dark.blendBaseColor(distance);
        // A non-zero distance changes the base colour. At distance 0 it comes back unchanged, as
        // checked below.
        assertNotEquals(dark.baseColor, blended);
        // Lighter than the surface it started from, and further away is lighter still.
        assertTrue(Color.red(blended) > Color.red(dark.baseColor));
        assertTrue(Color.red(dark.blendBaseColor(4 * distance)) > Color.red(blended));
        assertEquals(dark.baseColor, dark.blendBaseColor(0));
        // blendIfEnabled returns any colour other than the base colour exactly as it was given.
        assertEquals(Color.RED, dark.blendIfEnabled(Color.RED, distance));

        ColorBlender light = new ColorBlender(new ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light));
        // The light theme disables blending, so the base colour stays the same even at a distance.
        assertFalse(light.isEnabled());
        assertEquals(light.baseColor, light.blendBaseColor(distance));
    }

    @Test
    public void permissionDialogListenerRequestsOnPositiveAndReportsDenialOtherwise() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // The host comes through a supplier that is read on click, so a null host is only noticed
        // when a button is pressed.
        PermissionDialogListener listener = new PermissionDialogListener(() -> activity,
                new PermissionRequest(7, Manifest.permission.CAMERA),
                (code, permissions) -> events.add("denied " + code + " " + permissions),
                new PermissionCallbacks.PermissionResultCallback() {
                    @Override public void onGranted(int requestCode) { events.add("accepted " + requestCode); }
                    @Override public void onDenied(int requestCode) { events.add("declined " + requestCode); }
                });

        // On positive, the listener requests CAMERA with code 7 and reports onGranted(7) straight
        // away, before any answer from the system.
        listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        assertEquals(Collections.singletonList("accepted 7"), events);

        events.clear();
        listener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
        // On negative, the result callback's onDenied runs first, then the denial listener with
        // the code and the permission list.
        assertEquals(Arrays.asList("declined 7", "denied 7 [android.permission.CAMERA]"), events);

        PermissionDialogListener noHost = new PermissionDialogListener(() -> null,
                new PermissionRequest(8, Manifest.permission.CAMERA), null, null);
        try {
            // With a null host, a positive click throws a RuntimeException with the message
            // checked below.
            noHost.onClick(null, DialogInterface.BUTTON_POSITIVE);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("Host must be an Activity or Fragment!", expected.getMessage());
        }
    }

    /**
     * A 100x100 scroll view around content of the given height. Content of 300 can scroll by up to
     * 200; content of 50 cannot scroll.
     */
    private ScrollView scrollView(int contentHeight) {
        ScrollView scroll = new ScrollView(app);
        View content = new View(app);
        content.setMinimumHeight(contentHeight);
        scroll.addView(content);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 100);
        return scroll;
    }

    @Test
    public void viewScrollFilterAnswersFromTheScrollState() {
        ViewScrollFilter filter = new ViewScrollFilter();
        ScrollView list = scrollView(300);
        assertTrue(filter.isAtStart(list));
        assertFalse(filter.isAtEnd(list));
        // 200 is the furthest the list can scroll: 300 of content minus the 100px viewport.
        list.scrollTo(0, 200);
        assertFalse(filter.isAtStart(list));
        assertTrue(filter.isAtEnd(list));

        // Short content is at its end only while the filter allows it.
        ScrollView shortList = scrollView(50);
        assertTrue(filter.isAtEnd(shortList));
        // With the filter turned off, short content no longer counts as being at its end.
        filter.enabled = false;
        assertFalse(filter.isAtEnd(shortList));

        // In a group that does not scroll, the view under the touch point answers.
        FrameLayout page = new FrameLayout(app);
        page.addView(list);
        page.layout(0, 0, 100, 200);
        // The list fills the lower half of the page, from y 100 to y 200.
        list.layout(0, 100, 100, 200);
        filter.touchPoint = new PointF(50, 150);
        // The point (50,150) falls inside the list, which is scrolled to 200, so the page is not
        // at its start.
        assertFalse(filter.isAtStart(page));
        filter.touchPoint = new PointF(50, 50);
        // The point (50,50) is above the list, and here the page counts as at its start.
        assertTrue(filter.isAtStart(page));
    }
}
