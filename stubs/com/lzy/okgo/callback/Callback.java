package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Stand-in for OkGo's Callback (com.lzy.okgo): convertResponse runs on OkHttp's thread, the others on the main
 * thread; onFinish follows both onSuccess and onError.
 */
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Turns the HTTP answer into the body; what it throws goes to onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
