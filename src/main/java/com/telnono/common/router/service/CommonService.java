package com.telnono.common.router.service;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.lzy.okgo.OkGo;
import com.telnono.common.base.App;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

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
        App.INSTANCE = (Application) context.getApplicationContext();
    }

    /**
     * Builds the HTTP client that every OkGo request goes through; isDebug logs each request.
     */
    public void initOkGoHttp(Application application, boolean isDebug) {
        App.INSTANCE = application;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        if (isDebug) {
            builder.addInterceptor(chain -> {
                Log.d("OkGo", chain.request().method() + " " + chain.request().url());
                return chain.proceed(chain.request());
            });
        }
        OkGo.getInstance().init(application).setOkHttpClient(builder.build());
    }
}
