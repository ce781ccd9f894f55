/*
 * Keeps one lazily built Retrofit, set up with Gson conversion, RxJava 2 call adapters and
 * 20-second connect, read and write timeouts, and turns service interfaces into request proxies
 * through create.
 */
package com.branenor.jieshou.utils.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RetrofitClient: 网络请求客户端
 * 接口地址由系统属性 jieshou.baseUrl 设置，默认为本机的后台 (stubs/server)
 */
public class RetrofitClient {
    /**
     * Read once when the class loads, so setting the property afterwards has no effect.
     */
    public static final String baseUrl = System.getProperty("jieshou.baseUrl", "http://127.0.0.1:8890/");
    private static final int DEFAULT_TIMEOUT = 20;

    private static volatile RetrofitClient INSTANCE;
    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        // Double-checked locking: volatile lets the unlocked check see a fully built instance, and
        // the check inside the lock stops two racing threads from both building one.
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
