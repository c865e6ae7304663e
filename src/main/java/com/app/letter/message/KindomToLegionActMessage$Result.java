/*
 * Read-only view of an activity result. Its package-private fields can be assigned only from
 * within com.app.letter.message, and public getters return each one unchanged. Times and expiries
 * are longs, while the status and move-cancel values are ints; url holds a string.
 */
package com.app.letter.message;

public final class KindomToLegionActMessage$Result {
    /**
     * There are no setters, so any field left unassigned reads as 0 or null through its getter.
     */
    long activity_begin_time;
    long activity_end_expire;
    long activity_end_time;
    long activity_over_expire;
    long activity_over_time;
    int activity_status;
    int btn_status;
    int move_cancel_expire;
    int move_cancel_time;
    int move_status;
    String url;

    public long getActivity_begin_time() {
        return this.activity_begin_time;
    }

    public long getActivity_end_expire() {
        return this.activity_end_expire;
    }

    public long getActivity_end_time() {
        return this.activity_end_time;
    }

    public long getActivity_over_expire() {
        return this.activity_over_expire;
    }

    public long getActivity_over_time() {
        return this.activity_over_time;
    }

    public int getActivity_status() {
        return this.activity_status;
    }

    public int getBtn_status() {
        return this.btn_status;
    }

    public int getMove_cancel_expire() {
        return this.move_cancel_expire;
    }

    public int getMove_cancel_time() {
        return this.move_cancel_time;
    }

    public int getMove_status() {
        return this.move_status;
    }

    public String getUrl() {
        return this.url;
    }
}
