/*
 * Runs on the presenter's handler and routes one result to the presenter's current
 * broadcasterView, picking the view method by type: 0 for a guild broadcast list, 1 for a room
 * broadcaster list, anything else for a search list. A result code of 1 is treated as success,
 * matching what the shown messages return after storing a parsed object. On failure, types 0 and 1
 * read the data as JSON text and pass one message field to the view, while the default case only
 * shows the empty-search state.
 */
package com.torrovex.video.chat.guild;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuildChannelResultTask implements Runnable {
    public final int type;
    public final GuildChannelSelectPresenter presenter;
    public final int result;
    public final Object data;

    public GuildChannelResultTask(GuildChannelSelectPresenter guildChannelSelectPresenter, int i, Object obj, int i2) {
        this.type = i2;
        this.presenter = guildChannelSelectPresenter;
        this.result = i;
        this.data = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                // The view is read when the task runs, not when the result arrived, so a view
                // removed in between receives nothing.
                GuildChannelSelectContract$GuildChannelBroadcasterView view = this.presenter.broadcasterView;
                int result = this.result;
                Object data = this.data;
                if (result == 1) {
                    if (view != null) {
                        // The data is cast to List unchecked; a non-list object on success throws
                        // ClassCastException, which nothing here catches.
                        view.showGuildBroadcastList((List) data);
                    }
                } else {
                    try {
                        // Failure data must be a String holding a JSON object: optString gives an
                        // empty message when the field is missing, malformed text is only logged
                        // so the view hears nothing, and non-String data throws
                        // ClassCastException.
                        String message = new JSONObject((String) data).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (view != null) {
                            view.showNormalFailure(result, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1: {
                GuildChannelSelectContract$GuildChannelBroadcasterView view = this.presenter.broadcasterView;
                int result = this.result;
                Object data = this.data;
                if (result == 1) {
                    // Unlike type 0, success data is type-checked; a wrong type or a null
                    // broadcasters list is dropped silently.
                    if (view != null && data instanceof GuildBroadcasterList) {
                        List<GuildBroadcaster> broadcasters = ((GuildBroadcasterList) data).broadcasters;
                        if (broadcasters != null) {
                            view.showGuildRoomBroadcasterList(broadcasters);
                        }
                    }
                } else {
                    try {
                        String message = new JSONObject((String) data).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (view != null) {
                            // A failure of this type is reported through showSearchFailure, with
                            // the parsed message.
                            view.showSearchFailure(result, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                GuildChannelSelectContract$GuildChannelBroadcasterView view = this.presenter.broadcasterView;
                if (this.result == 1) {
                    if (view != null) {
                        Object data = this.data;
                        if (data instanceof GuildBroadcasterList) {
                            List<GuildBroadcaster> broadcasters = ((GuildBroadcasterList) data).broadcasters;
                            if (broadcasters != null) {
                                view.showSearchBroadcasterList(broadcasters);
                            }
                        }
                    }
                } else if (view != null) {
                    // Failures of this type skip message parsing and just show the empty-search
                    // state, whatever the result code.
                    view.showEmptySearch();
                }
                return;
            }
        }
    }
}
