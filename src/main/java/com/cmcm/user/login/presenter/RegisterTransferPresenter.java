/*
 * Decides where a user goes after registering: EditInfoActivity or the main page. The CrashPrefs
 * flag "is_new_user" picks the branch. A new third-party user sees the edit page only when the
 * remote config "login_profileshow"/"val" equals 1. Any other new user always sees the edit page.
 * A returning user goes to the main page. enterMainPage works like the login presenter: a
 * forbidden device gets a dialog, otherwise the login is tracked, VideoListActivity opens and the
 * LetterMenuManager stack is finished.
 */
package com.cmcm.user.login.presenter;

import android.app.Activity;
import androidx.annotation.NonNull;

import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.cmcm.user.dialog.DialogUtils;
import com.cmcm.user.login.presenter.util.RegisterUtil;
import com.cmcm.user.login.view.activity.EditInfoActivity;
import com.app.letter.view.chat.LetterMenuManager;
import com.app.util.AppsFlyerHelper;
import com.cmcm.util.FacebookHelper;
import app.config.remote.RemoteConfig;

/**
 * Register成功跳转逻辑类
 */

public class RegisterTransferPresenter {
    private static volatile RegisterTransferPresenter instance = null;

    private RegisterTransferPresenter() {

    }

    public static RegisterTransferPresenter getInstance() {
        if (instance == null) {
            synchronized (RegisterTransferPresenter.class) {
                if (instance == null) {
                    instance = new RegisterTransferPresenter();
                }
            }
        }
        return instance;
    }


    /**
     * 注册后导航
     */
    public static void navigateAfterRegister(@NonNull AccountInfo accountInfo,
                                             Activity registerActivity, int requestFrom) {
        // The arguments are checked for null despite @NonNull, and a null for either one does
        // nothing.
        if (accountInfo != null && registerActivity != null) {
            CrashPrefs serviceConfigManager = CrashPrefs
                    .getInstance(BloodEyeApplication.getInstance().getApplicationContext());
            // Defaults to false, so a missing flag is treated as a returning user and goes to the
            // main page.
            if (serviceConfigManager.getBoolean("is_new_user", false)) {
                if (accountInfo.loginType.isThirdParty) {
                    // 判断编辑页云端控制状态是否开启，开启则进入编辑页，否则跳过
                    int value = RemoteConfig.getInt(0, "login_profileshow",
                            "val");
                    if (value == 1) {
                        // go to EditInfoActivity
                        EditInfoActivity.launch(registerActivity, requestFrom);
                    } else {
                        enterMainPage(registerActivity);
                    }
                } else {
                    // New users who are not third-party always get the edit page, with requestFrom
                    // passed through.
                    EditInfoActivity.launch(registerActivity, requestFrom);
                }
            } else {
                // enter main page
                enterMainPage(registerActivity);
            }
        }

    }


    /**
     * Either shows the device-forbidden dialog, or tracks the login and opens the main page. Used
     * for both the skipped-edit branch and the returning-user branch.
     */
    private static void enterMainPage(Activity registerActivity) {

        if (RegisterUtil.isDeviceForbidden()){
            DialogUtils.createDialog(registerActivity,registerActivity.getString(R.string.device_forbidden)).show();
        }else{
            // Tracking errors are swallowed so they cannot block entering the main page.
            try {
                AppsFlyerHelper.getInstance();
                AppsFlyerHelper.trackLogin();
                FacebookHelper.getInstance();
                FacebookHelper.trackLogin();
            }catch (Exception ex){
                ex.printStackTrace();
            }
            // enter main page
            VideoListActivity.startWithOpenParam(registerActivity, 1);

            LetterMenuManager.getStackInstance().finishAll();
        }

    }
}
