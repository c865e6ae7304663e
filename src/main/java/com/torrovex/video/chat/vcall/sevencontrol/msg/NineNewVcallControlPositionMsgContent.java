/*
 * Holds a position-control update parsed from a JSON body: a vid, a jointype, a close flag and a
 * seat index. The constructor fills them once through parse, and the getters read them back.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

import bt.MessageType;

@MessageType("calvatra:beamslivecontrolposition")
@SuppressLint("ParcelCreator")
public class NineNewVcallControlPositionMsgContent extends AbsBaseMsgContent {

    private String vid;
    private int jointype;
    private int close;
    private int index;

    public String getVid() {
        return vid;
    }
    /**
     * Only the value 1 counts as closed; 0, a missing key read as 0, or any other number returns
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

    public NineNewVcallControlPositionMsgContent(String content) {
        super();
        parse(content);
    }

    public void parse(String content) {
        try {
            JSONObject obj = new JSONObject(content);
            StringDecoder decoder = DecoderHolder.decoder;
            vid = obj.optString(decoder.decode(new byte[]{},new byte[]{29,65}));
            jointype = obj.optInt(decoder.decode(new byte[]{},new byte[]{}));
            close = obj.optInt(decoder.decode(new byte[]{},new byte[]{}));
            // If the body is not valid JSON, the empty catch leaves vid null and the three ints at
            // 0.
            index = obj.optInt(decoder.decode(new byte[]{},new byte[]{}));
        }catch (Exception e){

        }
    }
}
