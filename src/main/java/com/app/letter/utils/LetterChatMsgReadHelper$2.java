/*
 * Handles the result of a per-message read ack sent by ReadAckConsumer's action 0. On success,
 * each acked IMMsg is marked RECEIVED_READ and wrapped in a MsgSummary. Each summary is passed to
 * MsgPresenter, and the whole list goes to the listener with flag false.
 */
package com.app.letter.utils;

import com.app.letter.Presenter.MsgPresenter;
import com.im.imcore.IMBridger;
import com.im.imlogic.IMMsg;
import com.live.immsgmodel.MessageStateConstants;
import com.live.immsgmodel.MsgSummary;

import java.util.LinkedList;
import java.util.List;

class LetterChatMsgReadHelper$2 implements IMBridger.IMSendMessageListener {

    final LetterChatMsgReadHelper helper;

    /**
     * The raw list of IMMsg objects that was acked. It is cast back to List<IMMsg> when iterated.
     */
    final List msgs;

    public LetterChatMsgReadHelper$2(LetterChatMsgReadHelper helper, List list) {

        this.helper = helper;
        this.msgs = list;
    }

    @Override
    public void onIMSendMessageCallback(int i, int i1, String s, IMMsg imMsg, Object o) {

        // On a non-zero code the messages keep their previous send state and the listener is not
        // called.
        if (i == 0 && i1 == 0) {

            LinkedList<MsgSummary> list = new LinkedList<>();

            for (IMMsg msg : (List<IMMsg>) msgs) {

                MsgSummary msgSummary = new MsgSummary(msg);

                msg.send_state = IMMsg.LVIM_MESSAGE_SEND_STATE.getEnumByValue(MessageStateConstants.RECEIVED_READ);

                list.add(msgSummary);

                MsgPresenter.getInstance().getClass();
                MsgPresenter.handleImMessage(msgSummary);
            }

            if (helper.listener != null) {

                // This is the same listener method that action 2 calls with true. Here false marks
                // messages that this side acked.
                helper.listener.onMsgReadWithId(list, false);

            }

        }

    }

}
