/*
 * Fills BankerFragment's userViewModel field from a Provider. injectMembers asks the provider for
 * a value on each call and assigns it through the static helper, which needs the field to be
 * non-private.
 */
package com.telnono.one.banker;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankerFragment_MembersInjector implements MembersInjector<BankerFragment> {
  private final Provider<UserViewModel> userViewModelProvider;

  public BankerFragment_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<BankerFragment> create(Provider<UserViewModel> userViewModelProvider) {
    return new BankerFragment_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(BankerFragment instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * A plain field assignment with no null check.
   */
  public static void injectUserViewModel(BankerFragment instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
