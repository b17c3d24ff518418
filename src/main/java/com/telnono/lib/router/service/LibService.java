/*
 * Registered under a router path, this provider's init sets the list loading-view factory and then
 * adds common headers that OkGo sends with requests: token and account read from saved
 * preferences, plus a fixed systemType.
 */
package com.telnono.lib.router.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.shizhefei.mvc.MVCHelper;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.SPConfig;
import com.telnono.lib.mvchelper.LoadViewFactory;

/**
 * 路由Lib的Service
 */
@Route(path = "/lib/application")
public class LibService implements IProvider {
    @Override
    public void init(Context context) {
        //设置MVCHelper的LoadViewFactory
        MVCHelper.setLoadViewFractory(new LoadViewFactory());
        //设置Common Header
        HttpHeaders httpHeaders = new HttpHeaders();
        OkGo.getInstance().addCommonHeaders(httpHeaders);
        final String token = SPUtil.get(SPConfig.TOKEN, "");
        final String account = SPUtil.get(SPConfig.ACCOUNT, "");
        // An empty or never-saved token adds no token header, so requests made before login carry
        // only account, if present, and systemType.
        if (!TextUtils.isEmpty(token)) {
            httpHeaders.put("token", token);//设置header
        }
        if (!TextUtils.isEmpty(account)) {
            httpHeaders.put("account", account);//设置header
        }
        httpHeaders.put("systemType", "ANDROID");//设置header
        OkGo.getInstance().addCommonHeaders(httpHeaders);
    }
}
