/*
 * An OkHttp interceptor that times each call around chain.proceed and, when level is above zero,
 * writes one debug line under the tag Http.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call: level 0 logs nothing, 1 the method, URL, status and time.
 */
public class RequestInterceptor implements Interceptor {
    public final int level;

    public RequestInterceptor(int level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The start time is taken before proceed, so the time covers later interceptors and the
        // network. Nanoseconds divided by 1,000,000 give milliseconds, e.g. 250,000,000 ns logs
        // 250 ms. A call whose proceed throws is not logged.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (level > 0) {
            Log.d("Http", request.method() + " " + request.url() + " -> " + response.code()
                    + " (" + (System.nanoTime() - start) / 1000000 + " ms)");
        }
        return response;
    }
}
