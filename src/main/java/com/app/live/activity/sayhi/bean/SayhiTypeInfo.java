/*
 * Holds the say-hi header data as a serializable bean whose getters and setters store and return
 * values without checks.
 */
package com.app.live.activity.sayhi.bean;

import java.io.Serializable;

/** The say-hi list's header row: the invitation tip, whether the list is folded, and the new-user invite counts. */
public class SayhiTypeInfo implements Serializable {
    private String typeTip;
    /**
     * Defaults to false until a setter or deserialisation sets it.
     */
    private boolean noExpand;
    /**
     * Both counts default to 0 when never set; no range is enforced, so negative values pass
     * through.
     */
    private int reguser_invited_count;
    private int area_reguser_invite_count;

    public String getTypeTip() {
        return this.typeTip;
    }

    public void setTypeTip(String typeTip) {
        this.typeTip = typeTip;
    }

    public boolean isNoExpand() {
        return this.noExpand;
    }

    public void setNoExpand(boolean noExpand) {
        this.noExpand = noExpand;
    }

    public int getReguser_invited_count() {
        return this.reguser_invited_count;
    }

    public void setReguser_invited_count(int reguser_invited_count) {
        this.reguser_invited_count = reguser_invited_count;
    }

    public int getArea_reguser_invite_count() {
        return this.area_reguser_invite_count;
    }

    public void setArea_reguser_invite_count(int area_reguser_invite_count) {
        this.area_reguser_invite_count = area_reguser_invite_count;
    }
}
