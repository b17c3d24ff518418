/*
 * Screen that shows a web page or an HTML string. start puts a title, the content and a loadData
 * flag into the intent, and initView reads them back and wraps the layout's WebView in AgentWeb.
 * initView then points the webView field at AgentWeb's own view and calls init, which configures
 * settings and loads the content either as an HTML string or as a URL. Because a later
 * setWebViewClient replaces any earlier one, the client that initView installs after init is the
 * one in effect.
 */
package com.telnono.one.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.telnono.lib.RConfig;
import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;

public class WebH5Activity extends BaseActivity<WebPresenter> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private String title;
    private String weburl;
    private boolean loadData;

    @Override
    public WebPresenter getPresenter() {
        return new WebPresenter();
    }

    @BindView(R.id.webView)
    WebView webView;
    private AgentWeb agentWeb;
    private KProgressHUD progress;

    @Override
    public void initView() {
        // All three extras come from start. loadData defaults to false, so a caller that omits it
        // gets URL loading.
        title = getIntent().getStringExtra("title");
        weburl = getIntent().getStringExtra("url");
        tvTitle.setText(title);
        loadData = getIntent().getBooleanExtra("loadData", false);
        // AgentWeb is attached to the layout's webView with match_parent params and
        // starts on an empty URL. The real page is loaded in init(). AgentWeb's own WebView then
        // takes the field, so the settings and clients below reach the view that loads the pages.
        agentWeb =
                AgentWeb.with(this)
                        .setAgentWebParent(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator()
                        .createAgentWeb()
                        .ready()
                        .go("");
        webView = agentWeb.getWebCreator().getWebView();
        init();
        // This runs after init, so this client replaces the one set there. It only watches for the
        // app home address and routes to the main screen through ARouter when it matches. It then
        // returns the default WebViewClient answer, which lets the WebView load the URL itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://app-home.example")) {
                    ARouter.getInstance().build(RConfig.APP_MAIN).navigation();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void setLoadingView() {
        progress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setCancellable(true)
                .show();
    }
    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        String url = weburl;

        // The chrome client set here stays in place, but the view client is replaced again below
        // and once more in initView.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on here, which is why the lint warning on this method is
        // suppressed.
        webSettings.setJavaScriptEnabled(true);

//支持移动版
        webSettings.setUseWideViewPort(true);

//缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);

//支持浏览器或者网页上面用户手势缩放
        webSettings.setSupportZoom(true);

//支持屏幕缩放控件显示
        webSettings.setBuiltInZoomControls(true);

//设置是否显示缩放按钮 false
        webSettings.setDisplayZoomControls(false);
        // LOAD_DEFAULT uses a cached response while it is still valid and fetches from the network
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setAllowFileAccess(false); //设置不可访问本地文件
        // Pages loaded from file URLs can reach neither other files nor other origins, in line
        // with the file access block above.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口

        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片

        webSettings.setDefaultTextEncodingName("utf-8");
        //设置DOM storage API 是否可用。
        webSettings.setDomStorageEnabled(true);
        //设置数据库可用
        webSettings.setDatabaseEnabled(true);
        // This replaces the client from a few lines up. It loads every link in this same view and
        // reports the request as handled. initView later replaces this client too.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用WebView加载显示url
                view.loadUrl(url);
                // 返回true
                return true;
            }

        });
        // With loadData the extra holds markup rather than an address. For example, "<p>Hi</p>"
        // renders as a paragraph, while an address passed this way would show only as text.
        // AgentWeb's view here is the same object the webView field holds.
        if (loadData) {
            Log.e("url", url);
            agentWeb.getWebCreator().getWebView().loadData(url, "text/html", "utf-8");
        } else {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context such as the application.
     * When loadData is true, url must hold HTML markup instead of an address.
     */
    public static void start(Context context, String title, String url, boolean loadData) {
        Intent starter = new Intent(context, WebH5Activity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        starter.putExtra("loadData", loadData);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_h5web;
    }

    /**
     * Left empty because all setup happens in initView.
     */
    @Override
    public void initData() {
    }

}
