/*
 * Sends a game type list request through the shared HttpClient with the caller's callback wrapped.
 * The shared instance comes from a holder class.
 */
package com.app.record.game;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.game.playground.ApiRequestMessage;

import java.util.ArrayList;

/**
 *
 * 游戏分类列表请求器单例
 *
 */
public final class GameTypeListManager {

    public final void requestGameTypes(ResultCallback resultCallback) {
        ApiRequestMessage packet = new ApiRequestMessage(new GameTypeListManager$2(this, resultCallback), 3);
        // requestParam is set to 0 before the packet is handed to HttpClient.
        packet.requestParam = 0;
        HttpClient.getInstance().sendRequest(packet);
    }

    public static GameTypeListManager getInstance() {
        return GameTypeListManager$NeabyJoinManagerHolder.getInstance();
    }

    public ArrayList gameTypes;
}
