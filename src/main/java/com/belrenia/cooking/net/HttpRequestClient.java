/*
 * Runs blocking OkHttp calls described by BaseRequest objects against a base URL taken from the
 * cooking.api system property. execute adds the stored token, builds a query string, a multipart
 * form or a JSON body according to the request's method, and returns the raw Response.
 * executeForString saves any Bearer token the server sends back and returns the body text, or a
 * status-0 JSON envelope when there is no response. Every constructor call replaces the static
 * httpClient, so all instances share the client built last.
 */
package com.belrenia.cooking.net;

import android.text.TextUtils;

import com.belrenia.cooking.R;
import com.google.gson.Gson;

import java.io.File;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ResourceHelper;
import unnamed.CommonResponse;
import unnamed.NetworkUtil;
import unnamed.RequestInterceptor;

/**
 *
 * @title: 基于OKHTTP的http请求类
 * <p>
 * 1.支持get请求,传入参数为BaseRequest
 * 2.支持post json传输，传入参数为BaseRequest
 * 3.支持post表单数据传输，传入参数为BaseRequest
 */
public class HttpRequestClient {
  /**
   * Read only in the constructor, so changing it affects clients built afterwards, not the current
   * httpClient.
   */
  public static int writeTimeoutSeconds = 5;
  public static OkHttpClient httpClient;
  public static HttpRequestClient instance = new HttpRequestClient();
  public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

  public HttpRequestClient() {
    List<ConnectionSpec> spec = new ArrayList<>(
        Arrays.asList(
            ConnectionSpec.MODERN_TLS,
            ConnectionSpec.COMPATIBLE_TLS,
            // Plain http, for a server that the cooking.api setting points at on this machine.
            ConnectionSpec.CLEARTEXT
        ));

    // With a 2 s connect timeout, no automatic retry and no proxy, a failed connect reaches the
    // caller of execute at once as an exception.
    httpClient = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor(1))
        .connectTimeout(2, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .proxy(Proxy.NO_PROXY)
        .connectionSpecs(spec)
        .build();
  }

  /**
   * Each file becomes one part under key, named by the file's own name, with a generic
   * multipart/form-data type.
   */
  public final void addFilePart(MultipartBody.Builder partBuilder, String key, File file) {
    String contentType = "multipart/form-data";
    RequestBody fileBody = RequestBody.create(MediaType.parse(contentType), file);
    partBuilder.addFormDataPart(key, file.getName(), fileBody);
  }

  public final HttpUrl buildGetUrl(String url, Map<String, Object> params) {
    HttpUrl parseUrl = HttpUrl.parse(url);
    if (parseUrl == null) {
      throw new IllegalArgumentException("Invalid URL: " + url);
    }
    HttpUrl.Builder builder = parseUrl.newBuilder();
    // Null or empty params leave the URL unchanged, and a null value becomes an empty query value,
    // so {q=null} gives "?q=".
    if (params != null && params.size() > 0) {
      Set<String> keys = params.keySet();
      for (String key : keys) {
        Object obj = params.get(key);
        builder.addQueryParameter(key, obj != null ? obj.toString() : "");
      }
    }
    return builder.build();
  }

  public final RequestBody buildRequestBody(Map<String, Object> data) {
    // A null or empty map yields an empty url-encoded form body rather than multipart, because a
    // multipart body with no parts cannot be built.
    if (data == null || data.size() == 0) {
      return new FormBody.Builder().build();
    } else {
      MultipartBody.Builder partBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
      Set<Map.Entry<String, Object>> entries = data.entrySet();
      for (Map.Entry<String, Object> entry : entries) {
        String key = entry.getKey();
        Object value = entry.getValue();
        if (value == null) {
          value = "";
        }
        // Strings and other scalars become text parts, File values become file parts, and a List
        // adds one file part per File element under the same key.
        if (value instanceof String) {

          partBuilder.addFormDataPart(key, value.toString());
        } else if (value instanceof File) {
          addFilePart(partBuilder, key, (File) value);
        } else if (value instanceof List) {
          for (Object vChild : (List<Object>) value) {
            if (vChild instanceof File) {
              addFilePart(partBuilder, key, (File) vChild);
            }
          }
        } else {
          partBuilder.addFormDataPart(key, String.valueOf(value));
        }
      }
      return partBuilder.build();
    }
  }

  public Response execute(BaseRequest request) throws Exception {
    Request.Builder requestBuilder = new Request.Builder();
    String token = NetworkUtil.getAuthToken();
    if (!TextUtils.isEmpty(token)) {
      requestBuilder.addHeader("Authorization", "Bearer " + token);
    }
    String urlPath = request.getUrlPath();
    Map<String, Object> params = request.getParams();
    BaseRequest.HttpMethod method = request.getMethod();
    HttpUrl httpUrl = null;
    RequestBody body = null;
    // Joined by plain concatenation, so the path must carry its own leading slash: a base ending
    // in "app-api" plus "/recipe/list" gives ".../app-api/recipe/list".
    String baseUrl = System.getProperty("cooking.api", "https://api.example/app-api");
    String url = baseUrl + urlPath;
    if (method == BaseRequest.HttpMethod.GET) {
      httpUrl = buildGetUrl(url, params);
    } else if (method == BaseRequest.HttpMethod.POST) {
      body = buildRequestBody(params);
    } else if (method == BaseRequest.HttpMethod.POST_JSON) {
      // POST_JSON serializes the whole params map as a single JSON object, and a null map becomes
      // the JSON text null.
      String jsonData = new Gson().toJson(params);
      body = RequestBody.create(JSON, jsonData);
      requestBuilder.addHeader("Content-Type", "application/json");
    }
    // GET tags the call with the full URL while POST tags it with the path only; every method
    // other than GET is sent as a POST.
    if (method == BaseRequest.HttpMethod.GET) {
      requestBuilder.url(httpUrl).tag(baseUrl + urlPath).get();
    } else {
      requestBuilder.url(url).tag(urlPath).post(body);
    }
    return httpClient.newCall(requestBuilder.build()).execute();
  }

  public String executeForString(BaseRequest request) throws Exception {
    String result;
    Response response = execute(request);
    if (response != null) {
      String authHeader = response.header("Authorization");
      // A returned header starting with "Bearer " replaces the stored token with the text after
      // those 7 characters, so "Bearer abc" saves "abc".
      if (!TextUtils.isEmpty(authHeader) && authHeader.startsWith("Bearer ")) {
        NetworkUtil.saveAuthToken(authHeader.substring(7));
      }
      result = response.body().string();
    } else {
      // With no response object, a status-0 envelope carrying a localized message is serialized,
      // so callers can parse it like a server reply.
      BaseResponse<Object> baseResponse = new CommonResponse();
      baseResponse.setStatus(0);
      baseResponse.setMessage(ResourceHelper.getString(R.string.no_response));
      result = new Gson().toJson(baseResponse);
    }
    return result;
  }

  public static HttpRequestClient getInstance() {
    return instance;
  }
}
