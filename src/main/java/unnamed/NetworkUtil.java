/*
 * Runs HTTP requests off the main thread and reports results to callbacks on the main thread. init
 * must run first to set the shared context and ConnectivityManager. request checks connectivity
 * and wraps the call in a RequestTask. performRequest then runs on a new thread: it fetches the
 * body, parses it with Gson and saves any tokens. dispatchResult then picks the callback method on
 * the main thread. Failures inside performRequest are stored on the task rather than thrown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belrenia.cooking.R;
import com.belrenia.cooking.config.HawkEnum;
import com.belrenia.cooking.exception.NetConnectException;
import com.belrenia.cooking.net.BaseRequest;
import com.belrenia.cooking.net.BaseResponse;
import com.belrenia.cooking.net.HttpRequestClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;

public class NetworkUtil {
    /**
     * Set only by init; isNetworkAvailable and request use connectivityManager, so calling them
     * before init throws NullPointerException.
     */
    public static Context appContext;
    public static ConnectivityManager connectivityManager;

    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable() {
        // No active network returns false, as does a network that reports itself unavailable.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        appContext = context;
        connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * performRequest fills response, error or both; dispatchResult checks error first, so an error
     * wins even when a response was stored.
     */
    public static class RequestTask {
        public BaseRequest request;
        public Class<? extends BaseResponse> responseClass;
        public RequestCallback callback;
        public BaseResponse response;
        public Exception error;

        public RequestTask(BaseRequest request, Class<? extends BaseResponse> responseClass, RequestCallback callback) {
            this.request = request;
            this.callback = callback;
            this.responseClass = responseClass;
        }
    }

    public static RequestTask performRequest(RequestTask task) throws Throwable {
        try {
            // A null request returns null instead of the task, which dispatchResult handles in its
            // fallback branch.
            if (task.request == null) {
                return null;
            }
            //发起请求
            String responseStr = HttpRequestClient.getInstance().executeForString(task.request);
            Gson gson = new Gson();
            BaseResponse baseResponse = gson.fromJson(responseStr, task.responseClass);
            //如果返回的数据非空，再次解析
            Type responseDataType = getResponseDataType(task.responseClass);
            if (baseResponse != null && baseResponse.getData() != null && responseDataType != null) {
                gson = new Gson();
                baseResponse.setData(gson.fromJson(gson.toJson(baseResponse.getData()), responseDataType));
            }
            task.response = baseResponse;
            //更新令牌
            if (baseResponse instanceof TokenResponse) {
                TokenResponse tokenResponse = (TokenResponse) baseResponse;
                String authToken = tokenResponse.getAuthToken();
                if (authToken != null && !authToken.isEmpty()) {
                    saveAuthToken(authToken);
                }
                String refreshToken = tokenResponse.getRefreshToken();
                if (refreshToken != null && !refreshToken.isEmpty()) {
                    saveRefreshToken(refreshToken);
                }
            }
        } catch (ConnectException e) {
            e.printStackTrace();
            task.error = new NetConnectException(ResourceHelper.getString(R.string.system_busy));
        } catch (IOException e) {
            e.printStackTrace();
            task.error = new NetConnectException(ResourceHelper.getString(R.string.network_error));
        } catch (JsonParseException e) {
            e.printStackTrace();
            task.error = e;
        } catch (Exception e) {
            e.printStackTrace();
            task.error = e;
        }
        return task;
    }

    /**
     * Checks in order: stored error, a response whose success() is true, any other response as
     * onFailure, then a network-error onError when there is no response. requestCallback and
     * request are used only when the task itself is null.
     */
    public static void dispatchResult(RequestCallback requestCallback, BaseRequest request, RequestTask requestTask) throws Throwable {
        //用户回调
        if (requestTask != null) {
            if (requestTask.error != null) {
                requestTask.callback.onError(requestTask.request, requestTask.error);
            } else if (requestTask.response != null && requestTask.response.success()) {
                requestTask.callback.onSuccess(requestTask.request, requestTask.response);
            } else if (requestTask.response != null) {
                requestTask.callback.onFailure(requestTask.request, requestTask.response);
            } else {
                requestTask.callback.onError(requestTask.request, new NetConnectException(ResourceHelper.getString(R.string.network_error)));
            }
        } else if (requestCallback != null) {
            requestCallback.onError(request, new NetConnectException(ResourceHelper.getString(R.string.network_error)));
        }
    }

    //获取响应的数据类型
    public static Type getResponseDataType(Class<? extends BaseResponse> responseClass) {
        // Works only when the class directly extends BaseResponse with a type argument: a class
        // extending BaseResponse<List<X>> yields List<X>, while a raw or deeper subclass yields
        // null.
        Type type = responseClass.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            if (pt.getRawType() == BaseResponse.class) {
                return pt.getActualTypeArguments()[0];
            }
        }
        return null;
    }

    /**
     * 请求
     *
     * @param request       请求封装
     * @param responseClass 请求返回的对象
     * @param callback      请求结果回调
     */
    public synchronized static <Res extends BaseResponse> void request(
            BaseRequest request,
            Class<Res> responseClass,
            RequestCallback callback) {
        // With no connectivity, the call fails at once on the caller's thread, before any thread
        // is started.
        if (!isNetworkAvailable()) {
            callback.onError(request, new IllegalStateException(ResourceHelper.getString(R.string.network_error)));
            return;
        }
        // Each call starts a new thread for performRequest. synchronized covers only building this
        // chain, not the network work.
        Observable.just(new RequestTask(request, responseClass, callback))
                .map(NetworkUtil::performRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((requestTask) -> dispatchResult(callback, request, requestTask), (throwable) -> onRequestError(callback, request, throwable));
    }

    //获取登录令牌
    public static String getAuthToken() {
        // Returns an empty string when no token has been stored.
        return PreferenceStore.getString(HawkEnum.AUTH_TOKEN.getKey(), "");
    }

    /**
     * Only the throwable's message is kept; its type and stack trace are dropped.
     */
    public static void onRequestError(RequestCallback requestCallback, BaseRequest request, Throwable throwable) throws Throwable {
        if (requestCallback != null) {
            requestCallback.onError(request, new IllegalStateException(throwable.getMessage()));
        }
    }

    public static void saveRefreshToken(String refreshToken) {
        PreferenceStore.putString(HawkEnum.REFRESH_TOKEN.getKey(), refreshToken);
    }

    public static void saveAuthToken(String authToken) {
        PreferenceStore.putString(HawkEnum.AUTH_TOKEN.getKey(), authToken);
    }
}
