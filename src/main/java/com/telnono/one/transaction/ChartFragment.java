package com.telnono.one.transaction;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.bulong.rudeness.RudenessScreenHelper;
import com.github.tifezh.kchartlib.chart.BaseKChartView;
import com.github.tifezh.kchartlib.chart.KChartView;
import com.telnono.common.base.App;
import com.telnono.common.rxbus2.RxBus;
import com.telnono.common.rxbus2.Subscribe;
import com.telnono.common.rxbus2.ThreadMode;
import com.telnono.common.util.NumberUtil;
import com.telnono.common.util.TimeFormatUtil;
import com.telnono.lib.base.BaseFragment;
import com.telnono.lib.bean.CoinBean;
import com.telnono.lib.bean.ColorEnum;
import com.telnono.one.R;
import com.telnono.one.bean.BuyOrderBean;
import com.telnono.one.bean.Stock;
import com.telnono.one.util.ArithUtil;
import com.telnono.one.util.DataUtil;
import com.telnono.one.view.KChartAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChartFragment extends BaseFragment<ChartPresenter> {

    @BindView(R.id.tv_change_price)
    TextView tvChangePrice;
    @BindView(R.id.tv_change_rate)
    TextView tvChangeRate;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_highest_price)
    TextView tvHighestPrice;
    @BindView(R.id.tv_lowest_price)
    TextView tvLowestPrice;
    @BindView(R.id.tv_open_price)
    TextView tvOpenPrice;
    @BindView(R.id.tv_yesterday_income)
    TextView tvYesterdayIncome;
    @BindView(R.id.chartView)
    KChartView chartView;
    private float price;
    private KChartAdapter mAdapter;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public ChartPresenter getPresenter() {
        return new ChartPresenter();
    }

    @Override
    public void initView() {
        RxBus.getDefault().register(this);
        initKChart();
    }


    @Override
    public void initData() {
        mPresenter.getStockInfo();
    }

    private String nowPrice = "";
    private String buySellPrice = "";
    private String buytype;

    @Subscribe(threadMode = ThreadMode.MAIN) //监听上值，主界面，
    public void upDate(CoinBean coinBean) {
        if (coinBean.getCode().equals("USDCNY") && mAdapter.getCount() > 0) {
            nowPrice = coinBean.getPrice(); //当前价格


            if (isEmpty(buySellPrice) || isEmpty(buytype)) { //未买入时，线的颜色为白色
                buySellLinePaint.setColor(Color.WHITE);
            }else if (chartView != null && buySellLinePaint != null) { //买入后卖线颜色的变化
                if (Float.valueOf(buySellPrice) > Float.valueOf(coinBean.getPrice())) {
                    if (buytype.equals("1")) {
                        buySellLinePaint.setColor(ContextCompat.getColor(App.INSTANCE, R.color.theme));
                    } else if (buytype.equals("2")) {
                        buySellLinePaint.setColor(ContextCompat.getColor(App.INSTANCE, R.color.color_red));
                    }
                } else {
                    if (buytype.equals("1")) {
                        buySellLinePaint.setColor(ContextCompat.getColor(App.INSTANCE, R.color.color_red));
                    } else if (buytype.equals("2")) {
                        buySellLinePaint.setColor(ContextCompat.getColor(App.INSTANCE, R.color.theme));

                    }
                }
            }


            tvNowPrice.setText(NumberUtil.keep(coinBean.getPrice(), 5));
            tvChangePrice.setText(coinBean.getChange().contains("-") ? NumberUtil.keep(coinBean.getChange(), 5) : "+" + NumberUtil.keep(coinBean.getChange(), 5));
            tvChangeRate.setText(coinBean.getChangeRate().contains("-") ? coinBean.getChangeRate() : "+" + coinBean.getChangeRate());
            tvHighestPrice.setText(NumberUtil.keep(coinBean.getHigh(), 5));
            tvLowestPrice.setText(NumberUtil.keep(coinBean.getLow(), 5));
            tvOpenPrice.setText(NumberUtil.keep(coinBean.getOpen(), 5));
            tvYesterdayIncome.setText(NumberUtil.keep(coinBean.getPrevClose(), 5));
            tvNowPrice.setTextColor(ContextCompat.getColor(App.INSTANCE, coinBean.isUp() ? ColorEnum.UP.getColor() : ColorEnum.DOWN.getColor()));
            tvChangePrice.setTextColor(ContextCompat.getColor(App.INSTANCE, coinBean.isUp() ? ColorEnum.UP.getColor() : ColorEnum.DOWN.getColor()));
            tvChangeRate.setTextColor(ContextCompat.getColor(App.INSTANCE, coinBean.isUp() ? ColorEnum.UP.getColor() : ColorEnum.DOWN.getColor()));
            /**
             * k线添加数据
             */
            Stock stock1 = (Stock) mAdapter.getItem(mAdapter.getCount() - 1);
            price = stock1.getPrice();
            Stock stock = copyStock(coinBean);
            List<Stock> list = new ArrayList<>(); //建集合

            if (Double.valueOf(coinBean.getPrice()) > stock1.getHigh()) {
                stock1.setHigh(Double.valueOf(coinBean.getPrice()));
            }
            if (Double.valueOf(coinBean.getPrice()) < stock1.getLow()) {
                stock1.setLow(Double.valueOf(coinBean.getPrice()));
            }

            if (isFengkong == false) {
                stock.setOpen(Double.valueOf(coinBean.getPrice()));//当前价格
                list.add(stock);
                DataUtil.calculate(list);
                mAdapter.addNewData(list); //k线获取数据
            }
        }
    }

    private boolean isFengkong = false;


    private DisposableSubscriber<Long> disposableSubscriber;
    private Double afterUnwindPrice;
    private Double afterUnwindNowPrice;
    private Double fengkongPrice1;
    private Double fengkongPrice2;
    private Double fengkongPrice3;
    private Double fengkongPrice4;
    private Double fengkongPrice5;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void drawBuy(BuyOrderBean buyOrderBean) {
        if (chartView == null) {
            return;
        }
        if (!isEmpty(buyOrderBean.getBuyprice())) {
            isFengkong = false;
            if (disposableSubscriber != null && !disposableSubscriber.isDisposed()) {
                disposableSubscriber.dispose();
                disposableSubscriber = null;
            }
            buytype = buyOrderBean.getType();
            chartView.setDrawBuySellLine(true);
            buySellPrice = buyOrderBean.getBuyprice();
            chartView.setBuySellPrice(Float.valueOf(buyOrderBean.getBuyprice()));

            disposableSubscriber = new DisposableSubscriber<Long>() {
                @Override
                public void onNext(Long aLong) {
                    Log.i("aaaaaaaaaaaaaaaaaaaa", "onNext: " + (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong));

                    if ("1".equals(buyOrderBean.getFengkong_start()) && !isEmpty(nowPrice)) {
                        if (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong == 9) {
                            fengkongPrice5 = Double.valueOf(NumberUtil.keep(buyOrderBean.getSellprice3(), 5));
                            if (Double.valueOf(nowPrice) > fengkongPrice5) {
                                double PQ;
                                PQ = ArithUtil.sub(Double.valueOf(nowPrice),fengkongPrice5);
                                fengkongPrice1 = ArithUtil.sub(Double.valueOf(nowPrice), ArithUtil.mul(PQ,0.6));
                                fengkongPrice2 = ArithUtil.sub(Double.valueOf(nowPrice), ArithUtil.mul(PQ,0.4));
                                fengkongPrice3 = ArithUtil.sub(Double.valueOf(nowPrice), ArithUtil.mul(PQ,0.8));
                                fengkongPrice4 = ArithUtil.sub(Double.valueOf(nowPrice), ArithUtil.mul(PQ,0.6));

                            } else if (Double.valueOf(nowPrice) < fengkongPrice5) {
                                double PQ;
                                PQ = ArithUtil.sub(fengkongPrice5,Double.valueOf(nowPrice));
                                fengkongPrice1 = ArithUtil.sub(fengkongPrice5, ArithUtil.mul(PQ,0.6));
                                fengkongPrice2 = ArithUtil.sub(fengkongPrice5, ArithUtil.mul(PQ,0.8));
                                fengkongPrice3 = ArithUtil.sub(fengkongPrice5, ArithUtil.mul(PQ,0.4));
                                fengkongPrice4 = ArithUtil.sub(fengkongPrice5, ArithUtil.mul(PQ,0.6));
                            } else if (Double.valueOf(nowPrice).equals(fengkongPrice5)) {
                                fengkongPrice1 = fengkongPrice5;
                                fengkongPrice2 = fengkongPrice5;
                                fengkongPrice3 = fengkongPrice5;
                                fengkongPrice4 = fengkongPrice5;
                            }

                            Log.i("aaaaaaaaaaaaaaaaaaaa", "nowPrice: " + nowPrice);
                            Log.i("aaaaaaaaaaaaaaaaaaaa", "fengkongPrice5: " + String.valueOf(fengkongPrice5));
                            Log.i("aaaaaaaaaaaaaaaaaaaa", "----------------------------------------------------------------------------------------");
                            Log.i("aaaaaaaaaaaaaaaaaaaa", "fengkongPrice1: " + String.valueOf(fengkongPrice1));
                            Log.i("aaaaaaaaaaaaaaaaaaaa", "fengkongPrice2: " + String.valueOf(fengkongPrice2));
                            Log.i("aaaaaaaaaaaaaaaaaaaa", "fengkongPrice3: " + String.valueOf(fengkongPrice3));
                            Log.i("aaaaaaaaaaaaaaaaaaaa", "fengkongPrice4: " + String.valueOf(fengkongPrice4));
                        }
                    }

                    if ("1".equals(buyOrderBean.getFengkong_start()) && !isEmpty(nowPrice)) {
                        if (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong < 9 && mAdapter.getCount() > 0) {
                            isFengkong = true;
                        }
                        if (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong == 8 && mAdapter.getCount() > 0) {
                            Long newTimeStamp = Long.valueOf(TimeFormatUtil.parseLongE(mAdapter.getDatas().get(mAdapter.getDatas().size() - 1).getTimestamp())) * 1000 + 1000;
                            Stock riseStock2 = new Stock();
                            List<Stock> riseList = new ArrayList<>();
                            riseStock2.setOpen(fengkongPrice1);
                            riseStock2.setTimestamp(TimeFormatUtil.formatE(newTimeStamp));
                            riseList.add(riseStock2);
                            mAdapter.addNewData(riseList);
                        }

                        if (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong == 7 && mAdapter.getCount() > 0) {
                            Long newTimeStamp = Long.valueOf(TimeFormatUtil.parseLongE(mAdapter.getDatas().get(mAdapter.getDatas().size() - 1).getTimestamp())) * 1000 + 1000;
                            Stock riseStock3 = new Stock();
                            List<Stock> riseList = new ArrayList<>();
                            riseStock3.setOpen(fengkongPrice2);
                            riseStock3.setTimestamp(TimeFormatUtil.formatE(newTimeStamp));
                            riseList.add(riseStock3);
                            mAdapter.addNewData(riseList);
                        }

                        if (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong == 6 && mAdapter.getCount() > 0) {
                            Long newTimeStamp = Long.valueOf(TimeFormatUtil.parseLongE(mAdapter.getDatas().get(mAdapter.getDatas().size() - 1).getTimestamp())) * 1000 + 1000;
                            Stock riseStock4 = new Stock();
                            List<Stock> riseList = new ArrayList<>();
                            riseStock4.setOpen(fengkongPrice3);
                            riseStock4.setTimestamp(TimeFormatUtil.formatE(newTimeStamp));
                            riseList.add(riseStock4);
                            mAdapter.addNewData(riseList);
                        }

                        if (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong == 5 && mAdapter.getCount() > 0) {
                            Long newTimeStamp = Long.valueOf(TimeFormatUtil.parseLongE(mAdapter.getDatas().get(mAdapter.getDatas().size() - 1).getTimestamp())) * 1000 + 1000;
                            Stock riseStock5 = new Stock();
                            List<Stock> riseList = new ArrayList<>();
                            riseStock5.setOpen(fengkongPrice4);
                            riseStock5.setTimestamp(TimeFormatUtil.formatE(newTimeStamp));
                            riseList.add(riseStock5);
                            DataUtil.calculate(riseList);
                            mAdapter.addNewData(riseList);
                        }

                        if (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong == 4 && mAdapter.getCount() > 0) {
                            Long newTimeStamp = Long.valueOf(TimeFormatUtil.parseLongE(mAdapter.getDatas().get(mAdapter.getDatas().size() - 1).getTimestamp())) * 1000 + 1000;
                            Stock riseStock6 = new Stock();
                            List<Stock> riseList = new ArrayList<>();
                            riseStock6.setOpen(fengkongPrice5);
                            riseStock6.setTimestamp(TimeFormatUtil.formatE(newTimeStamp));
                            riseList.add(riseStock6);
                            DataUtil.calculate(riseList);
                            mAdapter.addNewData(riseList);
                        }

                    }



                    if (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong == 3 && mAdapter.getCount() > 0) {
                        buySellPrice = "";
                        chartView.setDrawBuySellLine(false);

                        afterUnwindPrice = Double.valueOf(NumberUtil.keep(buyOrderBean.getSellprice3(), 5));
                        // With no tick since the chart loaded, its last point is the price now.
                        if (isEmpty(nowPrice)) {
                            nowPrice = String.valueOf(((Stock) mAdapter.getItem(mAdapter.getCount() - 1)).getOpen());
                        }
                        afterUnwindNowPrice = Double.valueOf(nowPrice);
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "----------------------------------------------------------------------------------------");
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "afterUnwindPrice3: " + String.valueOf(afterUnwindPrice));
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "nowPrice3: " + String.valueOf(afterUnwindNowPrice));

                        if (afterUnwindNowPrice > afterUnwindPrice) {
                            double PQ;
                            PQ = ArithUtil.sub(afterUnwindNowPrice,afterUnwindPrice);
                            try {
                                afterUnwindPrice = ArithUtil.add(afterUnwindPrice, ArithUtil.div(PQ,2.0,6));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else if (afterUnwindNowPrice < afterUnwindPrice) {
                            double PQ;
                            PQ = ArithUtil.sub(afterUnwindPrice,afterUnwindNowPrice);
                            try {
                                afterUnwindPrice = ArithUtil.add(afterUnwindNowPrice, ArithUtil.div(PQ,2.0,6));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "afterUnwindPrice3--: " + String.valueOf(afterUnwindPrice));

                        Long newTimeStamp = Long.valueOf(TimeFormatUtil.parseLongE(mAdapter.getDatas().get(mAdapter.getDatas().size() - 1).getTimestamp())) * 1000 + 1000;

                        Stock riseStock7 = new Stock();
                        List<Stock> riseList = new ArrayList<>();
                        riseStock7.setOpen(afterUnwindPrice);
                        riseStock7.setTimestamp(TimeFormatUtil.formatE(newTimeStamp));
                        riseList.add(riseStock7);
                        DataUtil.calculate(riseList);
                        mAdapter.addNewData(riseList);
                    }

                    if (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong == 2 && mAdapter.getCount() > 0) {
                        afterUnwindNowPrice = Double.valueOf(nowPrice);
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "----------------------------------------------------------------------------------------");
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "afterUnwindPrice2: " + String.valueOf(afterUnwindPrice));
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "nowPrice2: " + String.valueOf(afterUnwindNowPrice));

                        if (Double.valueOf(nowPrice) > afterUnwindPrice) {
                            double PQ;
                            PQ = ArithUtil.sub(afterUnwindNowPrice,afterUnwindPrice);
                            try {
                                afterUnwindPrice = ArithUtil.add(afterUnwindPrice, ArithUtil.div(PQ,2.0,6));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else if (afterUnwindNowPrice < afterUnwindPrice) {
                            double PQ;
                            PQ = ArithUtil.sub(afterUnwindPrice,afterUnwindNowPrice);
                            try {
                                afterUnwindPrice = ArithUtil.add(afterUnwindNowPrice, ArithUtil.div(PQ,2.0,6));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "afterUnwindPrice2--: " + String.valueOf(afterUnwindPrice));

                        Long newTimeStamp = Long.valueOf(TimeFormatUtil.parseLongE(mAdapter.getDatas().get(mAdapter.getDatas().size() - 1).getTimestamp())) * 1000 + 1000;

                        Stock riseStock7 = new Stock();
                        List<Stock> riseList = new ArrayList<>();
                        riseStock7.setOpen(afterUnwindPrice);
                        riseStock7.setTimestamp(TimeFormatUtil.formatE(newTimeStamp));
                        riseList.add(riseStock7);
                        DataUtil.calculate(riseList);
                        mAdapter.addNewData(riseList);
                    }

                    if (Long.valueOf(buyOrderBean.getCycle_time()) + 4 - aLong == 1 && mAdapter.getCount() > 0) {
                        afterUnwindNowPrice = Double.valueOf(nowPrice);
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "----------------------------------------------------------------------------------------");
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "afterUnwindPrice1: " + String.valueOf(afterUnwindPrice));
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "nowPrice1: " + String.valueOf(afterUnwindNowPrice));

                        if (afterUnwindNowPrice > afterUnwindPrice) {
                            double PQ;
                            PQ = ArithUtil.sub(afterUnwindNowPrice,afterUnwindPrice);
                            try {
                                afterUnwindPrice = ArithUtil.add(afterUnwindPrice, ArithUtil.div(PQ,2.0,6));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else if (afterUnwindNowPrice < afterUnwindPrice) {
                            double PQ;
                            PQ = ArithUtil.sub(afterUnwindPrice,afterUnwindNowPrice);
                            try {
                                afterUnwindPrice = ArithUtil.add(afterUnwindNowPrice, ArithUtil.div(PQ,2.0,6));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        Log.i("aaaaaaaaaaaaaaaaaaaa", "afterUnwindPrice1--: " + String.valueOf(afterUnwindPrice));

                        Long newTimeStamp = Long.valueOf(TimeFormatUtil.parseLongE(mAdapter.getDatas().get(mAdapter.getDatas().size() - 1).getTimestamp())) * 1000 + 1000;

                        Stock riseStock7 = new Stock();
                        List<Stock> riseList = new ArrayList<>();
                        riseStock7.setOpen(afterUnwindPrice);
                        riseStock7.setTimestamp(TimeFormatUtil.formatE(newTimeStamp));
                        riseList.add(riseStock7);
                        DataUtil.calculate(riseList);
                        mAdapter.addNewData(riseList);
                    }
                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onComplete() {
                    isFengkong = false;
                }
            };

            Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.newThread())
                    .take(Long.valueOf(buyOrderBean.getCycle_time()) + 4)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableSubscriber);
        } else {
            buySellPrice = "";
            chartView.setDrawBuySellLine(false);
        }
    }

    private Paint buySellLinePaint;
    private Paint buySellPricePaint;

    private void initKChart() {
        chartView.setAlwaysDraw(true);
        chartView.setDateTimeFormatter(position -> TimeFormatUtil.SF_FORMAT_N.format(position));
        chartView.setBackgroundColor(ContextCompat.getColor(App.INSTANCE, R.color.inside));
        chartView.showLoading();
        chartView.setDrawMinuteStyle(true);
        chartView.setDrawTabView(true);
        chartView.setMinuteLineWidth((int) RudenessScreenHelper.dp2px(App.INSTANCE, 2));
        chartView.setLineWidth(RudenessScreenHelper.dp2px(App.INSTANCE, 4));
        chartView.setMainUpColor(R.color.theme);
        chartView.setMainDownColor(R.color.color_red);
        chartView.setGridRows(6);
        chartView.setLabelGravity(BaseKChartView.Gravity.LEFT);
        chartView.setPointWidth(RudenessScreenHelper.dp2px(App.INSTANCE, 2.5f));
        chartView.setDrawVolume(false);
        chartView.setShader(Color.parseColor("#9E02C0A6"), Color.parseColor("#4E02C0A6"), Color.parseColor("#0002C0A6"), 1600);
        chartView.getmCurrentPricePaint().setTextSize(30f);
        chartView.setGridColumns(6); //k列数
        chartView.setVolumeMaGone(true);
        chartView.setDrawDown(false);
        chartView.getmCurrentPricePaint().setTextSize(RudenessScreenHelper.dp2px(App.INSTANCE, 12));
        chartView.getmCurrentPricePaint().setColor(ContextCompat.getColor(App.INSTANCE, R.color.color_red));
        chartView.setValueFormatter(position -> NumberUtil.keep(position, 5));
        mAdapter = new KChartAdapter();
        chartView.setAdapter(mAdapter);
        chartView.getBuySellPricePaint().setTextSize(RudenessScreenHelper.dp2px(App.INSTANCE, 10));
        buySellLinePaint = chartView.getBuySellLinePaint();
    }


    public void setChart(List<Stock> list) {
        if (chartView != null) {
            chartView.hideLoading();
            if (list == null) {
                return;
            }
            Collections.reverse(list);
            DataUtil.calculate(list);
            if (price != 0) {
                if (list.size() > 0) {
                    list.get(list.size() - 1).setOpen(price);
                }
            }
            mAdapter.updataData(list);
        }
    }

    /**
     * 复制行情信息
     */
    public Stock copyStock(CoinBean target) {
        Stock stock = new Stock();
        try {
            Date parse = dateFormat.parse(target.getDate() + " " + target.getTime());
            long DateLong = parse.getTime();
            stock.setCode(target.getCode());
            stock.setClosePrice(Float.valueOf(target.getClose()));
            stock.setTimestamp(TimeFormatUtil.formatE(DateLong));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stock;
    }


    private boolean isAdd(long dateLong, long add1) {
        long subDDay = dateLong / 1000 - add1 / 1000;
        if (subDDay >= 1 * 60) {
            return true;
        }
        return false;
    }

    public static ChartFragment newInstance() {
        ChartFragment fragment = new ChartFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_chart;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposableSubscriber != null && !disposableSubscriber.isDisposed()) {
            disposableSubscriber.dispose();
            disposableSubscriber = null;
        }
    }
}
