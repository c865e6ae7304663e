/*
 * Takes a request result and posts it, with its code and data, to the presenter's handler as a
 * GuildChannelResultTask, so the view is updated on the handler's thread rather than the caller's.
 * The type given at construction picks the task type: 0 maps to 0, 1 maps to 2, and any other
 * value maps to 1.
 */
package com.torrovex.video.chat.guild;

import com.app.common.common.ResultCallback;

public final class GuildChannelResultCallback implements ResultCallback {
    public final int type;
    public final GuildChannelSelectPresenter presenter;

    public GuildChannelResultCallback(GuildChannelSelectPresenter guildChannelSelectPresenter, int i) {
        this.type = i;
        this.presenter = guildChannelSelectPresenter;
    }

    @Override
    public final void onResult(int i, Object obj) {
        switch (this.type) {
            case 0:
                GuildChannelSelectPresenter guildChannelSelectPresenter = this.presenter;
                // handler is read when the result arrives; if it is null this throws
                // NullPointerException and the result is lost.
                guildChannelSelectPresenter.handler.post(new GuildChannelResultTask(guildChannelSelectPresenter, i, obj, 0));
                return;
            case 1:
                GuildChannelSelectPresenter guildChannelSelectPresenter2 = this.presenter;
                // Callback type 1 becomes task type 2, so a successful result here ends in
                // showSearchBroadcasterList.
                guildChannelSelectPresenter2.handler.post(new GuildChannelResultTask(guildChannelSelectPresenter2, i, obj, 2));
                return;
            default:
                GuildChannelSelectPresenter guildChannelSelectPresenter3 = this.presenter;
                guildChannelSelectPresenter3.handler.post(new GuildChannelResultTask(guildChannelSelectPresenter3, i, obj, 1));
                return;
        }
    }
}
