/*
 * Shows a screen with two tabs kept in step with a swipeable pager holding two fragments,
 * PositionFragment first and HistoryFragment second. initView builds the tab entries and the
 * fragment list in the same order. It then links the tab bar and the pager both ways, so selecting
 * either one moves the other.
 */
package com.telnono.one.transaction;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telnono.common.adapter.MyFragmentPagerAdapter;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.TabEntity;
import com.telnono.one.R;

import java.util.ArrayList;
import java.util.List;

public class RecordPositionActivity extends BaseActivity<RecordPositionPresenter> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Launches with an explicit intent that carries no extras, so the screen needs nothing from
     * the caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RecordPositionActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments;
    /**
     * Tab titles; their order must match the order in which initView adds fragments, since a tab
     * position is used directly as a page position and back.
     */
    private String[] mTitles = {"持仓中", "历史记录"};

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_record_position;
    }


    @Override
    public RecordPositionPresenter getPresenter() {
        return new RecordPositionPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText("持仓记录");
        ArrayList<CustomTabEntity> mData = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mData.add(new TabEntity(mTitles[i]));
        }
        commonTabLayout.setTabData(mData);
        fragments = new ArrayList<>();
        fragments.add(PositionFragment.newInstance());
        fragments.add(HistoryFragment.newInstance());
        // Smooth-scrolls the pager to the tapped tab; reselecting the current tab does nothing.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator in step when the user swipes between pages, completing
                // the two-way link.
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initData() {

    }

}
