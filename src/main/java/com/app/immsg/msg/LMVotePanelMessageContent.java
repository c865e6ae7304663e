/*
 * Parses a vote panel update from JSON into a SectionInfo for the vote, a SimpleInfo for its host
 * and an int status. The constructor pulls both nested objects and the status from the top level,
 * then hands each object to its parseJson. There is no setter for the host info, so it is fixed
 * once construction ends.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.bean.SectionInfo;
import com.app.immsg.bean.SimpleInfo;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LMVotePanelMessageContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    //投票信息
    private SectionInfo voteInfoBean;

    //投票举办人信息
    private SimpleInfo voteHostInfoBean;

    private int status;

    public LMVotePanelMessageContent(String chatContentStr) {
        // Only JSONException is caught and ignored. Any other exception leaves the constructor and
        // reaches the caller.
        try {
            JSONObject jsonObject = new JSONObject(chatContentStr);
            JSONObject voteSectionObj = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            JSONObject voteHostObject = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            // status is read before either nested parse, so it is kept even if a later step ends
            // the try block early.
            status = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            // The host is parsed before the section. If the host parse throws a JSONException,
            // voteInfoBean stays null.
            voteHostInfoBean = SimpleInfo.parseJson(voteHostObject);

            voteInfoBean = SectionInfo.parseJson(voteSectionObj);

        } catch (JSONException e) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public SectionInfo getVoteInfoBean() {
        return voteInfoBean;
    }

    public void setVoteInfoBean(SectionInfo voteInfoBean) {
        this.voteInfoBean = voteInfoBean;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SimpleInfo getVoteHostInfoBean() {
        return voteHostInfoBean;
    }
}
