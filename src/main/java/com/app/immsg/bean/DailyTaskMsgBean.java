/*
 * Parses a daily task push message into counts, a refresh flag, a red-dot flag and one nested
 * TaskBean, and turns a bean back into JSON with Gson. parseMsg reads the top-level fields with
 * org.json and hands the nested task text to Gson, which fills TaskBean fields by matching JSON
 * keys to field names. Both classes also travel through Android parcels, each Parcel constructor
 * reading fields in the order its writeToParcel writes them. reddot and the task's level list are
 * not part of the parcel.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyTaskMsgBean implements Parcelable {
    public static final Creator<com.app.immsg.bean.DailyTaskMsgBean> CREATOR = new Creator<com.app.immsg.bean.DailyTaskMsgBean>() {
        @Override
        public com.app.immsg.bean.DailyTaskMsgBean createFromParcel(Parcel source) {
            return new com.app.immsg.bean.DailyTaskMsgBean(source);
        }

        @Override
        public com.app.immsg.bean.DailyTaskMsgBean[] newArray(int size) {
            return new com.app.immsg.bean.DailyTaskMsgBean[size];
        }
    };
    /**
     * parseMsgToStr has Gson serialize these private fields under their own names, so renaming one
     * changes the output keys.
     */
    private int task_count;
    private int done_count;
    private com.app.immsg.bean.DailyTaskMsgBean.TaskBean task;
    private int isflush;
    private int reddot;
    public DailyTaskMsgBean() {

    }
    /**
     * Reads task_count, done_count, task, isflush; reddot stays 0 on a bean rebuilt from a parcel.
     */
    public DailyTaskMsgBean(Parcel in) {
        this.task_count = in.readInt();
        this.done_count = in.readInt();
        // TaskBean's class loader lets the parcel resolve the nested class, and a null task
        // written by writeParcelable reads back as null.
        this.task = in.readParcelable(com.app.immsg.bean.DailyTaskMsgBean.TaskBean.class.getClassLoader());
        this.isflush = in.readInt();
    }

    /**
     * Returns null when msg fails to parse as a JSON object; a missing int key gives 0.
     */
    public static com.app.immsg.bean.DailyTaskMsgBean parseMsg(String msg) {

        try {
            com.app.immsg.bean.DailyTaskMsgBean item = new com.app.immsg.bean.DailyTaskMsgBean();
            JSONObject json = new JSONObject(msg);
            item.setTask_count(json.optInt(StringDecryptor.decrypt("", "")));
            item.setDone_count(json.optInt(StringDecryptor.decrypt("", "")));
            item.setIsflush(json.optInt(StringDecryptor.decrypt("", "")));
            item.setReddot(json.optInt(StringDecryptor.decrypt("", "")));
            // optString returns the nested value as text whether the message carries the task as
            // an object or as a string of JSON. It returns an empty string when the key is absent,
            // which maps to a null task.
            String taskStr = json.optString(StringDecryptor.decrypt("", ""));
            if (TextUtils.isEmpty(taskStr)) {
                item.setTask(null);
            } else {
                try {
                    item.setTask(new Gson().fromJson(taskStr, com.app.immsg.bean.DailyTaskMsgBean.TaskBean.class));
                } catch (JsonParseException e) {
                    item.setTask(null);
                }
            }
            return item;
        } catch (JSONException e) {
            return null;
        }
    }


    /**
     * Returns an empty string if Gson throws JsonParseException; a null bean yields the text null.
     */
    public static String parseMsgToStr(com.app.immsg.bean.DailyTaskMsgBean bean) {
        String result = "";
        try {
            result = new Gson().toJson(bean, com.app.immsg.bean.DailyTaskMsgBean.class);
        } catch (JsonParseException e) {
            return result;
        }
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public int getDone_count() {
        return done_count;
    }

    public int getIsflush() {
        return isflush;
    }

    public int getReddot() {
        return reddot;
    }

    public com.app.immsg.bean.DailyTaskMsgBean.TaskBean getTask() {
        return task;
    }

    public int getTask_count() {
        return task_count;
    }

    public void setDone_count(int done_count) {
        this.done_count = done_count;
    }

    public void setIsflush(int isflush) {
        this.isflush = isflush;
    }

    public void setReddot(int reddot) {
        this.reddot = reddot;
    }

    public void setTask(com.app.immsg.bean.DailyTaskMsgBean.TaskBean task) {
        this.task = task;
    }

    public void setTask_count(int task_count) {
        this.task_count = task_count;
    }



    /**
     * Writes four fields in the order the Parcel constructor reads them; both must change together
     * when a field is added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.task_count);
        dest.writeInt(this.done_count);
        dest.writeParcelable(this.task, 0);
        dest.writeInt(this.isflush);

    }

    /**
     * Task detail that Gson fills from the nested task JSON in parseMsg, each field taking the
     * JSON key of the same name.
     */
    public static class TaskBean implements Parcelable {


        private String title;
        private String desc;
        private String name;
        private String task;
        private String successNum;
        private String finishedNum;
        private String prefixTask;
        private String status;
        /**
         * Filled by Gson from a JSON array of integers. It is neither written to nor read from the
         * parcel, so it is null after a parcel round trip.
         */
        private List<Integer> level;

        public TaskBean(){

        }
        /**
         * Reads the eight strings in the order writeToParcel writes them.
         */
        public TaskBean(Parcel in) {
            this.title = in.readString();
            this.desc = in.readString();
            this.name = in.readString();
            this.task = in.readString();
            this.successNum = in.readString();
            this.finishedNum = in.readString();
            this.prefixTask = in.readString();
            this.status = in.readString();


        }



        @Override
        public int describeContents() {
            return 0;
        }

        public String getDesc() {
            return desc;
        }

        public String getFinishedNum() {
            return finishedNum;
        }

        public List<Integer> getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getPrefixTask() {
            return prefixTask;
        }

        public String getStatus() {
            return status;
        }

        public String getSuccessNum() {
            return successNum;
        }

        public String getTask() {
            return task;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFinishedNum(String finishedNum) {
            this.finishedNum = finishedNum;
        }

        public void setLevel(List<Integer> level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrefixTask(String prefixTask) {
            this.prefixTask = prefixTask;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSuccessNum(String successNum) {
            this.successNum = successNum;
        }

        public void setTask(String task) {
            this.task = task;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.desc);
            dest.writeString(this.name);
            dest.writeString(this.task);
            dest.writeString(this.successNum);
            dest.writeString(this.finishedNum);
            dest.writeString(this.prefixTask);
            dest.writeString(this.status);
        }

        /**
         * Parcel entry point for TaskBean, used by readParcelable in DailyTaskMsgBean's Parcel
         * constructor.
         */
        public static final Creator<com.app.immsg.bean.DailyTaskMsgBean.TaskBean> CREATOR = new Creator<com.app.immsg.bean.DailyTaskMsgBean.TaskBean>() {
            @Override
            public com.app.immsg.bean.DailyTaskMsgBean.TaskBean createFromParcel(Parcel source) {
                return new com.app.immsg.bean.DailyTaskMsgBean.TaskBean(source);
            }

            @Override
            public com.app.immsg.bean.DailyTaskMsgBean.TaskBean[] newArray(int size) {
                return new com.app.immsg.bean.DailyTaskMsgBean.TaskBean[size];
            }
        };
    }

}
