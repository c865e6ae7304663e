/*
 * Handles navigation after a successful login. On a forbidden device it shows a dialog and goes no
 * further. Otherwise it records the login with the AppsFlyer and Facebook helpers, opens
 * VideoListActivity with open parameter 1 and then finishes the activities on the
 * LetterMenuManager stack. The singleton holds no state, and the navigation method is static.
 */
package com.cmcm.user.login.presenter;

import android.app.Activity;

import com.cmcm.cmlive.activity.VideoListActivity;
import com.cmcm.live.R;
import com.cmcm.user.dialog.DialogUtils;
import com.cmcm.user.login.presenter.util.RegisterUtil;
import com.app.letter.view.chat.LetterMenuManager;
import com.app.util.AppsFlyerHelper;
import com.cmcm.util.FacebookHelper;

/**
 * login成功跳转逻辑类
 */

public class LoginTransferPresenter {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile LoginTransferPresenter instance = null;

    private LoginTransferPresenter() {

    }

    public static LoginTransferPresenter getInstance() {
        if (instance == null) {
            synchronized (LoginTransferPresenter.class) {
                if (instance == null) {
                    instance = new LoginTransferPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * 登录后导航
     * @param loginActivity 起跳Activity
     */
    public static void navigateAfterLogin(Activity loginActivity) {
        // A null activity makes the call do nothing.
        if (loginActivity != null) {

            // check device forbidden

            if (RegisterUtil.isDeviceForbidden()){
                DialogUtils.createDialog(loginActivity,loginActivity.getString(R.string.device_forbidden)).show();
            }else{
                // Tracking failures are caught and printed so that navigation to the main page
                // still happens.
                try {
                    AppsFlyerHelper.getInstance();
                    AppsFlyerHelper.trackLogin();
                    FacebookHelper.getInstance();
                    FacebookHelper.trackLogin();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                // enter main page
                VideoListActivity.startWithOpenParam(loginActivity, 1);

                // Clears the activities tracked by LetterMenuManager only after the main page has
                // been started.
                LetterMenuManager.getStackInstance().finishAll();
            }
        }
    }
}
