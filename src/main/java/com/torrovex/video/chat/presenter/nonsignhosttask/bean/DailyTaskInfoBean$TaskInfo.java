/*
 * Holds one daily task entry built from JSON: parse returns null for a null object, otherwise it
 * reads six fields into a new instance through its setters. The seventh field, taskType, is not
 * read from the JSON but copied from the caller's type argument, so the same parser can serve
 * entries from different task lists. Each key is computed at call time through
 * StringDecoder.decode over StringDecryptor.decrypt results.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask.bean;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public class DailyTaskInfoBean$TaskInfo {
    private String taskId;
    private int goalDiamond;
    private int duration;
    private int durationType;
    /**
     * Stored exactly as read; parse does not check it against any set of values.
     */
    private int taskStatues;
    private int completeAmount;
    private int taskType;

    /**
     * Absent keys give an empty taskId and 0 for each int field, since optString and optInt fall
     * back instead of throwing. The type parameter is stored unchanged, so a caller passing, say,
     * 2 gets taskType 2 whatever the JSON holds.
     */
    public static DailyTaskInfoBean$TaskInfo parse(JSONObject object, int type) {
        if (object == null) {
            return null;
        }
        DailyTaskInfoBean$TaskInfo taskInfo = new DailyTaskInfoBean$TaskInfo();

        taskInfo.setTaskId(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        taskInfo.setGoalDiamond(object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        taskInfo.setDuration(object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        taskInfo.setDurationType(object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        taskInfo.setTaskStatues(object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        taskInfo.setCompleteAmount(object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // Set last and only from the argument, so it is the one field a caller controls directly.
        taskInfo.setTaskType(type);

        return taskInfo;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getGoalDiamond() {
        return goalDiamond;
    }

    public void setGoalDiamond(int goalDiamond) {
        this.goalDiamond = goalDiamond;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDurationType() {
        return durationType;
    }

    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    public int getTaskStatues() {
        return taskStatues;
    }

    public void setTaskStatues(int taskStatues) {
        this.taskStatues = taskStatues;
    }

    public int getCompleteAmount() {
        return completeAmount;
    }

    public void setCompleteAmount(int completeAmount) {
        this.completeAmount = completeAmount;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
