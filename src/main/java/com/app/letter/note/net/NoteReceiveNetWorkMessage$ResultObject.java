/*
 * Serializable value object for a received note, filled through setters and read through getters
 * with no validation. Two setters, for duration and isHaveFirstOut, are static and take the target
 * object as an argument instead of acting on this. Because no field is transient, serializing an
 * instance also writes mUserInfo and mQuickReplyList along with the scalar fields.
 */
package com.app.letter.note.net;

import com.app.letter.data.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class NoteReceiveNetWorkMessage$ResultObject implements Serializable {
    private String dialoguesID;
    private int duration;
    private String mContent;
    private String mEmojiID;
    private String mEmojiImg;
    private String mEmojiText;
    private int mFreeReceiveNum;
    /**
     * Explicitly false, which matches the default; it changes only through the static
     * setHaveFirstOut.
     */
    private boolean isHaveFirstOut = false;
    private int mMsgType;
    private String mNoteID;
    private ArrayList<String> mQuickReplyList;
    private long mSendTime;
    private UserInfo mUserInfo;

    /**
     * Writes the field of the passed object rather than this, so a null object throws
     * NullPointerException.
     */
    public static void setDuration(NoteReceiveNetWorkMessage$ResultObject object, int duration) {
        object.duration = duration;
    }

    public static void setHaveFirstOut(NoteReceiveNetWorkMessage$ResultObject object, boolean isHaveFirstOut) {
        object.isHaveFirstOut = isHaveFirstOut;
    }

    public String getContent() {
        return this.mContent;
    }

    public String getDialoguesID() {
        return this.dialoguesID;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getEmojiID() {
        return this.mEmojiID;
    }

    public String getEmojiImg() {
        return this.mEmojiImg;
    }

    public String getEmojiText() {
        return this.mEmojiText;
    }

    public int getMsgType() {
        return this.mMsgType;
    }

    public String getNoteID() {
        return this.mNoteID;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public ArrayList<String> getQuickReplyList() {
        return this.mQuickReplyList;
    }

    /**
     * Reads mFreeReceiveNum, which only setReceiveFreeNum writes.
     */
    public int getReceiveFreeNum() {
        return this.mFreeReceiveNum;
    }

    public long getSendTime() {
        return this.mSendTime;
    }

    public UserInfo getUserInfo() {
        return this.mUserInfo;
    }

    public boolean isHaveFirstOut() {
        return this.isHaveFirstOut;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setDialoguesID(String dialoguesID) {
        this.dialoguesID = dialoguesID;
    }

    public void setEmojiID(String emojiID) {
        this.mEmojiID = emojiID;
    }

    public void setEmojiImg(String emojiImg) {
        this.mEmojiImg = emojiImg;
    }

    public void setEmojiText(String emojiText) {
        this.mEmojiText = emojiText;
    }

    public void setMsgType(int msgType) {
        this.mMsgType = msgType;
    }

    public void setNoteID(String noteID) {
        this.mNoteID = noteID;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list alter this object too.
     */
    public void setQuickReplyList(ArrayList<String> quickReplyList) {
        this.mQuickReplyList = quickReplyList;
    }

    public void setReceiveFreeNum(int freeReceiveNum) {
        this.mFreeReceiveNum = freeReceiveNum;
    }

    /**
     * The only writer of mSendTime; getSendTime returns 0 until this is called.
     */
    public void setSendTme(long sendTime) {
        this.mSendTime = sendTime;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
    }
}
