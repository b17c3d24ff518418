package server;

import com.google.gson.Gson;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the market feed and its socket: the USDCNY series, a random walk that moves one
 * step a second (driven by Server), kept as a history of one-second points, and the WebSocket
 * server that pushes each tick to every client that asked for prices with "get_price".
 */
class Market {

    /** One point of the series: the price set at {@code time} (ms) and the move it made. */
    static class Point {
        long time;
        double open, high, low, close;
    }

    private final ArrayDeque<Point> history = new ArrayDeque<>();
    private final Set<WebSocket> subscribers = ConcurrentHashMap.newKeySet();
    private final CountDownLatch started = new CountDownLatch(1);
    private final Random random = new Random();
    private final Gson gson = new Gson();
    private final double base, step;
    private final int keep;
    private double dayOpen, prevClose, high, low;
    private String day;
    private Exception failure;

    private final WebSocketServer socket;

    Market(int port, double price, double step, int keep) {
        socket = new Socket(new InetSocketAddress("127.0.0.1", port));
        socket.setReuseAddr(true);
        this.base = price;
        this.step = step;
        this.keep = keep;
        prevClose = price;
        long now = System.currentTimeMillis();
        for (int i = keep - 1; i >= 0; i--) {
            move(walk(), now - i * 1000L);
        }
    }

    /** Starts the socket and waits until it listens. */
    void open() throws InterruptedException {
        socket.start();
        started.await();
        if (failure != null) throw new IllegalStateException("market socket did not start", failure);
    }

    /** Next price of the walk, pulled gently back toward the starting price (none if the step is 0). */
    private double walk() {
        double last = history.isEmpty() ? base : history.getLast().close;
        if (step == 0) return last;
        return last + random.nextGaussian() * step + (base - last) * 0.01;
    }

    private void move(double price, long time) {
        price = Math.round(price * 100000) / 100000.0;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
        Point p = new Point();
        p.time = time;
        p.open = history.isEmpty() ? price : history.getLast().close;
        p.close = price;
        p.high = Math.max(p.open, price);
        p.low = Math.min(p.open, price);
        if (!today.equals(day)) {
            if (day != null) prevClose = p.open;
            day = today;
            dayOpen = high = low = price;
        }
        high = Math.max(high, price);
        low = Math.min(low, price);
        history.addLast(p);
        while (history.size() > keep) history.removeFirst();
    }

    /** One step of the walk (or a move to the given price) and a push of the new tick. */
    void tick(Double price) {
        String json;
        synchronized (this) {
            move(price == null ? walk() : price, System.currentTimeMillis());
            json = tickJson();
        }
        for (WebSocket s : subscribers) {
            if (s.isOpen()) s.send(json);
        }
    }

    int port() {
        return socket.getPort();
    }

    void close() throws InterruptedException {
        socket.stop(1000);
    }

    synchronized double price() {
        return history.getLast().close;
    }

    /** The price in force at the given time (ms): that of the last point set at or before it. */
    synchronized double priceAt(long time) {
        Iterator<Point> it = history.descendingIterator();
        Point p = null;
        while (it.hasNext()) {
            p = it.next();
            if (p.time <= time) break;
        }
        return p.close;
    }

    /** The kept points, newest first, as the chart reads them. */
    synchronized List<Map<String, Object>> points() {
        List<Map<String, Object>> list = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Iterator<Point> it = history.descendingIterator();
        while (it.hasNext()) {
            Point p = it.next();
            list.add(Model.map("code", "USDCNY", "timestamp", f.format(new Date(p.time)), "open", p.open,
                    "high", p.high, "low", p.low, "close", p.close, "price", p.close));
        }
        return list;
    }

    private synchronized String tickJson() {
        Point p = history.getLast();
        double change = p.close - prevClose;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "USDCNY");
        m.put("price", f5(p.close));
        m.put("change", f5(change));
        m.put("changeRate", String.format(Locale.ROOT, "%.2f%%", change / prevClose * 100));
        m.put("high", f5(high));
        m.put("low", f5(low));
        m.put("open", f5(dayOpen));
        m.put("prevClose", f5(prevClose));
        m.put("close", f5(p.close));
        m.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(p.time)));
        m.put("time", new SimpleDateFormat("HH:mm:ss").format(new Date(p.time)));
        m.put("isUp", change >= 0);
        return gson.toJson(m);
    }

    private static String f5(double d) {
        return String.format(Locale.ROOT, "%.5f", d);
    }

    /** The market socket: pushes ticks to the clients that sent "get_price". */
    private class Socket extends WebSocketServer {

        Socket(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            subscribers.remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            if (message.contains("get_price")) {
                subscribers.add(conn);
                conn.send(tickJson());
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            } else {
                ex.printStackTrace();
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
