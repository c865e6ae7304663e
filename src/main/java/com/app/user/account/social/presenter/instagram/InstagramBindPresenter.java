/*
 * Binds an Instagram account through an in-app OAuth dialog. The constructor stores the context
 * and the result callback. release opens InstagramAuthDialog with keys from LoginSecretKeys and
 * attaches authListener. authListener turns a successful login into a SnsAccountBO for the
 * inherited bindAccount and reports a failed login as code 2. loadMedia is a separate static entry
 * that sends a media request for a user and reports only through its own callback.
 */
package com.app.user.account.social.presenter.instagram;

import com.app.common.http.HttpClient;

import android.content.Context;
import android.content.Intent;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.login.instagram.InstagramAuthDialog;
import com.app.live.login.instagram.InstagramUtil$OAuthAuthenticationListener;
import com.app.live.login.util.LoginSecretKeys;
import com.app.user.account.social.presenter.BindPresenter;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.vk.sdk.api.model.b;

public final class InstagramBindPresenter extends BindPresenter {
    public static final int NO_STATE;
    public Context context = null;
    /**
     * Both handlers do nothing when callback is null, so a presenter built with a null callback
     * neither binds nor reports.
     */
    public final InstagramUtil$OAuthAuthenticationListener authListener = new InstagramUtil$OAuthAuthenticationListener() {
        @Override
        public final void onFail(String str) {
            InstagramBindPresenter instagramBindPresenter = InstagramBindPresenter.this;
            int i = InstagramBindPresenter.NO_STATE;
            ResultCallback resultCallback = instagramBindPresenter.callback;
            if (resultCallback != null) {
                resultCallback.onResult(2, null);
            }
        }

        @Override
        public final void onSuccess(String str, String str2, String str3, String str4) {
            InstagramBindPresenter instagramBindPresenter = InstagramBindPresenter.this;
            int i = InstagramBindPresenter.NO_STATE;
            if (instagramBindPresenter.callback != null) {
                // Arguments map as follows: the first goes to accessToken and to bindAccount, the
                // second to snsUid, and the third to userName and, through b.i, to snsLink; the
                // fourth is unused.
                SnsAccountBO snsAccountBO = new SnsAccountBO();
                snsAccountBO.snsName = SocialConst$SnsName.Instagram.name;
                snsAccountBO.snsUid = str2;
                snsAccountBO.userName = str3;
                snsAccountBO.snsLink = b.i("", "", str3, new StringBuilder());
                snsAccountBO.accessToken = str;
                InstagramBindPresenter.this.bindAccount(snsAccountBO, str, null);
            }
        }
    };

    /**
     * Nothing to do here, because the login result reaches this presenter through authListener.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
    }

    static {
        NO_STATE = 0;
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * callback is the inherited field that authListener reports to; context must be non-null for
     * release to show the dialog.
     */
    public InstagramBindPresenter(Context context, ResultCallback resultCallback) {
        this.context = context;
        this.callback = resultCallback;
    }

    /** Loads the photos of uid's bound Instagram account; the callback gets 1 with the list of InsImageBO, else the failure. */
    public static void loadMedia(String uid, com.cmcm.user.account.AsyncActionCallback callback) {
        // Returns once the message is sent; the outcome reaches callback only through
        // InstagramMediaMessage.
        HttpClient.getInstance().send(new InstagramMediaMessage(uid, callback));
    }

    @Override
    public final void release() {
        // With a null context, no dialog is shown and the callback is never called.
        if (this.context != null) {
            InstagramAuthDialog authDialog = new InstagramAuthDialog(this.context, LoginSecretKeys.instagramAppId, LoginSecretKeys.instagramAppSecret, LoginSecretKeys.instagramCallbackUrl);
            authDialog.authListener = this.authListener;
            authDialog.show();
        }
    }
}
