/*
 * ARouter service interface; JsonCallBack looks it up by class and calls logout(msg) with the
 * server's message on code 401.
 */
package com.telnono.lib.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Ends the session: logout() at once, logout(msg) after telling the user that the server ended it.
 */
public interface LogoutProvider extends IProvider {
    void logout();

    void logout(String msg);
}
