/*
 * Dagger members injector for UserInfoActivity. create wraps a UserViewModel provider.
 * injectMembers takes a value from it on each call and writes it into the activity's userViewModel
 * field through the static injectUserViewModel, which can also be called directly with a ready
 * view model.
 */
package com.telnono.one.mine;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
    private final Provider<UserViewModel> userViewModelProvider;

    public UserInfoActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
        this.userViewModelProvider = userViewModelProvider;
    }

    public static MembersInjector<UserInfoActivity> create(Provider<UserViewModel> userViewModelProvider) {
        return new UserInfoActivity_MembersInjector(userViewModelProvider);
    }

    @Override
    public void injectMembers(UserInfoActivity instance) {
        // The provider is asked anew on every call, so sharing of the view model depends on its
        // binding.
        injectUserViewModel(instance, userViewModelProvider.get());
    }

    public static void injectUserViewModel(UserInfoActivity instance, UserViewModel userViewModel) {
        instance.userViewModel = userViewModel;
    }
}
