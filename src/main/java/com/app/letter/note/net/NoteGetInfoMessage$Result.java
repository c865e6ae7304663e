/*
 * Plain result holder for note info: public mutable fields with no methods or checks, so callers
 * read and write them directly, and each field starts at its Java default (0, false or null) until
 * set.
 */
package com.app.letter.note.net;

import java.util.ArrayList;

public class NoteGetInfoMessage$Result {
    public int emojiID;
    public String emojiImg;
    public String emojiText;
    public int identityPublicType;
    public boolean isPublic;
    public boolean isShowTopTip;
    public boolean isTimeOut;
    public ArrayList<String> mQuickReplyList;
    public int maxSendMsgNum;
    public String myHeadUrl;
    public int mySendMsgNum;
    public String noteChatInfoContent;
    public int noteChatType;
    public String otherRealHeadUrl;
    public String otherRealName;
    public int otherSendMsgNum;
    public long pushTime;
    public int voiceDuration;
}
