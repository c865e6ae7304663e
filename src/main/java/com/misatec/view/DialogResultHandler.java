/*
 * Handles an asynchronous result according to the mode given at construction. Mode 0 hides the
 * loading view of a BottomChatSetDialog and, on success, opens a LanguageSelectDialog with the
 * returned list; on failure it shows a network error toast. Mode 1 hands the code to a
 * ChatCallFloatingNotificationView through MainThreads. Any other mode refreshes an open
 * LanguageSelectDialog's list. In modes 0 and 2, success means code 1 with a List payload.
 */
package com.misatec.view;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.util.MainThreads;
import com.misatec.R;

import java.util.List;

public final class DialogResultHandler implements ResultCallback {
    public final int mode;
    public final View.OnClickListener target;

    public DialogResultHandler(int mode, View.OnClickListener target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResult(int code, Object data) {
        switch (mode) {
            case 0: {
                // 拉取语言列表后打开语言选择弹窗
                BottomChatSetDialog dialog = (BottomChatSetDialog) target;
                // Loading is hidden before the result is checked, so it is cleared on both success
                // and failure.
                dialog.baseFragment.hideLoading();
                if (code == 1 && data instanceof List){
                    List defaultConfig=(List)data;
                    LanguageSelectDialog settingDialog=new LanguageSelectDialog(dialog.context);
                    if (defaultConfig != null) {
                        settingDialog.pendingLanguages = defaultConfig;
                    }
                    // The bridge forwards settings saved in the new dialog to the
                    // BottomChatSetDialog's own listener.
                    settingDialog.listener = new LanguageSettingsBridge(dialog);
                    settingDialog.show();
                }else {
                    ToastUtils.showToast(dialog.context, 0, ResourceManager.getInstance().getString(R.string.net_err));
                }
                return;
            }
            case 1: {
                final ChatCallFloatingNotificationView view = (ChatCallFloatingNotificationView) target;
                // The view update is posted through MainThreads rather than run inline, so
                // onReminderSettingResult runs later, outside this callback.
                MainThreads.post(new Runnable() {
                    @Override
                    public void run() {
                        view.onReminderSettingResult(code);
                    }
                });
                return;
            }
            default: {
                LanguageSelectDialog dialog = (LanguageSelectDialog) target;
                // On a failure code or a non-List payload nothing happens, and the dialog keeps
                // its current list.
                if (code == 1 && data instanceof List){
                    // 更新 可选列表
                    List defaultConfig=(List)data;
                    dialog.setLanguageList(defaultConfig);
                }
                return;
            }
        }
    }
}
