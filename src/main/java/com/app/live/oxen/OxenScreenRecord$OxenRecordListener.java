/*
 * Callbacks the screen recorder reports to the app: connection changes, errors and info codes.
 */
package com.app.live.oxen;

public interface OxenScreenRecord$OxenRecordListener {
    void onConnect();

    void onDisConnect();

    void onError(int i, String str);

    void onInfo(int i, int i2);

    void onReconnect();
}
