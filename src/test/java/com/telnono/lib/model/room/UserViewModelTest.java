/*
 * Checks that UserViewModel keeps the user info a local HTTP server returns as one cached row,
 * writes an edit back, and empties the cache on clear. The test starts a JDK HttpServer on a free
 * port and adds an OkGo interceptor that sends every request to that server. It then builds the
 * view model on a UserRepository backed by the DAO that UserModule provides. It observes
 * getUsers() and, after each call, await spins the main looper until the last delivered list meets
 * a condition.
 */
package com.telnono.lib.model.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.dagger.module.UserModule;
import com.telnono.lib.dagger.module.UserModule_ProvideUserDaoFactory;
import com.telnono.lib.model.repository.UserRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class UserViewModelTest {
    /**
     * Created inside the test and stopped in stopServer after it.
     */
    private HttpServer server;
    /**
     * Holds the last list the observer received; the observer writes it on the main looper and
     * await reads it.
     */
    private List<UserData> rows;

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void theServersUserIsCachedAsRowOneAndChangesAreWrittenBack() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reports later.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Any request on this path gets the same body: code 200, with the mobile, nickname and
        // asset.usable the assertions below expect.
        server.createContext("/Home/Users/userInfo", exchange -> {
            byte[] body = ("{\"code\":200,\"msg\":\"ok\",\"data\":{\"mobile\":\"13800000000\",\"nickname\":\"Ann\","
                    + "\"asset\":{\"usable\":\"12.5\"}}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Every request goes to this server, whatever host the code names.
        HttpUrl local = HttpUrl.get("http://127.0.0.1:" + server.getAddress().getPort());
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url()
                        .newBuilder().scheme("http").host(local.host()).port(local.port()).build()).build()))
                .build());
        SPUtil.put("account", "A1");

        UserViewModel userViewModel = new UserViewModel(
                new UserRepository(UserModule_ProvideUserDaoFactory.provideUserDao(new UserModule())));
        // observeForever needs no lifecycle owner, so every list the LiveData posts reaches rows
        // without an activity.
        userViewModel.getUsers().observeForever(list -> rows = list);

        userViewModel.update();
        // The first update must leave exactly one row; an id of 1 shows it is the first row
        // inserted into the table.
        await(list -> list.size() == 1);
        UserData row = rows.get(0);
        assertEquals(Integer.valueOf(1), row.getId());
        assertEquals("Ann 13800000000 12.5", row.getNickname() + " " + row.getMobile() + " " + row.getUsable());

        // The row is changed in place, as the screens do, so only a new list shows it was read back.
        List<UserData> before = rows;
        row.setAlipay_nums("ann@example.com");
        userViewModel.update(row);
        await(list -> list != before && "ann@example.com".equals(list.get(0).getAlipay_nums()));
        assertEquals("Ann", rows.get(0).getNickname());

        // clear must end with the observer seeing an empty list.
        userViewModel.clear();
        await(List::isEmpty);
    }

    private void await(Predicate<List<UserData>> done) {
        // The deadline is 30 s of real time.
        long end = System.currentTimeMillis() + 30_000;
        while ((rows == null || !done.test(rows)) && System.currentTimeMillis() < end) {
            // idle runs the main-thread tasks queued so far, including LiveData deliveries; yield
            // gives background threads a turn.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // After a timeout this fails, and the message shows the last list seen.
        assertTrue("rows: " + rows, rows != null && done.test(rows));
    }
}
