/*
 * The same pattern as BaseActivity, for fragments, except that the init hooks are abstract and the
 * hosting activity is passed as context.
 */
package com.telnono.lib.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnono.common.rxbus2.RxBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's tab pages: inflates getLayoutId(), binds its views, attaches the presenter from
 * getPresenter() with the hosting activity, then runs initView() and initData(). The views are
 * unbound when the page goes.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IBaseView {
    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view to container.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // onCreateView runs again each time the pager rebuilds the page, so a new presenter is
        // fetched and attached and the hooks rerun every time.
        mPresenter = getPresenter();
        // getActivity is non-null here, since the fragment is attached while its view is created.
        mPresenter.attachView(this, getActivity());
        initView();
        initData();
        return view;
    }

    public abstract int getLayoutId();

    public abstract P getPresenter();

    public abstract void initView();

    public abstract void initData();

    /**
     * A page's view goes when the pager moves far from it, and is made again when it comes back;
     * its events stop with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering does nothing when this page never registered with RxBus.
        RxBus.getDefault().unregister(this);
    }

    /**
     * The views stay bound until the page itself goes, since the page's timers and requests run
     * until then.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
