/*
 * Room DAO declaring the query and the writes on followed coins.
 */
package com.telnono.lib.model.room;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.telnono.lib.bean.SelfCoinBean;

import java.util.List;

/**
 * The SelfCoinBean table.
 */
@Dao
public interface SelfCoinDao {
    @Query("SELECT * FROM SelfCoinBean")
    LiveData<List<SelfCoinBean>> getAll();

    /**
     * Following a coin twice leaves one row, since a clashing code replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SelfCoinBean coin);

    @Delete
    void delete(SelfCoinBean coin);

    @Query("DELETE FROM SelfCoinBean")
    void deleteAll();

    /**
     * Rows are matched by code, and code is the only column, so an update writes back the same
     * value.
     */
    @Update
    void update(SelfCoinBean coin);
}
