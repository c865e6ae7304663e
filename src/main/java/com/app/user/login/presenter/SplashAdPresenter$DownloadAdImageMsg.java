/*
 * Ad image request that carries its URL and presenter and configures itself just before it starts:
 * a GET with a stream response, handled by SplashAdPresenter$DownloadAdImageMsg$1.
 */
package com.app.user.login.presenter;

import android.text.TextUtils;

import com.app.common.http.HttpMsg;
import com.app.live.StringDecryptor;
import com.app.live.utils.StatHttpRequest;

class SplashAdPresenter$DownloadAdImageMsg extends StatHttpRequest {
    String adImageUrl;
    final /* synthetic */ SplashAdPresenter presenter;

    public SplashAdPresenter$DownloadAdImageMsg(SplashAdPresenter splashAdPresenter, String str) {
        super(str);
        this.presenter = splashAdPresenter;
        // Stored apart from the superclass URL and applied again through setUrl in
        // beforeRequestStart.
        this.adImageUrl = str;
    }

    @Override
    public boolean beforeRequestStart() {
        String str = this.adImageUrl;
        // A null or empty URL throws NullPointerException before any configuration is set.
        if (TextUtils.isEmpty(str)) {
            throw new NullPointerException(StringDecryptor.decrypt("", ""));
        }
        setUrl(str);
        setMethod(HttpMsg.Method.GET);
        setType(HttpMsg.ResponseType.STREAM);
        setListener(new SplashAdPresenter$DownloadAdImageMsg$1(this));
        return true;
    }
}
