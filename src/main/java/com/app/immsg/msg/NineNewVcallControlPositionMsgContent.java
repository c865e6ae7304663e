/*
 * Parses a JSON notice that controls another user's seat: an id, the join type, whether entry is
 * closed, and the seat index. getClose turns the raw close int into a boolean. parse swallows
 * every exception, leaving fields at their defaults.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

/***
 * 控制其他人位置
 */
@SuppressLint("ParcelCreator")
public class NineNewVcallControlPositionMsgContent extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    ///mlvb cloudid
    private String vid;
    ///1：语音，2：视频，3：语音视频 ,5:麦位码率提升
    private int jointype;
    ///1 关闭进入 0 开启
    private int close;
    ///麦位号
    private int index;


    public NineNewVcallControlPositionMsgContent(String msgContents) {
        parse(msgContents);
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    /**
     * Only the exact value 1 means closed; 0, a missing key (read as 0) or any other number gives
     * false.
     */
    public boolean getClose() {
        return close == 1;
    }

    public int getIndex() {
        return index;
    }

    public int getJointype() {
        return jointype;
    }


    public String getVid() {
        return vid;
    }

    /**
     * In a valid object, a missing key gives an empty vid and 0 for the ints. Because index also
     * defaults to 0, a missing seat index cannot be told apart from seat 0.
     */
    public void parse(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            vid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            jointype = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            close = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            index = jsonObject.optInt(StringDecryptor.decrypt("", ""));

        } catch (Exception e) {
        }
    }

}
