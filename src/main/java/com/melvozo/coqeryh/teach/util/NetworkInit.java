/*
 * Sets up RxHttp with an OkHttp client that keeps cookies on disk and has 10-second connect, read
 * and write timeouts. It also turns on a disk response cache, with both stores in the app's
 * external cache directory.
 */
package com.melvozo.coqeryh.teach.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class NetworkInit {

    public static void init(Application app) {
        //缓存 cookie
        File cacheDir = new File(app.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

// 初始化RxHttp
        RxHttp.init(httpClient);
        RxHttp.setDebug(true, true);

        // Cache capped at 100,000 bytes. Requests go to the network and read the cache only when
        // the network request fails.
        RxHttpPlugins.setCache(new File(app.getExternalCacheDir(), "RxHttpCache"), 100 * 1000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Leaves a query parameter named time out of the cache key.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
