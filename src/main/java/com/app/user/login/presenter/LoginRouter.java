/*
 * Chooses the screen shown after a login and the home screen opened afterwards. routeAfterLogin
 * reports the login and tracking events, then reads the auto flag and login type to pick the home
 * screen, the follow guide or the fill-info screen, and finally records pendingGuide and notifies
 * login-finish observers. routeToHome checks the device-forbidden flag that ForbidDevPresenter$1
 * writes, and when it is set shows a dialog instead of navigating. Otherwise it uses the one-shot
 * LaunchConfig.appSource to choose between the chat call list and the video list, then finishes
 * the stacked activities.
 */
package com.app.user.login.presenter;

import android.app.Activity;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.util.InstanceHolder;
import calrilin.CalriLin;
import com.app.AppKeyStatusObs;
import com.app.BloodEyeApplication;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.launch.manager.LaunchConfig;
import com.app.letter.view.chat.LetterMenuManager;
import com.app.live.StringDecryptor;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.login.util.LoginHelper;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AttribEditHelper;
import com.app.user.dialog.DialogFactory2;
import com.app.user.guide.NewGuideFollowActivity;
import com.app.user.login.view.activity.bindphone.FillInfoAct;
import com.app.util.DailyTaskTracker;
import com.app.util.base.DualTracerImpl;
import com.app.wep2app.ZalrolinMetaEventInfoBuilder;
import com.app.wep2app.ZalrolinMetaTracker;
import com.app.wep2app.ZalrolinMetaUserDataInfoBuilder;
import com.app.wep2app.KeyBuilder;
import com.cmcm.live.R;
import com.misatec.activity.ChatCallListActivity;

public final class LoginRouter {
    /**
     * Set to the inverse of the auto flag on every routeAfterLogin call that passes the null
     * check.
     */
    public static boolean pendingGuide;

    /**
     * A null activity returns at once, so no event is reported, pendingGuide keeps its old value
     * and observers are not notified.
     */
    public static void routeAfterLogin(int i, final Activity activity) {
        if (activity == null) {
            return;
        }
        // Later reads and edits go through this clone, not through the account held by
        // AccountManager2.
        AccountInfo accountInfoClone = AccountManager2.instance.getCurrentAccount().clone();
        AccountInfo.reportLoginEvent(accountInfoClone, i);
        // Every tracking call sits inside one try, so a failure in any of them is printed and
        // routing still goes on.
        try {
            InstanceHolder.getInstance().getClass();
            BloodEyeApplication.context.getApplicationContext();
            DailyTaskTracker dailyTaskTracker = DailyTaskTracker.getInstance();
            String str = DailyTaskTracker.keyTaskStart;
            dailyTaskTracker.getClass();
            DailyTaskTracker.report(str, null, null);
            // The event is skipped while the meta tracker is disabled, but the user-data call
            // below runs either way.
            if (!ZalrolinMetaTracker.disabled) {
                ZalrolinMetaTracker.sendEvent(new ZalrolinMetaEventInfoBuilder().setEventName(KeyBuilder.buildKey(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).build());
            }
            ZalrolinMetaTracker.sendUserData(new ZalrolinMetaUserDataInfoBuilder().setCity(accountInfoClone.idCardNo).setCountry(accountInfoClone.countryCode).setPhone(accountInfoClone.avatarUrl3).setEm(accountInfoClone.countryName).setDateBirth(accountInfoClone.defaultAvatar).setUserId(accountInfoClone.userId).setGender(accountInfoClone.encodedKey).build());
            BloodEyeApplication.context.getApplicationContext();
            DailyTaskTracker.getInstance().getClass();
            DailyTaskTracker.checkReturnVisit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With the flag off, the user goes straight home and pendingGuide becomes true.
        boolean autoFlag = CrashPrefs.getInstance(BloodEyeApplication.context.getApplicationContext()).getAutoFlag();
        if (autoFlag) {
            // With the flag on, an account that reports isThirdPartyLogin skips the guide and goes
            // home.
            if (accountInfoClone.isThirdPartyLogin()) {
                routeToHome(activity, false);
            } else if (accountInfoClone.loginType.thirdPartyLogin) {
                int i2 = AccountManager2.instance.getCurrentAccount().countL2;
                String string = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getString(CrashPrefs.keyW0, "");
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
                // Sends an update when addressText is set, or when countL2 is 1 and the stored
                // keyW0 string is set. For example, empty addressText, countL2 1 and a stored "x"
                // send defaultAvatar "x".
                if (!TextUtils.isEmpty(accountInfoClone.addressText) || (i2 == 1 && !TextUtils.isEmpty(string))) {
                    final AccountInfo accountInfoClone2 = accountInfoClone.clone();
                    // A non-empty addressText takes precedence over the stored string.
                    if (!TextUtils.isEmpty(accountInfoClone.addressText)) {
                        accountInfoClone2.defaultAvatar = accountInfoClone.addressText;
                    } else {
                        accountInfoClone2.defaultAvatar = string;
                    }
                    // LoginTransferUtil$1 handles the reply and saves the returned value into the
                    // account.
                    AttribEditHelper.sendTextAttrib(accountInfoClone2, "", new LoginTransferUtil$1());
                }
                // The guide opens without waiting for the update reply, whether or not an update
                // was sent.
                NewGuideFollowActivity.launch(activity);
            } else {
                // Neither third-party check passed, so the login type i is handed to the fill-info
                // screen.
                FillInfoAct.launch(activity, i);
            }
        } else {
            routeToHome(activity, false);
        }
        pendingGuide = !autoFlag;
        // Observers are notified after every branch, with null as the payload.
        AppKeyStatusObs.getInstance().observable.notifyLoginFinish(null);
    }

    public static void routeToHome(final Activity activity, boolean z) {
        String loginTag = LoginHelper.LOG_TAG;
        // When the forbidden flag is set, a dialog built from the text and the encoded device info
        // is shown, and the method returns without navigating or finishing activities.
        if (CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.messageText, false)) {
            String forbiddenText = ResourceManager.getInstance().getString(R.string.device_forbidden);
            String talviNix = StringDecryptor.decrypt("", "");
            String feedbackTag = FeedbackUtils.TAG;
            DialogFactory2.buildLoginFailedDialog(activity, forbiddenText + talviNix + AppHelper.getEncodedDeviceInfo() + StringDecryptor.decrypt("", "")).show();
            return;
        }
        String str = LaunchConfig.appSource;
        // The source is cleared as it is read, so it steers only one call; null is treated as "".
        LaunchConfig.appSource = null;
        if (str == null) {
            str = "";
        }
        // One source value sends a tracking event, opens the chat call list and finishes the
        // stack, skipping the video list.
        if (StringDecryptor.decrypt("", "").equals(str)) {
            DualTracerImpl dualTracerImplCreateSensorsOnly = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
            dualTracerImplCreateSensorsOnly.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dualTracerImplCreateSensorsOnly.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dualTracerImplCreateSensorsOnly.putJson(StringDecryptor.decrypt("", ""), CalriLin.of(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            dualTracerImplCreateSensorsOnly.flush();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            ChatCallListActivity.start(activity, null, true);
            LetterMenuManager.getStackInstance().finishAll();
            return;
        }
        int i = AccountManager2.instance.getCurrentAccount().countL2;
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        // An account with countL2 equal to 1 gets no video list, yet the stack below is still
        // finished.
        if (i != 1) {
            // Passes z through as the selectable flag, with 1 as the fixed first argument.
            VideoListActivity.startWithSelectable(activity, 1, z);
        }
        LetterMenuManager.getStackInstance().finishAll();
    }
}
