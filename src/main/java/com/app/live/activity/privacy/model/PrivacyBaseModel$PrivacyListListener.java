/*
 * Model contract for privacy user lists: fetch one page of a list type, or update one user item,
 * reporting results to a presenter listener.
 */
package com.app.live.activity.privacy.model;

import com.app.live.activity.privacy.presenter.PrivacyBasePresenter$onPrivacyListUpdateListener;

public interface PrivacyBaseModel$PrivacyListListener<T, K> {
    void getUserPrivacyList(int page, String type, PrivacyBasePresenter$onPrivacyListUpdateListener<T, K> listener);

    void updateUserBlockItem(String type, K item, PrivacyBasePresenter$onPrivacyListUpdateListener<T, K> listener);
}
