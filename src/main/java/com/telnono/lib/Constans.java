/*
 * Shared string keys and fixed code values used across the app, so the writer and the reader of a
 * keyed value use one constant. Most entries are key names; a few, like the jump, payment and
 * trade codes, are values compared against data.
 */
package com.telnono.lib;

public class Constans {

    public final static String USER_ID = "userId";
    public final static String PHONE = "phone";
    public static final String ACCOUNT = "account";
    public static final String ORDER_NUM = "orderNum";
    public static final String IS_AREA = "isArea";
    /**
     * PAY_EDIT_TYPE, LOGIN_TYPE and PAY_TYPE hold 2, 0 and 1, and their notes say they mark which
     * flow led here, so their values must stay distinct.
     */
    public static final String PAY_EDIT_TYPE = "2";//修改支付
    public static final String LOGIN_TYPE = "0";//登录跳转区别是注册跳转修改支付
    public static final String PAY_TYPE = "1";//注册修改支付
    /**
     * These payment type strings 1, 2 and 3 reuse the text of BUY_UP and BUY_DOWN, so a value
     * alone does not say which set it belongs to.
     */
    public static final String GOUHUI_WECHAT = "1";//钩汇支付类型
    public static final String GOU_HUI_ALIPAY = "2";//钩汇支付类型
    public static final String GOUHUI_BANK = "3";//钩汇支付类型
    public static final String BANK="bank ";
    public static final String ALIPAY="alipay";
    public final static String BUY_UP = "1";
    public final static String BUY_DOWN = "2";
    /**
     * CHANGE_TYPE and TYPE both hold type, so using both in one keyed store writes a single slot.
     */
    public final static String CHANGE_TYPE = "type";
    public static final String TYPE = "type";
    public static final String USABLEFUND = "usableFund";
    public static final String TIME_CYCLE = "timeCycle";
    public static final String INIT_POS = "initPos";
    public static final String IS_CANDLE = "isCandle";
    /**
     * Not final, so any code can reassign it and every later reader sees the change;
     * SP_REALNAME_STATUS and its HIGH variant below are mutable in the same way.
     */
    public static String INTENT_NOTICE_ID = "intent_notice_id";
    public static final String SPREAD_TYPE = "spread_type";
    public static final String FABITYPE = "fabiType";
    public static final String IS_WITHDRAW = "isWithDraw";
    public static final String IS_SLIDE = "isSlide";
    public static final String IS_ADD = "isAdd";
    public static final String FABIMERCHANTTYPE = "fabiMerchantType";
    public static final String PAY_ID = "payId";
    public static final String SPREAD_TYPE_ID = "spread_type_id";

    public static String SP_REALNAME_STATUS = "SP_REALNAME_STATUS";
    public static String SP_REALNAME_STATUS_HIGH = "SP_REALNAME_STATUS_HIGH";

    public static final String DIVIDEND_TODY = "dividend_today";
    public static final String DIVIDEND_HISTORY = "dividend_history";
    public static final String POLL_ID = "poll_id";
    public final static String HEAD = "head";
    public final static String NO_FIVE_PUSH = "vb_ticke_chanKey";
    public final static String FIVE_PUSH = "vb_depth_chanKey";
    public static final String TIME = "time";

    public static final String URL = "url";
    public static final String CODE = "code";
    public static final String MONEY = "money";
    public static final String ENTRUST_NUM = "entrustNum";
    public static final String GOOD_TYPE = "goodType";
    public static final String TRANSFER_IN = "transfer_in";
    public static final String TRANSFER_OUT = "transfer_out";
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String GOU_HUI = "gouhui";
    public static final String JIE_HUI = "jiehui";
    /**
     * SELL and BUY are ints while BUY_UP and BUY_DOWN are strings, so the two pairs cannot be
     * compared directly.
     */
    public static final int SELL = 1;
    public static final int BUY = 0;
    public static final String FENGHUANGBI = "fenghangbi";
    public static final String ORDER_ID = "order_id";
    public static final String ID = "id";
    /**
     * The four state codes run consecutively from 1 to 4.
     */
    public static final int DRAGON_YUE = 1;
    public static final int DRAGON_WAIT = 2;
    public static final int DRAGON_START = 3;
    public static final int DRAGON_OVER = 4;

    //设置
    public static final String POS = "pos";
    public static final String IS_BUY = "isBuy";

    //收获地址
    public static final String ADR_TYPE = "add_type";
    /**
     * ADR_TYPE just above holds add_type rather than the adr_ prefix of the other address keys, so
     * a search for adr_ misses it.
     */
    public static final String ADR_DETAIL = "adr_detail";
    public static final String ADR_ID = "adr_id";
    public static final String ADR_NAME = "adr_name";
    public static final String ADR_TEL = "adr_tel";
    public static final String ADR_PROVICE = "adr_provice";
    public static final String ADR_CITY = "adr_city";
    public static final String ADR_AREA = "adr_area";


}
