/*
 * Turns cmim status events into sampled trace reports. Each known Info value maps to a kid code
 * from 1 to 35, and only failure and break events carry a reason. The sampling rate is 1.0 for
 * connect, auth, chat room join and leave and unsupported events, 0.1 for sends, and 0.01 for
 * heartbeat, receive, notify, request and pull events. Each mapped event is logged through
 * IMLogger, and only the sampled share is reported under "kewl_im".
 */
package com.torrovex.cmvideo.chat.cmim;

import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.cmim.logic.IIMInfoListener;

import java.util.Random;

public class IMReporter implements IIMInfoListener {
    private static IMReporter instance;
    private static final Object lock = new Object();

    /**
     * Lazily creates a single shared instance under a lock.
     */
    public static IMReporter getInstance() {
        synchronized(lock) {
            if(instance == null) {
                instance = new IMReporter();
            }

            return instance;
        }
    }

    @Override
    public final void onInfo(Info info, long startTime, long endTime, String target, String kewlSid, Object appIds, Object privateMessageContent, Object reasonData) {
        // Stays empty for non-failure events, so their reports carry an empty reason.
        String reason = "";
        if(info != null) {
            // -1 marks an unmapped value; the default branch keeps it, and the check below then
            // skips both the log and the report.
            int kid = -1;
            // Probability of reporting, compared with a uniform draw in [0, 1): 1.0 reports every
            // event, and 0.01 reports about one in a hundred.
            double successRate = 1.0;

            switch(info) {
                case CONNECT:
                    kid = 1;
                    break;
                case CONNECT_SUCC:
                    kid = 2;
                    break;
                case CONNECT_FAIL:
                    kid = 3;
                    // String.valueOf turns a null reasonData into the text "null".
                    reason = String.valueOf(reasonData);
                    break;
                case CONNECT_BREAK:
                    kid = 4;
                    reason = String.valueOf(reasonData);
                    break;
                case AUTH:
                    kid = 5;
                    break;
                case AUTH_SUCC:
                    kid = 6;
                    break;
                case AUTH_FAIL:
                    kid = 7;
                    reason = String.valueOf(reasonData);
                    break;
                case HEART_BEAT:
                    kid = 8;
                    successRate = 0.01;
                    break;
                case HEART_BEAT_SUCC:
                    kid = 9;
                    successRate = 0.01;
                    break;
                case HEART_BEAT_FAIL:
                    kid = 10;
                    reason = String.valueOf(reasonData);
                    successRate = 0.01;
                    break;
                case JOIN_CHATROOM:
                    kid = 11;
                    break;
                case JOIN_CHATROOM_SUCC:
                    kid = 12;
                    break;
                case JOIN_CHATROOM_FAIL:
                    kid = 13;
                    reason = String.valueOf(reasonData);
                    break;
                case LEAVE_CHATROOM:
                    kid = 14;
                    break;
                case LEAVE_CHATROOM_SUCC:
                    kid = 15;
                    break;
                case LEAVE_CHATROOM_FAIL:
                    kid = 16;
                    reason = String.valueOf(reasonData);
                    break;
                case SEND_MSG:
                    kid = 17;
                    successRate = 0.1;
                    break;
                case SEND_MSG_SUCC:
                    kid = 18;
                    successRate = 0.1;
                    break;
                // For example, a failed send becomes kid 19 with its reason and is reported about
                // one time in ten.
                case SEND_MSG_FAIL:
                    kid = 19;
                    successRate = 0.1;
                    reason = String.valueOf(reasonData);
                    break;
                case RECV_MSG:
                    kid = 20;
                    successRate = 0.01;
                    break;
                case NOT_SUPPORT:
                    kid = 21;
                    break;
                case ROOM_NOTIFY:
                    kid = 22;
                    successRate = 0.01;
                    break;
                case PRIVATE_NOTIFY:
                    kid = 23;
                    successRate = 0.01;
                    break;
                case ROOM_REQ:
                    kid = 24;
                    successRate = 0.01;
                    break;
                case ROOM_REQ_SUCC:
                    kid = 25;
                    successRate = 0.01;
                    break;
                case ROOM_REQ_FAIL:
                    kid = 26;
                    reason = String.valueOf(reasonData);
                    successRate = 0.01;
                    break;
                case PRIVATE_REQ:
                    kid = 27;
                    successRate = 0.01;
                    break;
                case PRIVATE_REQ_SUCC:
                    kid = 28;
                    successRate = 0.01;
                    break;
                case PRIVATE_REQ_FAIL:
                    kid = 29;
                    reason = String.valueOf(reasonData);
                    successRate = 0.01;
                    break;
                case PRIVATE_REQ_END:
                    kid = 30;
                    successRate = 0.01;
                    break;
                case PRIVATE_REQ_END_SUCC:
                    kid = 31;
                    successRate = 0.01;
                    break;
                case PRIVATE_REQ_END_FAIL:
                    kid = 32;
                    reason = String.valueOf(reasonData);
                    successRate = 0.01;
                    break;
                case PRIVATE_PULL:
                    kid = 33;
                    successRate = 0.01;
                    break;
                case PRIVATE_PULL_SUCC:
                    kid = 34;
                    successRate = 0.01;
                    break;
                case PRIVATE_PULL_FAIL:
                    kid = 35;
                    reason = String.valueOf(reasonData);
                    successRate = 0.01;
                    break;
                default:
                    break;
            }

            if(kid > 0) {
                // Logged before sampling; a connect failure without reason data logs "kid=3,
                // reason=[null]".
                IMLogger.getInstance().debug("IMReporter", "kid=" + kid + ", reason=[" + reason + "]");

                // only a sampled share of the events is reported
                if(new Random().nextDouble() < successRate) {
                    // A new Random per call gives an independent draw; the report carries the kid
                    // as an int and the reason as text.
                    new BaseTracerImpl("kewl_im").setInt("kid", kid).setString("reason", reason).report();
                }
            }
        }
    }
}
