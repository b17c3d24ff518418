/*
 * Builds, for each call of the app's HTTP API, an OkGo request pointed at a fixed endpoint on one
 * host, with the call's arguments attached as parameters. No method sends anything: each returns
 * an unsent GetRequest or PostRequest, and the caller adds a callback and runs it. GET methods put
 * their parameters in the query string, and POST methods put them in the form body. Each method's
 * generic return type names the bean that the response's HttpData is expected to wrap. The class
 * has no fields, so its methods share no state and can be called in any order.
 */
package com.telnono.one.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.telnono.common.base.HttpData;
import com.telnono.lib.bean.UserInfo;
import com.telnono.one.bean.AccountBean;
import com.telnono.one.bean.AgreeBean;
import com.telnono.one.bean.AssetListBean;
import com.telnono.one.bean.BankerInfoBean;
import com.telnono.one.bean.BuyOrderBean;
import com.telnono.one.bean.CompanyBankBean;
import com.telnono.one.bean.DividendListBean;
import com.telnono.one.bean.GongGaoMsgBean;
import com.telnono.one.bean.GonggaoBean;
import com.telnono.one.bean.GouhuiBean;
import com.telnono.one.bean.HistoryBean;
import com.telnono.one.bean.InviteBean;
import com.telnono.one.bean.LastestBean;
import com.telnono.one.bean.LevelBean;
import com.telnono.one.bean.ListHuiBean;
import com.telnono.one.bean.MoneyListBean;
import com.telnono.one.bean.MusicBean;
import com.telnono.one.bean.PageBean;
import com.telnono.one.bean.PositionBean;
import com.telnono.one.bean.ProxyBean;
import com.telnono.one.bean.SevenBean;
import com.telnono.one.bean.Stock;
import com.telnono.one.bean.TanChuangBean;
import com.telnono.one.bean.TeamLevelBean;
import com.telnono.one.bean.TongdaoBean;
import com.telnono.one.bean.UpdataBean;

import java.io.File;
import java.util.List;

/**
 * Holds no state and has no constructor logic, so one instance can be shared or a new one made for
 * each call without any difference in the requests it builds.
 */
public class HttpService {

    /**
     * Takes no arguments; both query parameters are fixed, so every call builds the same request.
     */
    public GetRequest<HttpData<List<Stock>>> getStockInfo() {
        return OkGo.<HttpData<List<Stock>>>get("https://www.api-host.example/Home/Ajax/index")
                .params("goodsType", "sec")
                .params("code", "USDCNY");
    }

    /**
     * The type parameter is hard-coded, so this method can only build this one kind of code
     * request; the number goes into the form unchanged.
     */
    public PostRequest<HttpData<Object>> sendCode(String phoneNum) {
        return OkGo.<HttpData<Object>>post("https://www.api-host.example/Home/Users/send_sms")
                .params("mobile", phoneNum)
                .params("type",3);
    }

    /**
     * All five strings go into the form as given; the repeated password is sent as its own field,
     * so nothing here checks that it matches, and an empty invite string is still sent.
     */
    public PostRequest<HttpData<AccountBean>> register(String phoneNum, String code,
            String psw, String repsw, String invite) {
        return OkGo.<HttpData<AccountBean>>post("https://www.api-host.example/Home/Users/register")
                .params("mobile",phoneNum)
                .params("code",code)
                .params("password",psw)
                .params("repassword",repsw)
                .params("invitation_code",invite);
    }

    public PostRequest<HttpData<AccountBean>> login(String phoneNum, String psw) {
        return OkGo.<HttpData<AccountBean>>post("https://www.api-host.example/Home/Users/user_login")
                .params("mobile",phoneNum)
                .params("password",psw);
    }

    /**
     * Identifies the user by mobile, while resetLogin identifies the user by account, yet both
     * send the new password pair and the code under the same opwd, opwd1 and code keys.
     */
    public PostRequest<HttpData> forgetLogin(String phoneNum, String code, String psw,
            String repsw) {
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Users/forget_owd")
                .params("mobile",phoneNum)
                .params("opwd",psw)
                .params("opwd1",repsw)
                .params("code",code);
    }

    /**
     * Has the same shape as forgetLogin but a different endpoint and an account key; the raw
     * HttpData type leaves the response payload untyped.
     */
    public PostRequest<HttpData> resetLogin(String account, String code, String psw,
            String repsw) {
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Users/reset_opwd")
                .params("account",account)
                .params("opwd",psw)
                .params("opwd1",repsw)
                .params("code",code);
    }

    /**
     * Matches resetLogin step for step, but sends the password pair under tpwd and tpwd1 instead
     * of opwd and opwd1.
     */
    public PostRequest<HttpData> setPayPwd(String account, String code, String psw,
            String repsw) {
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Users/reset_tpwd")
                .params("account",account)
                .params("tpwd",psw)
                .params("tpwd1",repsw)
                .params("code",code);
    }

    public GetRequest<HttpData<InviteBean>> getInvite() {
        return OkGo.get("https://www.api-host.example/Home/Users/link");
    }
    public GetRequest<HttpData<SevenBean>> getSevenLevel() {
        return OkGo.get("https://www.api-host.example/Home/Version/getCommissionRatio");
    }

    /**
     * Paging is passed as ints under p and size, and OkGo turns them into query-string text, so
     * page 2 of size 10 adds p=2 and size=10.
     */
    public GetRequest<HttpData<BankerInfoBean>> getBankInfo(int p,int size) {
        return OkGo.<HttpData<BankerInfoBean>>get("https://www.api-host.example/Home/Share/shareInfo")
                .params("p",p)
                .params("size",size);
    }

    /**
     * Sends only the password under tpwd; no amount goes with it, unlike transferIn.
     */
    public PostRequest<HttpData> transferOut(String password) {
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Share/transferOut")
                .params("tpwd",password);
    }

    /**
     * The amount travels as the caller's string, so its format (for example "100.00" against
     * "100") is passed through exactly as given.
     */
    public PostRequest<HttpData> transferIn(String money,String password) {
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Share/transferIn")
                .params("money",money)
                .params("tpwd",password);
    }

    /**
     * Paging travels in a POST form body here, while most other list methods send p and size as
     * GET query parameters.
     */
    public PostRequest<HttpData<List<GonggaoBean>>> getGonggaoList(int page,int size) {
        return OkGo.<HttpData<List<GonggaoBean>>>post("https://www.api-host.example/Home/Users/notice_list")
        .params("p",page)
        .params("size",size);
    }

    public GetRequest<HttpData<TeamLevelBean>> getTeamLevelInfo() {
        return OkGo.get("https://www.api-host.example/Home/Users/get_dengji");
    }


    /**
     * The level string is sent next to p and size; a null or empty level is passed through
     * unchanged.
     */
    public GetRequest<HttpData<List<LevelBean>>> getLevelList(int page, int size,String level) {
        return OkGo.<HttpData<List<LevelBean>>>get("https://www.api-host.example/Home/Users/dengji_info")
                .params("level",level)
                .params("p",page)
                .params("size",size);
    }


    /**
     * The caller's type string is sent under the key inc_type.
     */
    public PostRequest<HttpData<AgreeBean>> getAgree(String type) {
        return OkGo.<HttpData<AgreeBean>>post("https://www.api-host.example/Home/Users/get_agree")
        .params("inc_type",type);
    }


    public GetRequest<HttpData<UserInfo>> getUserInfo() {
        return OkGo.get("https://www.api-host.example/Home/Users/userInfo");
    }

    public GetRequest<HttpData<GongGaoMsgBean>> getGongGao(String id) {
        return OkGo.<HttpData<GongGaoMsgBean>>get("https://www.api-host.example/Home/Users/notice")
                .params("id", id);
    }

    /**
     * Unlike the other paged lists, which expect a bare List, this one expects the list wrapped in
     * a PageBean.
     */
    public GetRequest<HttpData<PageBean<AssetListBean>>> getAsssetRecord(int page, int size) {
        return OkGo.<HttpData<PageBean<AssetListBean>>>get("https://www.api-host.example/Home/Asset/re_asset")
                .params("p", page)
                .params("size", size);
    }

    /**
     * Sends only the page number and no size; historicalDividendt has the same shape on a
     * different endpoint.
     */
    public GetRequest<HttpData<List<DividendListBean>>> todayDividendt(int p) {
        return OkGo.<HttpData<List<DividendListBean>>>get("https://www.api-host.example/Home/Share/todayDividendt")
                .params("p", p);
    }
    public GetRequest<HttpData<List<DividendListBean>>> historicalDividendt(int p) {
        return OkGo.<HttpData<List<DividendListBean>>>get("https://www.api-host.example/Home/Share/historicalDividendt")
                .params("p", p);
    }

    public GetRequest<HttpData<ProxyBean>> getProxyInfo(int p, int size) {
        return OkGo.<HttpData<ProxyBean>>get("https://www.api-host.example/Home/Asset/caiwu_ladder")
                .params("p", p)
                .params("size", size);
    }

    public PostRequest<HttpData<MusicBean>> getMusic() {
        return OkGo.post("https://www.api-host.example/Home/Users/getBgMusic");
    }

    public GetRequest<HttpData<MoneyListBean>> getMoneys() {
        return OkGo.get("https://www.api-host.example/Home/Order/getMarginAmount");
    }

    /**
     * Both values stay strings, so any numeric check on the quantity must happen before this call.
     */
    public PostRequest<HttpData<BuyOrderBean>> buy(String buynum, String otype) {
        return OkGo.<HttpData<BuyOrderBean>>post("https://www.api-host.example/Home/Order/add_order")
                .params("buynum", buynum)
                .params("otype", otype);
    }

    //持仓记录
    public GetRequest<HttpData<List<PositionBean>>> getPositionRecord(int p, int size) {
        return OkGo.<HttpData<List<PositionBean>>>get("https://www.api-host.example/Home/Order/positions")
                .params("p", p)
                .params("size", size);
    }

    public GetRequest<HttpData<List<HistoryBean>>> getHistoryBean(int p, int size) {
        return OkGo.<HttpData<List<HistoryBean>>>get("https://www.api-host.example/Home/Order/trans")
                .params("p", p)
                .params("size", size);
    }

    /**
     * Uses the same endpoint as the two-argument overload and adds begin_time and end_time; the
     * time strings are sent in whatever format the caller passes.
     */
    public GetRequest<HttpData<List<HistoryBean>>> getHistoryBean(String startTime,String endTime,int p,int size) {
        return OkGo.<HttpData<List<HistoryBean>>>get("https://www.api-host.example/Home/Order/trans")
                .params("begin_time", startTime)
                .params("end_time", endTime)
                .params("p", p)
                .params("size", size);
    }

    public GetRequest<HttpData<List<LastestBean>>> getNewProfit() {
        return OkGo.get("https://www.api-host.example/Home/Order/newProfit");
    }

    public GetRequest<HttpData<List<LastestBean>>> getNewOrders() {
        return OkGo.get("https://www.api-host.example/Home/Order/newOrders");
    }

    /**
     * Sends the caller's int version and a fixed type of "1", so only the version varies between
     * calls.
     */
    public PostRequest<HttpData<UpdataBean>> checkVersion(int version) {
        return OkGo.<HttpData<UpdataBean>>post("https://www.api-host.example/Home/Version/check_version")
                .params("version", version)
                .params("type", "1");
    }

    public GetRequest<HttpData<List<String>>> getRechargeInfo() {
        return OkGo.get("https://www.api-host.example/Home/Recharge/rechargeInfo");
    }

    public PostRequest<HttpData<List<TongdaoBean>>> getTongdaos() {
        return OkGo.post("https://www.api-host.example/Home/Pay/payment");
    }

    /**
     * Uses the same endpoint as xianxiaGouhui but sends only the money and zftd fields, so the
     * body stays a plain form.
     */
    public PostRequest<HttpData<GouhuiBean>> createRechargeOrder(String money,String zftd) {
        return OkGo.<HttpData<GouhuiBean>>post("https://www.api-host.example/Home/Recharge/createRechargeOrder")
                .params("money", money)
                .params("zftd", zftd);
    }

    /**
     * Sends the page number under the key page together with size.
     */
    public GetRequest<HttpData<List<ListHuiBean>>> getGouHuiRecord(int page,int size) {
        return OkGo.<HttpData<List<ListHuiBean>>>get("https://www.api-host.example/Home/Asset/rechargeOrder")
                .params("page", page)
                .params("size", size);
    }

    public GetRequest<HttpData<List<ListHuiBean>>> getJieHuiRecord(int page,int size) {
        return OkGo.<HttpData<List<ListHuiBean>>>get("https://www.api-host.example/Home/Asset/withdrawOrder")
                .params("p", page)
                .params("size", size);
    }
    /**
     * The parameter order differs from the order the fields are sent in: username comes before
     * wechat, alipay and the bank fields. Callers must pass the arguments by position as declared,
     * or values land under the wrong keys with no error, because all nine are strings.
     */
    public PostRequest<HttpData> gouhui(String money, String tpwd, String tjId, String username, String wechat, String alipay, String bankName, String branch, String bankNums){
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Asset/withdraw")
                .params("money", money)
                .params("tpwd", tpwd)
                .params("tj_id", tjId)
                .params("wechat_nums", wechat)
                .params("alipay_nums", alipay)
                .params("username", username)
                .params("bank_name", bankName)
                .params("bank_sub_name", branch)
                .params("bank_nums", bankNums);
    }

    public PostRequest<HttpData<TanChuangBean>> getGonggao() {
        return OkGo.post("https://www.api-host.example/Home/Users/getArticle");
    }

    public PostRequest<HttpData> changeUpic(String upic) {
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Users/change_upic").params("upic", upic);
    }
    public PostRequest<HttpData> setNickName(String nickname) {
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Users/change_nickname").params("nickname", nickname);
    }


    /**
     * getLastOrder and getNextOrder both send the order number under tran_id, so each returns the
     * order next to the given one on its own endpoint.
     */
    public GetRequest<HttpData<HistoryBean>> getLastOrder(String tranNo) {
        return OkGo.<HttpData<HistoryBean>>get("https://www.api-host.example/Home/Order/lastOrder").params("tran_id", tranNo);
    }
    public GetRequest<HttpData<HistoryBean>> getNextOrder(String tranNo) {
        return OkGo.<HttpData<HistoryBean>>get("https://www.api-host.example/Home/Order/nextOrder").params("tran_id", tranNo);
    }

    /**
     * Unlike its two neighbours, this one sends the number under tran_no.
     */
    public GetRequest<HttpData<HistoryBean>> getOrder(String tranNo) {
        return OkGo.<HttpData<HistoryBean>>get("https://www.api-host.example/Home/Order/inquireOrder").params("tran_no", tranNo);
    }
    /**
     * Adding a File parameter makes OkGo send this POST as a multipart upload, so the file is
     * streamed from disk when the request runs and must still exist then.
     */
    public PostRequest<HttpData>addAlipay(String name,String account,String password,File file) {
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Users/setAlipay").params("alipay_username", name)
        .params("alipay_nums",account)
        .params("code",file)
        .params("tpwd",password);
    }

    /**
     * The six strings are sent under bank_username, bank_nums, bank_name, bank_code, bank_sub_name
     * and tpwd. The argument order (name, bankName, bankCode, branch, bankNums, password) is not
     * the order they are sent in, so a swap between the same-typed strings would not be caught.
     */
    public PostRequest<HttpData>addBank(String name,String bankName,String bankCode,String branch,String bankNums,String password) {
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Users/setBank").params("bank_username", name)
                .params("bank_nums",bankNums)
                .params("bank_name",bankName)
                .params("bank_code",bankCode)
                .params("bank_sub_name",branch)
                .params("tpwd",password);
    }

    public GetRequest<HttpData<CompanyBankBean>>getShoukuanMsg() {
        return OkGo.get("https://www.api-host.example/Home/Recharge/companyBank");
    }

    /**
     * Uses the same endpoint as createRechargeOrder but adds the payer's account details. It also
     * attaches certificateImg as a file part, which turns the body into a multipart upload;
     * channel goes under zftd and type goes under ptype.
     */
    public PostRequest<HttpData>xianxiaGouhui(String money, String channel,String type,String user_name,String alipay_nums,String bank_name,String bank_branch_name,String bank_nums,File certificateImg) {
        return OkGo.<HttpData>post("https://www.api-host.example/Home/Recharge/createRechargeOrder").params("money",money)
        .params("zftd",channel)
                .params("ptype",type)
                .params("username",user_name)
                .params("alipay_nums",alipay_nums)
                .params("bank_name",bank_name)
                .params("bank_branch_name",bank_branch_name)
                .params("bank_nums",bank_nums)
                .params("certificate_img",certificateImg);
    }
}
