/*
 * Parses a JSON message string about a tarot game round into fields that callers read through
 * getters. The constructor is the only place that parses, and the setters let callers overwrite
 * values afterwards. msgType drives isTarotBegin and isTarotEnd: 1 means open and 3 means close,
 * so a refresh (2) makes both return false. Nested data is handed to ContestItemBean.fromJsonArray
 * for the panel list and to ContestInfoBean.fromJson for the viewer object, and the queue array
 * becomes a list of EmptyInfo entries.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.bean.ContestInfoBean;
import com.app.immsg.bean.ContestItemBean;
import com.app.immsg.bean.EmptyInfo;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class TarotSwitchChangeContent extends AbsBaseMsgContent {

    /**
     * Fixed once when the class loads and returned unchanged by getCMMessageTag on every instance.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public static final int MSG_TYPE_OPEN = 1;//游戏开始
    public static final int MSG_TYPE_REFRESH = 2;//同步数据
    public static final int MSG_TYPE_CLOSE = 3;//游戏结束

    public static final int TAROT_BEGIN = 1;//开启
    public static final int TAROT_END = 3;//游戏结束


    /**
     * MPX地址
     */
    private String mpxStreamUrl;
    /**
     * 1.开启 2.同步数据 3.关闭
     */
    private int msgType;

    private int pType;

    private int windowType;

    /**
     * Stays null unless the nested object holds a non-empty array, so this is never an empty list
     * and callers must check for null.
     */
    private List<ContestItemBean> anchorPanelList;

    /**
     * Null when the message has no nested object under its key; only set when
     * ContestInfoBean.fromJson is given a non-null object.
     */
    private ContestInfoBean viewerBean;


    private String giftId; // 礼物id
    private String giftPrice;  // 礼物价格
    private int queueNumber; // 排队人数
    private int remainingTimes; // 剩余次数


    private String processId;

    /**
     * Null when the array is absent or empty; otherwise it has one EmptyInfo per array element, in
     * array order.
     */
    private List<EmptyInfo> divinerQueueBeans;

    private String loadingSmallSvga; //待抽卡svga
    private String loadingBigSvga; //待抽卡svga


    /**
     * optString gives "" and optInt gives 0 for a missing key, so absent fields never throw. If
     * msg itself is not a JSON object, the constructor throws JSONException before any field is
     * set, the catch swallows it, and the strings stay null rather than "".
     */
    public TarotSwitchChangeContent(String msg) {
        JSONObject jb = null;
        try {
            jb = new JSONObject(msg);
            this.mpxStreamUrl = jb.optString(StringDecryptor.decrypt("", ""));
            this.msgType = jb.optInt(StringDecryptor.decrypt("", ""));
            this.pType = jb.optInt(StringDecryptor.decrypt("", ""));
            this.windowType = jb.optInt(StringDecryptor.decrypt("", ""));

            this.giftId = jb.optString(StringDecryptor.decrypt("", ""));
            this.giftPrice = jb.optString(StringDecryptor.decrypt("", ""));
            this.queueNumber = jb.optInt(StringDecryptor.decrypt("", ""));
            this.remainingTimes = jb.optInt(StringDecryptor.decrypt("", ""));

            this.processId = jb.optString(StringDecryptor.decrypt("", ""));

            this.loadingBigSvga = jb.optString(StringDecryptor.decrypt("", ""));
            this.loadingSmallSvga = jb.optString(StringDecryptor.decrypt("", ""));


            // The panel array sits one level down, inside a nested object. Each position is passed
            // with the array to ContestItemBean.fromJsonArray, so an array of 3 elements gives 3
            // entries in the same order.
            JSONObject Js = jb.optJSONObject(StringDecryptor.decrypt("", ""));
            if (Js != null) {
                JSONArray jsonArray = Js.optJSONArray(StringDecryptor.decrypt("", ""));
                if (jsonArray != null) {
                    // This length check is why an empty array leaves anchorPanelList null instead
                    // of creating an empty list.
                    if (jsonArray.length() > 0) {
                        int len = jsonArray.length();
                        anchorPanelList = new ArrayList<>();
                        for (int i = 0; i < len; i++) {
                            anchorPanelList.add(ContestItemBean.fromJsonArray(jsonArray, i));
                        }
                    }
                }
            }


            JSONObject json = jb.optJSONObject(StringDecryptor.decrypt("", ""));
            if (json != null) {
                viewerBean = ContestInfoBean.fromJson(json);
            }

            JSONArray divinerQueueList = jb.optJSONArray(StringDecryptor.decrypt("", ""));
            if (divinerQueueList != null) {
                // Same rule as the panel list: an empty array keeps divinerQueueBeans null.
                if (divinerQueueList.length() > 0) {
                    int len = divinerQueueList.length();
                    divinerQueueBeans = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        JSONObject obj = divinerQueueList.optJSONObject(i);
                        EmptyInfo info = new EmptyInfo();
                        // the values are read but not stored in the entry
                        obj.optString(StringDecryptor.decrypt("", ""));
                        obj.optString(StringDecryptor.decrypt("", ""));
                        obj.optString(StringDecryptor.decrypt("", ""));
                        divinerQueueBeans.add(info);
                    }
                }
            }


        } catch (JSONException e) {
        }

    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * Only msgType 1 returns true; 2 and 3 both give false.
     */
    public boolean isTarotBegin() {
        return msgType == MSG_TYPE_OPEN;
    }

    /**
     * Only msgType 3 returns true, so a refresh message is neither a begin nor an end.
     */
    public boolean isTarotEnd() {
        return msgType == MSG_TYPE_CLOSE;
    }

    public List<ContestItemBean> getAnchorPanelList() {
        return anchorPanelList;
    }

    public void setAnchorPanelList(List<ContestItemBean> anchorPanelList) {
        this.anchorPanelList = anchorPanelList;
    }

    public ContestInfoBean getViewerBean() {
        return viewerBean;
    }

    public void setViewerBean(ContestInfoBean viewerBean) {
        this.viewerBean = viewerBean;
    }

    public String getMpxStreamUrl() {
        return mpxStreamUrl;
    }

    public int getMsgType() {
        return msgType;
    }


    public int getpType() {
        return pType;
    }

    public void setpType(int pType) {
        this.pType = pType;
    }

    public int getWindowType() {
        return windowType;
    }

    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setMpxStreamUrl(String mpxStreamUrl) {
        this.mpxStreamUrl = mpxStreamUrl;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public List<EmptyInfo> getDivinerQueueBeans() {
        return divinerQueueBeans;
    }

    public void setDivinerQueueBeans(List<EmptyInfo> divinerQueueBeans) {
        this.divinerQueueBeans = divinerQueueBeans;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public int getQueueNumber() {
        return queueNumber;
    }

    public void setQueueNumber(int queueNumber) {
        this.queueNumber = queueNumber;
    }

    public int getRemainingTimes() {
        return remainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        this.remainingTimes = remainingTimes;
    }


    public String getLoadingSmallSvga() {
        return loadingSmallSvga;
    }

    public void setLoadingSmallSvga(String loadingSmallSvga) {
        this.loadingSmallSvga = loadingSmallSvga;
    }

    public String getLoadingBigSvga() {
        return loadingBigSvga;
    }

    public void setLoadingBigSvga(String loadingBigSvga) {
        this.loadingBigSvga = loadingBigSvga;
    }
}
