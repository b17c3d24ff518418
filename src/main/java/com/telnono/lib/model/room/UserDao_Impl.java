/*
 * Stores and reads UserData rows in one SQLite table through Room. The constructor builds one
 * reusable statement holder per kind of write, and each write method wraps its holder's call in a
 * transaction on the shared RoomDatabase. Writes bind the 25 entity properties to positional
 * parameters in a fixed column order, and getAll reads the same columns back by name into new
 * UserData objects. save and insert replace a conflicting row, insertAll aborts on a conflict,
 * delete and update match rows by id, and deleteAll empties the table. getAll returns LiveData
 * that re-runs its query whenever Room's invalidation tracker reports a change to UserData, so
 * writes made here lead to a fresh list for active observers.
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

import com.telnono.lib.bean.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements UserDao on one RoomDatabase; the suppression covers the raw adapter field types,
 * whose insert and handle calls receive UserData only because the constructor creates each adapter
 * with UserData as its type argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class UserDao_Impl implements UserDao {
  // Supplies the transactions, the compiled statements behind every adapter below, the cursor in
  // getAll and the invalidation tracker that getAll subscribes to.
  private final RoomDatabase __db;

  // Used by save and insert; with INSERT OR REPLACE, a row that conflicts with an existing one is
  // removed and the new row is written, with no error raised.
  private final EntityInsertionAdapter __insertionAdapterOfUserData;

  // Used by insertAll; with INSERT OR ABORT, a conflicting row throws, which ends insertAll before
  // its transaction is marked successful.
  private final EntityInsertionAdapter __insertionAdapterOfUserData_1;

  // Used by delete; it binds only the id, because the DELETE matches on that column alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserData;

  // Used by update; its statement rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserData;

  // Used by deleteAll; it holds one compiled DELETE that is handed out through acquire and
  // returned through release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 25 follow the column list in createQuery, so bind must keep that order. A
    // column added here must also be added to the ABORT adapter, the update adapter and the cursor
    // reads in getAll.
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserData`(`id`,`account`,`mobile`,`realname`,`nickname`,`idcard`,`is_set_tpwd`,`userid`,`pid`,`mark`,`usable`,`frost`,`uptime`,`czprice`,`txprice`,`lock_num`,`is_ti`,`upic`,`bank_username`,`bank_name`,`bank_sub_name`,`bank_nums`,`alipay_username`,`alipay_nums`,`alipay_img`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        // id is an Integer, so it is checked for null first, because unboxing null for bindLong
        // would throw NullPointerException. A null id is stored as SQL NULL; any other value is
        // widened to long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Text properties follow the same pattern: null becomes NULL and anything else is bound as
        // text. An empty string therefore stays an empty string and is not turned into NULL.
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealname());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getIdcard() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdcard());
        }
        if (value.getIs_set_tpwd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIs_set_tpwd());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserid());
        }
        if (value.getPid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPid());
        }
        if (value.getMark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMark());
        }
        if (value.getUsable() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsable());
        }
        if (value.getFrost() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrost());
        }
        if (value.getUptime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUptime());
        }
        if (value.getCzprice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCzprice());
        }
        if (value.getTxprice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTxprice());
        }
        if (value.getLock_num() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLock_num());
        }
        if (value.getIs_ti() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIs_ti());
        }
        if (value.getUpic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpic());
        }
        if (value.getBank_username() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBank_username());
        }
        if (value.getBank_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBank_name());
        }
        if (value.getBank_sub_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBank_sub_name());
        }
        if (value.getBank_nums() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBank_nums());
        }
        if (value.getAlipay_username() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAlipay_username());
        }
        if (value.getAlipay_nums() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAlipay_nums());
        }
        if (value.getAlipay_img() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAlipay_img());
        }
      }
    };
    // Same column list and binding as the REPLACE adapter; only the conflict clause differs, so
    // the two bind bodies must change together when the table changes.
    this.__insertionAdapterOfUserData_1 = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict SQLite aborts this statement and undoes its own changes, and
        // the error surfaces as an exception from insert.
        return "INSERT OR ABORT INTO `UserData`(`id`,`account`,`mobile`,`realname`,`nickname`,`idcard`,`is_set_tpwd`,`userid`,`pid`,`mark`,`usable`,`frost`,`uptime`,`czprice`,`txprice`,`lock_num`,`is_ti`,`upic`,`bank_username`,`bank_name`,`bank_sub_name`,`bank_nums`,`alipay_username`,`alipay_nums`,`alipay_img`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealname());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getIdcard() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdcard());
        }
        if (value.getIs_set_tpwd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIs_set_tpwd());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserid());
        }
        if (value.getPid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPid());
        }
        if (value.getMark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMark());
        }
        if (value.getUsable() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsable());
        }
        if (value.getFrost() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrost());
        }
        if (value.getUptime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUptime());
        }
        if (value.getCzprice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCzprice());
        }
        if (value.getTxprice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTxprice());
        }
        if (value.getLock_num() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLock_num());
        }
        if (value.getIs_ti() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIs_ti());
        }
        if (value.getUpic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpic());
        }
        if (value.getBank_username() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBank_username());
        }
        if (value.getBank_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBank_name());
        }
        if (value.getBank_sub_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBank_sub_name());
        }
        if (value.getBank_nums() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBank_nums());
        }
        if (value.getAlipay_username() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAlipay_username());
        }
        if (value.getAlipay_nums() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAlipay_nums());
        }
        if (value.getAlipay_img() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAlipay_img());
        }
      }
    };
    this.__deletionAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so deleting an entity
        // without an id removes no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Parameters 1 to 25 fill the SET list in the same column order as the inserts, and parameter
    // 26 fills the WHERE clause, so each bind call supplies 26 values.
    this.__updateAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new values conflict with another row, this statement fails and the
        // exception rolls back the whole transaction in update.
        return "UPDATE OR ABORT `UserData` SET `id` = ?,`account` = ?,`mobile` = ?,`realname` = ?,`nickname` = ?,`idcard` = ?,`is_set_tpwd` = ?,`userid` = ?,`pid` = ?,`mark` = ?,`usable` = ?,`frost` = ?,`uptime` = ?,`czprice` = ?,`txprice` = ?,`lock_num` = ?,`is_ti` = ?,`upic` = ?,`bank_username` = ?,`bank_name` = ?,`bank_sub_name` = ?,`bank_nums` = ?,`alipay_username` = ?,`alipay_nums` = ?,`alipay_img` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealname());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getIdcard() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdcard());
        }
        if (value.getIs_set_tpwd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIs_set_tpwd());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserid());
        }
        if (value.getPid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPid());
        }
        if (value.getMark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMark());
        }
        if (value.getUsable() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsable());
        }
        if (value.getFrost() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrost());
        }
        if (value.getUptime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUptime());
        }
        if (value.getCzprice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCzprice());
        }
        if (value.getTxprice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTxprice());
        }
        if (value.getLock_num() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLock_num());
        }
        if (value.getIs_ti() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIs_ti());
        }
        if (value.getUpic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpic());
        }
        if (value.getBank_username() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBank_username());
        }
        if (value.getBank_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBank_name());
        }
        if (value.getBank_sub_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBank_sub_name());
        }
        if (value.getBank_nums() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBank_nums());
        }
        if (value.getAlipay_username() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAlipay_username());
        }
        if (value.getAlipay_nums() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAlipay_nums());
        }
        if (value.getAlipay_img() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAlipay_img());
        }
        // The same id is bound twice, at 1 as the new value and at 26 to select the row, so an
        // update keeps each row at its id. As in delete, a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getId());
        }
      }
    };
    // Has no WHERE clause and no parameters, so the shared statement needs no binding before it
    // runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM UserData";
        return _query;
      }
    };
  }

  @Override
  public void save(UserData user) {
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally then
    // rolls back instead of committing.
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, the same one insert uses, so saving a UserData whose row
      // conflicts overwrites that row.
      __insertionAdapterOfUserData.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<UserData> users) {
    // All rows go in one transaction, so either every row is written or none is. With a list of
    // three where the second conflicts, the abort exception skips setTransactionSuccessful and
    // endTransaction discards the first row too. An empty list inserts nothing and commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserData_1.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(UserData user) {
    __db.beginTransaction();
    try {
      // Takes the same path as save: one REPLACE insert in its own transaction.
      __insertionAdapterOfUserData.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UserData user) {
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. The affected row count it returns is discarded,
      // so callers cannot tell whether a row existed.
      __deletionAdapterOfUserData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserData... user) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once for each element of the varargs array, all
      // inside this transaction, so a conflict on any element also rolls back the updates before
      // it. Calling update() with no arguments passes an empty array and changes nothing.
      __updateAdapterOfUserData.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, inside finally, so it returns to the shared holder even when
    // executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table; the returned count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserData>> getAll() {
    // The query object is taken from RoomSQLiteQuery's pool once, here, and reused by every
    // recompute; it has no bind arguments, hence the size of 0.
    final String _sql = "SELECT * FROM UserData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active
    // and again after each invalidate, then posts each new list to observers.
    return new ComputableLiveData<List<UserData>>() {
      // Kept in a field so that the tracker's weak reference stays reachable for as long as this
      // ComputableLiveData is.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<UserData> compute() {
        // The observer is registered lazily, on the first compute only. Later runs find it set and
        // skip this block, so it is never registered twice.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("UserData") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any reported change to UserData marks the data stale and schedules another
              // compute; the tables set is not inspected, because UserData is the only table
              // registered.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in finally, even if mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per compute rather than once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so the
          // table schema must use exactly these names.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
          final int _cursorIndexOfRealname = _cursor.getColumnIndexOrThrow("realname");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfIdcard = _cursor.getColumnIndexOrThrow("idcard");
          final int _cursorIndexOfIsSetTpwd = _cursor.getColumnIndexOrThrow("is_set_tpwd");
          final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfMark = _cursor.getColumnIndexOrThrow("mark");
          final int _cursorIndexOfUsable = _cursor.getColumnIndexOrThrow("usable");
          final int _cursorIndexOfFrost = _cursor.getColumnIndexOrThrow("frost");
          final int _cursorIndexOfUptime = _cursor.getColumnIndexOrThrow("uptime");
          final int _cursorIndexOfCzprice = _cursor.getColumnIndexOrThrow("czprice");
          final int _cursorIndexOfTxprice = _cursor.getColumnIndexOrThrow("txprice");
          final int _cursorIndexOfLockNum = _cursor.getColumnIndexOrThrow("lock_num");
          final int _cursorIndexOfIsTi = _cursor.getColumnIndexOrThrow("is_ti");
          final int _cursorIndexOfUpic = _cursor.getColumnIndexOrThrow("upic");
          final int _cursorIndexOfBankUsername = _cursor.getColumnIndexOrThrow("bank_username");
          final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bank_name");
          final int _cursorIndexOfBankSubName = _cursor.getColumnIndexOrThrow("bank_sub_name");
          final int _cursorIndexOfBankNums = _cursor.getColumnIndexOrThrow("bank_nums");
          final int _cursorIndexOfAlipayUsername = _cursor.getColumnIndexOrThrow("alipay_username");
          final int _cursorIndexOfAlipayNums = _cursor.getColumnIndexOrThrow("alipay_nums");
          final int _cursorIndexOfAlipayImg = _cursor.getColumnIndexOrThrow("alipay_img");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserData _item;
            _item = new UserData();
            final Integer _tmpId;
            // getInt returns 0 for a NULL column, so isNull is checked first to keep a NULL id as
            // a null Integer rather than reading it as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAccount;
            // getString yields null for a NULL column, so the text fields need no separate check,
            // and a NULL written by bind reads back as null.
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item.setAccount(_tmpAccount);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _item.setMobile(_tmpMobile);
            final String _tmpRealname;
            _tmpRealname = _cursor.getString(_cursorIndexOfRealname);
            _item.setRealname(_tmpRealname);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _item.setNickname(_tmpNickname);
            final String _tmpIdcard;
            _tmpIdcard = _cursor.getString(_cursorIndexOfIdcard);
            _item.setIdcard(_tmpIdcard);
            final String _tmpIs_set_tpwd;
            _tmpIs_set_tpwd = _cursor.getString(_cursorIndexOfIsSetTpwd);
            _item.setIs_set_tpwd(_tmpIs_set_tpwd);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _item.setUserid(_tmpUserid);
            final String _tmpPid;
            _tmpPid = _cursor.getString(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final String _tmpMark;
            _tmpMark = _cursor.getString(_cursorIndexOfMark);
            _item.setMark(_tmpMark);
            final String _tmpUsable;
            _tmpUsable = _cursor.getString(_cursorIndexOfUsable);
            _item.setUsable(_tmpUsable);
            final String _tmpFrost;
            _tmpFrost = _cursor.getString(_cursorIndexOfFrost);
            _item.setFrost(_tmpFrost);
            final String _tmpUptime;
            _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
            _item.setUptime(_tmpUptime);
            final String _tmpCzprice;
            _tmpCzprice = _cursor.getString(_cursorIndexOfCzprice);
            _item.setCzprice(_tmpCzprice);
            final String _tmpTxprice;
            _tmpTxprice = _cursor.getString(_cursorIndexOfTxprice);
            _item.setTxprice(_tmpTxprice);
            final String _tmpLock_num;
            _tmpLock_num = _cursor.getString(_cursorIndexOfLockNum);
            _item.setLock_num(_tmpLock_num);
            final String _tmpIs_ti;
            _tmpIs_ti = _cursor.getString(_cursorIndexOfIsTi);
            _item.setIs_ti(_tmpIs_ti);
            final String _tmpUpic;
            _tmpUpic = _cursor.getString(_cursorIndexOfUpic);
            _item.setUpic(_tmpUpic);
            final String _tmpBank_username;
            _tmpBank_username = _cursor.getString(_cursorIndexOfBankUsername);
            _item.setBank_username(_tmpBank_username);
            final String _tmpBank_name;
            _tmpBank_name = _cursor.getString(_cursorIndexOfBankName);
            _item.setBank_name(_tmpBank_name);
            final String _tmpBank_sub_name;
            _tmpBank_sub_name = _cursor.getString(_cursorIndexOfBankSubName);
            _item.setBank_sub_name(_tmpBank_sub_name);
            final String _tmpBank_nums;
            _tmpBank_nums = _cursor.getString(_cursorIndexOfBankNums);
            _item.setBank_nums(_tmpBank_nums);
            final String _tmpAlipay_username;
            _tmpAlipay_username = _cursor.getString(_cursorIndexOfAlipayUsername);
            _item.setAlipay_username(_tmpAlipay_username);
            final String _tmpAlipay_nums;
            _tmpAlipay_nums = _cursor.getString(_cursorIndexOfAlipayNums);
            _item.setAlipay_nums(_tmpAlipay_nums);
            final String _tmpAlipay_img;
            _tmpAlipay_img = _cursor.getString(_cursorIndexOfAlipayImg);
            _item.setAlipay_img(_tmpAlipay_img);
            // Rows are added in cursor order; the query has no ORDER BY, so SQLite promises no
            // particular order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once this ComputableLiveData is garbage collected, because the
      // statement has to outlive every compute and is released nowhere else here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
