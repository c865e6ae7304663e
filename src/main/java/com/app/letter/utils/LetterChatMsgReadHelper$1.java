/*
 * Handles the result of a time-based read ack sent by ReadAckConsumer's action 1. On success it
 * tells the listener about the acked time and posts a local read-receipt message to MsgPresenter.
 */
package com.app.letter.utils;

import com.app.letter.Presenter.MsgPresenter;
import com.im.imcore.IMBridger;
import com.im.imlogic.IMMsg;
import com.live.immsgmodel.MessageStateConstants;
import com.live.immsgmodel.MsgSummary;

class LetterChatMsgReadHelper$1 implements IMBridger.IMSendMessageListener {

    final LetterChatMsgReadHelper helper;

    /**
     * The largest send time in the flushed batch, which is the value the ack was sent with.
     */
    final long time;

    public LetterChatMsgReadHelper$1(LetterChatMsgReadHelper helper, long time) {

        this.helper = helper;
        this.time = time;
    }

    @Override
    public void onIMSendMessageCallback(int i, int i1, String s, IMMsg imMsg, Object o) {
        // Both result codes must be zero. On any other result, nothing is reported and no receipt
        // is built.
        if (i == 0 && i1 == 0) {

            if (helper.listener != null) {

                helper.listener.onMsgReadWithTime(time, false);

            }

            // The IMMsg passed to the callback is replaced. The receipt is built from scratch with
            // subType 86, which onEventMainThread routes to the read-state batcher.
            imMsg = new IMMsg();
            imMsg.stime = time;
            imMsg.subType = 86;
            // Sent from self to the peer, so the receipt is treated as going out from this side.
            imMsg.fromID = helper.selfUserId;
            imMsg.toID = helper.chatUserId;

            MsgSummary msgsummary = new MsgSummary(imMsg);

            imMsg.send_state = IMMsg.LVIM_MESSAGE_SEND_STATE.getEnumByValue(MessageStateConstants.RECEIVED_READ);

            MsgPresenter.getInstance().getClass();
            MsgPresenter.handleImMessage(msgsummary);

        }

    }

}
