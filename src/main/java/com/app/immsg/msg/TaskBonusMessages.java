/*
 * Turns a JSON message that carries an array of task-bonus entries into a list of TaskBonusBean,
 * and rebuilds the same list from a Parcel. The JSON constructor fills the list through
 * parseJsonByType and then lets the base class read its common fields from the same object. The
 * Parcel constructor reads the list first and the common data after it, so whatever writes the
 * parcel must use that order. TaskBonusBean holds each entry's values and writes and reads them in
 * one fixed sequence. Both probability overrides return 0.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskBonusMessages extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * An empty list, not null, when the JSON array is missing. It stays null if parsing throws
     * before the assignment.
     */
    private List<TaskBonusBean> messageBean;


    /**
     * The fields are public and also exposed through getters and setters, so a value can be
     * changed either way. Keep the Parcel constructor and writeToParcel in step whenever a field
     * is added.
     */
    public static class TaskBonusBean implements Parcelable {
        public String boxid;//宝箱id
        public String link;//跳转链接
        public String img;//图片
        public int phase;
        public int task_schedule;
        public String phase_text;//进度文案
        public int current;
        public int next_standard_current;
        public int standard_measure;
        public int bullet_type;
        public String bullet_text;
        public int box_phase;

        public TaskBonusBean() {

        }

        /**
         * Reads in exactly the order writeToParcel writes: three strings, two ints, a string, four
         * ints, a string, an int. Reordering either side shifts every later value into the wrong
         * field.
         */
        public TaskBonusBean(Parcel in) {
            boxid = in.readString();
            link = in.readString();
            img = in.readString();
            phase = in.readInt();
            task_schedule = in.readInt();
            phase_text = in.readString();
            current = in.readInt();
            next_standard_current = in.readInt();
            standard_measure = in.readInt();
            bullet_type = in.readInt();
            bullet_text = in.readString();
            box_phase = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(boxid);
            dest.writeString(link);
            dest.writeString(img);
            dest.writeInt(phase);
            dest.writeInt(task_schedule);
            dest.writeString(phase_text);
            dest.writeInt(current);
            dest.writeInt(next_standard_current);
            dest.writeInt(standard_measure);
            dest.writeInt(bullet_type);
            dest.writeString(bullet_text);
            dest.writeInt(box_phase);
        }

        /**
         * Builds a bean through the Parcel constructor and allocates typed arrays. getCREATOR
         * returns it from an existing instance.
         */
        public final Parcelable.Creator<TaskBonusBean> CREATOR = new Parcelable.Creator<TaskBonusBean>() {
            @Override
            public TaskBonusBean createFromParcel(Parcel source) {
                return new TaskBonusBean(source);
            }

            @Override
            public TaskBonusBean[] newArray(int size) {
                return new TaskBonusBean[size];
            }
        };

        public Parcelable.Creator<TaskBonusBean> getCREATOR() {
            return CREATOR;
        }

        public String getBoxid() {
            return boxid;
        }

        public void setBoxid(String boxid) {
            this.boxid = boxid;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getPhase() {
            return phase;
        }

        public void setPhase(int phase) {
            this.phase = phase;
        }

        public int getTask_schedule() {
            return task_schedule;
        }

        public void setTask_schedule(int task_schedule) {
            this.task_schedule = task_schedule;
        }

        public String getPhase_text() {
            return phase_text;
        }

        public void setPhase_text(String phase_text) {
            this.phase_text = phase_text;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getNext_standard_current() {
            return next_standard_current;
        }

        public void setNext_standard_current(int next_standard_current) {
            this.next_standard_current = next_standard_current;
        }

        public int getStandard_measure() {
            return standard_measure;
        }

        public void setStandard_measure(int standard_measure) {
            this.standard_measure = standard_measure;
        }

        public int getBullet_type() {
            return bullet_type;
        }

        public void setBullet_type(int bullet_type) {
            this.bullet_type = bullet_type;
        }

        public String getBullet_text() {
            return bullet_text;
        }

        public void setBullet_text(String bullet_text) {
            this.bullet_text = bullet_text;
        }

        public int getBox_phase() {
            return box_phase;
        }

        public void setBox_phase(int box_phase) {
            this.box_phase = box_phase;
        }
    }




    /**
     * Catching Throwable means any failure, including content that is not a JSON object, is only
     * printed. If parsing the array throws, messageBean stays null and readCommonDataFromJson is
     * never reached.
     */
    public TaskBonusMessages(String content) {
        try {
            JSONObject object = new JSONObject(content);
            messageBean = parseJsonByType(object.optJSONArray(StringDecryptor.decrypt("", "")));
            StringDecryptor.decrypt("", "");

            object.toString();

            // Runs after the list has been built, so the base-class common fields are read from
            // the same parsed object.
            readCommonDataFromJson(object);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A null array returns a fresh empty list, so callers can iterate without a null check.
     * Otherwise the result has one bean per element in array order, and a missing key gives "" for
     * strings and 0 for ints: an element with only string keys gets phase, current and the other
     * ints all at 0.
     */
    private List<TaskBonusBean> parseJsonByType(JSONArray array) throws JSONException {
        if (array == null) {
            return new ArrayList<>();
        }
        List<TaskBonusBean> messages = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            TaskBonusBean one = new TaskBonusBean();
            JSONObject oneUser = array.optJSONObject(i);
            one.boxid = oneUser.optString(StringDecryptor.decrypt("", ""));
            one.link = oneUser.optString(StringDecryptor.decrypt("", ""));
            one.img = oneUser.optString(StringDecryptor.decrypt("", ""));
            one.phase = oneUser.optInt(StringDecryptor.decrypt("", ""));
            one.task_schedule = oneUser.optInt(StringDecryptor.decrypt("", ""));
            one.phase_text = oneUser.optString(StringDecryptor.decrypt("", ""));
            one.current = oneUser.optInt(StringDecryptor.decrypt("", ""));
            one.next_standard_current = oneUser.optInt(StringDecryptor.decrypt("", ""));
            one.standard_measure = oneUser.optInt(StringDecryptor.decrypt("", ""));
            one.bullet_type = oneUser.optInt(StringDecryptor.decrypt("", ""));
            one.bullet_text = oneUser.optString(StringDecryptor.decrypt("", ""));
            one.box_phase = oneUser.optInt(StringDecryptor.decrypt("", ""));
            messages.add(one);
        }
        return messages;
    }


    public TaskBonusMessages(Parcel in) {
        // The list must come first in the parcel, then the common data, mirroring the order it was
        // written.
        messageBean = ParcelUtils.readListFromParcel(in, TaskBonusBean.class);
        readCommonDataFromParcel(in);
    }

    /**
     * 获得推送消息类型
     *
     * @return 类型
     */
    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public List<TaskBonusBean> getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(List<TaskBonusBean> messageBean) {
        this.messageBean = messageBean;
    }

    @Override
    public double probabilityOfShow(int number) {
        return 0;
    }

    @Override
    public double probabilityOfSend(int number) {
        return 0;
    }
}
