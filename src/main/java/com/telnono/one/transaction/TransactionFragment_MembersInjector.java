/*
 * Dagger members injector that sets TransactionFragment's userViewModel field from a provider
 * whenever injectMembers is called.
 */
package com.telnono.one.transaction;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFragment_MembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<UserViewModel> userViewModelProvider;

  public TransactionFragment_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<TransactionFragment> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new TransactionFragment_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    // Calls get on the provider at each injection, so whether fragments share one view model
    // depends on how the provider is bound.
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Static, so a value can be set directly without going through a provider.
   */
  public static void injectUserViewModel(
      TransactionFragment instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
