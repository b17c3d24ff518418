/*
 * Room database declaration plus a process-wide accessor; getInstance builds the database once per
 * application object, and the DAO getters come from the Room implementation.
 */
package com.telnono.lib.model.room;

import android.app.Application;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.telnono.common.base.App;
import com.telnono.lib.bean.SelfCoinBean;
import com.telnono.lib.bean.UserData;

/**
 * The app's one database, telnono.db, holding the cached user and the followed coins.
 */
@Database(entities = {UserData.class, SelfCoinBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    // The application the current instance was built for; a different App.INSTANCE triggers a
    // rebuild.
    private static Application owner;

    /**
     * The database of the running application, opened on first use.
     */
    public static synchronized AppDatabase getInstance() {
        // Opened again for another application object, as a host that starts the app anew in the
        // same process has.
        if (owner != App.INSTANCE) {
            instance = Room.databaseBuilder(App.INSTANCE, AppDatabase.class, "telnono.db").build();
            owner = App.INSTANCE;
        }
        // Returns null if called while App.INSTANCE is still null, because owner starts null too
        // and no build happens.
        return instance;
    }

    public abstract UserDao userDao();

    public abstract SelfCoinDao selfCoinDao();
}
