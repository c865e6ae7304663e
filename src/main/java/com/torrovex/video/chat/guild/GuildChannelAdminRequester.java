/*
 * Builds a live-menu message for a tuid and union id, attaches a ResultRouter callback bound to
 * this requester, and hands it to HttpClient for sending.
 */
package com.torrovex.video.chat.guild;

import android.os.Handler;

import com.app.common.http.HttpClient;

import app.dispatch2.ResultRouter;

public final class GuildChannelAdminRequester {
    public GuildChannelAdminListener listener;
    public Handler handler;

    public final void sendLiveMenuRequest(String str, String str2) {
        GuildChannelAdminPresenter$LiveMenuMessage guildChannelAdminPresenter$LiveMenuMessage = new GuildChannelAdminPresenter$LiveMenuMessage(str, str2);
        guildChannelAdminPresenter$LiveMenuMessage.setCallback(new ResultRouter(this, 26));
        HttpClient httpClient = HttpClient.getInstance();
        // Throws NullPointerException if getInstance returned null, before anything is sent.
        httpClient.getClass();
        HttpClient.sendRequest(guildChannelAdminPresenter$LiveMenuMessage);
    }
}
