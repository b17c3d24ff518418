/*
 * Sets the fragment's userViewModel field from a provider. injectMembers takes a value from the
 * provider on each call and passes it to the static setter, which writes the field directly.
 */
package com.telnono.one.proxy;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProxyFragment_MembersInjector implements MembersInjector<ProxyFragment> {
  private final Provider<UserViewModel> userViewModelProvider;

  public ProxyFragment_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<ProxyFragment> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new ProxyFragment_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(ProxyFragment instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Works only because the field is not private, since it is assigned from outside the class.
   */
  public static void injectUserViewModel(ProxyFragment instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
