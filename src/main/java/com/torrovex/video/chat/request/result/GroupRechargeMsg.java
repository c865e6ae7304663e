package com.torrovex.video.chat.request.result;

/**
 * One group recharge invitation message of the share reply (ShareGroupRechargeInviteMessage):
 * who it goes to (rid), its text, and the extra that the group message carries.
 */
public class GroupRechargeMsg {
    private String content;
    private long time;
    private String face;
    private String uName;
    private String sid;
    private String rid;
    private int relation;
    private String extra;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
