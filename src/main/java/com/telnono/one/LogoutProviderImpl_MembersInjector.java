/*
 * Sets LogoutProviderImpl's userViewModel field from a Dagger Provider; injectMembers draws one
 * value from the provider per call and hands it to the static setter, which writes the
 * package-private field directly and so must stay in the same package.
 */
package com.telnono.one;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutProviderImpl_MembersInjector implements MembersInjector<LogoutProviderImpl> {
  private final Provider<UserViewModel> userViewModelProvider;

  public LogoutProviderImpl_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<LogoutProviderImpl> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new LogoutProviderImpl_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(LogoutProviderImpl instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  public static void injectUserViewModel(LogoutProviderImpl instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
