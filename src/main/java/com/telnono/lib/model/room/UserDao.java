/*
 * Room DAO for the cached user rows, with getAll returning LiveData that queries again after each
 * write.
 */
package com.telnono.lib.model.room;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.telnono.lib.bean.UserData;

import java.util.List;

/**
 * The UserData table.
 */
@Dao
public interface UserDao {
    /**
     * save and insert behave the same: a row whose id already exists is replaced, and a null id
     * gets a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(UserData user);

    /**
     * The default conflict rule aborts, so a list holding an id already stored throws.
     */
    @Insert
    void insertAll(List<UserData> users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserData user);

    @Delete
    void delete(UserData user);

    @Update
    void update(UserData... user);

    @Query("DELETE  FROM UserData")
    void deleteAll();

    @Query("SELECT * FROM UserData")
    LiveData<List<UserData>> getAll();
}
