package com.app.message.recovery.request;

/** Whether the message list shows the tip that recovered messages are being synced. */
public class MessageRecoverySyncTipsMessage$Result {
    public boolean isShowTips;
}
