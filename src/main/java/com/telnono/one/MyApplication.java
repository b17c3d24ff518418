/*
 * Runs process-wide setup when the application is created: it sets a platform flag by reflection,
 * starts push messaging and routing, configures the HTTP client, toasts and the default
 * pull-to-refresh header and footer, then applies the stored app language. It also gives callers
 * that hold the application object the stored token and account.
 */
package com.telnono.one;

import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telnono.common.router.service.CommonService;
import com.telnono.common.util.LanguageUtil;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.SPConfig;
import com.telnono.lib.router.service.LibService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class MyApplication extends MultiDexApplication {

    @Autowired
    CommonService commonService;

    @Autowired
    LibService libService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any library starts. Each of its two reflective steps catches its own
        // exception, so a platform without these members only prints a stack trace.
        closeAndroidPDialog();

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        ARouter.init(this);
        // This must follow ARouter.init. The assignment on the next line replaces whatever this
        // injected into commonService.
        ARouter.getInstance().inject(this);
        commonService = new CommonService();
        commonService.initOkGoHttp(this, false);
        ToastUtils.init(this);
        ToastUtils.initStyle(new ToastQQStyle());
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));

        // Only the stored values "zh" and "en" switch the locale; any other value leaves the
        // current locale in place.
        if (LanguageUtil.getAppLanguage(this).equals("zh")) {       //初始化中文环境
            LanguageUtil.changeAppLanguage(this, Locale.SIMPLIFIED_CHINESE, false);
        } else if (LanguageUtil.getAppLanguage(this).equals("en")) {
            LanguageUtil.changeAppLanguage(this, Locale.ENGLISH, false);
        }
    }

    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sets ActivityThread's mHiddenApiWarningShown to true on the current thread object, so
        // the platform treats its hidden API warning as already shown.
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both getters read through SPUtil and pass an empty default.
     */
    public String getToken() {
        return SPUtil.get(SPConfig.TOKEN, "");
    }

    public String getAccount() {
        return SPUtil.get(SPConfig.ACCOUNT, "");
    }
}
