/*
 * Accepts an Integer setting value and saves it on ChatCallSettingActivity together with the
 * activity's current answer start time, end time and call-open state; a null value saves nothing.
 */
package com.app.live.activity;

import androidx.core.util.Consumer;

public final class ChatCallSettingConsumer implements Consumer {
    public final ChatCallSettingActivity activity;

    public ChatCallSettingConsumer(ChatCallSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not an Integer throws ClassCastException here.
        Integer num = (Integer) obj;
        ChatCallSettingActivity activity = this.activity;
        if (num == null) {
            int defaultFlag = ChatCallSettingActivity.defaultFlag;
            activity.getClass();
            return;
        }
        activity.saveSetting(num, activity.answerStartTime, activity.answerEndTime, activity.callOpen);
    }
}
