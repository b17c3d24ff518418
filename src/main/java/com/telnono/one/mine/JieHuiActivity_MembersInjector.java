package com.telnono.one.mine;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger's member injector for JieHuiActivity. It fills the activity's userViewModel field with a
 * value taken from the provider supplied at construction.
 */
public final class JieHuiActivity_MembersInjector implements MembersInjector<JieHuiActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  public JieHuiActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<JieHuiActivity> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new JieHuiActivity_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(JieHuiActivity instance) {
    // Takes a value from the provider on every injectMembers call.
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Static, so a component can set the field directly without creating an injector.
   */
  public static void injectUserViewModel(JieHuiActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
