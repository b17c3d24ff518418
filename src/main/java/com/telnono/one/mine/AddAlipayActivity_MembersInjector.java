/*
 * Fills AddAlipayActivity's injected UserViewModel field. injectMembers takes one value from the
 * provider and assigns it through the static injectUserViewModel, which can also be called
 * directly with a ready value. create simply wraps a provider in a new injector.
 */
package com.telnono.one.mine;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAlipayActivity_MembersInjector implements MembersInjector<AddAlipayActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  public AddAlipayActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<AddAlipayActivity> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new AddAlipayActivity_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(AddAlipayActivity instance) {
    // The provider is asked on every injection, so whether instances are shared depends on that
    // provider.
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  public static void injectUserViewModel(
      AddAlipayActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
