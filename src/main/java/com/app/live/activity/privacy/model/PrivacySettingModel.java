/*
 * Issues the privacy-setting requests through the shared HttpClient and reports outcomes to the
 * settings listener, treating result code 1 as success. Reading the status returns the server
 * payload as a PkScore. Changing a setting returns only the setting type, with an empty PkScore as
 * payload.
 */
package com.app.live.activity.privacy.model;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.activity.privacy.presenter.PrivacyBasePresenter$onPrivacySettingListener;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import app.live.net.LiveApiRequest;
import app.live.items.PkScore;
import app.bubbles.MultiTypeHttpMessage;

public final class PrivacySettingModel implements PrivacyBaseModel$PrivacySettingListener
{
    @Override
    public void checkUserPrivacyStatus(final PrivacyBasePresenter$onPrivacySettingListener listener) {
        final ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object o) {
                if (result == 1) {
                    // The type passed on is the result code, which is always 1 here. A non-null
                    // payload of another class makes this cast throw.
                    listener.onSuccess(result, (PkScore)o);
                }
                else {
                    listener.onFail();
                }
            }
        };
        final SessionManager$BaseSessionHttpMsg2 sessionManager$BaseSessionHttpMsg2 = new MultiTypeHttpMessage(false, 11);
        sessionManager$BaseSessionHttpMsg2.setCallback(callback);
        HttpClient.getInstance().send(sessionManager$BaseSessionHttpMsg2);
    }

    @Override
    public void updateUserPrivacyStatus(final int type, final String value, final int index, final PrivacyBasePresenter$onPrivacySettingListener listener) {
        final ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object o) {
                if (result == 1) {
                    listener.onUpdateSuccess(type, new PkScore());
                }
                else {
                    listener.onFail();
                }
            }
        };
        // Only value and index go into the request. The type stays in the closure so the listener
        // knows which switch was changed.
        final LiveApiRequest request = new LiveApiRequest(false, 27);
        request.value = value;
        request.index = index;
        request.setCallback(callback);
        HttpClient.getInstance().send(request);
    }
}
