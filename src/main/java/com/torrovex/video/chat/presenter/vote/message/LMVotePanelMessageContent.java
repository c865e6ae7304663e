/*
 * Turns the JSON payload of a "calvatra:livingvote" chat message into a vote status code, a
 * host-info object and a section object, and exposes them through getters and setters. The
 * constructor reads all three in one pass. If the string is not valid JSON, the exception is
 * swallowed, so status stays 0 and both objects stay null.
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

@MessageType("calvatra:livingvote")
@SuppressLint("ParcelCreator")
public class LMVotePanelMessageContent extends AbsBaseMsgContent {

    private int status;
    private VoteHostInfo voteHostInfoBean;
    private SectionInfo voteInfoBean;

    public LMVotePanelMessageContent(String str) {
        super();
        try {
            JSONObject json = new JSONObject(str);
            // Keys come from DecoderHolder.decoder. optJSONObject gives null when a key is absent
            // or is not an object, so the fromJson and parseJson calls below may be handed null.
            JSONObject voteInfoJson = json.optJSONObject(DecoderHolder.decoder.decode(new byte[0], new byte[]{101,17}));
            JSONObject hostInfoJson = json.optJSONObject(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            // optInt falls back to 0 when the key is missing or not numeric, so 0 cannot be told
            // apart from an absent status.
            this.status = json.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.voteHostInfoBean = VoteHostInfo.fromJson(hostInfoJson);
            this.voteInfoBean = SectionInfo.parseJson(voteInfoJson);
        } catch (JSONException ignored) {
        }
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVoteInfoBean(SectionInfo voteInfoBean) {
        this.voteInfoBean = voteInfoBean;
    }
}
