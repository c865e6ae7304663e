/*
 * Relays GameMatchMessage events to a ReplayCallback and sends the related requests. Type 10005
 * reports the peer ready. Type 10006 sends a request carrying the event's match id. Type 10007
 * passes that match id to onSuccess. requestReplay sends a request built from its two strings.
 */
package com.app.game.match.presenter;

import android.os.Handler;

import app.chat.request.ConfigurableHttpMsg;
import app.http.response.MultiTypeResponseMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.KeyedValueHelpers;
import com.app.game.match.message.GameMatchConstants;
import com.app.immsg.msg.GameMatchMessage;
import com.app.live.StringDecryptor;
import app.logging3.LogHelper;

public final class GamePlayPresenter extends EventPresenter {
    public final GamePlayPresenter$ReplayCallback callback;

    static {
        LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Builds the request from both arguments and a fixed 3; nothing from its reply reaches the
     * ReplayCallback.
     */
    public final void requestReplay(String str, String str2) {
        MultiTypeResponseMessage multiTypeResponseMessage = new MultiTypeResponseMessage(str, str2, new ResultCallback() {
            @Override // com.app.common.common.ResultCallback
            public final void onResult(int i, Object obj) {
            }
        }, 3);
        HttpClient.getInstance().getClass();
        HttpClient.send(multiTypeResponseMessage);
    }

    @Override // com.app.game.match.presenter.EventPresenter
    public void onEventMainThread(GameMatchMessage gameMatchMessage) {
        // A null message is only logged and goes no further.
        if (gameMatchMessage == null) {
            LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        // The type is read once and compared against three codes; any other type is ignored.
        int type = gameMatchMessage.getType();
        GamePlayPresenter$ReplayCallback replayCallback = this.callback;
        if (type == 10005) {
            replayCallback.onPeerReady();
        } else if (type == 10006) {
            // Types 10006 and 10007 cast the payload to MatchBean, so those messages must carry
            // one or the cast throws. A success reply here (code 1 with a Boolean) is only logged.
            final GameMatchConstants.MatchBean matchBean = (GameMatchConstants.MatchBean) gameMatchMessage.getMessageBean();
            ConfigurableHttpMsg configurableHttpMsg = new ConfigurableHttpMsg(matchBean.matchId, new ResultCallback() {
                @Override // com.app.common.common.ResultCallback
                public final void onResult(int i, Object obj) {
                    if (i == 1 && (obj instanceof Boolean)) {
                        LogHelper.log(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        String playid = matchBean.matchId;
                    }
                }
            }, false);
            HttpClient.getInstance().getClass();
            HttpClient.send(configurableHttpMsg);
        } else if (type == 10007) {
            // The match id is passed through unchanged as the play id.
            replayCallback.onSuccess(((GameMatchConstants.MatchBean) gameMatchMessage.getMessageBean()).matchId);
        }
    }

    public GamePlayPresenter(GamePlayPresenter$ReplayCallback gamePlayPresenter$ReplayCallback, Handler handler) {
        // The super call has already registered this presenter with EventBus when callback is
        // assigned.
        super(handler);
        this.callback = gamePlayPresenter$ReplayCallback;
    }
}
