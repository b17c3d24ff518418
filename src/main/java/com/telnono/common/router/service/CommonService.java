/*
 * Registers with the router as the common service. init stores the Application in App.INSTANCE,
 * and initOkGoHttp builds the shared OkHttp client that OkGo sends requests with, including
 * ImageUtil's image downloads.
 */
package com.telnono.common.router.service;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.lzy.okgo.OkGo;
import com.telnono.common.base.App;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 路由Common的Service
 */
@Route(path = "/common/service")
public class CommonService implements IProvider {
    /**
     * The router makes this provider before any other, so App.INSTANCE is set from here on.
     */
    @Override
    public void init(Context context) {
        // getApplicationContext returns the Application whatever Context the router passes in.
        App.INSTANCE = (Application) context.getApplicationContext();
    }

    /**
     * Builds the HTTP client that every OkGo request goes through; isDebug logs each request. When
     * the setting telnono.server (a system property, e.g. http://127.0.0.1:8080) is given, every
     * request goes to that server, whatever host the code names.
     */
    public void initOkGoHttp(Application application, boolean isDebug) {
        App.INSTANCE = application;
        // Connect, read and write each time out after 15 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request, so setting or clearing the property affects the next
                    // request without rebuilding the client.
                    String server = System.getProperty("telnono.server");
                    if (server != null) {
                        HttpUrl to = HttpUrl.get(server);
                        // Only scheme, host and port are replaced; path, query and headers stay as
                        // the code built them.
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                    }
                    return chain.proceed(request);
                });
        if (isDebug) {
            // Added after the rewrite interceptor, so the logged URL is the one actually sent.
            builder.addInterceptor(chain -> {
                Log.d("OkGo", chain.request().method() + " " + chain.request().url());
                return chain.proceed(chain.request());
            });
        }
        // Must run before the first OkGo request, since this is where the client is set.
        OkGo.getInstance().init(application).setOkHttpClient(builder.build());
    }
}
