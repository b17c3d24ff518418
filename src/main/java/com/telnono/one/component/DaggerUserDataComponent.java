/*
 * Implements the injection interface by giving each target a UserViewModel built over a
 * UserRepository, which wraps the DAO obtained from UserModule. Each public inject overload
 * forwards to a private helper that calls the target class's generated MembersInjector and returns
 * the same instance. No view model or repository is cached: every injection builds a new
 * repository and a new view model, so two injected screens never receive the same view model
 * object from here. The only state the component keeps is the UserModule chosen by the Builder,
 * held for the component's whole life.
 */
package com.telnono.one.component;

import com.telnono.lib.dagger.module.UserModule;
import com.telnono.lib.dagger.module.UserModule_ProvideUserDaoFactory;
import com.telnono.lib.model.repository.UserRepository;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.one.LogoutProviderImpl;
import com.telnono.one.LogoutProviderImpl_MembersInjector;
import com.telnono.one.banker.BankerFragment;
import com.telnono.one.banker.BankerFragment_MembersInjector;
import com.telnono.one.login.LoginActivity;
import com.telnono.one.login.LoginActivity_MembersInjector;
import com.telnono.one.mine.AddAlipayActivity;
import com.telnono.one.mine.AddAlipayActivity_MembersInjector;
import com.telnono.one.mine.AddBankActivity;
import com.telnono.one.mine.AddBankActivity_MembersInjector;
import com.telnono.one.mine.ChangeLoginActivity;
import com.telnono.one.mine.ChangeLoginActivity_MembersInjector;
import com.telnono.one.mine.HuiActivity;
import com.telnono.one.mine.HuiActivity_MembersInjector;
import com.telnono.one.mine.JieHuiActivity;
import com.telnono.one.mine.JieHuiActivity_MembersInjector;
import com.telnono.one.mine.MineFragment;
import com.telnono.one.mine.MineFragment_MembersInjector;
import com.telnono.one.mine.NickNameActivity;
import com.telnono.one.mine.NickNameActivity_MembersInjector;
import com.telnono.one.mine.PayPwdActivity;
import com.telnono.one.mine.PayPwdActivity_MembersInjector;
import com.telnono.one.mine.SafeCenterActivity;
import com.telnono.one.mine.SafeCenterActivity_MembersInjector;
import com.telnono.one.mine.UserInfoActivity;
import com.telnono.one.mine.UserInfoActivity_MembersInjector;
import com.telnono.one.proxy.ProxyFragment;
import com.telnono.one.proxy.ProxyFragment_MembersInjector;
import com.telnono.one.transaction.TransactionFragment;
import com.telnono.one.transaction.TransactionFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserDataComponent implements UserDataComponent {
  /**
   * Fixed at construction and reused by every getUserRepository call, so all repositories from one
   * component get their DAO from this single module.
   */
  private final UserModule userModule;

  private DaggerUserDataComponent(UserModule userModuleParam) {
    this.userModule = userModuleParam;
  }

  /**
   * Use this when a caller wants to supply its own UserModule; if none is set, build() falls back
   * to a default one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(): no module has been set, so a new default UserModule is created.
   */
  public static UserDataComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a new repository on every call around whatever the module's DAO provider returns;
   * nothing is memoised here.
   */
  private UserRepository getUserRepository() {
    return new UserRepository(UserModule_ProvideUserDaoFactory.provideUserDao(userModule));
  }

  /**
   * Creates a new view model over a new repository on each call; this is the value that every
   * inject helper passes to its target.
   */
  private UserViewModel getUserViewModel() {
    return new UserViewModel(getUserRepository());
  }

  @Override
  public void inject(LogoutProviderImpl logoutProvider) {
    // The public overloads only delegate; the matching private helper does the actual field
    // assignment.
    injectLogoutProviderImpl(logoutProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(TransactionFragment transactionFragment) {
    injectTransactionFragment(transactionFragment);
  }

  @Override
  public void inject(ProxyFragment proxyFragment) {
    injectProxyFragment(proxyFragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(SafeCenterActivity activity) {
    injectSafeCenterActivity(activity);
  }

  @Override
  public void inject(ChangeLoginActivity activity) {
    injectChangeLoginActivity(activity);
  }

  @Override
  public void inject(PayPwdActivity activity) {
    injectPayPwdActivity(activity);
  }

  @Override
  public void inject(BankerFragment fragment) {
    injectBankerFragment(fragment);
  }

  @Override
  public void inject(HuiActivity activity) {
    injectHuiActivity(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @Override
  public void inject(NickNameActivity activity) {
    injectNickNameActivity(activity);
  }

  @Override
  public void inject(JieHuiActivity activity) {
    injectJieHuiActivity(activity);
  }

  @Override
  public void inject(AddAlipayActivity activity) {
    injectAddAlipayActivity(activity);
  }

  @Override
  public void inject(AddBankActivity activity) {
    injectAddBankActivity(activity);
  }

  /**
   * Pattern shared by every helper below: get a fresh UserViewModel, hand it to the target class's
   * MembersInjector, and return the instance it received. The void inject overloads ignore the
   * returned value.
   */
  private LogoutProviderImpl injectLogoutProviderImpl(LogoutProviderImpl instance) {
    LogoutProviderImpl_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
    TransactionFragment_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private ProxyFragment injectProxyFragment(ProxyFragment instance) {
    ProxyFragment_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    MineFragment_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private SafeCenterActivity injectSafeCenterActivity(SafeCenterActivity instance) {
    SafeCenterActivity_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private ChangeLoginActivity injectChangeLoginActivity(ChangeLoginActivity instance) {
    ChangeLoginActivity_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private PayPwdActivity injectPayPwdActivity(PayPwdActivity instance) {
    PayPwdActivity_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private BankerFragment injectBankerFragment(BankerFragment instance) {
    BankerFragment_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private HuiActivity injectHuiActivity(HuiActivity instance) {
    HuiActivity_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    UserInfoActivity_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private NickNameActivity injectNickNameActivity(NickNameActivity instance) {
    NickNameActivity_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private JieHuiActivity injectJieHuiActivity(JieHuiActivity instance) {
    JieHuiActivity_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private AddAlipayActivity injectAddAlipayActivity(AddAlipayActivity instance) {
    AddAlipayActivity_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  private AddBankActivity injectAddBankActivity(AddBankActivity instance) {
    AddBankActivity_MembersInjector.injectUserViewModel(instance, getUserViewModel());
    return instance;
  }

  /**
   * Collects optional configuration before the component exists; the private constructor means
   * instances come only from builder() or create().
   */
  public static final class Builder {
    private UserModule userModule;

    private Builder() {
    }

    public Builder userModule(UserModule userModule) {
      // A null argument fails immediately in Preconditions.checkNotNull. The field can therefore
      // be null only if this setter is never called, and build() replaces that case with a
      // default.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public UserDataComponent build() {
      // If no module was set, a default is created with UserModule's no-argument constructor and
      // stored in the field. Calling build() twice on the same Builder therefore reuses the module
      // from the first call, so both components share it.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      return new DaggerUserDataComponent(userModule);
    }
  }
}
