/*
 * Reads a notification that a user's face image has changed. It holds the uid and vid, the new and
 * old face links, and whether the face is NFT. Unlike the bid and dialog messages, every key is
 * read from the top-level JSON object.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;
import bt.MessageType;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
@MessageType("calvatra:livecheckuserface")
public class LMUserFaceResetMsgContent extends AbsBaseMsgContent {

    // 头像图片链接
    private String face;
    private String uid;
    private String oldFace;
    private  String vid;

    //是否是nft头像 0 1
    private boolean isNFT;


    public LMUserFaceResetMsgContent(String str) {
        super();
        parse(str);
    }


    /**
     * Absent string keys become "" through optString. Any exception is printed and swallowed, so
     * fields set before the failure keep their values and the rest stay null or false.
     */
    public void parse(String str) {
        try {
            JSONObject json = new JSONObject(str);
            vid = json.optString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{-93, -13}));
            face = json.optString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
            uid = json.optString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
            oldFace = json.optString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only the integer 1 counts as NFT; 0, an absent key or any other number gives false.
            isNFT = json.optInt(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}),0)==1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getOldFace() {
        return oldFace;
    }

    public void setOldFace(String oldFace) {
        this.oldFace = oldFace;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public boolean isNFT() {
        return isNFT;
    }

    public void setNFT(boolean NFT) {
        isNFT = NFT;
    }
}
