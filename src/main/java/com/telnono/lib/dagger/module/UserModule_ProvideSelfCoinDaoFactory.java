/*
 * Supplies SelfCoinDao for Dagger by delegating to the held UserModule. get does no caching
 * itself: each call asks the module again through the static helper, which rejects a null result.
 */
package com.telnono.lib.dagger.module;

import com.telnono.lib.model.room.SelfCoinDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSelfCoinDaoFactory implements Factory<SelfCoinDao> {
  private final UserModule module;

  public UserModule_ProvideSelfCoinDaoFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public SelfCoinDao get() {
    return provideSelfCoinDao(module);
  }

  public static UserModule_ProvideSelfCoinDaoFactory create(UserModule module) {
    return new UserModule_ProvideSelfCoinDaoFactory(module);
  }

  /**
   * Works without a factory instance; a null module fails on the call, and a null DAO from the
   * module throws NullPointerException with the fixed message.
   */
  public static SelfCoinDao provideSelfCoinDao(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideSelfCoinDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
