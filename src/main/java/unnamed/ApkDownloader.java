/*
 * Downloads an APK over HTTP on a new background thread into the app's external "apk" files
 * directory, reports progress, speed and outcome to one DownloadListener, and can launch the
 * package installer for a finished file. startDownload, reached through download, wraps
 * downloadFile in a Maybe. Per-chunk progress and caught errors travel back through handler
 * messages, while the final path or empty result reaches onFileDownloaded or handleError on the
 * main thread. The one instance from getInstance holds the listener, url and
 * downloading/progress/speed state, so a second download replaces the listener of the first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApkDownloader {
    public static volatile ApkDownloader instance;

    /**
     * Double-checked locking; the volatile field makes the fully constructed object visible to
     * other threads.
     */
    public static ApkDownloader getInstance () {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                if (instance == null) {
                    instance = new ApkDownloader();
                }
            }
        }
        return instance;
    }

    public String url = "";
    /**
     * Set true when a download starts and false on completion, failure or any reported error, so
     * other threads can poll it.
     */
    public volatile boolean downloading = false;
    public volatile int progress = 0;
    public volatile String speed = "";
    public DownloadListener listener;
    /**
     * Holds every download subscription; downloadFile polls isDisposed between chunks, so
     * disposing it stops a running download, and once disposed it also drops any subscription
     * added later.
     */
    public CompositeDisposable disposables = new CompositeDisposable();


    public class ProgressMessage {
        public int percent;
        public String speed;

        public ProgressMessage(int percent, String speed) {
            this.percent = percent;
            this.speed = speed;
        }

        public int getPercent() {
            return percent;
        }

        public String getSpeed() {
            return speed;
        }
    }
    private final int WHAT_DOWNLOADING = 1001;
    private final int WHAT_ERROR = 1002;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the object; progress and WHAT_ERROR callbacks reach the listener there, in
     * posting order.
     */
    public Handler handler =new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case WHAT_DOWNLOADING:
                    ProgressMessage message = (ProgressMessage) msg.obj;
                    if(listener != null){
                        int percent = message.getPercent();
                        String speed = message.getSpeed();
                        listener.onProgress(percent);
                        listener.onSpeed(speed);
                    }
                    // Updated even with no listener, so a listener attached later can read the
                    // last values.
                    progress = message.getPercent();
                    speed = message.getSpeed();
                    break;
                case WHAT_ERROR:
                    downloading = false;
                    if(listener != null){
                        listener.onError((String) msg.obj);
                    }
                    break;
            }
        }
    };

    /**
     * Runs on the background thread: task.first is the URL, also used as the request tag, and
     * task.second the target path. It streams the body there in 4 KB reads, posting one progress
     * message per read, and returns the path on success or null when stopped or failed.
     */
    private String downloadFile(Pair<String, String> task) throws Throwable {
        // A new client per download, each phase allowed 120 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build();


        Request.Builder builder = new Request.Builder()
                .url(task.first)
                .tag(task.first)
                .get();
        Call call = client.newCall(builder.build());


        byte[] buffer = new byte[4096];
        int curr = 0;
        long total = 0;
        long startTime = System.currentTimeMillis();
        File file = new File(task.second);
        // Closing the response closes its body and stream.
        try (Response response = call.execute();
             FileOutputStream fos = new FileOutputStream(file)) {
            ResponseBody body = response.body();
            long contentLength = body.contentLength();
            InputStream is = body.byteStream();
            while ((curr = is.read(buffer)) != -1) {
                fos.write(buffer, 0, curr);
                total += curr;
                // Without a content length (-1) the percentage is unknown and stays 0.
                int progress = contentLength > 0 ? (int) (total*100 / contentLength) : 0;
                // Average speed since the start, not per chunk: 2,048,000 bytes after 2,000 ms is
                // 1,024 bytes/ms, times 1000 and divided by 1024, giving 1000.0KB/s.
                float kb_speed = (float) total / (System.currentTimeMillis() - startTime) * 1000.0F / 1024;
                handler.obtainMessage(WHAT_DOWNLOADING, new ProgressMessage(progress, kb_speed + "KB/s")).sendToTarget();
                // Checked after each chunk, so a disposed download stops within one read and
                // leaves the partly written file in place.
                if (disposables.isDisposed()) {
                    return null;
                }
            }
            fos.flush();
            return task.second;
        } catch (Exception e){
            e.printStackTrace();
            // The method then returns null, so the listener hears onError through the handler and
            // onFailure through the empty completion.
            handler.obtainMessage(WHAT_ERROR, e.getMessage()).sendToTarget();
        }
        return null;
    }

    /**
     * Main-thread end of the chain: a path means success, while null means the Maybe completed
     * empty after a stop or a caught failure.
     */
    private void onFileDownloaded(String apkPath) throws Throwable {
        downloading = false;
        if (apkPath != null){
            if(listener != null){
                listener.onComplete(apkPath);
            }
        } else {
            if(listener != null){
                listener.onFailure();
            }
        }
    }

    /**
     * Receives throwables that escape downloadFile's catch of Exception, such as an Error.
     */
    private void handleError(@NonNull Throwable e) throws Throwable{
        downloading = false;
        if(listener != null){
            listener.onError(e.getMessage());
        }
    }

    /**
     * Resets the shared state and calls onStart before any I/O, so a listener sees progress 0
     * first.
     */
    public final void startDownload(String url) {
        downloading = true;
        progress = 0;
        speed = "";
        if (listener != null) {
            listener.onStart();
        }
        String dirs = ResourceHelper.getContext().getExternalFilesDir("apk").getPath() + File.separator;
        // Timestamped name, so downloads started in different milliseconds never overwrite each
        // other.
        String pathName = dirs + "cooking_" + System.currentTimeMillis() + ".apk";
        Pair<String, String> apkTask = new Pair<>(url, pathName);

        // A Maybe, as RxJava takes no null item: a download that gives no file completes empty.
        disposables.add(Maybe.fromSupplier(() -> downloadFile(apkTask))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onFileDownloaded,
                        this::handleError,
                        () -> onFileDownloaded(null)
                ));
    }

    /**
     * Stores the listener and url, starts, and returns this for chaining; downloading is not
     * checked, so a call during a download starts a second one sharing the same listener and
     * state.
     */
    public ApkDownloader download(String url, DownloadListener listener) {
        this.listener = listener;
        this.url = url;
        this.startDownload(url);
        return this;
    }

    public interface DownloadListener {

        void onStart();

        //下载完成
        void onComplete(String path);

        //下载失败
        void onFailure();

        void onError(String msg);

        //下载进度
        void onProgress(int progress);

        //下载速度
        void onSpeed(String speed);
    }

    public String getMimeType(File file) {
        String fileName = file.getName();
        // Takes the text after the last dot, lowercased, e.g. "apk" for cooking_1.apk; a name with
        // no dot yields the whole name, and MimeTypeMap returns null for an unknown extension.
        String type = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
    }

    /**
     * Returns silently for a null context, a null file or a missing file.
     */
    public void installApk(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".provider" and must match a FileProvider whose
        // paths cover the file, otherwise this call throws outside the try below.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        // Lets the installer read the content URI without file access of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, getMimeType(file));
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

}
