package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;

/**
 * Stand-in for OkGo's GetRequest (com.lzy.okgo): a GET whose parameters go in the query string.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        params.forEach((key, value) -> query.addQueryParameter(key, (String) value));
        return new okhttp3.Request.Builder().url(query.build());
    }
}
