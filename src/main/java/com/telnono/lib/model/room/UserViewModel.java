/*
 * Thin ViewModel that forwards every call to UserRepository and keeps no state of its own.
 */
package com.telnono.lib.model.room;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The cached user for the screens: getUsers to observe it, update() to load it again from the
 * server, update(UserData) to write a changed row, clear() on logout.
 */
public class UserViewModel extends ViewModel {
    private final UserRepository userRepository;

    /**
     * The repository arrives through the constructor, so the ViewModel must be made by a factory
     * able to supply it, not by the default no-argument one.
     */
    @Inject
    public UserViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public LiveData<List<UserData>> getUsers() {
        return userRepository.getAllUser();
    }

    public void update() {
        userRepository.update();
    }

    public void update(UserData user) {
        userRepository.update(user);
    }

    public void clear() {
        userRepository.clear();
    }
}
