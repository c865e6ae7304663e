/*
 * Immutable pair of a result code and a message, both fixed at construction.
 */
package com.misatec.net;

public class PornActionReportMessage$ResultEntity {
    public final String resultMsg;
    public final int resultCode;

    public PornActionReportMessage$ResultEntity(int resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }
}
