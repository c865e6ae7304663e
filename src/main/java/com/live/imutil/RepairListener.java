/*
 * Forwards a repaired message to the delegate's message receive listeners, tagged IMType.CMIM. It
 * does so only when the status is 0 and a message is present; other results are dropped.
 */
package com.live.imutil;

import com.torrovex.cmvideo.chat.IMManager;

import io.rong.imlib.model.Message;

class RepairListener implements RCMsgBridger$RCMsgBridgerRepairListener
{
    final CMIMDelegate delegate;
    
    public RepairListener(final CMIMDelegate delegate)
    {
        this.delegate = delegate;
    }
    
    @Override
    public void onRCMsgBridgerReapirCallback(int status, Message message)
    {
        if (status == 0 && message != null) {
            delegate.messageReceiveListeners.dispatch(message, IMManager.IMType.CMIM, null);
        }
    }

}
