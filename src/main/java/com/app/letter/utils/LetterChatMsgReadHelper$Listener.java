package com.app.letter.utils;

import androidx.annotation.NonNull;

import com.live.immsgmodel.MsgSummary;

import java.util.List;

/**
 * Receives read-state changes for one chat, either as message summaries or as a single read
 * timestamp, each with a boolean flag.
 */
public interface LetterChatMsgReadHelper$Listener {

    void onMsgReadWithId(@NonNull List<MsgSummary> list, boolean flag);

    void onMsgReadWithTime(long l, boolean flag);

}
