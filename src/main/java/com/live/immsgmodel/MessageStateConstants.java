package com.live.immsgmodel;

import com.im.imlogic.IMMsg;

public interface MessageStateConstants {
    int SENT_SUCC_UNREAD = initSentSuccUnread();

    // Touches the sending and failed states before resolving the unread one
    static int initSentSuccUnread() {
        IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_SENDING.value();
        IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_FAILED.value();
        return IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_SENT_SUCC_UNREAD.value();
    }

    int SENT_SUCC_READ = IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_SENT_SUCC_READ.value();
    int RECEIVED_UNREAD = IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_RECEIVED_UNREAD.value();
    int RECEIVED_READ = IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_RECEIVED_READ.value();

    // the error code of a message that came with none (PureMsg's pushed sessions)
    int DEFAULT_ERROR_CODE = 0;

    boolean FLAGS_INITIALIZED = initFlags();

    static boolean initFlags() {
        IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_ENCODE_MEDIA_FAILED.value();
        IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_MEDIA_FAILED.value();
        IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_READED_ACK.value();
        return true;
    }
}
