/*
 * Model contract for privacy settings: read the user's current status, or change one setting,
 * reporting results to a settings listener.
 */
package com.app.live.activity.privacy.model;

import com.app.live.activity.privacy.presenter.PrivacyBasePresenter$onPrivacySettingListener;

public interface PrivacyBaseModel$PrivacySettingListener<T> {
    void checkUserPrivacyStatus(PrivacyBasePresenter$onPrivacySettingListener<T> listener);

    void updateUserPrivacyStatus(int type, String value, int index, PrivacyBasePresenter$onPrivacySettingListener<T> listener);
}
