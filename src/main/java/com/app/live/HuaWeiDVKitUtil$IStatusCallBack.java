/*
 * Callback that reports a status change with its data object and an integer status.
 */
package com.app.live;

public interface HuaWeiDVKitUtil$IStatusCallBack {
    void statusChamge(Object data, int status);
}
