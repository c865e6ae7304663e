/*
 * Holds one room's ID, state code and listener value parsed from a JSON string, and answers which
 * stage of creating, joining or leaving that state code denotes. fromJsonString fills the fields,
 * and isInvalid and the stage predicates then read them.
 */
package com.im.imlogic;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间状态对象
 *
 */

public class IMRoomState {

    public int mRoomState;               //房间状态
    public String mRoomID;               //房间ID
    /**
     * Read from JSON as a long; stays 0 when the key is absent.
     */
    public long mRoomListener;           //房间监听器指针

    /**
     * 从数据解析JSON
     *
     */
    public void fromJsonString(String jsonString) {
        // Null or empty input returns without changing any field, and a parse failure also keeps
        // the previous values.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        catch (Throwable e) {
            e.getStackTrace();
        }

        if (jsonObject == null) {
            return;
        }

        // Absent keys fall back to a null ID, state -1 and listener 0, which isInvalid reports as
        // invalid.
        mRoomID = jsonObject.optString(StringDecryptor.decrypt("", ""), null);
        mRoomState = jsonObject.optInt(StringDecryptor.decrypt("", ""), -1);
        mRoomListener = jsonObject.optLong(StringDecryptor.decrypt("", ""), 0L);
    }

    /**
     * 获取无效状态
     *
     */
    public boolean isInvalid() {
        if (TextUtils.isEmpty(mRoomID)) {
            return true;
        }

        // Only codes 1 to 6 are valid, matching the six predicates below. For example, a set ID
        // with state 4 is valid and isJoined, while state 0 or 7 is invalid.
        if (mRoomState <= 0 || mRoomState >= 7) {
            return true;
        }

        return false;
    }

    /**
     * 判断房间是否在创建中
     *
     */
    public boolean isCreating() {
        return 1 == mRoomState;
    }

    /**
     * 判断房间是否创建完成
     *
     */
    public boolean isCreated() {
        return 2 == mRoomState;
    }

    /**
     * 判断房间是否在加入中
     *
     */
    public boolean isJoining() {
        return 3 == mRoomState;
    }

    /**
     * 判断房间是否加入完成
     *
     */
    public boolean isJoined() {
        return 4 == mRoomState;
    }

    /**
     * 判断房间是否在离开中
     *
     */
    public boolean isLeaving() {
        return 5 == mRoomState;
    }

    /**
     * 判断房间是否离开完成
     *
     */
    public boolean isLeaved() {
        return 6 == mRoomState;
    }

}
