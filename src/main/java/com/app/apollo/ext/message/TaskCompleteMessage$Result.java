package com.app.apollo.ext.message;

/** The answer to a completed task report: the result code the task server gives. */
public class TaskCompleteMessage$Result {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
