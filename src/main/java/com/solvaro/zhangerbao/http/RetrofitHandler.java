/*
 * Sends HTTP requests through Retrofit and OkHttp and delivers their results on the Android main
 * thread, applying app-wide response rules. A single lazily built OkHttpClient holds the disk
 * cache, the header, lifecycle-cancel and optional host-redirect interceptors, and the cookie
 * store. Every Retrofit from getRetrofit shares that client. Responses flow through executeAsync,
 * executeAsyncDecode, or the post overloads via handleOnResponse. These unwrap an encrypted
 * "value" envelope where needed, treat code 900 as the end of the session and code 300 as a clock
 * resync, and toast when the callback leaves an error unhandled. Pages register keys with
 * markPageAlive and markPageDestroy, so requests tagged with the LifecycleOwner header are
 * cancelled once their page is gone.
 */
package com.solvaro.zhangerbao.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import io.reactivex.rxjava3.core.Observable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.bugly.crashreport.CrashReport;
import com.solvaro.zhangerbao.app.AppApplication;
import com.solvaro.zhangerbao.http.api.ApiService;
import com.solvaro.zhangerbao.http.exception.DataException;
import com.solvaro.zhangerbao.http.exception.NullBodyException;
import com.solvaro.zhangerbao.http.exception.ResponseException;

import app.util.NetworkUtil;

import app.sign.SignUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.SocketTimeoutException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.toast.ToastUtils2;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.core.AppHelper;

import app.json.GsonProvider;

public class RetrofitHandler {
    /**
     * Name of a request header whose value is a page key. The lifecycle interceptor looks the key
     * up in actLiveMap and always strips the header before the request continues, so the server
     * never receives it.
     */
    public static final String HEADER_NAME_LIFECYCLES = "LifecycleOwner";
    /**
     * Main-looper handler through which every callback in this class is posted. getRetrofit also
     * installs it as Retrofit's callback executor.
     */
    private static final Handler handlerMain = new Handler(Looper.getMainLooper());
    /**
     * Page keys that are currently alive. A tagged request whose key is absent or mapped to FALSE
     * gets its call cancelled. The map is concurrent because pages update it while interceptors
     * read it on OkHttp threads.
     */
    private static ConcurrentHashMap<String, Boolean> actLiveMap = new ConcurrentHashMap<>();
    /**
     * Built once by getOkHttpClient and shared by every Retrofit this class creates, so cache,
     * cookies and interceptors are common to all base URLs.
     */
    private OkHttpClient mOkHttpClient;

    /**
     * Passes lifecycle events through until the given one arrives. takeUntil with a predicate
     * emits the matching event and then completes; for example, with ON_DESTROY the stream ends
     * right after emitting ON_DESTROY.
     */
    public static Observable<Lifecycle.Event> bindLifeCycle(Observable<Lifecycle.Event> observableSource, Lifecycle.Event event) {
        return observableSource.takeUntil((Lifecycle.Event e) -> event.equals(e));
    }

    /**
     * 发送异步请求，回调在主线程
     */
    public static <T extends HttpResult<D>, D> void executeAsync(@NonNull final Call<T> call, @NonNull final HttpCallback<T> callback) {
        // Each branch re-posts to handlerMain, so HttpCallback methods run on the main thread
        // whichever thread Retrofit delivers on.
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // The callback's boolean result decides whether a default toast appears: true
                // means the callback handled the failure itself. Timeouts get their own message.
                // Every failure is sent to the crash reporter whatever the callback returns.
                handlerMain.post(() -> {
                    if (t instanceof SocketTimeoutException) {
                        if (!callback.onFailure(call, t)) {
                            ToastUtils2.show(AppApplication.instance, "请求超时");
                        }
                    } else if (!callback.onFailure(call, t)) {
                        ToastUtils2.show(AppApplication.instance, "请求出错，请重试");
                    }
                    CrashReport.postCatchedException(new Throwable("接口请求onFailure:", t));
                });
            }

            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                handlerMain.post(() -> {
                    // Only a 2xx status with a parsed body reaches the business-code checks;
                    // anything else goes to onResponseError with the raw Response.
                    if (response.isSuccessful() && response.body() != null) {
                        // Code 900 ends the flow here: the app goes to login or home, the server
                        // message is toasted, and the callback is never called. Code 300 triggers
                        // a server-time sync but still falls through to the callback.
                        if (response.body().getCode() == 900) {
                            AppHelper.startLoginOrHome(null);
                            ToastUtils2.show(AppApplication.instance, response.body().getMessage());
                            return;
                        } else if (response.body().getCode() == 300) {
                            //如果是时间戳异常
                            AppHelper.syncServerTime(true, null);
                        }
                        if (response.body().getCode() != 200) {
                            response.body().setMessage(response.body().getMessage());
                        }
                        // Code 200 never toasts. Any other code toasts the server message unless
                        // onResponseSuccess returns true; for example, code 500 with a callback
                        // returning false shows the body's message.
                        if (!callback.onResponseSuccess(call, response, response.body()) && response.body().getCode() != 200) {
                            ToastUtils2.show(AppApplication.instance, response.body().getMessage());
                        }
                    } else if (!callback.onResponseError(call, response)) {//错误也回调出来，会有错误码
                        // Shows the HTTP status and reason, e.g. "数据请求出错：404-->Not Found".
                        ToastUtils2.show(AppApplication.instance, "数据请求出错：" + response.code() + "-->" + response.message());
                    }
                });
            }
        });
    }

    /**
     * 发送异步请求，回调在主线程
     */
    public static <T> void executeAsyncDecode(Call<ResponseBody> call, HttpCallback2<HttpResult<T>> callback) {
        // Same flow as executeAsync, but the body is read as text first, so an encrypted envelope
        // can be opened before HttpResult is parsed.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handlerMain.post(() -> {
                    if (t instanceof SocketTimeoutException) {
                        if (!callback.onFailure(call, t)) {
                            ToastUtils2.show(AppApplication.instance, "请求超时");
                        }
                    } else if (!callback.onFailure(call, t)) {
                        ToastUtils2.show(AppApplication.instance, "请求出错，请重试");
                    }
                    CrashReport.postCatchedException(new Throwable("接口请求onFailure:", t));
                });
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handlerMain.post(() -> {
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            @SuppressWarnings("ConstantConditions")
                            String respBody = response.body().string();
                            Gson gson = GsonProvider.getGson();
                            Map respMap = gson.fromJson(respBody, Map.class);
                            // Gson returns null for an empty body. This path calls onFailure
                            // directly and ignores its return value, so no toast appears.
                            if (respMap == null) {
                                callback.onFailure(call, new NullBodyException("数据返回异常，请稍后再试"));
                                return;
                            }
                            // A top-level object with "value" but no "code" counts as encrypted,
                            // e.g. {"value":"…"}; {"code":200,"value":…} is parsed as it stands.
                            boolean isEncrypted = !respMap.containsKey("code") && respMap.containsKey("value");
                            String realResp = isEncrypted ? SignUtil.decrypt(respMap.get("value").toString()) : respBody;
                            //noinspection unchecked
                            HttpResult<T> body = gson.fromJson(realResp, HttpResult.class);
                            if (body == null) {
                                callback.onFailure(call, new NullBodyException("数据返回异常，请稍后再试"));
                                return;
                            }

                            if (body.getCode() == 900) {
                                AppHelper.startLoginOrHome(null);
                                ToastUtils2.show(AppApplication.instance, body.getMessage());
                                return;
                            } else if (body.getCode() == 300) {
                                //如果是时间戳异常
                                AppHelper.syncServerTime(true, null);
                            }
                            if (body.getCode() != 200) {
                                // Appends the code to the message, e.g. "busy" with code 500
                                // becomes "busy500". That combined text is also what gets toasted
                                // below.
                                body.setMessage(body.getMessage() + body.getCode());
                            }
                            if (!callback.onResponseSuccess(call, response, body) && body.getCode() != 200) {
                                ToastUtils2.show(AppApplication.instance, body.getMessage());
                            }
                        } catch (IOException | JsonParseException e) {
                            // Read or parse errors go to onFailure with no toast and no crash
                            // report, unlike network failures.
                            callback.onFailure(call, e);
                        }
                    } else if (!callback.onResponseError(call, response)) {//错误也回调出来，会有错误码
                        ToastUtils2.show(AppApplication.instance, "数据请求出错：" + response.code() + "-->" + response.message());
                    }
                });
            }
        });
    }

    /**
     * Returns the first type argument declared on the callback's class, which the post overloads
     * use as the parse target. An anonymous class implementing HttpCallback3<User> yields User
     * through its first generic interface. A class with no interfaces yields its parameterized
     * superclass's first argument. Null or an unparameterized superclass yields Void.class.
     */
    public static Type getGenericType(Object object) {
        if (object == null) return Void.class;
        Type[] types = object.getClass().getGenericInterfaces();
        if (types.length > 0) {
            // Assumes the first implemented interface is parameterized; its first type argument is
            // the result.
            ParameterizedType type = (ParameterizedType) types[0];
            return type.getActualTypeArguments()[0];
        } else {
            Type superClass = object.getClass().getGenericSuperclass();
            if (!(superClass instanceof ParameterizedType)) {
                return Void.class;
            }
            Type[] typeArguments = ((ParameterizedType) superClass).getActualTypeArguments();
            if (typeArguments.length == 0) {
                return Void.class;
            } else {
                return typeArguments[0];
            }
        }
    }

    /**
     * The holder class Inner loads on the first call, so the single instance is created lazily
     * without explicit locking.
     */
    public static RetrofitHandler getInstance() {
        return Inner.instance;
    }

    /**
     * Reports to the crash reporter at once on the calling thread; the callback runs later on the
     * main thread. Code -1 marks failures that have no HTTP status. A timeout is replaced by a new
     * SocketTimeoutException with a fixed message, so the original trace reaches only the crash
     * reporter.
     */
    private static <T> void handleOnFailure(Throwable t, HttpCallback3<T> callback) {
        handlerMain.post(() -> {
            if (t instanceof SocketTimeoutException) {
                callback.onFailure(-1, new SocketTimeoutException("响应超时"));
            } else {
                callback.onFailure(-1, t);
            }
        });
        CrashReport.postCatchedException(new Throwable("接口请求onFailure:", t));
    }

    @SuppressWarnings("unchecked")
    private static <T> void handleOnResponse(Response<ResponseBody> response, HttpCallback3<T> callback) {
        handlerMain.post(() -> {
            if (response.isSuccessful()) {
                Type dataType = getGenericType(callback);
                // A callback typed on ResponseBody receives the unread body as is, which skips
                // decryption and all business-code handling.
                if (dataType == ResponseBody.class) {
                    callback.onSuccess((T) response.body());
                } else {
                    Gson gson = GsonProvider.getGson();
                    String realResp;
                    Object body;
                    if (response.body() != null) {
                        try {
                            @SuppressWarnings("ConstantConditions")
                            String respBody = response.body().string();
                            // Only text starting with "{" can be an envelope; arrays and plain
                            // strings are parsed directly.
                            if (respBody.startsWith("{")) {
                                Map respMap = gson.fromJson(respBody, Map.class);
                                boolean isEncrypted = !respMap.containsKey("code") && respMap.containsKey("value");
                                realResp = isEncrypted ? SignUtil.decrypt(respMap.get("value").toString()) : respBody;
                            } else {
                                realResp = respBody;
                            }
                            // Parsed into the callback's real type argument, so, unlike in
                            // executeAsyncDecode, nested data gets concrete types.
                            body = GsonProvider.getGson().fromJson(realResp, dataType);
                        } catch (IOException | JsonParseException e) {
                            callback.onFailure(-1, new DataException("数据解析异常，请稍后再试"));
                            return;
                        }
                    } else {
                        callback.onFailure(-1, new NullBodyException("数据返回异常，请稍后再试"));
                        return;
                    }
                    // The 900, 300 and non-200 rules apply only when the target type is an
                    // HttpResult; any other type goes straight to onSuccess.
                    if (body instanceof HttpResult) {
                        HttpResult<?> body2 = (HttpResult<?>) body;
                        if (body2.getCode() == 900) {
                            AppHelper.startLoginOrHome(null);
                            ToastUtils2.show(AppApplication.instance, body2.getMessage());
                            return;
                        } else if (body2.getCode() == 300) {
                            //如果是时间戳异常
                            AppHelper.syncServerTime(true, null);
                        }
                        if (body2.getCode() != 200) {
                            body2.setMessage(body2.getMessage() + body2.getCode());
                        }
                    }
                    // Gson yields null for an empty body string, which ends as a DataException
                    // rather than onSuccess(null).
                    if (body != null) {
                        callback.onSuccess((T) body);
                    } else {
                        callback.onFailure(-1, new DataException("数据解析异常，请稍后再试"));
                    }
                }
            } else {
                // A non-2xx status passes the real HTTP code, with the Response wrapped in a
                // ResponseException.
                callback.onFailure(response.code(), new ResponseException("响应异常" + response.message(), response));
            }
        });
    }

    /**
     * Sets HttpsURLConnection's process-wide defaults: a TLS context whose trust manager forwards
     * every check to the platform's default X509 trust manager, and a hostname verifier that
     * forwards to the previous default. Only HttpsURLConnection defaults change. Any exception
     * leaves the earlier defaults in place.
     */
    public static void installDefaultSslChecks() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificate
            // authorities.
            tmf.init((KeyStore) null);
            final X509TrustManager defaultTm = (X509TrustManager) tmf.getTrustManagers()[0];
            TrustManager[] defaultTrustManagers = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            defaultTm.checkClientTrusted(chain, authType);
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            defaultTm.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return defaultTm.getAcceptedIssuers();
                        }
                    }
            };
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, defaultTrustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            // Captured before the setter below replaces it, so the new verifier delegates to the
            // old one rather than to itself.
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return defaultVerifier.verify(hostname, session);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Must be called with the same key a page sends in the LifecycleOwner header; until then, its
     * tagged requests are cancelled.
     */
    public static void markPageAlive(String key) {
        actLiveMap.put(key, Boolean.TRUE);
    }

    /**
     * After removal, get returns null, which the interceptor treats the same as FALSE.
     */
    public static void markPageDestroy(String key) {
        actLiveMap.put(key, Boolean.FALSE);
        actLiveMap.remove(key);
    }

    /**
     * Each call builds a fresh Retrofit for the base URL but reuses the shared OkHttpClient. The
     * callback runs on the main thread because getRetrofit sets handlerMain as the callback
     * executor. The map is cast unchecked to Map<String, Object> for ApiService.
     */
    public static void post(String url, String partUrl, Map<String, ?> map, Callback<ResponseBody> callback) {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit(url);
        retrofit.create(ApiService.class).post(partUrl, (Map<String, Object>) map).enqueue(callback);
    }

    public static void post(String url, String partUrl, Callback<ResponseBody> callback) {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit(url);
        retrofit.create(ApiService.class).post(partUrl).enqueue(callback);
    }

    /**
     * Adapts HttpCallback3 to Retrofit's Callback. Results reach handleOnResponse and are parsed
     * into the callback's generic type argument.
     */
    public static <T> void post(String url, String partUrl, Map<String, ?> map, HttpCallback3<T> callback) {
        post(url, partUrl, map, new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handleOnFailure(t, callback);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handleOnResponse(response, callback);
            }
        });
    }

    /**
     * Same adaptation as above, for a request without a parameter map.
     */
    public static <T> void post(String url, String partUrl, HttpCallback3<T> callback) {
        post(url, partUrl, new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handleOnFailure(t, callback);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handleOnResponse(response, callback);
            }
        });
    }

    public OkHttpClient getOkHttpClient() {
        // Double-checked creation under the class lock, so concurrent first callers build a single
        // client.
        if (mOkHttpClient == null) {
            synchronized (RetrofitHandler.class) {
                if (mOkHttpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    File file = new File(AppApplication.instance.getExternalCacheDir(), "zhangerbaocache");
                    // 52,428,800 bytes of disk cache under the app's external cache directory.
                    int cacheSize = 50 * 1024 * 1024;
                    Cache cache = new Cache(file, cacheSize);

                    // 缓存拦截器
                    Interceptor cacheInterceptor = new Interceptor() {
                        @NonNull
                        @Override
                        public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
                            Request request = chain.request();
                            //判断网络，没网强制从缓存读取(必须得写，不然断网状态下，退出应用，或者等待一分钟后，就获取不到缓存）
                            if (!NetworkUtil.isNetworkAvailable(AppApplication.instance)) {
                                // FORCE_CACHE makes OkHttp answer an offline request from the
                                // cache, or with a 504 if nothing is cached.
                                request = request.newBuilder()
                                        .cacheControl(CacheControl.FORCE_CACHE)
                                        .build();
                            }
                            return chain.proceed(request);
                        }
                    };

                    // 指定缓存路径,缓存大小(缓存的目录，缓存大小50 * 1024 * 1024）
                    builder.cache(cache).addInterceptor(cacheInterceptor);

                    // 网络拦截器(这个就是缓存的关键，所有的请求，都会走这里）
                    Interceptor netInterceptor = new Interceptor() {
                        @NonNull
                        @Override
                        public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
                            // Runs as a network interceptor, so it edits the server response
                            // before the cache stores it; the Cache-Control set here governs what
                            // is cached. A Cache-Control header sent by the server is kept as is.
                            okhttp3.Response response = chain.proceed(chain.request());
                            //判断头是否有Cache-Control，没有就会加上
                            String cacheControl = response.header("Cache-Control");
                            if (!TextUtils.isEmpty(cacheControl)) {
                                return response;
                            }
                            okhttp3.Response newResponse;
                            if (NetworkUtil.isNetworkAvailable(AppApplication.instance)) {
                                // 有网络时,设置缓存超时时间0个小时,意思就是不读取缓存数据,只对get有用,post没有缓冲
                                CacheControl cacheControl2 = new CacheControl.Builder()
                                        .maxAge(0, TimeUnit.SECONDS)
                                        .build();
                                newResponse = response.newBuilder()
                                        //清除头信息，因为服务器如果不支持，会返回一些干扰信息，不清除下面无法生效
                                        .removeHeader("Pragma")
                                        .header("Cache-Control", cacheControl2.toString())
                                        .build();
                            } else {
                                // 无网络时，设置超时为1周,只对get有用,post没有缓冲
                                CacheControl cacheControl2 = new CacheControl.Builder()
                                        .maxStale(7, TimeUnit.DAYS)
                                        .onlyIfCached()
                                        .build();
                                // A max-stale of 7 days allows 604,800 seconds of staleness for
                                // cached copies.
                                newResponse = response.newBuilder()
                                        .header("Cache-Control", cacheControl2.toString())
                                        .removeHeader("Pragma")
                                        .build();
                            }
                            return newResponse;
                        }
                    };

                    //设置网络拦截器
                    builder.addNetworkInterceptor(netInterceptor);

                    // Overwrites Content-Type and Accept on every request, GET included.
                    // Rebuilding with the same method and body leaves the rest of the request
                    // unchanged.
                    builder.addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request origin = chain.request();
                            String method = origin.method();
                            RequestBody body = origin.body();
                            Request newRequest = origin.newBuilder()
                                    .header("Content-Type", "application/x-www-form-urlencoded")
                                    .header("Accept", "application/json")
                                    .method(method, body)
                                    .build();
                            return chain.proceed(newRequest);
                        }
                    });
                    // Runs after the cache and header interceptors in the application chain. A
                    // tagged request whose page is not alive has its call cancelled, but the
                    // request is still passed on with the header removed. An untagged request
                    // passes without any check.
                    builder.addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String key = request.header(HEADER_NAME_LIFECYCLES);
                            if (!TextUtils.isEmpty(key)) {
                                Boolean isAlive = RetrofitHandler.actLiveMap.get(key);
                                if (isAlive == null || !isAlive) {
                                    okhttp3.Call call = chain.call();
                                    call.cancel();
                                }
                            }
                            Request request1 = request.newBuilder().removeHeader(HEADER_NAME_LIFECYCLES).build();
                            return chain.proceed(request1);
                        }
                    });

                    // With the system property zhangerbao.api.base set (e.g. http://127.0.0.1:8080/),
                    // every request goes to its scheme, host and port instead of the named host.
                    String apiBase = System.getProperty("zhangerbao.api.base");
                    if (!TextUtils.isEmpty(apiBase)) {
                        // HttpUrl.get throws IllegalArgumentException for a value that is not an
                        // http or https URL, which aborts building the client.
                        HttpUrl base = HttpUrl.get(apiBase);
                        builder.addInterceptor(new Interceptor() {
                            @Override
                            public okhttp3.Response intercept(Chain chain) throws IOException {
                                Request request = chain.request();
                                HttpUrl url = request.url().newBuilder()
                                        .scheme(base.scheme())
                                        .host(base.host())
                                        .port(base.port())
                                        .build();
                                return chain.proceed(request.newBuilder().url(url).build());
                            }
                        });
                    }

                    //cookie enable
                    CookieManager cookieManager = new CookieManager();
                    // Cookies live in memory and are shared by every base URL, since there is only
                    // one client. ACCEPT_ALL stores third-party cookies as well.
                    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                    builder.cookieJar(new JavaNetCookieJar(cookieManager));

                    /**
                     * 设置超时时间，连接、读、写
                     */
                    builder.connectTimeout(15, TimeUnit.SECONDS);
                    // A SocketTimeoutException raised by these limits reaches the timeout branches
                    // of the callbacks above.
                    builder.readTimeout(20, TimeUnit.SECONDS);
                    builder.writeTimeout(20, TimeUnit.SECONDS);

                    //设置出现错误进行重新连接。
                    builder.retryOnConnectionFailure(true);

                    mOkHttpClient = builder.build();
                }
            }
        }
        return mOkHttpClient;
    }

    /**
     * Builds a new Retrofit on each call with the same converter, RxJava 3 adapter and shared
     * client. The callbackExecutor makes enqueue callbacks arrive on the main thread. Retrofit
     * requires a baseUrl with path segments to end in "/".
     */
    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
                //支持rxJava 3
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(getOkHttpClient())
                .callbackExecutor(handlerMain::post)
                .build();
    }

    /**
     * Holder for the single instance; its private constructor keeps it from being instantiated.
     */
    public static class Inner {
        private static final RetrofitHandler instance = new RetrofitHandler();

        private Inner() {
        }
    }

    /**
     * Private, so getInstance is the only source of instances.
     */
    private RetrofitHandler() {
    }
}
