package com.melvozo.coqeryh.teach.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.f.i.p;

import okhttp3.OkHttpClient;

public class NetworkInit {

    static {
        new OkHttpClient.Builder().build();
    }


    /**
     * Call once with the application before any request goes out through RxHttp.
     */
    public static void init(Application app) {
        //缓存 cookie
        File cacheDir = new File(app.getExternalCacheDir(), "RxHttpCookie");
        // One shared client: cookies persist under RxHttpCookie in the external cache directory,
        // and connect, read and write each time out after 10 seconds.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .cookieJar(new k.f.e.a(cacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

// 初始化RxHttp
        p.m(httpClient);
        p.p(true, true);

        k.e_2.h(new File(app.getExternalCacheDir(), "RxHttpCache"), 100 * 1000L, k.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        k.e_2.j("time");
    }
}
