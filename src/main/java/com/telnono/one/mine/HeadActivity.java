/*
 * Shows a three-column grid of fourteen avatar images and, when one is tapped, asks the presenter
 * to send that avatar's string id; on success the presenter calls changeUpicOK, which closes the
 * screen. initView builds the adapter and the map from image resource to id, and initData fills
 * the adapter, so initView must run first.
 */
package com.telnono.one.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadActivity extends BaseActivity<HeadPresenter> {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView and filled in initData; its items are drawable resource ids, not
     * positions.
     */
    private BaseAdapter<Integer> adapter;
    private List<Integer> headers;

    @Override
    public HeadPresenter getPresenter() {
        return new HeadPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_head;
    }

    @Override
    public void initView() {
        tvTitle.setText("选择头像");
        // Three columns: the fourteen avatars fill four full rows and two cells of a fifth.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Maps each drawable resource id to the string id sent to the server, e.g. head_three maps
        // to "3"; the click handler looks ids up here, so an image added to headers but not here
        // would send null.
        Map<Integer, String> map = new HashMap<>();
        map.put(R.mipmap.head_one, "1");
        map.put(R.mipmap.head_two, "2");
        map.put(R.mipmap.head_three, "3");
        map.put(R.mipmap.head_four, "4");
        map.put(R.mipmap.head_five, "5");
        map.put(R.mipmap.head_six, "6");
        map.put(R.mipmap.head_seven, "7");
        map.put(R.mipmap.head_eight, "8");
        map.put(R.mipmap.head_nine, "9");
        map.put(R.mipmap.head_ten, "10");
        map.put(R.mipmap.head_eleven, "11");
        map.put(R.mipmap.head_twelve, "12");
        map.put(R.mipmap.head_thirteen, "13");
        map.put(R.mipmap.head_fourteen, "14");
        adapter = new BaseAdapter<Integer>(R.layout.item_head, null, recyclerView) {
            @Override
            public void bind(ViewHolder holder, Integer item) {
                holder.setImageResource(R.id.iv_head, item)
                        .setOnClickListener(R.id.iv_head, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the mapped id goes to the presenter; the screen stays open until
                        // changeUpicOK runs.
                        mPresenter.setHeader(map.get(item));
                    }
                });
            }
        };
    }

    @Override
    public void initData() {
        // The order of this list sets the grid order; each entry must also be a key in the map
        // built in initView.
        headers = new ArrayList<>();
        headers.add(R.mipmap.head_one);
        headers.add(R.mipmap.head_two);
        headers.add(R.mipmap.head_three);
        headers.add(R.mipmap.head_four);
        headers.add(R.mipmap.head_five);
        headers.add(R.mipmap.head_six);
        headers.add(R.mipmap.head_seven);
        headers.add(R.mipmap.head_eight);
        headers.add(R.mipmap.head_nine);
        headers.add(R.mipmap.head_ten);
        headers.add(R.mipmap.head_eleven);
        headers.add(R.mipmap.head_twelve);
        headers.add(R.mipmap.head_thirteen);
        headers.add(R.mipmap.head_fourteen);
        // Relies on the adapter created in initView; if initData ran first this would throw
        // NullPointerException.
        adapter.setNewData(headers);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HeadActivity.class));
    }

    /**
     * Called by HeadPresenter after the server accepts the change.
     */
    public void changeUpicOK() {
        finish();
    }
}
