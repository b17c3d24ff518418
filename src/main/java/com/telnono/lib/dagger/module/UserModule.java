/*
 * Dagger module exposing the two DAOs; both come from AppDatabase.getInstance, so they share one
 * database.
 */
package com.telnono.lib.dagger.module;

import com.telnono.lib.model.room.AppDatabase;
import com.telnono.lib.model.room.SelfCoinDao;
import com.telnono.lib.model.room.UserDao;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the DAOs of the app's one database.
 */
@Module
public class UserModule {
    @Provides
    @Named("UserDao")
    UserDao provideUserDao() {
        return AppDatabase.getInstance().userDao();
    }

    @Provides
    @Named("SelfCoinDao")
    SelfCoinDao provideSelfCoinDao() {
        return AppDatabase.getInstance().selfCoinDao();
    }
}
