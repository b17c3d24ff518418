/*
 * Shows one notice, given by the "id" extra, with a title, a date and HTML content rendered by
 * RichText. initView reads the id, initData asks DetailGonggaoPresenter for the notice, and
 * getGongGaoOK fills the views. Before rendering, formatImg rewrites every img tag in the content
 * so that images scale to the text width and relative sources gain a fixed site prefix.
 */
package com.telnono.one.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;
import com.telnono.one.bean.GongGaoMsgBean;
import com.zzhoujay.richtext.RichText;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DetailGonggaoActivity extends BaseActivity<DetailGonggaoPresenter> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_detail_gonggao;
    }


    private String id;

    @Override
    public DetailGonggaoPresenter getPresenter() {
        return new DetailGonggaoPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText("公告详情");
        // start() is the method shown that puts this extra. Without it the id is null and is
        // passed on as it stands.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        mPresenter.getGonggao(id);
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DetailGonggaoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public void getGongGaoOK(GongGaoMsgBean data) {
        // A null notice leaves every view as it was.
        if (data == null) {
            return;
        }
        tvTitleTop.setText(data.getTitle());
        tvDate.setText(data.getTime());
        RichText.fromHtml(formatImg(data.getContent()))
                .into(tvContent);
    }

    /**
     * Parses the content with Jsoup, changes the img elements in place and serialises the whole
     * parsed document back to HTML.
     */
    private String formatImg(String content) {
        Document parse = Jsoup.parse(content);
        Elements imgs = parse.getElementsByTag("img");
        for (Element img : imgs) {
            img.attr("width", "100%").attr("height", "auto");

            String src = img.attr("src");
            // Any src without "http" is treated as relative, so "/a.png" becomes the prefix
            // followed by "/a.png".
            if (!src.contains("http")) {
                src = "http://www.notice-site.example" + src;
            }
            img.attr("src", src);
        }
        return parse.toString();
    }
}
