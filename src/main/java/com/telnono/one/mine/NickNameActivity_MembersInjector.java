/*
 * Fills NickNameActivity's userViewModel from a Provider, calling get() once on each injectMembers
 * call, in the same way MineFragment_MembersInjector does for the fragment.
 */
package com.telnono.one.mine;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickNameActivity_MembersInjector implements MembersInjector<NickNameActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  public NickNameActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<NickNameActivity> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new NickNameActivity_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(NickNameActivity instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's userViewModel field cannot be private; initView
   * reads it right after injection.
   */
  public static void injectUserViewModel(NickNameActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
