/*
 * Supplies AddBankActivity with its UserViewModel. A Provider is held from construction, and each
 * injectMembers call takes one value from it and writes it straight into the activity's
 * userViewModel field, so that field must stay non-private.
 */
package com.telnono.one.mine;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankActivity_MembersInjector implements MembersInjector<AddBankActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  public AddBankActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<AddBankActivity> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new AddBankActivity_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(AddBankActivity instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Static so a caller that already holds a UserViewModel can assign it without building an
   * injector.
   */
  public static void injectUserViewModel(AddBankActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
