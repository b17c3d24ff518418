/*
 * Declares the injection contract backed by UserModule: one inject overload for each activity,
 * fragment or helper class that needs its members filled. Dagger generates DaggerUserDataComponent
 * from this interface. In that generated class, each overload assigns a newly built UserViewModel
 * to the target. Adding a class here makes the generated class gain a matching overload and
 * private helper.
 */
package com.telnono.one.component;

import com.telnono.lib.dagger.module.UserModule;
import com.telnono.one.LogoutProviderImpl;
import com.telnono.one.banker.BankerFragment;
import com.telnono.one.login.LoginActivity;
import com.telnono.one.mine.AddAlipayActivity;
import com.telnono.one.mine.AddBankActivity;
import com.telnono.one.mine.ChangeLoginActivity;
import com.telnono.one.mine.HuiActivity;
import com.telnono.one.mine.JieHuiActivity;
import com.telnono.one.mine.MineFragment;
import com.telnono.one.mine.NickNameActivity;
import com.telnono.one.mine.PayPwdActivity;
import com.telnono.one.mine.SafeCenterActivity;
import com.telnono.one.mine.UserInfoActivity;
import com.telnono.one.proxy.ProxyFragment;
import com.telnono.one.transaction.TransactionFragment;

import dagger.Component;

/**
 * UserModule is the only module listed, so the user DAO comes from it, and the generated code
 * builds the repository and view model around that DAO.
 */
@Component(modules = {UserModule.class})
public interface UserDataComponent {
    void inject(LogoutProviderImpl logout);

    void inject(LoginActivity activity);

    void inject(TransactionFragment transactionFragment);

    void inject(ProxyFragment proxyFragment);

    void inject(MineFragment fragment);

    void inject(SafeCenterActivity activity);

    void inject(ChangeLoginActivity activity);

    void inject(PayPwdActivity activity);

    void inject(BankerFragment fragment);

    void inject(HuiActivity activity);

    void inject(UserInfoActivity activity);

    void inject(NickNameActivity activity);

    void inject(JieHuiActivity activity);

    void inject(AddAlipayActivity activity);

    void inject(AddBankActivity activity);
}
