/*
 * Sets MineFragment's userViewModel from a Provider, calling get() once on each injectMembers
 * call, so whether instances are shared depends on the provider.
 */
package com.telnono.one.mine;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserViewModel> userViewModelProvider;

  public MineFragment_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserViewModel> userViewModelProvider) {
    return new MineFragment_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why that field cannot be private.
   */
  public static void injectUserViewModel(MineFragment instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
