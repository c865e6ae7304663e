/*
 * Carries a single vote event parsed from JSON: the vote section, its host, the voter, a
 * left_gold_coin count and a status. The String constructor reads three nested objects and two
 * numbers from the top level and passes each object to SimpleInfo or SectionInfo parseJson. The
 * no-argument constructor leaves everything at defaults for callers that fill the fields through
 * setters.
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
public class LMVoteVoteMessageContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    //投票信息
    private SectionInfo voteInfoBean;

    //投票举办人信息
    private SimpleInfo voteHostInfoBean;

    //投票者信息
    private SimpleInfo voteUserInfo;

    private long left_gold_coin;

    private int status;

    /**
     * With this constructor every reference stays null and both numbers stay 0 until setters run.
     */
    public LMVoteVoteMessageContent() {
    }

    public LMVoteVoteMessageContent(String chatContentStr) {
        // Only JSONException is caught and ignored. Other exceptions propagate to whoever
        // constructs the message.
        try {
            JSONObject jsonObject = new JSONObject(chatContentStr);
            JSONObject voteSectionObj = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            JSONObject voteObject = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            JSONObject voteHostObject = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            // optLong and optInt give 0 for missing keys, and both numbers are set before any
            // nested parse can end the try block.
            left_gold_coin = jsonObject.optLong(StringDecryptor.decrypt("", ""));
            status = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            // Parsed in order host, voter, section. If one of these throws a JSONException, the
            // fields after it stay null.
            voteHostInfoBean = SimpleInfo.parseJson(voteHostObject);

            voteUserInfo = SimpleInfo.parseJson(voteObject);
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

    public long getLeft_gold_coin() {
        return left_gold_coin;
    }

    public void setLeft_gold_coin(long left_gold_coin) {
        this.left_gold_coin = left_gold_coin;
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

    public void setVoteHostInfoBean(SimpleInfo voteHostInfoBean) {
        this.voteHostInfoBean = voteHostInfoBean;
    }

    public SimpleInfo getVoteUserInfo() {
        return voteUserInfo;
    }

    public void setVoteUserInfo(SimpleInfo voteUserInfo) {
        this.voteUserInfo = voteUserInfo;
    }
}
