/*
 * Supplies ChangeLoginActivity's userViewModel field. The Provider given at construction is asked
 * for a value on each injectMembers call, and the static helper writes that value into the field,
 * which must stay non-private for this assignment.
 */
package com.telnono.one.mine;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLoginActivity_MembersInjector implements MembersInjector<ChangeLoginActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  public ChangeLoginActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<ChangeLoginActivity> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new ChangeLoginActivity_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(ChangeLoginActivity instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Can be used on its own when a caller already holds the UserViewModel.
   */
  public static void injectUserViewModel(ChangeLoginActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
