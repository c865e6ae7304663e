/*
 * Holds a single int field, re_pull, behind a plain getter and setter.
 */
package com.app.apollo.ext.message;

public class TaskListCheckMessage$Result {
    private int re_pull;

    public int getRe_pull() {
        return re_pull;
    }

    public void setRe_pull(int re_pull) {
        this.re_pull = re_pull;
    }
}
