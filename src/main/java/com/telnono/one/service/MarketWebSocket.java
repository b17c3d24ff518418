/*
 * Keeps one market connection alive. The constructor and each reconnect build a fresh client in
 * connect, whose callbacks log, send the request and pass text on, and onClose schedules the next
 * connect on a short-lived thread. The closed flag, set only by closeWebSocket, ends that loop,
 * and connect and closeWebSocket share the object lock, so a late reconnect cannot open a client
 * after closing.
 */
package com.telnono.one.service;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.extensions.IExtension;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.protocols.Protocol;

import java.net.URI;
import java.util.Collections;

/**
 * The market price socket. It connects as soon as it is made, sends the request message once the
 * connection is open and hands every text message to the listener. A connection that fails or
 * drops is opened again after a short wait, until closeWebSocket ends it for good.
 */
public class MarketWebSocket {
    private static final String TAG = "MarketWebSocket";
    /** Wait before a failed or dropped connection is opened again. */
    private static final long RECONNECT_DELAY = 3000;

    private final URI uri;
    private final String protocol;
    private final String message;
    /**
     * Volatile because the caller sets these while the socket thread and the reconnect threads
     * read them.
     */
    private volatile OnMessageListener listener;
    private volatile boolean logEnable;
    private volatile boolean closed;
    /**
     * Only read or replaced inside the synchronized methods; never null after the constructor,
     * since closed is still false while the first connect runs.
     */
    private WebSocketClient client;

    /**
     * @param url      the socket address, e.g. "ws://host:port/"; the setting telnono.market (a
     *                 system property) replaces it when given
     * @param protocol the sub-protocol asked of the server; "" asks for none
     * @param message  the text sent each time the connection opens
     */
    public MarketWebSocket(String url, String protocol, String message) {
        this.uri = URI.create(System.getProperty("telnono.market", url));
        this.protocol = protocol;
        this.message = message;
        // Connecting here means text can arrive before setListener is called; those messages reach
        // no listener.
        connect();
    }

    public void setListener(OnMessageListener listener) {
        this.listener = listener;
    }

    /**
     * Logs what is sent and received, and each open, close and error.
     */
    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    /**
     * Closes the connection and stops reconnecting.
     */
    public synchronized void closeWebSocket() {
        // Set before closing, because the onClose that this close triggers calls reconnectLater,
        // which then sees closed and stops.
        closed = true;
        client.close();
    }

    private synchronized void connect() {
        if (closed) {
            return;
        }
        // A new client for each attempt, since a Java-WebSocket client can connect only once.
        client = new WebSocketClient(uri, new Draft_6455(Collections.<IExtension>emptyList(),
                Collections.<IProtocol>singletonList(new Protocol(protocol)))) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                log("open " + uri + ", send " + message);
                // Sent on every open, so each reconnect repeats the request.
                send(message);
            }

            @Override
            public void onMessage(String text) {
                log("receive " + text);
                // Read once into a local, so a concurrent setListener(null) cannot clear it
                // between the check and the call.
                OnMessageListener l = listener;
                if (l != null) {
                    l.onMessage(text);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                log("close " + code + " " + reason);
                reconnectLater();
            }

            @Override
            public void onError(Exception e) {
                // Only logs; reconnecting is left to onClose.
                log("error " + e);
            }
        };
        client.connect();
    }

    /** Runs off the socket's own thread, which may not start a new connection itself. */
    private void reconnectLater() {
        if (closed) {
            return;
        }
        new Thread(() -> {
            try {
                Thread.sleep(RECONNECT_DELAY);
            } catch (InterruptedException e) {
                // An interrupted wait abandons this attempt, and nothing schedules another.
                return;
            }
            // connect checks closed again under the lock, which covers a close made during the
            // 3000 ms wait.
            connect();
        }, TAG).start();
    }

    private void log(String text) {
        if (logEnable) {
            Log.d(TAG, text);
        }
    }

    /**
     * Receives each text message from the socket, on the socket's thread.
     */
    public interface OnMessageListener {
        void onMessage(String message);
    }
}
