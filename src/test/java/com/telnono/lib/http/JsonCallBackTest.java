/*
 * Runs JsonCallBack against a real local HTTP server that answers every request with the body held
 * in answer. Callbacks append to events when awaitEvents drains the main looper, so each test
 * asserts the exact order of success, error and finish calls, along with the dialog and toast they
 * leave.
 */
package com.telnono.lib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;
import com.telnono.common.base.HttpData;
import com.telnono.lib.base.IPresenter;
import com.telnono.lib.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonCallBackTest {
    private HttpServer server;
    private String answer;
    private String url;
    /**
     * Touched only on the test thread, where idling the main looper runs the callbacks, so a plain
     * list is enough.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Read for each request, so each test sets answer before executing; the status is
            // always 200, so a failure lives in the body's code.
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/Home/Users/userInfo";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void successHandsOnTheTypedDataWhileTheLoadingDialogShows() {
        answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"nickname\":\"Ann\",\"asset\":{\"usable\":\"12.5\"}}}";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IPresenter<Object> presenter = new IPresenter<>();
        // The presenter carries the activity, which gives the loading dialog somewhere to show.
        presenter.attachView(null, activity);

        OkGo.<HttpData<UserInfo>>get(url).tag(presenter).execute(new JsonCallBack<HttpData<UserInfo>>(presenter) {
            @Override
            public void onHTTPSuccess(HttpData<UserInfo> data) {
                // Checking the dialog here proves it is still up when success arrives; after
                // onFinish it is gone.
                events.add(data.getData().getNickname() + " " + data.getData().getAsset().getUsable()
                        + " dialog " + ShadowDialog.getLatestDialog().isShowing());
            }

            @Override
            public void onFinish() {
                // super.onFinish closes the dialog, as the check after awaitEvents shows.
                super.onFinish();
                events.add("finish");
            }
        });

        awaitEvents(2);
        assertEquals("[Ann 12.5 dialog true, finish]", events.toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failuresGoToOnErrorAndAreToastedUnlessTheCallerHandlesThem() {
        answer = "{\"code\":400,\"msg\":\"余额不足\",\"data\":null}";
        // A 400 code inside a 200 response reaches onError as a ToastException, with msg as the
        // toast; the server ignores the form parameter.
        OkGo.<HttpData>post(url).params("money", 5).execute(callback());
        awaitEvents(2);
        assertEquals("[error ToastException, finish]", events.toString());
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        // Cleared so that the null check below proves no toast follows.
        ShadowToast.reset();
        events.clear();
        // false turns off the toast; with no onFinish override, only one event is awaited.
        OkGo.<HttpData>post(url).execute(new JsonCallBack<HttpData>(false) {
            @Override
            public void onHTTPSuccess(HttpData data) {
                events.add("success");
            }

            @Override
            public void onError(Response<HttpData> response) {
                super.onError(response);
                events.add("error");
            }
        });
        awaitEvents(1);
        assertEquals("[error]", events.toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Nothing listens any more: the network error is shown too.
        server.stop(0);
        events.clear();
        OkGo.<HttpData>post(url).execute(callback());
        awaitEvents(2);
        assertEquals("[error ConnectException, finish]", events.toString());
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    private JsonCallBack<HttpData> callback() {
        // Default constructor: no presenter, and errors are toasted.
        return new JsonCallBack<HttpData>() {
            @Override
            public void onHTTPSuccess(HttpData data) {
                events.add("success");
            }

            @Override
            public void onError(Response<HttpData> response) {
                super.onError(response);
                events.add("error " + response.getException().getClass().getSimpleName());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                events.add("finish");
            }
        };
    }

    private void awaitEvents(int count) {
        long end = System.currentTimeMillis() + 10_000;
        while (events.size() < count && System.currentTimeMillis() < end) {
            // Robolectric runs main-looper tasks only when idled, so the loop idles and then
            // yields to OkGo's network thread until enough events arrive or 10 s pass.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // The timeout itself does not fail; this assertion does, listing what arrived.
        assertTrue("callbacks: " + events, events.size() >= count);
    }
}
