/*
 * Holds the server hosts and the endpoint paths that the HTTP layer uses, all as compile-time
 * constants. BASE_URL and BASE_IMG_URL are hosts with no trailing slash, and every other string is
 * a path that begins with a slash. Plain concatenation of a host and a path therefore yields
 * exactly one separator. OK holds the standard HTTP success status code.
 */
package com.telnono.one.http;

public class HttpConfig {
    /**
     * Main API host; adding a trailing slash here would double the slash in every joined URL.
     */
    public static final String BASE_URL = "https://www.app-host.example";

    /**
     * The numeric HTTP status for success, 200.
     */
    public static final int OK = 200;
    /**
     * Separate host for images, distinct from BASE_URL.
     */
    public static final String BASE_IMG_URL = "http://img-host.example";
    /**
     * Paths are grouped by the controller segment after /Home: Users, Order, Asset, Share,
     * Recharge, Version and Pay. Ajax, used by K, is the only other /Home controller.
     */
    public static final String LOGIN = "/Home/Users/user_login";
    public static final String REGISTER = "/Home/Users/register";
    public static final String SEND_CODE = "/Home/Users/send_sms";
    public static final String FORGET_LOGIN = "/Home/Users/forget_owd";
    public static final String RESET_LOGIN = "/Home/Users/reset_opwd";
    public static final String SET_PAY_PWD = "/Home/Users/reset_tpwd";
    public static final String TEAM_DENGJI = "/Home/Users/get_dengji";
    public static final String LEVEL_LIST = "/Home/Users/dengji_info";
    public static final String GONGGAO_LIST = "/Home/Users/notice_list";
    public static final String CHANGE_UPIC = "/Home/Users/change_upic";
    public static final String CHANGE_NICKNAME = "/Home/Users/change_nickname";
    /**
     * Name kept as it stands; it is the only path under the Ajax controller.
     */
    public static final String K = "/Home/Ajax/index";
    public static final String NEW_ORDERS = "/Home/Order/newOrders";
    public static final String BUY = "/Home/Order/add_order";
    public static final String POSITION_RECORD = "/Home/Order/positions";
    public static final String GET_MONEYS = "/Home/Order/getMarginAmount";
    /**
     * LAST_ORDER and NEXT_ORDER are sibling paths under the Order controller.
     */
    public static final String LAST_ORDER = "/Home/Order/lastOrder";
    public static final String NEXT_ORDER = "/Home/Order/nextOrder";

    public static final String HISTORY_RECORD = "/Home/Order/trans";

    public static final String INVITE = "/Home/Users/link";
    public static final String ASSET_RECORD = "/Home/Asset/re_asset";

    public static final String TODAY_DIVIDEND = "/Home/Share/todayDividendt";
    public static final String HISTORY_DIVIDEND = "/Home/Share/historicalDividendt";
    public static final String GOUHUI_RECORD = "/Home/Asset/rechargeOrder";
    public static final String TRANSFER_IN = "/Home/Share/transferIn";
    public static final String GOUHUI = "/Home/Asset/withdraw";
    public static final String JIEHUI_RECORD = "/Home/Asset/withdrawOrder";

    public static final String COMPANY_BANK = "/Home/Recharge/companyBank";
    public static final String RECHARGE_INFO = "/Home/Recharge/rechargeInfo";
    public static final String CREATE_RECHARGE = "/Home/Recharge/createRechargeOrder";
    public static final String TRANSFER_OUT = "/Home/Share/transferOut";
    //首页个人信息
    public static final String USER_INFO = "/Home/Users/userInfo";
    public static final String AGREE = "/Home/Users/get_agree";

    public static final String CHECK_VERSION = "/Home/Version/check_version";
    public static final String ORDER_MSG = "/Home/Order/inquireOrder";

    public static final String BANKER_INFO = "/Home/Share/shareInfo";

    //弹窗
    public static final String TAN_CHUANG = "/Home/Users/getArticle";

    public static final String SEVEN_LEVEL = "/Home/Version/getCommissionRatio";//7级返点

    public static final String TONGDAO = "/Home/Pay/payment";

    public static final String ADD_BANK = "/Home/Users/setBank";
    public static final String ADD_ALIPAY = "/Home/Users/setAlipay";

    public static final String MUSIC = "/Home/Users/getBgMusic";

    public static final String PROXY_INFO = "/Home/Asset/caiwu_ladder";

    public static final String NEW_PROFIT = "/Home/Order/newProfit";

    public static final String NOTICE = "/Home/Users/notice";

    /**
     * The only path written in lowercase and outside the /Home controllers listed above; keep the
     * casing exactly as spelled, since a server with case-sensitive routing will match it
     * literally.
     */
    public static final String Verify_FISRT = "/home/qbw/set_sm";//实名认证



}
