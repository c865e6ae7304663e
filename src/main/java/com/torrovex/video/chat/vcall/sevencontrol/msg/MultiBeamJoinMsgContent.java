/*
 * Holds the details of a participant joining a multi-seat beam session, read from a JSON message
 * body. These details are identity and profile strings, level and experience counters, interview
 * and stream geometry as doubles, a seat index, camera and mute flags, a start timestamp and an
 * NFT flag. The constructor hands the raw string to parse, which fills each field with optString,
 * optInt, optDouble or optLong and a fallback, so a missing key gives the fallback rather than an
 * error. Getters expose the values, and setters let callers change the seat index, the camera
 * state and the NFT flag after parsing.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import org.json.JSONObject;

import bt.MessageType;

@MessageType("app:multibeamjoincontent")
@SuppressLint("ParcelCreator")
public class MultiBeamJoinMsgContent extends AbsBaseMsgContent {

    private String uid;
    private String faceUrl;
    private String nickName;
    /**
     * Falls back to 1, not 0, when the body lacks it.
     */
    private int level;
    private int currentExp;
    private int  contribution;
    private int verify_type;
    private double interviewx;
    private double interviewy;
    private double interviewheight;
    private double interviewwidth;
    private double streamheight;
    private double streamwidth;
    private int index;
    private  int cameraopen ;
    /**
     * Kept apart from cameraopen: parse reads it from its own key and falls back to 1 when the key
     * is absent, while cameraopen falls back to 0.
     */
    private  int isCameraOpen ;
    private int mute;
    private int isBroadcaster;
    private boolean isNft;
    private long start_TS;

    public int getCameraopen() {
        return cameraopen;
    }

    public int getIndex() {
        return index;
    }

    public double getInterviewHeight() {
        return interviewheight;
    }

    public double getInterviewWidth() {
        return interviewwidth;
    }

    public double getInterviewX() {
        return interviewx;
    }
    public double getInterviewY() {
        return interviewy;
    }
    public double getStreamHeight() {
        return streamheight;
    }
    public double getStreamWidth() {
        return streamwidth;
    }
    public int getLevel() {
        return level;
    }
    public String getNickName() {
        return nickName;
    }
    public String getFaceUrl() {
        return faceUrl;
    }
    public String getUid() {
        return uid;
    }
    public int getCurrentExp() {
        return currentExp;
    }
    public int getContribution() {
        return contribution;
    }
    public int getVerifyType() {
        return verify_type;
    }

    public int getIsCameraOpen() {
        return isCameraOpen;
    }

    public boolean isNft() {
        return isNft;
    }

    @Override
    public double probabilityOfSend(int addWeight) {
        // Returns the float literal 1f widened to 1.0, the same for every addWeight.
        return 1f;
    }

    @Override
    public double probabilityOfShow(int addWeight) {
        return 1f;
    }


    public MultiBeamJoinMsgContent(String content) {
        super();
        // parse runs during construction, so fields are filled before any getter can be called. If
        // the body is not valid JSON, the catch leaves every field at its Java default: null
        // strings, zero numbers and false.
        parse(content);
    }

    /**
     * Public, so a second call overwrites fields with values from a new body. A field whose key is
     * missing from that body gets its fallback again, not its old value.
     */
    public void parse(String content) {
        try {
            JSONObject obj = new JSONObject(content);
            uid = obj.optString(DecoderHolder.decode(new byte[]{-47,52,-64},new byte[]{}), "");
            nickName = obj.optString(DecoderHolder.decode(new byte[]{},new byte[]{}), "");
            faceUrl = obj.optString(DecoderHolder.decode(new byte[]{},new byte[]{}), "");
            level = obj.optInt(DecoderHolder.decode(new byte[]{},new byte[]{}), 1);
            contribution = obj.optInt(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            verify_type = obj.optInt(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            currentExp = obj.optInt(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            interviewx  = obj.optDouble(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            interviewy  = obj.optDouble(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            interviewwidth  = obj.optDouble(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            interviewheight  = obj.optDouble(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            streamwidth  = obj.optDouble(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            streamheight  = obj.optDouble(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            index  = obj.optInt(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            cameraopen  = obj.optInt(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            isCameraOpen  = obj.optInt(DecoderHolder.decode(new byte[]{},new byte[]{}), 1);
            mute  = obj.optInt(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);
            isBroadcaster  = obj.optInt(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);

            start_TS  = obj.optLong(DecoderHolder.decode(new byte[]{},new byte[]{}), 0);//开始计时
            // Only the integer 1 maps to true; 0, 2 or a missing key all give false.
            isNft = obj.optInt(DecoderHolder.decode(new byte[]{},new byte[]{}), 0) == 1;//是否为NFT
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCameraopen(int cameraopen) {
        this.cameraopen = cameraopen;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsCameraOpen(int isCameraOpen) {
        this.isCameraOpen = isCameraOpen;
    }

    public void setNft(boolean nft) {
        this.isNft = nft;
    }

    public long getStart_TS() {
        return start_TS;
    }
}
