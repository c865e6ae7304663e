/*
 * Holds one participant's details from a multi-beam join message, all parsed from a JSON string in
 * the constructor. These cover identity strings, level and experience numbers, a placement
 * rectangle and stream size as doubles, a seat index, camera and mute flags, three extra strings
 * and the admin role. Each key has its own fallback, so a missing key never throws. Text that is
 * not valid JSON is caught and printed. A few setters let callers change the seat, camera, border,
 * wave and role values after parsing.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class MultiBeamJoinMsgContent extends AbsBaseMsgContent {

    /**
     * Returned by getCMMessageTag; it is the same for every instance.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String uid;

    private String nickName;

    private String faceUrl;

    /**
     * Falls back to 1, not 0, when its key is absent; it stays 0 only if parsing fails before
     * reaching it.
     */
    private int level;

    private int contribution;

    private int verify_type;

    private int currentExp;

    private double interviewx;

    private double interviewy;

    private double interviewwidth;

    private double interviewheight;

    private double streamwidth;

    private double streamheight;

    private int index;

    /**
     * Read from a different key than isCameraOpen, with fallback 0, while isCameraOpen falls back
     * to 1.
     */
    private int cameraopen;

    private int isCameraOpen;

    private int mute;

    private long start_TS;

    private int isBroadcaster;

    private String beamBorder;

    private String beamWave;

    private String accompanyPrivilege;

    /**
     * Changes only through the role check in parse or through setSuperAdmin, and starts as false.
     */
    private boolean isSuperAdmin;

    private boolean isAdmin;
    /**
     * Parsing runs here, so malformed input gives an object with default fields instead of an
     * exception.
     */
    public MultiBeamJoinMsgContent(String msg) {
        parse(msg);
    }



    public int getCameraopen() {
        return cameraopen;
    }

    public int getContribution() {
        return contribution;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public String getFaceUrl() {
        return faceUrl;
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

    public int getIsCameraOpen() {
        return isCameraOpen;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public long getStart_TS() {
        return start_TS;
    }

    public double getStreamHeight() {
        return streamheight;
    }

    public double getStreamWidth() {
        return streamwidth;
    }

    public String getUid() {
        return uid;
    }

    public int getVerifyType() {
        return verify_type;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isSuperAdmin() {
        return isSuperAdmin;
    }


    /**
     * Public, so it can run again on an existing object; each call overwrites every field read
     * with opt methods. The two role flags change only when the role key is present and holds 1 or
     * 2, so earlier role values otherwise remain. Example: a string without the level and camera
     * keys gives level 1 and isCameraOpen 1, while contribution, index and all geometry fields
     * become 0.
     */
    public void parse(String s) {
        try {
            JSONObject json = new JSONObject(s);

            uid = json.optString(StringDecryptor.decrypt("", ""), "");

            nickName = json.optString(StringDecryptor.decrypt("", ""), "");

            faceUrl = json.optString(StringDecryptor.decrypt("", ""), "");

            level = json.optInt(StringDecryptor.decrypt("", ""), 1);

            contribution = json.optInt(StringDecryptor.decrypt("", ""), 0);

            verify_type = json.optInt(StringDecryptor.decrypt("", ""), 0);

            currentExp = json.optInt(StringDecryptor.decrypt("", ""), 0);

            interviewx = json.optDouble(StringDecryptor.decrypt("", ""), 0);

            interviewy = json.optDouble(StringDecryptor.decrypt("", ""), 0);

            interviewwidth = json.optDouble(StringDecryptor.decrypt("", ""), 0);

            interviewheight = json.optDouble(StringDecryptor.decrypt("", ""), 0);

            streamwidth = json.optDouble(StringDecryptor.decrypt("", ""), 0);

            streamheight = json.optDouble(StringDecryptor.decrypt("", ""), 0);

            index = json.optInt(StringDecryptor.decrypt("", ""), 0);

            cameraopen = json.optInt(StringDecryptor.decrypt("", ""), 0);

            isCameraOpen = json.optInt(StringDecryptor.decrypt("", ""), 1);

            mute = json.optInt(StringDecryptor.decrypt("", ""), 0);

            isBroadcaster = json.optInt(StringDecryptor.decrypt("", ""), 0);

            start_TS = json.optLong(StringDecryptor.decrypt("", ""), 0);

            // With no fallback given, optString returns an empty string for a missing key, and the
            // next two fields work the same way.
            beamBorder = json.optString(StringDecryptor.decrypt("", ""));

            beamWave = json.optString(StringDecryptor.decrypt("", ""));

            accompanyPrivilege = json.optString(StringDecryptor.decrypt("", ""));


            // 1 marks an admin, 2 a super admin; other values leave both flags unchanged
            if (json.has(StringDecryptor.decrypt("", ""))) {
                // optInt without a fallback yields 0 for a non-numeric value, which matches
                // neither branch.
                int calssify = json.optInt(StringDecryptor.decrypt("", ""));
                if (calssify == 1) {
                    isAdmin = true;
                    isSuperAdmin = false;
                } else if (calssify == 2) {
                    isAdmin = false;
                    isSuperAdmin = true;
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, and fields assigned before it keep their new
            // values.
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * Returns 1 for every i, as probabilityOfShow does below.
     */
    @Override
    public double probabilityOfSend(int i) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1;
    }

    /**
     * These setters let callers update seat and camera state without parsing again.
     */
    public void setIsCameraOpen(int isCameraOpen) {
        this.isCameraOpen = isCameraOpen;
    }

    public void setBeamBorder(String beamBorder) {
        this.beamBorder = beamBorder;
    }

    public void setBeamWave(String beamWave) {
        this.beamWave = beamWave;
    }

    public String getBeamBorder() {
        return beamBorder;
    }

    public String getBeamWave() {
        return beamWave;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCameraopen(int cameraopen) {
        this.cameraopen = cameraopen;
    }

    /**
     * Sets only this flag and leaves isAdmin as it is, unlike parse, which always sets the two
     * together.
     */
    public void setSuperAdmin(boolean superAdmin) {
        isSuperAdmin = superAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public String getAccompanyPrivilege() {
        return accompanyPrivilege;
    }
}
