/*
 * Sends guild broadcaster requests through the shared HttpClient and routes each reply to a
 * GuildChannelResultCallback tagged with a kind: 2 for the room list, 1 for a search and 0 for a
 * room setting. Call setTuidAndUnion_Id first, because every request reads unionId and the setting
 * request also reads the stored tuid. The mode and page fields record which list request ran last
 * and which page comes next.
 */
package com.torrovex.video.chat.guild;

import android.os.Handler;

import com.app.common.http.HttpClient;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

public final class GuildChannelSelectPresenter implements GuildChannelSelectContract$Presenter {

    public GuildChannelSelectContract$GuildChannelBroadcasterView broadcasterView;
    public Handler handler;
    public int page;
    public String unionId;
    public String tuid;
    public CharSequence keyword;
    public int mode;

    @Override
    public final void addView(Object view) {
        GuildChannelSelectContract$GuildChannelBroadcasterView broadcastersView = (GuildChannelSelectContract$GuildChannelBroadcasterView) view;
    }

    @Override
    public final void clearViews() {
    }

    @Override
    public final void removeView(Object view) {
        GuildChannelSelectContract$GuildChannelBroadcasterView broadcastersView = (GuildChannelSelectContract$GuildChannelBroadcasterView) view;
    }

    @Override
    public final void requestGuildRoomBroadcasterList(int pn) {
        // Mode 0 marks a plain list load and mode 1 a search, and getMode exposes which one ran
        // last.
        mode = 0;
        // Page is left one ahead of the requested page, so pn 3 leaves page at 4.
        page = pn + 1;
        SessionManager$BaseSessionHttpMsg2 msg = new GuildChannelBroadcasterPresenter$GuildBrocasterMessage("", unionId, pn);
        msg.setCallback(new GuildChannelResultCallback(this, 2));
        HttpClient.getInstance().sendRequest(msg);
    }

    @Override
    public final void requestSearchBroadcaster(CharSequence keyword, int pn) {
        mode = 1;
        this.keyword = keyword;
        page = pn;
        // The post-increment sends pn in the request and then leaves page at pn + 1, the same as
        // the list path.
        SessionManager$BaseSessionHttpMsg2 msg = new GuildChannelBroadcasterPresenter$GuildBrocasterMessage(keyword.toString(), unionId, page++);
        msg.setCallback(new GuildChannelResultCallback(this, 1));
        HttpClient.getInstance().sendRequest(msg);
    }

    @Override
    public final void requestSettingBroadcaster(String tuid, String name, String roomId) {
        // The stored this.tuid is passed first and the tuid argument is passed separately, so the
        // two values are distinct.
        SessionManager$BaseSessionHttpMsg2 msg = new GuildChannelBroadcasterPresenter$GuildRoomSettingMessage(this.tuid, unionId, tuid, roomId, name);
        msg.setCallback(new GuildChannelResultCallback(this, 0));
        HttpClient.getInstance().sendRequest(msg);
    }

    @Override
    public final void setTuidAndUnion_Id(String tuid, String Union_id) {
        this.tuid = tuid;
        unionId = Union_id;
    }

    @Override
    public final int getMode() {
        return mode;
    }
}
