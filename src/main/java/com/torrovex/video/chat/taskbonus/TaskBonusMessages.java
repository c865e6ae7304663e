/*
 * Models a chat message of type calvatra:studiotreasurebox that carries a list of task bonus
 * entries. It can be built from JSON, where the constructor picks out an array and parseJsonByType
 * turns each object into a TaskBonusBean. It can also be restored from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor use the same order: the bean list first, then the
 * common fields handled by the base class. Both the send and show probabilities are reported as 0
 * for any count.
 */
package com.torrovex.video.chat.taskbonus;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * 任务宝箱消息
 */
@MessageType("calvatra:studiotreasurebox")
public class TaskBonusMessages extends AbsBaseMsgContent {

    private List<TaskBonusBean> messageBean;
    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<TaskBonusMessages> CREATOR = new Creator() {
        public TaskBonusMessages createFromParcel(Parcel source) {
            return new TaskBonusMessages(source);
        }

        public TaskBonusMessages[] newArray(int size) {
            return new TaskBonusMessages[size];
        }
    };

    @Override
    public double probabilityOfSend(int count) {
        return 0;
    }

    @Override
    public double probabilityOfShow(int count) {
        return 0;
    }

    public TaskBonusMessages(String json) {
        // Any failure, including malformed JSON, is printed and swallowed; messageBean then stays
        // null and readCommonDataFromJson is skipped.
        try {
            JSONObject jsonObj = new JSONObject(json);
            byte[] listKey = {};
            byte[] xorKey = {-3, -29};
            // XORs each listKey byte with xorKey, wrapping k back to 0 past the key's end (with
            // this two-byte key, bytes 0, 1 and 2 use key bytes 0, 1 and 0); the UTF-8 decoding of
            // the result names the array to read.
            for (int i = 0, k = 0; i < listKey.length; i++, k++) {
                if (k >= xorKey.length) {
                    k = 0;
                }
                listKey[i] ^= xorKey[k];
            }
            messageBean = parseJsonByType(jsonObj.optJSONArray(new String(listKey, StandardCharsets.UTF_8)));
            // Common fields are read only after the list has parsed without throwing.
            readCommonDataFromJson(jsonObj);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private List<TaskBonusBean> parseJsonByType(JSONArray perkList) throws JSONException {
        // A missing array gives an empty list rather than null.
        if (perkList == null) {
            return new ArrayList<>();
        }
        List<TaskBonusBean> bonusList = new ArrayList<>();
        for (int i = 0; i < perkList.length(); i++) {
            TaskBonusBean bonusBean = new TaskBonusBean();
            // An element that isn't a JSON object makes the reads below throw, which ends parsing
            // in the constructor's catch with messageBean unset.
            JSONObject object = perkList.optJSONObject(i);
            // Each key comes from the shared decoder; an absent key yields the opt defaults, an
            // empty string for text fields and 0 for numbers.
            StringDecoder decoder = DecoderHolder.decoder;
            bonusBean.taskName = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.taskIcon = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.taskDesc = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.taskType = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.taskProgress = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.taskUrl = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.taskStatus = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.startTime = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.endTime = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.taskTotal = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.rewardText = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            bonusBean.rewardAmount = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            bonusList.add(bonusBean);
        }
        return bonusList;
    }

    public List<TaskBonusBean> getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(List<TaskBonusBean> messageBean) {
        this.messageBean = messageBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: the list first, then the common data.
        ParcelUtils.writeListToParcel(dest, messageBean);
        writeCommonDataToParcel(dest);
    }

    public TaskBonusMessages(Parcel in) {
        // Reads in the same order writeToParcel wrote.
        messageBean = ParcelUtils.readListFromParcel(in, TaskBonusBean.class);
        readCommonDataFromParcel(in);
    }

    /**
     * 任务宝箱Bean类
     */
    public static class TaskBonusBean implements Parcelable {
        public String taskName; // 任务名称
        public String taskIcon; // 任务图标
        public String taskDesc; // 任务文案
        public int taskType; // 任务类型
        public int taskProgress; // 任务进度
        public String taskUrl; // 任务url

        public int taskStatus; // 任务状态
        public int startTime; // 开始时间
        public int endTime; // 结束时间
        public int taskTotal; // 完成任务总进度

        public String rewardText; // 获得的奖励文字描述
        public int rewardAmount; // 获得的奖励数量

        /**
         * Fields stay null or 0 until parseJsonByType fills them.
         */
        public TaskBonusBean() {

        }

        public int describeContents() {
            // No file descriptors are written, so the flags are 0.
            return 0;
        }

        /**
         * Writes the fields in declaration order with strings and ints interleaved, so any reader
         * has to consume them in exactly this sequence.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.taskName);
            dest.writeString(this.taskIcon);
            dest.writeString(this.taskDesc);
            dest.writeInt(this.taskType);
            dest.writeInt(this.taskProgress);
            dest.writeString(this.taskUrl);

            dest.writeInt(this.taskStatus);
            dest.writeInt(this.startTime);
            dest.writeInt(this.endTime);
            dest.writeInt(this.taskTotal);

            dest.writeString(this.rewardText);
            dest.writeInt(this.rewardAmount);
        }
    }
}
