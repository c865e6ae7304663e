/*
 * Builds the device-forbidden request with ForbidDevPresenter$1 as its callback and sends it
 * through HttpClient.
 */
package com.app.user.login.presenter;

import com.app.common.http.HttpClient;
import com.app.live.login.util.LoginManager$DeviceForbiddenMessage;

public final class ForbidDevPresenter {
    /**
     * Keeps a reference to the last request sent; each register call replaces it.
     */
    public LoginManager$DeviceForbiddenMessage forbiddenMessage = null;

    public final void register() {
        this.forbiddenMessage = new LoginManager$DeviceForbiddenMessage(true, new ForbidDevPresenter$1(this));
        HttpClient httpClientInstance = HttpClient.getInstance();
        LoginManager$DeviceForbiddenMessage loginManager$DeviceForbiddenMessage = this.forbiddenMessage;
        httpClientInstance.getClass();
        HttpClient.send(loginManager$DeviceForbiddenMessage);
    }
}
