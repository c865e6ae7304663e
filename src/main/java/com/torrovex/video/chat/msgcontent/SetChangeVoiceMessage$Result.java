/*
 * Holds a voice-change option list together with a flag for whether the user has the privilege.
 */
package com.torrovex.video.chat.msgcontent;

import com.torrovex.video.chat.view.ParsedResult;

import java.util.ArrayList;

public class SetChangeVoiceMessage$Result {

    /**
     * 变声列表
     */
    public ArrayList<ParsedResult> mList;

    /**
     * 是否拥有特权
     */
    public boolean isHavePrivilege;
}
