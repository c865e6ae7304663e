/*
 * Callbacks a game web page's bridge delivers: game info, exit, mic, user info and result.
 */
package com.app.game.match;

public interface JSBridgeHandler$JsHandler {
    public void onGameInfo();

    public void onExit(boolean z);

    public void toggleMic(boolean z);

    public void onUserInfo(String userInfo);

    public void onGameResult(int i, int i2);
}
