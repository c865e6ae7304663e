package com.app.user.login.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.workers.a_2;

import app.config.remote.RemoteConfig;

import com.app.letter.view.chat.LetterMenuManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.AbstractLoginRunner;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.util.UserSessionManager;
import com.app.user.login.view.ui.TopRightAutoDismissDialog;
import com.app.user.support.LoginFailureDialogHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class LoginBaseAct extends BaseActivity {
    public static final String logTag = StringDecryptor.decrypt("", "");

    public int loginType = 1;

    public boolean keepSession = false;

    public TopRightAutoDismissDialog dialog;

    /** When the login or send button was last pressed: debounces taps and times the login. */
    public long lastClickTime;

    /** When the last step of the form (send, verify, resend) was taken, for the same debounce. */
    public long lastActionTime;

    /** The main thread's handler the login screens post their results to, under both names they use. */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Handler uiHandler = mainHandler;

    @Override
    public boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            loginType = intent.getIntExtra(ExtraKeys.EXTRA_INDEX, 1);
        }
        return super.parseIntent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        ((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));
        isLoginPage = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putInt(ExtraKeys.EXTRA_INDEX, loginType);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            loginType = savedInstanceState.getInt(ExtraKeys.EXTRA_INDEX);
        }
    }

    /** The input layout of the page: the keyboard opens on it when it is set, unless the page turned that off. */
    public View inputView;
    public boolean autoShowKeyboard = true;

    public final void setInputView(View view) {
        inputView = view;
        if (autoShowKeyboard && view != null) {
            view.requestFocus();
            showSoftKeyboard(view);
        }
    }

    public final void setupInputView(View view) {
        setInputView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (keepSession && !isShowLoading()) {
            showSoftKeyboard(null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (keepSession) {
            hideSoftKeyboard();
        }
    }

    /** Called as a login starts: the form is done, so the keyboard closes and does not come back on resume. */
    public void prepareLogin() {
        keepSession = false;
        hideSoftKeyboard();
    }

    // 注销登录；账号不再处于激活状态时一并清理会话
    public final void logoutSession() {
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringDecryptor.decrypt("", "") + AccountManager2.instance.isActive()
            + StringDecryptor.decrypt("", "") + getClass().getSimpleName());
        AbstractLoginRunner.logout(this);
        if (AccountManager2.instance.isActive()) {
            return;
        }
        UserSessionManager.logout();
    }

    // 配置开关打开时弹出失败对话框，同一时间只显示一个
    public final void showFailureDialog(int result, int code){
        String configFlag = RemoteConfig.getString(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), "");
        int flag = a_2.a(0, "", "", StringDecryptor.decrypt("", ""), configFlag);
        if (flag == 1 && dialog == null && !isFinishing() && !isDestroyed()){
            dialog = LoginFailureDialogHelper.showServiceDialog(this,result, code);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    LoginBaseAct.this.dialog = null;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (isShowLoading()) {
            return;
        }
        super.onBackPressed();
    }
}
