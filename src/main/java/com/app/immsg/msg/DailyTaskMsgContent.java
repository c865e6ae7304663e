/*
 * Adapts a DailyTaskMsgBean to the message-content base. The byte constructor decodes UTF-8 text
 * and passes it to DailyTaskMsgBean.parseMsg, and the parcel constructor lets the bean read
 * itself. encode turns the bean back into UTF-8 bytes through parseMsgToStr.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.DailyTaskMsgBean;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.nio.charset.StandardCharsets;

public class DailyTaskMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private DailyTaskMsgBean mDailyTaskMsgBean;

    public DailyTaskMsgContent() {
    }

    public DailyTaskMsgContent(Parcel parcel) {
        mDailyTaskMsgBean = new DailyTaskMsgBean(parcel);
    }

    public DailyTaskMsgContent(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        mDailyTaskMsgBean = DailyTaskMsgBean.parseMsg(jsonStr);
    }

    public DailyTaskMsgBean getDailyTaskMsgBean() {
        return mDailyTaskMsgBean;
    }

    public void setDailyTaskMsgBean(DailyTaskMsgBean mDailyTaskMsgBean) {
        this.mDailyTaskMsgBean = mDailyTaskMsgBean;
    }

    /**
     * Both probability hooks return 1 for every direction, whereas SelvavikCardMsgContent returns
     * 0.
     */
    @Override
    public double probabilityOfShow(int direction) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int direction) {
        return 1;
    }

    @Override
    public byte[] encode() {
        return DailyTaskMsgBean.parseMsgToStr(mDailyTaskMsgBean).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }
}
