/*
 * Dagger member injector that fills PayPwdActivity's userViewModel field. injectMembers takes one
 * value from the provider on each call and hands it to the static injectUserViewModel, which
 * assigns the field directly, so that field cannot be private.
 */
package com.telnono.one.mine;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPwdActivity_MembersInjector implements MembersInjector<PayPwdActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  public PayPwdActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<PayPwdActivity> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new PayPwdActivity_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(PayPwdActivity instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  public static void injectUserViewModel(
      PayPwdActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
