/*
 * Supplies UserDao for Dagger by delegating to the held UserModule. get does no caching itself:
 * each call asks the module again through the static helper.
 */
package com.telnono.lib.dagger.module;

import com.telnono.lib.model.room.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final UserModule module;

  public UserModule_ProvideUserDaoFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module);
  }

  public static UserModule_ProvideUserDaoFactory create(UserModule module) {
    return new UserModule_ProvideUserDaoFactory(module);
  }

  /**
   * Works without a factory instance; a null UserDao from the module throws NullPointerException
   * with the fixed message.
   */
  public static UserDao provideUserDao(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideUserDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
