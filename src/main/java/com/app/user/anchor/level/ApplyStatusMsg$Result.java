/*
 * Mutable holder pairing an integer status code with an ApplyBO, filled and read through plain
 * setters and getters.
 */
package com.app.user.anchor.level;

public class ApplyStatusMsg$Result {
    private int statusCode;
    private ApplyBO applyBO;

    public ApplyBO getApplyBO() {
        return applyBO;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setApplyBO(ApplyBO applyBO) {
        this.applyBO = applyBO;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
