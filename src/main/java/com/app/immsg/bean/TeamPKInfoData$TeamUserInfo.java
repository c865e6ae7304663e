/*
 * Mutable record of one participant in a team PK, exposed through plain getters and setters. The
 * fields are package-private, so code in the same package can read and write them without the
 * accessors. String fields start as "" except mInviteid, which starts as null, and numeric fields
 * start at 0.
 */
package com.app.immsg.bean;

import androidx.work.impl.workers.a_2;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

public class TeamPKInfoData$TeamUserInfo {
    int index;
    boolean isMute;
    String mInviteid;
    int mRole;
    int mSHowAgain;
    int score;
    int status;
    /**
     * Defaulting these strings to "" lets callers use them without a null check until a setter
     * stores null.
     */
    String uid = "";
    String avatar = "";
    String nickName = "";
    String teamID = "";
    String vid = "";
    int mDiamonds = 0;
    String streamID = "";

    /**
     * Getters return the stored value directly; Strings are immutable, so callers cannot change
     * this object through them.
     */
    public String getAvatar() {
        return this.avatar;
    }

    public int getIndex() {
        return this.index;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getScore() {
        return this.score;
    }

    public int getStatus() {
        return this.status;
    }

    public String getStreamID() {
        return this.streamID;
    }

    public String getTeamID() {
        return this.teamID;
    }

    public String getUid() {
        return this.uid;
    }

    public String getVid() {
        return this.vid;
    }

    public int getmDiamonds() {
        return this.mDiamonds;
    }

    public String getmInviteid() {
        return this.mInviteid;
    }

    public int getmRole() {
        return this.mRole;
    }

    public int getmSHowAgain() {
        return this.mSHowAgain;
    }

    public boolean isMute() {
        return this.isMute;
    }

    /**
     * Setters store the argument as given, so passing null replaces the "" default with null.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setmDiamonds(int mDiamonds) {
        this.mDiamonds = mDiamonds;
    }

    public void setmInviteid(String mInviteid) {
        this.mInviteid = mInviteid;
    }

    public void setmRole(int mRole) {
        this.mRole = mRole;
    }

    public void setmSHowAgain(int mSHowAgain) {
        this.mSHowAgain = mSHowAgain;
    }

    /**
     * isMute, mDiamonds and streamID do not appear in this text.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.uid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.avatar, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.nickName, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, this.index);
        RendaBexUtils.appendCharAndKey(sb, this.teamID, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, this.score);
        RendaBexUtils.appendInt("", "", sb, this.status);
        a_2.A(sb, this.vid, "", "");
        RendaBexUtils.appendInt("", "", sb, this.mRole);
        // mSHowAgain is appended as its bare number.
        sb.append(this.mSHowAgain);
        sb.append(StringDecryptor.decrypt("", ""));
        // StringBuilder.append writes the four characters null when mInviteid was never set.
        sb.append(getmInviteid());
        sb.append('}');
        return sb.toString();
    }
}
