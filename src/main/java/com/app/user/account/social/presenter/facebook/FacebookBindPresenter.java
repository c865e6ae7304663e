/*
 * Binds a Facebook account through the host's authorization flow. release starts authorization on
 * activity, and failures go to the inherited callback with code 2. A returned account is passed to
 * bindAccount only while bindStep is 1. Activity results are forwarded unchanged to
 * HostBridge.shareOnActivityResult.
 */
package com.app.user.account.social.presenter.facebook;

import android.app.Activity;
import android.content.Intent;

import com.app.user.account.social.presenter.BindPresenter;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.util.MarkerInterface;

import bridge.HostBridge;

public final class FacebookBindPresenter extends BindPresenter {
    public Activity activity;
    public int bindStep;

    @Override
    public final void release() {
        MarkerInterface listener = new MarkerInterface() {
            @Override
            public final void failed(Object obj) {
                FacebookBindPresenter.this.callback.onResult(2, obj);
            }

            @Override
            public final void bind(SnsAccountBO snsAccountBO, String str, String str2, String str3) {
                FacebookBindPresenter presenter = FacebookBindPresenter.this;
                // Any other bindStep value drops the authorized account without reporting
                // anything; only the first string is passed on, and the other two are unused.
                if (presenter.bindStep == 1) {
                    presenter.bindAccount(snsAccountBO, str, null);
                }
            }
        };
        HostBridge.instance.faceBookAuthorize(activity, listener);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        HostBridge.instance.shareOnActivityResult(i, i2, intent);
    }
}
