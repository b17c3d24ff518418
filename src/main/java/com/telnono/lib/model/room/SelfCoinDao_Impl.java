/*
 * Room implementation of SelfCoinDao: each write binds the coin's code into a statement prepared
 * once in the constructor and runs inside a transaction on the shared database. getAll builds a
 * LiveData that queries the table on demand and registers with the database's invalidation
 * tracker, so a finished write to SelfCoinBean makes it query again and deliver a fresh list.
 */
package com.telnono.lib.model.room;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.telnono.lib.bean.SelfCoinBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The data access for the SelfCoinBean table, keyed by code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class SelfCoinDao_Impl implements SelfCoinDao {
  private final RoomDatabase __db;

  // The adapters and the shared statement compile their SQL once per DAO and reuse it for every
  // call.
  private final EntityInsertionAdapter __insertionAdapterOfSelfCoinBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSelfCoinBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSelfCoinBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SelfCoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelfCoinBean = new EntityInsertionAdapter<SelfCoinBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SelfCoinBean`(`code`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelfCoinBean value) {
        // A null code would be rejected here, since bindString takes no null and the column is NOT
        // NULL.
        stmt.bindString(1, value.getCode());
      }
    };
    this.__deletionAdapterOfSelfCoinBean = new EntityDeletionOrUpdateAdapter<SelfCoinBean>(__db) {
      @Override
      public String createQuery() {
        // Deleting a code that is not in the table changes no row and raises no error.
        return "DELETE FROM `SelfCoinBean` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelfCoinBean value) {
        stmt.bindString(1, value.getCode());
      }
    };
    this.__updateAdapterOfSelfCoinBean = new EntityDeletionOrUpdateAdapter<SelfCoinBean>(__db) {
      @Override
      public String createQuery() {
        // Binds the same code for SET and WHERE, so a matching row keeps its value and a missing
        // one stays absent; OR ABORT stops the statement on a constraint clash.
        return "UPDATE OR ABORT `SelfCoinBean` SET `code` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelfCoinBean value) {
        stmt.bindString(1, value.getCode());
        stmt.bindString(2, value.getCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SelfCoinBean";
        return _query;
      }
    };
  }

  @Override
  public void insert(SelfCoinBean coin) {
    __db.beginTransaction();
    try {
      // setTransactionSuccessful must run before endTransaction for the write to commit; an
      // exception skips it, so the finally block rolls back.
      __insertionAdapterOfSelfCoinBean.insert(coin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SelfCoinBean coin) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSelfCoinBean.handle(coin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SelfCoinBean coin) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSelfCoinBean.handle(coin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SelfCoinBean>> getAll() {
    final String _sql = "SELECT * FROM SelfCoinBean";
    // Takes 0 bind arguments; the query is held until the LiveData object is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SelfCoinBean>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SelfCoinBean> compute() {
        // The observer is made on the first compute and kept in a field, because the tracker holds
        // only a weak reference to it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SelfCoinBean") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate schedules compute again, which posts a new list to active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          // An empty table yields an empty list, never null.
          final List<SelfCoinBean> _result = new ArrayList<SelfCoinBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelfCoinBean _item;
            _item = new SelfCoinBean();
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to RoomSQLiteQuery's pool once the LiveData is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
