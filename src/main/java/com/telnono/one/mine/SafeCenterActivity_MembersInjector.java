/*
 * Dagger members injector for SafeCenterActivity. create wraps a UserViewModel provider. Each
 * injectMembers call asks that provider for a value and writes it into the activity's
 * userViewModel field through the static injectUserViewModel, which callers can also use directly
 * with a ready view model.
 */
package com.telnono.one.mine;

import com.telnono.lib.model.room.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeCenterActivity_MembersInjector implements MembersInjector<SafeCenterActivity> {
    private final Provider<UserViewModel> userViewModelProvider;

    public SafeCenterActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
        this.userViewModelProvider = userViewModelProvider;
    }

    public static MembersInjector<SafeCenterActivity> create(Provider<UserViewModel> userViewModelProvider) {
        return new SafeCenterActivity_MembersInjector(userViewModelProvider);
    }

    @Override
    public void injectMembers(SafeCenterActivity instance) {
        // The provider is asked again on every call, so whether instances are shared depends on
        // how the provider is bound.
        injectUserViewModel(instance, userViewModelProvider.get());
    }

    public static void injectUserViewModel(SafeCenterActivity instance, UserViewModel userViewModel) {
        instance.userViewModel = userViewModel;
    }
}
