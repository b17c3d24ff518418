/*
 * Keeps a local UserDao copy of the logged-in user's profile and assets in step with the server.
 * updateUser fetches the user info over HTTP with OkGo, flattens the profile and its nested asset
 * part into one UserData row and passes it to insert. insert, clear and update(UserData) each run
 * their DAO call on a new RxJava thread and return at once. getAllUser returns the DAO's LiveData.
 */
package com.telnono.lib.model.repository;

import android.arch.lifecycle.LiveData;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.SPConfig;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.bean.UserInfo;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.lib.model.room.UserDao;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class UserRepository {
    public UserDao userDao;
    @Inject
    public UserRepository(@Named("UserDao") UserDao dao) {
        userDao =dao;
    }

    /**
     * 获取数据
     * @return
     */
    public LiveData<List<UserData>> getAllUser() {
        return userDao.getAll();
    }

    /**
     * 自动更新数据
     * 没登录不运行
     */
    public void updateUser(){
        // Skips the request when no account is stored under SPConfig.ACCOUNT; TextUtils.isEmpty
        // treats both null and "" as logged out.
        if (TextUtils.isEmpty(SPUtil.get(SPConfig.ACCOUNT, "")))
            return;
        // The request is asynchronous: this method returns before the response arrives, and
        // results arrive only through the callback below.
        OkGo.<HttpData<UserInfo>>get("https://www.exchange.example/Home/Users/userInfo").execute(new JsonCallBack<HttpData<UserInfo>>() {
            @Override
            public void onHTTPSuccess(HttpData<UserInfo> data) {
                UserData userData = new UserData();
                // Every refresh writes with the fixed id 1, so each one describes the same single
                // user record.
                userData.setId(1);
                userData.setMobile(data.getData().getMobile());
                userData.setAccount(data.getData().getAccount());
                userData.setRealname(data.getData().getRealname());
                userData.setNickname(data.getData().getNickname());
                userData.setIdcard(data.getData().getIdcard());
                userData.setIs_set_tpwd(data.getData().getIs_set_tpwd());
                userData.setUpic(data.getData().getUpic());
                userData.setBank_username(data.getData().getBank_username());
                userData.setBank_name(data.getData().getBank_name());
                userData.setBank_sub_name(data.getData().getBank_sub_name());
                userData.setBank_nums(data.getData().getBank_nums());
                userData.setAlipay_username(data.getData().getAlipay_username());
                userData.setAlipay_nums(data.getData().getAlipay_nums());
                userData.setAlipay_img(data.getData().getAlipay_img());

                // Asset fields come from the nested asset object and are copied into the same flat
                // row as the profile fields.
                userData.setUserid(data.getData().getAsset().getUserid());
                userData.setPid(data.getData().getAsset().getPid());
                userData.setMark(data.getData().getAsset().getMark());
                userData.setUsable(data.getData().getAsset().getUsable());
                userData.setFrost(data.getData().getAsset().getFrost());
                userData.setCzprice(data.getData().getAsset().getCzprice());
                userData.setTxprice(data.getData().getAsset().getTxprice());
                userData.setLock_num(data.getData().getAsset().getLock_num());
                userData.setIs_ti(data.getData().getAsset().getIs_ti());

                // Persists through insert, so the DAO write runs on a new thread after this
                // callback returns.
                insert(userData);
            }

            @Override
            public void onError(Response<HttpData<UserInfo>> response) {
                // Keeps the base callback's error handling; nothing is written to the database on
                // failure.
                super.onError(response);
                System.out.println("1");
            }
        });
    }

    /**
     * 插入一条数据
     */
    public void insert(UserData user){
        Schedulers.newThread().scheduleDirect(() -> userDao.insert(user));
    }

    /**
     * Deletes every stored user row on a new thread without contacting the server.
     */
    public void clear() {
        Schedulers.newThread().scheduleDirect(() -> userDao.deleteAll());
    }

    /**
     * This no-argument overload only re-runs the server refresh and does not touch the DAO
     * directly.
     */
    public void update() {
        updateUser();
    }

    /**
     * Writes the given row on a new thread without contacting the server.
     */
    public void update(UserData user) {
        Schedulers.newThread().scheduleDirect(() -> userDao.update(user));

    }
}
