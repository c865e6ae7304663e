package com.app.user.login.view.ui;

import android.view.View;

/**
 * @description 弹框监听
 */
public interface BaseDialog$OnClickDialogListener {
    /**
     * 点击取消
     * @param view
     */
    void onClickCancel(View view);
}
