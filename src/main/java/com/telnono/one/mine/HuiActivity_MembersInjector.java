/*
 * Assigns HuiActivity's userViewModel field from a Provider, calling get() on each injectMembers
 * call. The static injectUserViewModel writes the field directly, which works because the field is
 * package-visible and this class is in the same package.
 */
package com.telnono.one.mine;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuiActivity_MembersInjector implements MembersInjector<HuiActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  public HuiActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<HuiActivity> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new HuiActivity_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(HuiActivity instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  public static void injectUserViewModel(HuiActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
