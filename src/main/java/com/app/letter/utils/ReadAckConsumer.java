/*
 * Runs a batch flushed by ThrottleHelper, with the work picked by the action type set in
 * LetterChatMsgReadHelper. Action 0 sends a per-message read ack and action 1 sends one time-based
 * ack for the largest time. Action 2 forwards messages to the listener. Any other type reduces
 * read-receipt pairs to the largest time per direction.
 */
package com.app.letter.utils;

import androidx.core.util.Consumer;

import com.im.imlogic.LVIMSDK;
import com.live.imutil.IMBridgeHelper;

import java.util.List;

public final class ReadAckConsumer implements Consumer {

    public final int actionType;
    public final LetterChatMsgReadHelper owner;

    public ReadAckConsumer(LetterChatMsgReadHelper owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object argument) {
        // In the ThrottleHelper code, the argument is always a fresh LinkedList copy of the
        // pending items.
        List list = (List) argument;
        final LetterChatMsgReadHelper inst = owner;
        switch (actionType) {
            case 0:
                if (list != null && !list.isEmpty()) {
                    IMBridgeHelper.getInstance()
                            .getClass();
                    LVIMSDK.sharedInstance().getMsgManager()
                            .sendPrivateMessageReadedAck(list, inst.chatUserId, inst.context, new LetterChatMsgReadHelper$2(inst, list));
                }
                break;

            case 1:
                if (list == null || list.isEmpty()) {
                    break;
                }
                // Starting from 0 means a batch holding only zero or negative times sends no ack.
                long maxTime = 0;

                for (Long t : (List<Long>) list) {
                    if (t > maxTime) {
                        maxTime = t;
                    }

                }

                if (maxTime > 0) {

                    IMBridgeHelper.getInstance()
                            .getClass();
                    LVIMSDK.sharedInstance().getMsgManager()
                            .sendPrivateReadedAckWithStime(maxTime, inst.chatUserId, inst.context, new LetterChatMsgReadHelper$1(inst, maxTime));

                }
                break;

            case 2:
                if (list != null && !list.isEmpty() && inst.listener != null) {

                    // Flag true marks messages that arrived through onEventMainThread, as opposed
                    // to the false used after this side's own ack.
                    inst.listener.onMsgReadWithId(list, true);
                }
                break;

            default:
                if (list == null || list.isEmpty() || inst.listener == null) {
                    break;
                }

                long selfMax = 0, peerMax = 0;

                // Each entry is {direction, time}. Entries shorter than two are skipped, and a
                // direction of 1 feeds selfMax while any other value feeds peerMax.
                for (Long[] entry : (List<Long[]>) list) {

                    if (entry.length < 2) {
                        continue;
                    }

                    if (entry[0] == 1) {
                        if (entry[1] > selfMax) {
                            selfMax = entry[1];
                        }
                    } else if (entry[1] > peerMax) {
                        peerMax = entry[1];
                    }
                }

                // Example: entries {1,100}, {2,300} and {1,200} report 300 with false first, then
                // 200 with true.
                if (peerMax > 0) {
                    inst.listener.onMsgReadWithTime(peerMax, false);
                }

                if (selfMax > 0) {
                    inst.listener.onMsgReadWithTime(selfMax, true);
                }
                break;
        }
    }
}
