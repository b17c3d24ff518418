/*
 * Fixed server addresses and numeric codes for network calls: request paths are appended to
 * BASE_URL, and the ws constants give socket endpoints.
 */
package com.telnono.lib;

public class BaseHttpConfig {
    /**
     * Has no trailing slash, because callers append paths that already start with one.
     */
    public static final String BASE_URL = "http://www.app-server.example";

    public static final int OK = 200;

    public static final String BASE_IMG_URL = "http://img.app-server.example";//图片基准url
    public static final String WS_BASE_URL = "ws://203.0.113.10:9502/";
    public static final String WS_FIVE_BASE_URL = "ws://7273.ws-server.example";
    public static final String WS_FIVE_DEEP_BASE_URL = "ws://7274.ws-server.example";
    public static final String WS_FIVE_TRADE_BASE_URL = "ws://7275.ws-server.example";

    public static final int CODE_REGISTER = 1;
    public static final int CODE_RESET = 2;
    public static final int CODE_PAY = 3;

    public static final String KEFU = "https://support.app-server.example/kefu";
}
