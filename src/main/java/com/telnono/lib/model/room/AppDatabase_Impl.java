/*
 * Builds the SQLite open helper for AppDatabase and hands out one lazily made DAO per table. On
 * first open the delegate creates both tables and records the schema's identity hash; on every
 * open it stores the database handle and starts the invalidation tracker, which tells observing
 * LiveData queries that UserData or SelfCoinBean changed.
 */
package com.telnono.lib.model.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

/**
 * The implementation Room.databaseBuilder looks up for AppDatabase: version 1 with the UserData
 * and SelfCoinBean tables.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the double-checked lazy creation in userDao and selfCoinDao publishes a fully
   * built DAO to other threads.
   */
  private volatile UserDao _userDao;

  private volatile SelfCoinDao _selfCoinDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 must equal the @Database version; when opening an existing file, Room compares the
    // passed identity hash with the one stored in room_master_table and refuses to open on a
    // mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror UserData's fields one to one; AUTOINCREMENT lets a row inserted with a
        // null id get a new one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT, `mobile` TEXT, `realname` TEXT, `nickname` TEXT, `idcard` TEXT, `is_set_tpwd` TEXT, `userid` TEXT, `pid` TEXT, `mark` TEXT, `usable` TEXT, `frost` TEXT, `uptime` TEXT, `czprice` TEXT, `txprice` TEXT, `lock_num` TEXT, `is_ti` TEXT, `upic` TEXT, `bank_username` TEXT, `bank_name` TEXT, `bank_sub_name` TEXT, `bank_nums` TEXT, `alipay_username` TEXT, `alipay_nums` TEXT, `alipay_img` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelfCoinBean` (`code` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // room_master_table keeps the identity hash that later opens check against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"67610a623a767a6033af3e71b0612071\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only when Room drops the schema instead of migrating it, which removes every cached
        // user and followed coin.
        _db.execSQL("DROP TABLE IF EXISTS `UserData`");
        _db.execSQL("DROP TABLE IF EXISTS `SelfCoinBean`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the Room builder; AppDatabase.getInstance adds none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker starts, since the tracker works on
        // this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Version 1 is the first, so no migration ever runs and there is nothing to check.
      }
    }, "67610a623a767a6033af3e71b0612071", "67610a623a767a6033af3e71b0612071");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names are what InvalidationTracker observers, such as the one in
    // SelfCoinDao_Impl.getAll, subscribe to.
    return new InvalidationTracker(this, "UserData","SelfCoinBean");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, so clearAllTables must be called from a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserData`");
      _db.execSQL("DELETE FROM `SelfCoinBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM reclaim the emptied space; VACUUM is skipped inside an outer
      // transaction because SQLite forbids it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public SelfCoinDao selfCoinDao() {
    if (_selfCoinDao != null) {
      return _selfCoinDao;
    } else {
      synchronized(this) {
        if(_selfCoinDao == null) {
          _selfCoinDao = new SelfCoinDao_Impl(this);
        }
        return _selfCoinDao;
      }
    }
  }
}
