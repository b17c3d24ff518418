/*
 * Central list of string path constants, each shaped as /group/name, so code that links screens
 * refers to one shared name instead of retyping the path. The first segment groups the entries
 * (app, bibi, level, fabi, zixun, mine) and the second names the destination inside that group.
 * All values here are distinct; a new entry should keep the two-segment form and must not repeat
 * an existing string, because two constants with one value would point at the same target.
 */
package com.telnono.lib;

public class RConfig {
    /*----APP-----------*/
    public static final String APP_GONGGAO_LIST = "/app/gonggaoList";
    /**
     * Entries in the app group; constants whose value's last segment begins with fragment carry
     * FRAGMENT in their names, the rest such as /app/login do not.
     */
    public static final String APP_MARKET_NEW = "/app/marketNew";
    public static final String APP_HANGQING = "/app/hangqing";
    public static final String APP_MSG = "/app/msg";
    public static final String APP_MAIN = "/app/main";
    public static final String APP_FRAGMENT_DEEPTH = "/app/fragmentDeepth";
    public static final String APP_FRAGMENT_CHART = "/app/fragmentChart";
    public static final String APP_FRAGMENT_TRADE = "/app/fragmentTrade";
    public static final String APP_FRAGMENT_FIVE = "/app/fragmentFive";
    public static final String APP_FRAGMENT_FINANCE = "/app/fragmentFinance";
    public static final String APP_FRAGMENT_SUMMARY = "/app/fragmentSummary";
    public static final String APP_FRAGMENT_PROFILE = "/app/fragmentProfile";
    public static final String APP_FRAGMENT_ZIXUN_LIST = "/app/fragmentZixunList";
    public static final String APP_FRAGMENT_ZIXUN = "/app/fragmentZixun";
    public static final String APP_FRAGMENT_GUIDE_LIST = "/app/fragmentGuideList";
    public static final String APP_FRAGMENT_RECHARGE_AND_WITHDRAW = "/app/fragmentRechargeAndWithdraw";
    public static final String APP_FRAGMENT_FINANCE_RECORD = "/app/fragmentFinanceRecord";

    public static final String APP_FRAGMENT_COIN_LIST = "/app/fragmentCoinList";

    /**
     * APP_LOGIN and MINE_LOGIN share the last segment login but sit in different groups, so they
     * are two separate paths.
     */
    public static final String APP_LOGIN = "/app/login";
    public static final String APP_REGISTER = "/app/register";
    public static final String APP_REGISTER_NEXT = "/app/registerNext";
    public static final String APP_GUIDE_WEB = "/app/guideWeb";
    /**
     * The constant name ends in WEBVIEW while the value ends in bannerWeb; lookups go by the
     * value, which any matching registration must use.
     */
    public static final String APP_BANNER_WEBVIEW = "/app/bannerWeb";
    public static final String APP_SELF_CHOOSE = "/app/selfChoose";
    public static final String APP_PWD_FORGET = "/app/pwdForget";
    /**
     * The value /app/financeRecord differs from /app/fragmentFinanceRecord above only by the
     * fragment prefix, so swapping the two constants compiles yet reaches another destination.
     */
    public static final String APP_FINANCE_RECORD = "/app/financeRecord";
    public static final String APP_MSG_DETAIL = "/app/msgDetail";
    public static final String APP_MSG_CENTER = "/app/msgCenter";
    public static final String APP_SY_RECORD = "/app/syRecord";
    public static final String APP_MARKET = "/app/market";
    public static final String APP_MINING = "/app/mining";


    /**
     * Set apart from the list above only by blank lines; grouping in this class follows the
     * value's first segment, not position in the file.
     */
    public static final String APP_RECHARGE = "/app/recharge";
    public static final String APP_WITHDRAW = "/app/withdraw";

    /*---Bibi----*/
    public static final String BIBI_FRAGMENT_SLIDE = "/bibi/fragmentSlide";
    /**
     * The bibi, level and fabi groups each have a fragmentBuyAndSell entry, and bibi and level
     * both have fragmentMain and fragmentSlide; only the first segment tells these paths apart.
     */
    public static final String BIBI_FRAGMENT_BUY_AND_SELL = "/bibi/fragmentBuyAndSell";
    public static final String BIBI_FRAGMENT_CURRENT_ENTRUST = "/bibi/fragmentCurrentEntrust";
    public static final String BIBI_FRAGMENT_MAIN = "/bibi/fragmentMain";
    public static final String BIBI_All_ENTRUST = "/bibi/allEntrust";
    public static final String BIBI_HISTORY_ENTRUST = "/bibi/historyEntrust";
    public static final String BIBI_SLIDE = "/bibi/slide";

    /*---Level----*/
    public static final String LEVEL_SLIDE = "/level/slide";
    /**
     * LEVEL_SLIDE and LEVEL_FRAGMENT_SLIDE are different paths, /level/slide and
     * /level/fragmentSlide, mirroring the BIBI_SLIDE and BIBI_FRAGMENT_SLIDE pair.
     */
    public static final String LEVEL_TRADE = "/level/trade";
    public static final String LEVEL_FRAGMENT_MAIN = "/level/fragmentMain";
    public static final String LEVEL_FRAGMENT_SLIDE = "/level/fragmentSlide";
    public static final String LEVEL_FRAGMENT_BUY_AND_SELL = "/level/fragmentBuyAndSell";
    public static final String LEVEL_FRAGMENT_HOLDER = "/level/fragmentHolder";
    public static final String LEVEL_FRAGMENT_CURRENT_HOLDER = "/level/fragmentCurrentHolder";
    public static final String LEVEL_FRAGMENT_ENTRUST = "/level/fragmentEntrust";
    public static final String LEVEL_FRAGMENT_DEAL = "/level/fragmentDeal";
    public static final String LEVEL_FRAGMENT_FIVE = "/level/fragmentFive";

    /*---FABI----*/
    public static final String FABI_FRAGMENT = "/fabi/fragmentMain";
    /**
     * FABI_FRAGMENT above maps to /fabi/fragmentMain although its name has no MAIN suffix, and
     * this constant's value drops the word market from its name.
     */
    public static final String FABI_FRAGMENT_MARKET_BUY_AND_SELL = "/fabi/fragmentBuyAndSell";
    public static final String FABI_FRAGMENT_ORDER_RECORD = "/fabi/fragmentOrderRecord";
    public static final String FABI_PUBLISH = "/fabi/publish";
    public static final String FABI_ORDER_RECORD = "/fabi/orderRecord";
    public static final String FABI_BUY_AND_SELL = "/fabi/buyAndSell";
    public static final String FABI_ORDER_DETAIL = "/fabi/orderDetail";

    /*---zixun----*/
    public static final String ZIXUN_FRAGMENT_MAIN = "/zixun/fragmentMain";
    /**
     * GONGGAO_ACTIVITY_MAIN and GONGGAO_DETAIL live in the zixun group despite their different
     * name prefix.
     */
    public static final String GONGGAO_ACTIVITY_MAIN = "/zixun/gonggao";
    public static final String GONGGAO_DETAIL = "/zixun/gongGaoDetail";

    //----mine
    public static final String MINE_LOGIN = "/mine/login";
    /**
     * Entries in the mine group; several repeat a last segment from the app group, such as login,
     * register, recharge and pwdForget, yet remain separate paths.
     */
    public static final String MINE_RECHARGE = "/mine/recharge";
    public static final String MINE_RECHARGE_MINING = "/mine/rechargeMining";
    public static final String MINE_SHARE_MINING = "/mine/shareMining";
    public static final String MIME_WITHDRAW = "/mine/withdraw";
    public static final String MINE_REGISTER = "/mine/register";
    public static final String MINE_COMMISSION = "/mine/commission";
    public static final String MINE_ABOUT_US = "/mine/aboutUs";
    public static final String MINE_CODE_CHECK = "/mine/codeCheck";
    public static final String MINE_MY_CLIENT = "/mine/myClient";
    public static final String MINE_PERSON_CENTER = "/mine/personCenter";
    public static final String MINE_PWD_CHANGE = "/mine/pwdChange";
    public static final String MINE_PWD_FORGET = "/mine/pwdForget";
    /**
     * The value is /mine/chrome; it drops the verification part of the constant name.
     */
    public static final String MINE_CHROME_VERIFICATION = "/mine/chrome";
    public static final String MINE_CERTIFICATION = "/mine/certification";
    public static final String MINE_SETTING = "/mine/setting";
    public static final String MINE_FRAGMENT_MAIN = "/mine/fragmentMain";
    public static final String MINE_FRAGMENT_ASSET_RECORD = "/mine/fragmentAssetRecord";
    public static final String MINE_FRAGMENT_OTHER_RECORD = "/mine/fragmentOtherRecord";
    public static final String MINE_CONTANCT_US = "/mine/contanctUs";
    public static final String MINE_YJFK_US = "/mine/yjfkUs";
    public static final String MINE_SECURITY = "/mine/security";
    public static final String MINE_VERFICATION_JUNIOR = "/mine/verificationJunior";
    public static final String MINE_VERFICATION_HIGH = "/mine/verificationHigh";
    public static final String MINE_VERIFY_HOME = "/mine/verifyHome";
    public static final String MINE_PWD_RESET = "/mine/pwdReset";
    public static final String MINE_BIND_MOBILE = "/mine/bindMobile";
    public static final String MINE_UNBIND_MOBILE = "/mine/unbindMobile";
    public static final String MINE_BIND_EMAIL = "/mine/bindEmail";
    /**
     * The value unbindeamil is matched character for character, so it should be reused through
     * this constant rather than retyped.
     */
    public static final String MINE_UNBIND_EMAIL = "/mine/unbindeamil";
    public static final String MINE_PAY_TYPE_UPDATE = "/mine/payTypeUpdate";
    public static final String MINE_COMMON_DETAIL = "/mine/commonDetail";
    public static final String MINE_SECURITY_CENTER = "/mine/securityCenter";
    public static final String MINE_VERIFICATION_MENU = "/mine/verificationMenu";
    public static final String MINE_ASSERT_RECORD = "/mine/assertRecord";
    public static final String MINE_ASSETS = "/mine/assets";
    public static final String MINE_APPLY_SHOP = "/mine/applyShop";
    public static final String MINE_SHOP_SUCCESS = "/mine/shopSuccess";
    public static final String MINE_APPLY_AGENT = "/mine/applyAgent";
    public static final String MINE_AGENT_MANAGER = "/mine/agentManager";
    public static final String MINE_WALLET_ADDRESS_MANAGER = "/mine/walletAddressManager";
    public static final String MINE_WALLET_ADDRESS_ADD = "/mine/walletAddressAdd";
    public static final String MINE_SPREAD = "/mine/spread";
    public static final String MINE_SET_PAY_PWD = "/mine/setPayPwd";
    /**
     * MINE_WEB and MINE_WEBVIEW are two different paths, /mine/web and /mine/webview, and both
     * differ from /app/bannerWeb and /app/guideWeb.
     */
    public static final String MINE_WEB = "/mine/web";
    public static final String MINE_WEBVIEW = "/mine/webview";
}
