/*
 * Routes the live SDK callbacks to app code. The routes cover Adjust and AppsFlyer setup and event
 * recording, push and login reporting, navigation to several activities, and the hosts used by
 * network checks. CommonFlavorDelegateImpl installs an instance as LiveSdkManager.linkvClient. The
 * method names do not describe the work; for example, onPause configures and starts AppsFlyer, and
 * onDestroy fills in the CheckConstants hosts. Shared static state connects the hooks: session
 * times in AppRuntimeInfo, hosts in CheckConstants, and GlobalRefHolder.sharedConfig. Several
 * hooks only call a getInstance method, which creates that singleton.
 */
package com.app.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.BloodEyeApplication;
import com.app.bean.AppRuntimeInfo;
import com.app.common.common.ResultCallback;
import com.app.common.util.ThreadHandlers;
import com.app.http.check.CheckConstants;
import com.app.infoc.InfoKeys;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.legion.activity.LegionPowerSquareActivity;
import com.app.linkv.LinkVPrivateInterface;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginReportUtil;
import com.app.live.login.util.LoginSessionCache;
import com.app.live.login.util.LoginUtil;
import com.app.live.utils.GlobalRefHolder;
import com.app.live.utils.ShareImpl;
import com.app.live.utils.ShareUtils;
import com.app.sdk.loginsdkjar.Request;
import com.app.sdk.loginsdkjar.Settings;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.account.social.view.ui.ConnectReminderDialog;
import com.app.user.anchor.level.AnchorApplyAct;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.user.recommend.model.PhoneUtils;
import com.app.user.support.SupportChatHelper;
import com.app.util.ActivityCallTracker;
import com.app.util.AdjustTracker;
import com.app.util.AppsFlyerHelper;
import com.app.util.PlaceholderHolder;
import com.app.util.af.AppsFlyerReportHelper;
import com.appsflyer.AppsFlyerLib;
import com.torrovex.push.fcmpush.report.FcmPushReport;
import app.AppContext;
import flavor.ChannelConfigs;
import com.app.util.InstanceHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * app的linkv接口类
 */

public final class LinkVPrivateInterfaceImpl extends LinkVPrivateInterface {

    public LinkVPrivateInterfaceImpl() {
        StringDecryptor.decrypt("", "");
    }

    @Override
    public String getCurrentActivityName() {
        // Asks ActivityCallTracker's manager for the name of the activity currently on top.
        return ActivityCallTracker.INSTANCE.manager.getTopActivityName();
    }

    @Override
    public void onInit() {
        //初始化app行为追踪
        AdjustTracker.getInstance().initAdjust();
    }

    @Override
    public void onStart(Context context, int type) {
        Intent intent = BaseActivity.createIntent(context, AnchorApplyAct.class, (byte) 0);
        // The caller's type reaches AnchorApplyAct through EXTRA_TYPE, so that screen can read
        // which mode it was opened for.
        intent.putExtra(AnchorApplyAct.EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        // 初始化并启动 AppsFlyer
        AppsFlyerHelper appsFlyer = AppsFlyerHelper.getInstance();
        // Preinstalled and partner-preinstalled builds report preinstall attribution under the
        // channel name. Other builds mark themselves out-of-store only when ChannelConfigs says
        // so, and a store build sets neither.
        if (!ChannelConfigs.isPreinstall() && !ChannelConfigs.isPartnerPreinstall()) {
            if (ChannelConfigs.isOutOfStore()) {
                AppsFlyerLib.getInstance().setOutOfStore(ChannelConfigs.getChannel());
            }
        } else {
            AppsFlyerLib.getInstance().setPreinstallAttribution(ChannelConfigs.getChannel(), null, null);
        }
        // Currency and the IMEI and Android ID collection options are set before init and start,
        // so they apply from the first session the SDK reports.
        AppsFlyerLib.getInstance().setCurrencyCode(StringDecryptor.decrypt("", ""));
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        AppsFlyerLib.getInstance().setCollectAndroidID(false);
        // The customer user id is synced before start, which keeps it ahead of the first event the
        // SDK sends.
        AppsFlyerReportHelper.syncCustomerUserId();
        // The helper instance is passed as the conversion listener, so AppsFlyer results come back
        // into AppsFlyerHelper.
        AppsFlyerLib.getInstance().init(AppsFlyerHelper.APPSFLYER_KEY, appsFlyer,
                BloodEyeApplication.sApplication.getApplicationContext());
        AppsFlyerLib.getInstance().start(BloodEyeApplication.sApplication.getApplicationContext());
        // Set only after start returns, so any code checking started knows the SDK has been
        // launched.
        appsFlyer.started = true;
    }

    @Override
    public void onResume() {
        // 登录成功上报Push事件
        AccountManager2 accountManager = AccountManager2.INSTANCE;
        // A push action is reported only when three conditions hold: the user is logged in, the
        // uid is non-empty, and cached login info exists. If any one is missing, nothing is sent.
        if (accountManager.isLoggedIn()) {
            String uid = accountManager.getUserId();
            if (!TextUtils.isEmpty(uid)) {
                LoginDataHelper.LoginInfo info = LoginSessionCache.instance.getLoginInfo();
                if (info != null) {
                    FcmPushReport.getInstance().reportPushAction(1, uid, info.getSso_token(), info.getAccessToken());
                }
            }
        }
    }

    @Override
    public void onLoginStart() {
        // Both calls are made only so that the singletons get created, and the returned objects
        // are not kept.
        AppsFlyerHelper.getInstance();
        InstanceHolder.getInstance();
    }

    @Override
    public void onLoginSuccessAccount(final AccountInfo accountInfo, ResultCallback callback) {
        // SnsBindPresenter fetches the linked social accounts for this account and answers through
        // the given callback.
        SnsBindPresenter.getInstance().fetchSnsAccounts(accountInfo, callback);
    }

    @Override
    public void onLoginSuccess() {
        // The placeholder is created once, and later calls keep the existing object.
        if (GlobalRefHolder.sharedConfig == null) {
            GlobalRefHolder.sharedConfig = new PlaceholderHolder();
        }
    }

    @Override
    public void onStop() {
        PhoneUtils.getInstance();
    }

    @Override
    public void onLogout(Context context) {
        // 显示绑定账号提醒弹窗
        if (ConnectReminderDialog.shouldShowReminder()) {
            new ConnectReminderDialog(context).show();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }
    }

    @Override
    public long getServerTime() {
        // The server time reads sessionEnd, which setStartTime writes. So after
        // setStartTime(1000), this returns 1000.
        return AppRuntimeInfo.sessionEnd;
    }

    @Override
    public long getLocalTime() {
        // The local time reads sessionStart, which setEndTime writes. So after setEndTime(2000),
        // this returns 2000.
        return AppRuntimeInfo.sessionStart;
    }

    @Override
    public Class getTargetClass() {
        return VideoListActivity.class;
    }

    @Override
    public void onRelease() {
        InstanceHolder.getInstance();
    }

    @Override
    public void onActivityResult(Context context, int tag, Intent intent, int requestCode, int resultCode) {
        // The request and result codes and the intent pass straight through to VideoListActivity,
        // with the last two arguments left null.
        VideoListActivity.startWithLogin(context, tag, requestCode, resultCode, intent, null, null);
    }

    @Override
    public void onOpenPage(Activity activity, String page) {

        // A null activity returns silently instead of reaching LoginMainAct.launch.
        if (activity == null) {
            return;
        }
        LoginMainAct.launch(activity, 2, 16, page);
    }

    @Override
    public void onEvent(String key, Map values) {
        // 耗时操作，由子线程处理
        AppsFlyerHelper appsFlyer = AppsFlyerHelper.getInstance();
        // The application context is taken on the calling thread, and the event is recorded later
        // on ThreadHandlers' first handler, so the caller is not blocked. The map is captured by
        // reference, so changes made to it after this call can alter what gets recorded.
        Context applicationContext = AppContext.application.getApplicationContext();
        ThreadHandlers.postToFirst(() -> appsFlyer.recordServerEvent(applicationContext, key, values));
    }

    @Override
    public void onEventReport(String key, Map values) {
        // 耗时操作，有子线程处理
        AdjustTracker tracker = AdjustTracker.getInstance();
        AppContext.application.getApplicationContext();
        // Like onEvent, the Adjust recording runs later on the first handler and sees the map as
        // it is at that time.
        ThreadHandlers.postToFirst(() -> tracker.recordEvent(key, values));
    }

    @Override
    public void onDestroy() {
        // 设置网络检测用的地址
        CheckConstants.apiHostMain = StringDecryptor.decrypt("", "");
        CheckConstants.apiHostBackup = StringDecryptor.decrypt("", "");
        CheckConstants.apiHostCdn = StringDecryptor.decrypt("", "");
        CheckConstants.apiHostAlt = StringDecryptor.decrypt("", "");
        CheckConstants.apiHostExtra = StringDecryptor.decrypt("", "");
        CheckConstants.apiHostFallback = StringDecryptor.decrypt("", "");
        CheckConstants.reportHost = StringDecryptor.decrypt("", "");
        CheckConstants.logHost = StringDecryptor.decrypt("", "");
        CheckConstants.configHost = StringDecryptor.decrypt("", "");
        CheckConstants.uploadHost = StringDecryptor.decrypt("", "");
        CheckConstants.downloadHost = StringDecryptor.decrypt("", "");
        CheckConstants.statsHost = StringDecryptor.decrypt("", "");
        CheckConstants.pushHost = StringDecryptor.decrypt("", "");
        CheckConstants.chatHost = StringDecryptor.decrypt("", "");
        CheckConstants.imHost = StringDecryptor.decrypt("", "");
        CheckConstants.authHost = StringDecryptor.decrypt("", "");
        CheckConstants.loginHost = StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

        // Double-checked locking builds hostList only once. Later calls reassign the individual
        // host fields, but the array keeps the values from the first build.
        if (CheckConstants.hostList == null) {
            synchronized (CheckConstants.class) {
                if (CheckConstants.hostList == null) {
                    // The twelve entries are in a fixed order from apiHostMain to spareHost.
                    // spareHost is not assigned in this method, and the push, chat, IM, auth and
                    // download hosts are not part of the list.
                    CheckConstants.hostList = new String[]{CheckConstants.apiHostMain, CheckConstants.apiHostExtra,
                            CheckConstants.apiHostBackup, CheckConstants.apiHostFallback, CheckConstants.apiHostCdn,
                            CheckConstants.logHost, CheckConstants.reportHost, CheckConstants.statsHost,
                            CheckConstants.loginHost, CheckConstants.configHost, CheckConstants.uploadHost,
                            CheckConstants.spareHost};
                }
            }
        }
    }

    @Override
    public void onCreate() {
        // A class reference is registered rather than an instance, so ShareUtils holds ShareImpl
        // as its helper class.
        ShareUtils.loadingHelperClass = ShareImpl.class;
    }

    @Override
    public void onAttach(Context context) {
        // Opens the support chat's leave-message entry for this context, with the fixed arguments
        // 2 and false.
        SupportChatHelper.INSTANCE.openLeaveMessage(context, 2, false);
    }

    @Override
    public void onClose() {
        Request.setRequestStatListener(new Request.HttpRequestStatListener() {
            @Override
            public void onStat(String cmd, int errno, long startTime, long endTime) {
                // Elapsed time falls into a bucket: below 3000 gives 1, from 3000 to 4999 gives 2,
                // and 5000 or more gives 3. For example, start 1000 and end 5200 give a difference
                // of 4200, which is bucket 2.
                int sections;
                if (endTime - startTime < 3000) {
                    sections = 1;
                } else if (endTime - startTime < 5000) {
                    sections = 2;
                } else {
                    sections = 3;
                }
                // Each request's command and its errno as text are reported as scene 3, action 2,
                // together with the time bucket.
                LoginReportUtil.reportLoginPair(3, 2, sections, cmd, String.valueOf(errno));
            }
        });
    }

    @Override
    public void onReport(int scene, int btAction, int code, String enter, String leave) {
        LoginReportUtil.reportLoginPair(scene, btAction, code, enter, leave);
    }

    @Override
    public void onLoginUser(int scene, int action) {
        LoginUtil.reportLoginUser(scene, action);
    }

    @Override
    public void onFinish(Context context) {
        // The login SDK settings are initialized with the caller's context.
        Settings.sdkInitialize(context);
    }

    @Override
    public SnsAccountBO getSnsAccount() {
        return AbstractLoginRunner.snsAccount;
    }

    @Override
    public void setStartTime(long startTime) {
        AppRuntimeInfo.sessionEnd = startTime;
    }

    @Override
    public void setEndTime(long endTime) {
        AppRuntimeInfo.sessionStart = endTime;
    }

    @Override
    public void setRetryCount(int retryCount) {
        // The count is stored in the application's runtimeInfo.counter field, which is shared
        // state rather than a field of this class.
        BloodEyeApplication.sApplication.runtimeInfo.counter = retryCount;
    }

    @Override
    public void logout(Context context) {
        AbstractLoginRunner.logout(context);
    }

    @Override
    public void onOpenUrl(Context context, String data) {
        // Non-empty data opens that entry's details. A null or empty value opens the power square
        // instead.
        if (!TextUtils.isEmpty(data)) {
            LegionDetailsActivity.startSimple(context, data);
        } else {
            LegionPowerSquareActivity.start(context);
        }
    }

    @Override
    public void onCancel() {
        // A cancelled login is reported with the fixed result codes 7 and 2.
        LoginUtil.reportLoginResult(7, 2);
    }

    @Override
    public void launchActivity(Context context, Intent intent, Class targetActivity) {
        // A null context or target returns before the intent is touched. Otherwise the intent must
        // be non-null, because putExtra is called on it.
        if (context == null || targetActivity == null) {
            return;
        }
        intent.putExtra(LoginMainAct.EXTRA_LOGIN_TYPE, 256);
        String targetActivityName = targetActivity.getName();
        // The target is stored as a class name string rather than a Class object, so a reader must
        // resolve it by name.
        intent.putExtra(LoginMainAct.EXTRA_TARGET_CLASS, targetActivityName);
    }

    @Override
    public void onTrack(String key, HashMap value) {
        // The key and map are reported together with the application context, on the calling
        // thread.
        AppsFlyerReportHelper.report(AppContext.application.getApplicationContext(), key, value);
    }
}
