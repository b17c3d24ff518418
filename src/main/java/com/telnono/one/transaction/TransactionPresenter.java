/*
 * Fetches trading data for TransactionFragment over HTTP and hands each decoded payload to a
 * matching callback on mView. Every request is tagged with this presenter and runs asynchronously
 * through a JsonCallBack whose onHTTPSuccess unwraps HttpData with getData. Only getOrder
 * overrides onError, and it retries through the shared orderTries counter.
 */
package com.telnono.one.transaction;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.BuyOrderBean;
import com.telnono.one.bean.GonggaoBean;
import com.telnono.one.bean.HistoryBean;
import com.telnono.one.bean.LastestBean;
import com.telnono.one.bean.MoneyListBean;
import com.telnono.one.bean.Stock;
import com.telnono.one.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

class TransactionPresenter extends BasePresenter<TransactionFragment> {
    /**
     * Counts consecutive failures of getOrder. It is reset to 0 on success or after the last
     * retry, so each new run starts from zero.
     */
    private int orderTries;

    public void getStockInfo() {


        httpService.getStockInfo().tag(this).execute(new JsonCallBack<HttpData<List<Stock>>>() {
            @Override
            public void onHTTPSuccess(HttpData<List<Stock>> data) {

            }
        });

    }

    public void getMoneys(final String buyType) {
        // buyType is captured and passed back with the result, so the view knows which buy the
        // money list answers.
        httpService.getMoneys().tag(this).execute(new JsonCallBack<HttpData<MoneyListBean>>(this) {
            @Override
            public void onHTTPSuccess(HttpData<MoneyListBean> data) {
                mView.getMoneyOK(data.getData(), buyType);
            }
        });
    }

    public void buy(String stock_sn, String moneyType) {
        // On success the view is updated first and the toast is shown after it; neither happens on
        // failure.
        httpService.buy(stock_sn, moneyType).tag(this).execute(new JsonCallBack<HttpData<BuyOrderBean>>() {
            @Override
            public void onHTTPSuccess(HttpData<BuyOrderBean> data) {
                mView.buyOK(data.getData());
                ToastUtils.show("下单成功");
            }
        });
    }

    public void getNewProfit() {
        // getNewProfit and getNewOrders both report through getLastestOK, so the callback alone
        // does not tell the view which list it received.
        httpService.getNewProfit().tag(this).execute(new JsonCallBack<HttpData<List<LastestBean>>>() {
            @Override
            public void onHTTPSuccess(HttpData<List<LastestBean>> data) {
                mView.getLastestOK(data.getData());
            }
        });
    }

    public void getNewOrders() {
        httpService.getNewOrders().tag(this).execute(new JsonCallBack<HttpData<List<LastestBean>>>() {
            @Override
            public void onHTTPSuccess(HttpData<List<LastestBean>> data) {
                mView.getLastestOK(data.getData());
            }

        });
    }

    public void getGonggao() {
        // Uses the fixed arguments 1 and 10, so every call asks for the same list.
        httpService.getGonggaoList(1, 10).tag(this).execute(new JsonCallBack<HttpData<List<GonggaoBean>>>() {
            @Override
            public void onHTTPSuccess(HttpData<List<GonggaoBean>> data) {
                mView.getGonggaoOK(data.getData());
            }

        });
    }

    public void getLastOrder(String holdNo) {
        // getLastOrder and getNextOrder both deliver through getOrderOK, while getOrder uses
        // getOrderMsgOK.
        httpService.getLastOrder(holdNo).tag(this).execute(new JsonCallBack<HttpData<HistoryBean>>(this) {
            @Override
            public void onHTTPSuccess(HttpData<HistoryBean> data) {
                mView.getOrderOK(data.getData());
            }
        });
    }

    public void getNextOrder(String holdNo) {
        httpService.getNextOrder(holdNo).tag(this).execute(new JsonCallBack<HttpData<HistoryBean>>(this) {
            @Override
            public void onHTTPSuccess(HttpData<HistoryBean> data) {
                mView.getOrderOK(data.getData());
            }
        });
    }

    public void getOrder(final String hold_no) {
        httpService.getOrder(hold_no).tag(this).execute(new JsonCallBack<HttpData<HistoryBean>>(false) {
            @Override
            public void onHTTPSuccess(HttpData<HistoryBean> data) {
                orderTries = 0;
                mView.getOrderMsgOK(data.getData());
            }

            @Override
            public void onError(Response<HttpData<HistoryBean>> response) {
                super.onError(response);
                // Request again a second later, up to five times in all, until the order details arrive
                if (++orderTries < 5) {
                    // For example, failures one to four raise orderTries to 1, 2, 3 and 4, and
                    // each schedules a retry on the main thread one second later. The fifth
                    // failure raises it to 5, which ends the cycle and resets the counter.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> getOrder(hold_no), 1, TimeUnit.SECONDS);
                } else {
                    orderTries = 0;
                }
            }
        });
    }

}
