package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;

/**
 * Stand-in for OkGo's Request (com.lzy.okgo): a request being built, with its URL, parameters and tag. execute
 * sends it through OkGo's OkHttp client with the common headers, converts the answer on OkHttp's thread and calls
 * the callback on the main thread. As in OkGo, HTTP 404 and 5xx answers go to onError unread.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    /** Values are Strings, or Files in a POST. */
    protected final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The OkHttp request for the URL and the parameters. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(Callback<T> callback) {
        okhttp3.Request.Builder builder = generateRequest().tag(tag);
        // Only OkGo's common headers are added here; OkGo itself also adds its common params to
        // every request.
        OkGo.getInstance().getCommonHeaders().headersMap.forEach(builder::header);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart(this));
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A timed-out call goes straight to onError here, while OkGo first retries a
                // timed-out call up to its retry count.
                deliver(call, Response.error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                try (raw) {
                    if (raw.code() == 404 || raw.code() >= 500) {
                        throw new IOException("HTTP " + raw.code() + " " + raw.message());
                    }
                    response = Response.success(callback.convertResponse(raw));
                } catch (Throwable t) {
                    response = Response.error(t);
                }
                deliver(call, response);
            }

            private void deliver(Call call, Response<T> response) {
                main.post(() -> {
                    if (call.isCanceled()) {
                        return;
                    }
                    if (response.getException() == null) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
