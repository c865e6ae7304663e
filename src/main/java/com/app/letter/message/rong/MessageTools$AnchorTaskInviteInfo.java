/*
 * Holds the trace id, expiry time and reply state of an anchor task invite through plain getters
 * and setters. The nested State annotation lists the allowed state values: 0 awaiting reply, 1
 * agreed and 2 expired.
 */
package com.app.letter.message.rong;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageTools$AnchorTaskInviteInfo {

    private String traceId;

    private long expireTime;

    private int state;

    public long getExpireTime() {
        return expireTime;
    }

    public int getState() {
        return state;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * SOURCE retention drops this annotation at compile time, so it only documents which ints
     * state should hold, and nothing checks them at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        /**
         * 待回复
         * */
        int INVITE = 0;
        /**
         * 已同意
         * */
        int AGREE = 1;
        /**
         * 过期
         * */
        int EXPIRE = 2;
    }
}
