/*
 * Presenter-side callbacks for privacy settings: they start status reads and updates, receive
 * their results, and drive switch state, dialogs and toasts.
 */
package com.app.live.activity.privacy.presenter;

import com.app.common.common.ResultCallback;

public interface PrivacyBasePresenter$onPrivacySettingListener<T> {
    void changeCheckStatus(int type, boolean checked);

    void getOnLineStatus(int type);

    void onFail();

    void onSuccess(int type, T info);

    void onUpdateSuccess(int type, T info);

    void showDialog(String title, String message, ResultCallback callback);

    void showToast(String text);

    void updateOnLineStatus(int type, String value, int index);
}
