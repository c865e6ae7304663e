/*
 * Runs the app-wide steps for signing a user in and out, through static methods that act on shared
 * singletons. handleLogin compares the incoming account with the current one to decide whether a
 * previous third-party session is kept or reset. It then saves the account and starts analytics,
 * message tables, avatar upload, push, config pulls and task requests. logout turns the account
 * into a guest, cancels queued and running HTTP requests, and clears tokens and message state. It
 * then cancels notifications and posts a startup task to the main thread.
 */
package com.app.user.login.presenter.util;

import app.AppContext;
import android.app.NotificationManager;
import android.text.TextUtils;

import app.AppGlobals;
import app.codec.CryptoHelper;
import app.config.remote.RemoteConfig;
import app.startup.StartupTask;
import app.uitext.UiTextHolder;

import com.app.AppKeyStatusObs;
import com.app.apollo.ext.TaskManager;
import com.app.BloodEyeApplication;
import com.app.cms_cloud_config.base.BaseParamsConfig;
import com.app.cms_cloud_config.pull.CmsPullManager;
import com.app.cms_cloud_config.pull.CmsPullManager;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpRequest;
import com.app.common.http1.HttpRequestManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.kinfoc.base.StatReporter;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.data.LetterDatabaseHelper;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.activity.ActivityConstants;
import com.app.live.activity.privacy.PrivacyPayCallback;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.cloudconfig.CloudParamsConfig;
import com.app.network.http2.DispatchThread;
import com.app.network.http2.Http2ConnectionManager;
import com.app.notification.LocalPicPushHelper;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.app.user.login.AutoLoginManager;
import com.app.user.login.model.LoginCheckHelper;
import com.app.util.AgeVerificationHelper;
import com.app.util.BugReportUtil;
import com.app.util.SignRequestHelper;
import com.app.util.UserSessionUtil;
import com.app.util.af.AppsFlyerReportHelper;
import com.app.util.base.EventParams;
import com.torrovex.push.PushHelper;
import com.live.imutil.IMDelegateHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import de.greenrobot.event.EventBus;
import okhttp3.internal.connection.RealCall;

import org.json.JSONException;
import org.json.JSONObject;
import com.app.cms_cloud_config.pull.CmsPullManager$CMSLoadListener;

public final class UserSessionManager {

    
    /**
     * Order matters here. The current account is cloned before saveAccount replaces it. In the
     * switch case, the session is reset and the token written back before the new account is
     * saved.
     */
    public static void handleLogin(AccountInfo accountInfo) {
        com.ralviria.recordlib.service.util.ModuleLog.debug("",
                StringDecryptor.decrypt("", "")
                        + (accountInfo == null ? StringDecryptor.decrypt("", "") : accountInfo.userId)
                        + StringDecryptor.decrypt("", "") + Thread.currentThread().getName());
        // An account whose userId equals the device's Android ID is reported through
        // BugReportUtil, and login still continues.
        if (TextUtils.equals(accountInfo.userId,
                AppHelper.getAndroidId(BloodEyeApplication.context))) {
            BugReportUtil.reportBug(2023, 0,
                    accountInfo.userId);
        }

        // Cloned so the previous account can still be read after saveAccount overwrites the
        // current one.
        AccountInfo oldAccountInfo = AccountManager2.instance.getCurrentAccount().clone();
        boolean hasInitFromVisitor = false;
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        // Only a previous third-party login is compared. Otherwise loginSwitchType is left as
        // passed in and hasInitFromVisitor stays false.
        if (oldAccountInfo.isThirdPartyLogin()) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            boolean sameThirdPartyAccount = TextUtils.equals(oldAccountInfo.userId, accountInfo.userId);
            // The same user again gets switch type 1 and has its auto-login state cleared.
            // hasInitFromVisitor makes LoginSuccessRunnable skip the IM login notice.
            if (sameThirdPartyAccount) {
                accountInfo.loginSwitchType = 1;
                AutoLoginManager.INSTANCE.clearLoginState();
                hasInitFromVisitor = true;
            } else {
                // For a different user, the token and login info are read before resetSession
                // wipes them. Afterwards the token is written back, and the login info is rebuilt
                // as JSON from the saved sid, sso token and access token, each stored as an empty
                // string when empty.
                SessionManager sessionManager = SessionManager.instance;
                String accessToken = sessionManager.getToken();
                LoginSessionCache loginSessionCache = LoginSessionCache.instance;
                LoginDataHelper.LoginInfo currentLoginInfo = loginSessionCache.getLoginInfo();
                UserSessionUtil.resetSession(4, 0);
                accountInfo.loginSwitchType = 2;
                SessionManager.instance.setToken(accessToken);
                JSONObject loginJsonObject = new JSONObject();
                try {
                    loginJsonObject.put(StringDecryptor.decrypt("", ""),
                            TextUtils.isEmpty(currentLoginInfo.getSid()) ? "" : currentLoginInfo.getSid());
                    loginJsonObject.put(StringDecryptor.decrypt("", ""),
                            TextUtils.isEmpty(currentLoginInfo.getSso_token()) ? "" : currentLoginInfo.getSso_token());
                    loginJsonObject.put(StringDecryptor.decrypt("", ""),
                            TextUtils.isEmpty(currentLoginInfo.getAccessToken()) ? "" : currentLoginInfo.getAccessToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                    com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecryptor.decrypt("", "") + e.getMessage());
                }

                loginSessionCache.setLoginInfo(loginJsonObject.toString());
            }
        }

        CrashPrefs.getInstance(BloodEyeApplication.context).putStringAndRecord(CrashPrefs.loginClearKey, "");
        CrashPrefs.getInstance(BloodEyeApplication.context).putStringAndRecord(CrashPrefs.loginClearExtraKey, "");
        CrashPrefs.getInstance(BloodEyeApplication.context).putInt(CrashPrefs.loginFlagKey, 1);
        AtomicBoolean initialized = StatReporter.initialized;
        String commonParam = EventParams.EVENT_KEY;
        SensorsDataAPI.sharedInstance().login(accountInfo.userId);
        AccountHelper.registerSensorsProperties(accountInfo);
        UserSessionUtil.releaseResources();
        // The new account is saved before the sign request, the loginTime stamp and the letter
        // table setup.
        AccountManager2.instance.saveAccount(accountInfo);
        SignRequestHelper.requestSign();
        AccountManager2.loginTime = System.currentTimeMillis();
        LetterDatabaseHelper.getInstance(BloodEyeApplication.context).initTables();
        // Only third-party logins with a stored avatar path queue an upload. The post reaches
        // UploadHeadUrlRunnable, which clears the cancel flag and starts the background load.
        if (accountInfo.loginType.thirdPartyLogin) {
            String avatorPath = CrashPrefs.getInstance(BloodEyeApplication.context).getString(CrashPrefs.avatarPathKey, "");
            if (!TextUtils.isEmpty(avatorPath)) {
                MainThreadHandler.post(new UploadHeadUrlRunnable(avatorPath));
            }
        }

        SnsBindPresenter.getInstance().initSnsAccounts();
        // Runs on the second handler thread with the flag decided above.
        ThreadHandlers.postToSecond(new LoginSuccessRunnable(hasInitFromVisitor));
        LocalPicPushHelper.getInstance();
        CrashPrefs localPushPrefs = CrashPrefs.getInstance(AppContext.getContext());
        String localPushKey = CrashPrefs.localPushInitKey;
        // The local picture push alarm is cancelled only while this flag is unset. The flag is
        // then set to true on every login, so only the first login with it unset cancels the
        // alarm.
        if (!localPushPrefs.getBoolean(localPushKey, false)) {
            LocalPicPushHelper.getInstance();
            LocalPicPushHelper.cancelAlarm();
        }

        CrashPrefs.getInstance(BloodEyeApplication.context).putBooleanAndRecord(localPushKey, true);
        PushHelper.initPush();
        UiTextHolder uiTextHolder = new UiTextHolder();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The same text holder goes both to the privacy pay callback and to the background task
        // that receives them together.
        PrivacyPayCallback privacyPayCallback = new PrivacyPayCallback(false, uiTextHolder);
        BackgroundTasks.executeTask(new com.facebook.appevents.codeless.a_2(28, uiTextHolder, privacyPayCallback));
        // Loads cloud params with statusCode 1 and starts a CMS update. Both calls use listeners
        // that ignore the result.
        BaseParamsConfig baseParamsConfig = new CloudParamsConfig();
        baseParamsConfig.statusCode = 1;
        int version = RemoteConfig.VERSION;
        CmsPullManager$CMSLoadListener cmsLoadListener = new CmsLoadNoOpListener();
        CmsPullManager.getInstance().startLoad(baseParamsConfig, cmsLoadListener);
        CmsPullManager$CMSLoadListener cmsLoadListener2 = new CmsLoadNoOpListener2();
        CmsPullManager.getInstance().startUpdate(cmsLoadListener2);
        EventBus.getDefault().post(new ActivityConstants());
        LoginCheckHelper.getInstance().checkLoginStatus(null);
        TaskManager.requestTasks(null);
        AppsFlyerReportHelper.syncCustomerUserId();
        // Set last, so it is only reached when every earlier step returned without throwing.
        AgeVerificationHelper.loggedIn = true;
    }

    
    /**
     * The account becomes a guest and lastSyncTime is stamped before any request is cancelled.
     * Tokens are cleared only after both HTTP queues are cancelled.
     */
    public static void logout() {
        com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecryptor.decrypt("", "") + Thread.currentThread().getName());
        AccountManager2.instance.resetToGuest();
        AccountManager2.lastSyncTime = System.currentTimeMillis();
        HttpClient.getInstance();
        com.ralviria.recordlib.service.util.ModuleLog.debug("",
                CryptoHelper.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Requests of the first HTTP manager are cancelled first, then the HTTP/2 ones.
        HttpRequestManager.getInstance().cancelAll();

        // Cancel running and queued HTTP/2 requests
        Iterator requestQueueIterator = Http2ConnectionManager.getInstance().pendingRequests.entrySet().iterator();

        // Each pending HTTP/2 entry maps a call to its request. The call is cancelled through the
        // HTTP client, and the request is marked through its own canceled flag.
        while (requestQueueIterator.hasNext()) {
            Map.Entry requestEntry = (Map.Entry) requestQueueIterator.next();
            ((RealCall) requestEntry.getKey()).cancel();
            ((HttpRequest) requestEntry.getValue()).setCanceled(true);
        }

        // A null dispatch thread is skipped. Otherwise its queue is locked while the pending list
        // is walked, so the walk does not overlap other code that locks the same queue. Those
        // waiting requests only get their flag set.
        DispatchThread dispatchThread = Http2ConnectionManager.dispatchThread;
        if (dispatchThread != null) {
            synchronized (dispatchThread.requestQueue) {
                for (HttpRequest request : dispatchThread.requestQueue.pending) {
                    request.setCanceled(true);
                }
            }
        }

        // The token, login info and init sid are cleared, and then the IM delegate is told of the
        // logout.
        SessionManager.instance.setToken("");
        LoginSessionCache.instance.setLoginInfo("");
        LoginSessionCache.instance.clearLoginInitSid();
        IMDelegateHolder.getDelegate().onUserLogout();

        PushHelper.stopPush();
        // Resets message state. The group detail is replaced by an empty one, counters are reset
        // and syncing stops. A registered common callback receives result 2 with null data.
        LetterDispatcher.getInstance().refreshGroup(new GroupDetailBo());
        MsgPresenter.getInstance().resetCounters();
        MsgPresenter.getInstance().chatBoxManager.syncing = false;
        ResultCallback commonCallback = MsgPresenter.getInstance().commonCallback;
        if (commonCallback != null) {
            commonCallback.onResult(2, null);
        }

        LoginCheckHelper.getInstance().checkLoginStatus(null);
        CrashPrefs.getInstance(BloodEyeApplication.context).putBooleanAndRecord(CrashPrefs.logoutResetKey, false);
        // A null manager is skipped, and exceptions from cancelAll are swallowed, so logout
        // carries on to the remaining steps.
        NotificationManager notificationManager = (NotificationManager) BloodEyeApplication.context.getSystemService("");
        if (notificationManager != null) {
            try {
                notificationManager.cancelAll();
            } catch (Exception e) {
            }
        }

        TaskManager.clearTasks();
        // A StartupTask built with 12 is posted to the main thread before observers are told of
        // the logout, which happens last.
        MainThreadHandler.post(new StartupTask(12));
        AppKeyStatusObs.getInstance().observable.notifyLoginOut(null);
    }


}
