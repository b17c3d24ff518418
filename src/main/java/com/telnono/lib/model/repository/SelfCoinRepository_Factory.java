/*
 * Dagger factory that builds SelfCoinRepository instances from a provider of SelfCoinDao.
 */
package com.telnono.lib.model.repository;

import com.telnono.lib.model.room.SelfCoinDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfCoinRepository_Factory implements Factory<SelfCoinRepository> {
  private final Provider<SelfCoinDao> selfCoinDaoProvider;

  public SelfCoinRepository_Factory(Provider<SelfCoinDao> selfCoinDaoProvider) {
    this.selfCoinDaoProvider = selfCoinDaoProvider;
  }

  @Override
  public SelfCoinRepository get() {
    // Asks the provider for a DAO on every call, so each get yields a new repository.
    return newInstance(selfCoinDaoProvider.get());
  }

  public static SelfCoinRepository_Factory create(Provider<SelfCoinDao> selfCoinDaoProvider) {
    return new SelfCoinRepository_Factory(selfCoinDaoProvider);
  }

  /**
   * Builds a repository directly from a DAO the caller already holds, bypassing any provider.
   */
  public static SelfCoinRepository newInstance(SelfCoinDao selfCoinDao) {
    return new SelfCoinRepository(selfCoinDao);
  }
}
