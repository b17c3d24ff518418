/*
 * Wraps a SelfCoinDao so callers can read every coin row as LiveData and change rows without
 * blocking the calling thread. Reads go straight to the DAO, while insert, delete, clear and
 * update each hand their DAO call to an RxJava new-thread worker and return at once.
 */
package com.telnono.lib.model.repository;

import android.arch.lifecycle.LiveData;

import com.telnono.lib.bean.SelfCoinBean;
import com.telnono.lib.model.room.SelfCoinDao;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SelfCoinRepository {
    public SelfCoinDao selfCoinDao;
    @Inject
    public SelfCoinRepository(@Named("SelfCoinDao") SelfCoinDao dao) {
        selfCoinDao =dao;
    }

    /**
     * 获取数据
     * @return
     */
    public LiveData<List<SelfCoinBean>> getAllUser() {
        return selfCoinDao.getAll();
    }
    /**
     * 插入一条数据
     */
    public void insert(SelfCoinBean coin) {
        // Each write starts its own thread, so two quick writes may reach the DAO in either order.
        Schedulers.newThread().scheduleDirect(() -> selfCoinDao.insert(coin));
    }
    /**
     * 删除一条
     */
    public void delete(SelfCoinBean coin){
        Schedulers.newThread().scheduleDirect(() -> selfCoinDao.delete(coin));
    }

    public void clear() {
        Schedulers.newThread().scheduleDirect(() -> selfCoinDao.deleteAll());

    }

    /**
     * 更新
     * @param selfCoinBean
     */
    public void update(SelfCoinBean selfCoinBean) {
        Schedulers.newThread().scheduleDirect(() -> selfCoinDao.update(selfCoinBean));

    }
}
