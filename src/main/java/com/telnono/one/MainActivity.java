/*
 * Hosts the four main pages behind a bottom tab bar and wires the app-wide background work around
 * them. initView builds tabs and fragments in matching order; initData asks MainPresneter for the
 * version check and music, whose results come back through getMusicOK, checkVersionOK and
 * getGongGaoOK. A market WebSocket is reopened on every resume and its prices are rebroadcast on
 * RxBus, while RxBus events from elsewhere switch tabs or toggle background music. musicPath and
 * mediaPlayer are shared between the download callback and controlMusic.
 */
package com.telnono.one;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnono.common.adapter.MyFragmentPagerAdapter;
import com.telnono.common.base.App;
import com.telnono.common.rxbus2.RxBus;
import com.telnono.common.rxbus2.Subscribe;
import com.telnono.common.rxbus2.ThreadMode;
import com.telnono.common.util.GSonUtil;
import com.telnono.common.util.PermissionTipUtil;
import com.telnono.common.util.SPUtil;
import com.telnono.common.widget.ViewPagerSlide;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.CoinBean;
import com.telnono.lib.bean.TabItem;
import com.telnono.lib.util.APKVersionCodeUtils;
import com.telnono.lib.util.TipUtil;
import com.telnono.one.banker.BankerFragment;
import com.telnono.one.banker.DividendActivity;
import com.telnono.one.bean.MusicBean;
import com.telnono.one.bean.TanChuangBean;
import com.telnono.one.bean.UpdataBean;
import com.telnono.one.bean.bus.TabBean;
import com.telnono.one.jpush.PushTypeBean;
import com.telnono.one.login.AppUpDateFragment;
import com.telnono.one.mine.MineFragment;
import com.telnono.one.proxy.ProxyFragment;
import com.telnono.one.proxy.TeamLevelActivity;
import com.telnono.one.service.MarketWebSocket;
import com.telnono.one.transaction.TransactionFragment;
import com.telnono.one.util.MusicControl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telnono.lib.BaseHttpConfig;
import com.telnono.lib.Constans;
import com.telnono.lib.RConfig;
import com.telnono.lib.SPConfig;

import java.io.File;
import java.util.ArrayList;

import sskj.lee.appupdatelibrary.BaseUpdateDialogFragment;

/**
 * Reachable both through this ARouter path and through start(Context).
 */
@Route(path = RConfig.APP_MAIN)
public class MainActivity extends BaseActivity<MainPresneter> {

    @BindView(R.id.viewPager)
    ViewPagerSlide viewPager;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;


    /**
     * Tab entries and fragments are paired by index, so both lists must keep the same order and
     * length; the tab at position i shows fragments.get(i).
     */
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Background music player; replaced in controlMusic and released in onDestroy, after which it
     * is null.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initView() {
        super.initView();
        // Registration lets the @Subscribe methods below receive changeTab and controlMusic
        // events.
        RxBus.getDefault().register(this);

        tabEntities.add(new TabItem("交易", R.mipmap.icon_transcation, R.mipmap.icon_transcation_t));
        tabEntities.add(new TabItem("代理", R.mipmap.icon_proxy, R.mipmap.icon_proxy_t));
        tabEntities.add(new TabItem("股东", R.mipmap.icon_banker, R.mipmap.icon_banker_t));
        tabEntities.add(new TabItem("我的", R.mipmap.icon_mine, R.mipmap.icon_mine_t));

        fragments.add(TransactionFragment.newInstance());
        fragments.add(ProxyFragment.newInstance());
        fragments.add(BankerFragment.newInstance());
        fragments.add(MineFragment.newInstance());


        tabLayout.setTabData(tabEntities);
        tabLayout.setCurrentTab(0);
        // Tab clicks drive the pager with a smooth scroll; reselecting the current tab does
        // nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.setSlide(false);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // The page listener mirrors pager changes back to the tab bar, keeping both in sync
        // whichever side moves first.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setCurrentTab(0);
        // Created empty here so getMusicOK can play into it once the download finishes.
        mediaPlayer = new MediaPlayer();

    }

    @Override
    protected void initData() {
        super.initData();

        // Both calls answer asynchronously through the presenter; the announcement request is only
        // issued from the version check's error path.
        mPresenter.checkVersion(APKVersionCodeUtils.getVersionCode(App.INSTANCE));
        mPresenter.getMusic();

        // When opened from a JPush notification the extras carry a JSON payload whose type picks a
        // follow-up screen: "1" opens TeamLevelActivity, "2" opens DividendActivity on the
        // dividend history, anything else stays on the main page.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("cn.jpush.android.EXTRA");// 获取附加数据
            if (!isEmpty(data)) {
                PushTypeBean bean = GSonUtil.GsonToBean(data, PushTypeBean.class);
                if ("1".equals(bean.getType())) {//代理
                    TeamLevelActivity.start(this);
                } else if ("2".equals(bean.getType())) {//分红
                    DividendActivity.start(this, Constans.DIVIDEND_HISTORY);
                }
            }
        }
    }


    @Override
    public MainPresneter getPresenter() {
        return new MainPresneter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume; startWebSocket closes any previous socket first, so at most one
        // stays open.
        startWebSocket();
    }

    /**
     * Any TabBean posted on RxBus switches both tab bar and pager; getTabPos must be 0 to 3 to
     * match the four pages, and nothing happens while tabLayout is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(TabBean bean) {
        if (tabLayout != null) {
            tabLayout.setCurrentTab(bean.getTabPos());
            viewPager.setCurrentItem(bean.getTabPos());
        }
    }

    /**
     * Runs for every String posted on RxBus; the string itself is ignored and only musicPath and
     * the MUSIC preference decide the outcome.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void controlMusic(String string) {
        // No path yet, or a failed download reset it to null: fetch the music info again instead
        // of playing.
        if (isEmpty(musicPath)) {
            mPresenter.getMusic();
            return;
        }
        // "1" is the marker set in onStart while the file is downloading, so playback waits.
        if ("1".equals(musicPath)) {
            ToastUtils.show("音乐准备中，请稍等片刻");
            return;
        }
        // The preference counts as enabled when it was never set.
        boolean isopen = SPUtil.get(SPConfig.MUSIC, true);
        if (isopen) {
            // Playback restarts on a fresh player rather than reusing the old one.
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();//音频对象
            MusicControl.play(mediaPlayer, musicPath);
        } else {
            MusicControl.stop(mediaPlayer);
        }
    }


    /**
     * Three states: null or empty before a download or after a failure, "1" while downloading,
     * otherwise the downloaded file path.
     */
    String musicPath;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the socket first, then stops and releases the player; nulling it afterwards marks
        // it as gone.
        closeMarket();

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }




    /**
     * Only one instance at a time; replaced by startWebSocket and nulled by closeMarket.
     */
    MarketWebSocket marketWebSocket;

    public void startWebSocket() {
        closeMarket();

        // Connects to WS_BASE_URL with the "get_price" argument; each message is parsed into a
        // CoinBean and rebroadcast on RxBus, and messages that parse to null are dropped.
        marketWebSocket = new MarketWebSocket(BaseHttpConfig.WS_BASE_URL, "", "get_price");
        marketWebSocket.setLogEnable(true);
        marketWebSocket.setListener(message -> {
            CoinBean coinBean = GSonUtil.GsonToBean(message, CoinBean.class);
            if (coinBean != null) {
                RxBus.getDefault().post(coinBean);
            }
        });

    }

    /**
     * Does nothing when no socket is open; after closing, the field is cleared so a second call is
     * a no-op.
     */
    private void closeMarket() {
        if (marketWebSocket != null) {
            marketWebSocket.closeWebSocket();
            marketWebSocket = null;
        }
    }


    /**
     * Plain launch with no extras, so initData skips the push routing.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    /**
     * Receives the presenter's music info; storage permission must be granted before downloading,
     * otherwise a storage permission tip is shown and nothing is fetched.
     */
    public void getMusicOK(MusicBean bean) {
        if (bean == null) {
            return;
        }
        new RxPermissions(this).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                OkGo.<File>get(bean.getAddr_muisc()).execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // The downloaded file's path becomes musicPath, and it plays at once if
                        // the MUSIC preference is on.
                        musicPath = response.body().getPath();
                        boolean isopen = SPUtil.get(SPConfig.MUSIC, true);
                        if (isopen) {
                            MusicControl.play(mediaPlayer, response.body().getPath());
                        }
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // Marks the download as in progress for controlMusic.
                        musicPath = "1";
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // Resetting to null lets the next controlMusic event retry via getMusic.
                        musicPath = null;
                        ToastUtils.show("音乐文件下载失败");
                    }
                });
            } else {
                PermissionTipUtil.tip(this, "存储");
            }
        });
    }

    public void checkVersionOK(UpdataBean bean) {
        if (bean == null) {
            return;
        }

        String version = APKVersionCodeUtils.getVerName(this);
        bean.setViewStyle(10010);

        // The update dialog is shown only when compareVersion of the server version against the
        // installed version name returns exactly 1; any other result shows nothing.
        if (APKVersionCodeUtils.compareVersion(bean.getVersion(), version) == 1) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            AppUpDateFragment fragment = new AppUpDateFragment();
            Bundle bundle = new Bundle();
            bean.setViewStyle(10012);
            bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, bean);
            fragment.setArguments(bundle);
            transaction.add(fragment, "updateUI");
            // commitAllowingStateLoss lets the dialog be added even after the activity state has
            // been saved, instead of throwing.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Shows the announcement title and content in a tip dialog; a null bean is ignored.
     */
    public void getGongGaoOK(TanChuangBean bean) {
        if (bean == null) {
            return;
        }
        TipUtil.showGonggao(this, bean.getTitle(), bean.getContent());
    }

}
