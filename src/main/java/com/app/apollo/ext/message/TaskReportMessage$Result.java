/*
 * Holds two int fields, re_pull and result, each behind a plain getter and setter; both stay zero
 * until set.
 */
package com.app.apollo.ext.message;

public class TaskReportMessage$Result {
    private int re_pull;
    private int result;

    public int getRe_pull() {
        return re_pull;
    }

    public void setRe_pull(int re_pull) {
        this.re_pull = re_pull;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
