/*
 * Shows an agreement or notice page chosen by a type string. start puts the type in the intent,
 * initView maps it to a title, and initData asks WebPresenter for the content. getAgreeOK then
 * renders the returned HTML into a TextView after rewriting its images.
 */
package com.telnono.one;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.telnono.lib.base.BaseActivity;
import com.telnono.one.bean.AgreeBean;
import com.zzhoujay.richtext.RichText;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebActivity extends BaseActivity<WebPresenter> {
    @BindView(R.id.web_content)
    TextView webContent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String type;

    @Override
    public WebPresenter getPresenter() {
        return new WebPresenter();
    }

    @Override
    public void initView() {
        // The type extra must be present, because a switch on a null String throws
        // NullPointerException. An unknown type keeps the layout's title but still requests
        // content.
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "reg_agree":
                tvTitle.setText("购汇须知");
                break;
            case "trans_agree":
                tvTitle.setText("结汇须知");
                break;
            case "trade_rule":
                tvTitle.setText("新手须知");
                break;
            case "about_aml":
                tvTitle.setText("关于我们");
                break;
            case "law_agree":
                tvTitle.setText("股池规则");
                break;
            case "register_agree":
                tvTitle.setText("注册协议");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        mPresenter.getAgree(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_web;
    }


    public static void start(Context context, String type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * Callback from WebPresenter. A null payload leaves the text empty, and the HTML is read from
     * getInc_type.
     */
    public void getAgreeOK(AgreeBean data) {
        if (data == null) return;
        RichText.fromHtml(formatImg(data.getInc_type())).into(webContent);
    }

    /**
     * Makes every img fill the width with automatic height, and puts a fixed host prefix before
     * any src that lacks the substring "http". For example, "/upload/a.png" becomes the host
     * followed by "/upload/a.png". Returns the whole parsed document as HTML.
     */
    private String formatImg(String content) {
        Document doc = Jsoup.parse(content);
        final Elements imgs = doc.getElementsByTag("img");
        for (Element img : imgs) {
            img.attr("width", "100%").attr("height", "auto");
            String imgUrl = img.attr("src");
            if (!imgUrl.contains("http")) {
                imgUrl = "http://www.content-host.example" + imgUrl;
            }
            img.attr("src", imgUrl);
        }
        return doc.toString();
    }

}
