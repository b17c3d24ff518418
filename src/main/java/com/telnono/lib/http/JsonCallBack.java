/*
 * OkGo callback that decodes a JSON reply through Gson and sorts it by its result code before any
 * subclass code runs. A call passes through onStart, convertResponse, then onSuccess or onError,
 * then onFinish, so the dialog opened in onStart is closed on either path.
 */
package com.telnono.lib.http;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnono.common.base.HttpData;
import com.telnono.common.widget.MyProgressDialogs;
import com.telnono.lib.BaseHttpConfig;
import com.telnono.lib.base.IPresenter;
import com.telnono.lib.box.exception.LogoutException;
import com.telnono.lib.box.exception.ToastException;
import com.telnono.lib.router.provider.LogoutProvider;
import com.telnono.lib.util.ExceptionUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the server's HttpData envelope into T, the type argument of the subclass. Code 200 reaches
 * onHTTPSuccess; code 401 logs the user out; any other code, like a network error, ends in onError,
 * which shows its message unless showError is false (for callers that handle failures themselves).
 * With a presenter, a loading dialog shows on its activity while the request runs.
 */
public abstract class JsonCallBack<T> extends AbsCallback<T> {
    private static final int LOGGED_OUT = 401;

    private final IPresenter presenter;
    private final boolean showError;
    private MyProgressDialogs dialog;

    /**
     * Without a presenter no dialog shows; every shorter constructor defaults showError to true.
     */
    public JsonCallBack() {
        this(null, true);
    }

    public JsonCallBack(IPresenter presenter) {
        this(presenter, true);
    }

    public JsonCallBack(boolean showError) {
        this(null, showError);
    }

    public JsonCallBack(IPresenter presenter, boolean showError) {
        this.presenter = presenter;
        this.showError = showError;
    }

    public abstract void onHTTPSuccess(T data);

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (presenter != null) {
            dialog = new MyProgressDialogs(presenter.getContext());
            dialog.showDialog();
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Only the direct superclass is read, so the instance must come from a class naming a
        // concrete type: new JsonCallBack<HttpData<UserInfo>>(presenter) {...} yields
        // HttpData<UserInfo>, while a raw subclass or a subclass of a subclass fails the
        // ParameterizedType cast.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T body = new Gson().fromJson(response.body().charStream(), type);
        // T must be HttpData or a subtype, otherwise this cast throws ClassCastException.
        HttpData<?> data = (HttpData<?>) body;
        if (data.getCode() == BaseHttpConfig.OK) {
            return body;
        }
        if (data.getCode() == LOGGED_OUT) {
            // Logout is requested before throwing, and the throw still sends the call to onError
            // instead of onSuccess.
            ARouter.getInstance().navigation(LogoutProvider.class).logout(data.getMsg());
            throw new LogoutException();
        }
        // Any code other than OK or 401 ends here, so onHTTPSuccess never receives a failed
        // envelope.
        throw new ToastException(data.getMsg());
    }

    @Override
    public void onSuccess(Response<T> response) {
        onHTTPSuccess(response.body());
    }

    @Override
    public void onError(Response<T> response) {
        // When false, failures are silent here, and a subclass must override onError to react to
        // them.
        if (showError) {
            ExceptionUtil.dealException(response.getException());
        }
    }

    @Override
    public void onFinish() {
        // Null whenever there was no presenter, since onStart never built a dialog then.
        if (dialog != null) {
            dialog.closeDialog();
        }
    }
}
