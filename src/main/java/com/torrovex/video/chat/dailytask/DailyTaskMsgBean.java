/*
 * Models a daily-task message. parseMsg reads four counters and a nested task object out of a JSON
 * string, and parseMsgToStr turns a bean back into JSON with Gson. Both classes implement
 * Parcelable so the result can be passed between Android components. The nested TaskBean holds the
 * task's text fields as strings plus a list of integers. Parcel writing and reading are
 * order-bound: each writeToParcel must be mirrored field for field by the matching Parcel
 * constructor.
 */
package com.torrovex.video.chat.dailytask;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import ea.DecoderHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyTaskMsgBean implements Parcelable {
    private int done_count;
    private int isflush;
    private int reddot;
    private TaskBean task;
    private int task_count;

    /**
     * Filled either by Gson from the nested task JSON in parseMsg or from a Parcel; the
     * no-argument constructor is the one Gson and the setters start from.
     */
    public static class TaskBean implements Parcelable {
        private String desc;
        private String finishedNum;
        private List<Integer> level;
        private String name;
        private String prefixTask;
        private String status;
        private String successNum;
        private String task;
        private String title;

        public TaskBean() {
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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings are written in a fixed order that TaskBean(Parcel) reads back one for one;
            // reordering either side shifts every value into the wrong field.
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeString(name);
            dest.writeString(task);
            dest.writeString(successNum);
            dest.writeString(finishedNum);
            dest.writeString(prefixTask);
            dest.writeString(status);
        }

        public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {

            @Override
            public TaskBean createFromParcel(Parcel parcel) {
                return new TaskBean(parcel);
            }

            @Override
            public TaskBean[] newArray(int i) {
                return new TaskBean[i];
            }
        };

        /**
         * Reads in exactly the order writeToParcel wrote, and readString gives back null for a
         * string that was written as null.
         */
        public TaskBean(Parcel in) {
            title = in.readString();
            desc = in.readString();
            name = in.readString();
            task = in.readString();
            successNum = in.readString();
            finishedNum = in.readString();
            prefixTask = in.readString();
            status = in.readString();
        }
    }

    /**
     * Returns null only when the input is not a valid JSON object. Missing counters become 0
     * because optInt falls back to 0, and a missing, empty or malformed task leaves task null
     * while the counters are kept.
     */
    public static DailyTaskMsgBean parseMsg(String json) {
        DailyTaskMsgBean dailyTaskMsgBean = null;
        try {
            dailyTaskMsgBean = new DailyTaskMsgBean();
            JSONObject jsonObject = new JSONObject(json);

            // For example, the input {} yields a bean with task_count, done_count, isflush and
            // reddot all 0 and no task.
            dailyTaskMsgBean.setTask_count(jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{57, 120})));
            dailyTaskMsgBean.setDone_count(jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})));
            dailyTaskMsgBean.setIsflush(jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})));
            dailyTaskMsgBean.setReddot(jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})));

            // optString gives an empty string when the key is absent, which the isEmpty check
            // treats as no task; if the value is a nested JSON object, optString returns its text
            // form, which Gson then parses into a TaskBean.
            String taskString = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(taskString)) {
                final Gson gson = new Gson();
                try {
                    TaskBean bean = gson.fromJson(taskString, TaskBean.class);
                    dailyTaskMsgBean.setTask(bean);
                } catch (JsonParseException pe) {
                    dailyTaskMsgBean.setTask(null);
                }
            } else {
                dailyTaskMsgBean.setTask(null);
            }
        } catch (JSONException e) {
            return null;
        }

        return dailyTaskMsgBean;
    }

    /**
     * Gson's default naming writes each field under its Java name, for example done_count and
     * task_count; a JsonParseException yields an empty string instead.
     */
    public static String parseMsgToStr(DailyTaskMsgBean dailyTaskMsgBean) {
        String result = "";
        try {
            final Gson gson = new Gson();
            result = gson.toJson(dailyTaskMsgBean, DailyTaskMsgBean.class);
        } catch (JsonParseException e) {
            result = "";
        }
        return result;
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

    public TaskBean getTask() {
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

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public void setTask_count(int task_count) {
        this.task_count = task_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is task_count, done_count, task, isflush, and
        // DailyTaskMsgBean(Parcel) must read in that same order.
        dest.writeInt(task_count);
        dest.writeInt(done_count);
        // writeParcelable records the class name so readParcelable can rebuild the TaskBean
        // through its CREATOR; a null task is written as a null marker and read back as null.
        dest.writeParcelable(task, 0);
        dest.writeInt(isflush);
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<DailyTaskMsgBean> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new DailyTaskMsgBean(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new DailyTaskMsgBean[size];
        }
    };

    public DailyTaskMsgBean(Parcel parcel) {
        task_count = parcel.readInt();
        done_count = parcel.readInt();
        // The TaskBean class loader is passed so the nested Parcelable's class can be found when
        // the parcel is read.
        task = parcel.readParcelable(TaskBean.class.getClassLoader());
        isflush = parcel.readInt();
    }

    /**
     * Starting point for parseMsg and for Gson, with all counters at 0 and task null.
     */
    public DailyTaskMsgBean() {

    }
}
