package com.app.sdk.loginsdkjar.model;

/** The login answer's data, read through {@link GraphObject#cast}. */
public interface GraphProxyLogin {

    String getSid();

    String getSsoToken();

    String getAccessToken();

    String getCaptcha();
}
