/*
 * Dagger members injector for LoginActivity. It holds a Provider of UserViewModel, and
 * injectMembers takes one instance from it and writes it into the activity's userViewModel field.
 * The static injectUserViewModel performs that assignment on its own.
 */
package com.telnono.one.login;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  public LoginActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new LoginActivity_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on how the provider
    // is scoped.
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  public static void injectUserViewModel(LoginActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
