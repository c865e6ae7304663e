/*
 * Receives push connection changes, errors carrying native codes, and cache level reports.
 */
package com.component.oxen.push;

/**
 * 推流状态监听
 */
public interface IOxenPush$OnPushListener {

    void onConnect();

    void onReconnect();

    void onDisconnect();

    void onError(int errorCode, String message);

    void onInfo(int flag, int cacheTime);
}
