/*
 * Turns the JSON payload of a "calvatra:livingvote_vote" chat message into a status code, a
 * remaining gold-coin count, two VoteHostInfo objects (host and user) and a section object. All
 * five fields also have getters and setters. The String constructor parses everything at once and
 * ignores a JSONException, which leaves whatever fields were not yet assigned at their defaults.
 * The no-arg constructor leaves every field at its default so callers can fill it through the
 * setters.
 */
package com.torrovex.video.chat.presenter.vote.message;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import bt.MessageType;

import votebean.VoteHostInfo;
import com.app.immsg.bean.SectionInfo;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType("calvatra:livingvote_vote")
@SuppressLint("ParcelCreator")
public class LMVoteVoteMessageContent extends AbsBaseMsgContent {

    private long left_gold_coin;
    private int status;
    private VoteHostInfo voteHostInfoBean;
    private VoteHostInfo voteUserInfo;
    private SectionInfo voteInfoBean;

    /**
     * Nothing is parsed here: left_gold_coin and status start at 0 and the three object fields
     * start at null.
     */
    public LMVoteVoteMessageContent() {
    }

    public LMVoteVoteMessageContent(String str) {
        super();
        try {
            JSONObject json = new JSONObject(str);
            // Each lookup key is produced by DecoderHolder.decoder. A missing or non-object entry
            // yields null, and that null is passed on to fromJson or parseJson.
            JSONObject voteInfoJson = json.optJSONObject(DecoderHolder.decoder.decode(new byte[0], new byte[]{-106,95}));
            JSONObject userInfoJson = json.optJSONObject(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            JSONObject hostInfoJson = json.optJSONObject(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            // optLong returns 0 when the key is absent, so a missing balance reads the same as a
            // balance of zero.
            this.left_gold_coin = json.optLong(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.status = json.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.voteHostInfoBean = VoteHostInfo.fromJson(hostInfoJson);
            // The user block is parsed with the same VoteHostInfo parser as the host block, so
            // both share one shape.
            this.voteUserInfo = VoteHostInfo.fromJson(userInfoJson);
            this.voteInfoBean = SectionInfo.parseJson(voteInfoJson);
        } catch (JSONException ignored) {
        }
    }

    public long getLeft_gold_coin() {
        return this.left_gold_coin;
    }

    public int getStatus() {
        return this.status;
    }

    public VoteHostInfo getVoteHostInfoBean() {
        return this.voteHostInfoBean;
    }

    public SectionInfo getVoteInfoBean() {
        return this.voteInfoBean;
    }

    public VoteHostInfo getVoteUserInfo() {
        return this.voteUserInfo;
    }

    public void setLeft_gold_coin(long left_gold_coin) {
        this.left_gold_coin = left_gold_coin;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVoteHostInfoBean(VoteHostInfo voteHostInfoBean) {
        this.voteHostInfoBean = voteHostInfoBean;
    }

    public void setVoteInfoBean(SectionInfo voteInfoBean) {
        this.voteInfoBean = voteInfoBean;
    }

    public void setVoteUserInfo(VoteHostInfo voteUserInfo) {
        this.voteUserInfo = voteUserInfo;
    }
}
