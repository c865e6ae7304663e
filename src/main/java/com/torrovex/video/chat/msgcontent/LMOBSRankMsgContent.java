/*
 * Registers a rank message type whose constructor calls parse, which reads nothing from the
 * string, so instances carry no fields of their own.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

@SuppressLint("ParcelCreator")
@MessageType("app:liveobsrankcontent")
public class LMOBSRankMsgContent extends AbsBaseMsgContent {
    public LMOBSRankMsgContent(String str) {
        super();
        parse(str);
    }

    public void parse(String str) {
    }
}
