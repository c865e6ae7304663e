/*
 * Turns the IM bridge's send result into IMManager.ActionCallback events for one chat-room action.
 * On success it notifies the room listener manager according to the action code, reports the
 * server message id as a receipt, and then signals success. On failure it maps two business codes
 * to blacklist errors and any other result to a send failure. The static onError reports an
 * unknown error for callers that never reach the bridge.
 */
package com.live.imutil;

import com.torrovex.cmvideo.chat.IMManager;

import androidx.annotation.NonNull;

import com.im.imcore.IMBridger;
import com.im.imlogic.IMMsg;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class CMIMDelegate$CMIMRoomEventCallback implements IMBridger.IMSendMessageListener
{
    private IMManager.ActionCallback callback;
    private int action;
    private IMManager.ChatRoomActionListenerManager mgr;
    
    public CMIMDelegate$CMIMRoomEventCallback(int action, IMManager.ChatRoomActionListenerManager mgr, IMManager.ActionCallback callback)
    {
        this.action = action;
        this.mgr = mgr;
        this.callback = callback;
    }
    
    /**
     * Returns true only after it has already notified the callback, so the caller must stop there.
     * For example, 2004 maps to LM_IN_RECEIVER_BLACKLISTED, while an unlisted code such as 1
     * returns false.
     */
    private boolean isDealRCode(int errorCode, @NonNull IMManager.ActionCallback callback)
    {
        switch(errorCode) {
        case 2003:
            callback.onError(null, RongIMClient.ErrorCode.LM_IN_YOUR_BLACKLISTED);
            return true;
            
        case 2004:
            callback.onError(null, RongIMClient.ErrorCode.LM_IN_RECEIVER_BLACKLISTED);
            return true;

        default:
            return false;
        }
    }

    @Override
    public void onIMSendMessageCallback(int errorCode, int appbizErrorCode, String appbizErrorDetail, IMMsg message, Object param)
    {
        // With no callback nothing happens at all, not even the room listener dispatch below.
        if (this.callback == null) {
            return;
        }

        if (errorCode == 0) {
            IMManager.ChatRoomActionListenerManager roomMgr = this.mgr;
            if (roomMgr != null) {
                // Actions 1 and 2 dispatch true and action 3 dispatches false, each with the
                // detail string; any other action dispatches nothing.
                switch (this.action) {
                    case 1:
                        roomMgr.dispatch(appbizErrorDetail, true, null);
                        break;
                    case 2:
                        roomMgr.dispatch(appbizErrorDetail, true, null);
                        break;
                    case 3:
                        roomMgr.dispatch(appbizErrorDetail, false, null);
                        break;
                }
            }

            if (message != null) {
                this.callback.onReceipt("" + message.smsgid);
            }
            this.callback.onSuccess(null);
            return;
        }

        // errorCode is nonzero here, but only the business code selects a blacklist error.
        if (isDealRCode(appbizErrorCode, this.callback)) {
            return;
        }

        this.callback.onError(null, RongIMClient.ErrorCode.RC_MSG_SEND_FAIL);
    }
    
    public static void onError(IMManager.ActionCallback callback, Message rcmsg)
    {
        if (callback != null) {
            callback.onError(rcmsg, RongIMClient.ErrorCode.UNKNOWN);
        }
    }

}
