/*
 * Carries one interview-seat user's profile, grid-cell rectangle, camera state and start timestamp
 * as instant-message content. An instance can be built empty, from JSON bytes, from a Parcel, or
 * from an InterviewSeatInfo plus a grid slot. It leaves as JSON bytes through encode or through
 * writeToParcel. The Parcel path is positional, so writeToParcel and the Parcel constructor must
 * list fields in the same order. The JSON path is keyed and lets missing keys fall back to
 * defaults, and on both paths the base class's common data travels last through its read/write
 * helpers.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.live.immsgmodel.BaseContent;

import cs.InterviewSeatInfo;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import com.app.vcall.dimensutils.LayoutDimensUtils;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:interactninesuccesscontent", flag = 3)
public class InterActSuccessMsgContent extends BaseContent {

    /**
     * Rebuilds an instance through the Parcel constructor, so fields are read back in exactly the
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<InterActSuccessMsgContent> CREATOR = new Parcelable.Creator<InterActSuccessMsgContent>() {

        @Override
        public InterActSuccessMsgContent[] newArray(int size) {
            return new InterActSuccessMsgContent[size];
        }

        @Override
        public InterActSuccessMsgContent createFromParcel(Parcel source) {
            return new InterActSuccessMsgContent(source);
        }
    };
    /**
     * When built from a seat this is 1 if the camera is on and 0 if not; only that constructor
     * keeps isCameraOpen as its opposite.
     */
    private int cameraopen;
    private int contribution;
    private int currentExp;
    private String faceUrl;
    private int index;
    /**
     * Grid-cell rectangle for this seat, taken from Beam9DimensUtils for the seat's slot;
     * streamwidth and streamheight give the design size these coordinates refer to.
     */
    private double interviewheight;
    private double interviewwidth;
    private double interviewx;
    private double interviewy;
    private int isBroadcaster;
    private int isCameraOpen;
    private int level;
    private String nickName;
    private int verify_type;
    private int mute;
    private double streamheight;
    private double streamwidth;
    /**
     * Seat start timestamp copied from InterviewSeatInfo.startTs and carried as a long on every
     * path.
     */
    private long start_TS;
    private String uid;

    /**
     * Strings start empty rather than null, so getters on a fresh instance return "". Numbers keep
     * Java's zero defaults, unlike the JSON constructor, which defaults level and isCameraOpen to
     * 1.
     */
    public InterActSuccessMsgContent() {
        uid = "";
        nickName = "";
        faceUrl = "";
    }

    /**
     * Parses JSON of the shape encode writes. Missing keys take defaults: level 1, isCameraOpen 1,
     * other numbers 0 and strings empty. On a JSONException, fields already read keep their values
     * and the rest stay at Java defaults, so strings are null rather than empty.
     * readCommonDataFromJson is then skipped.
     */
    public InterActSuccessMsgContent(byte[] data) {
        String json = null;
        try {
            // If the charset lookup fails, json stays null and is handed as is to the JSONObject
            // constructor below.
            json = new String(data, DecoderHolder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            uid = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}), "");
            nickName = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}), "");
            faceUrl = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}), "");
            level = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 1);
            contribution = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            verify_type = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            currentExp = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            interviewx = jsonObject.optDouble(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            interviewy = jsonObject.optDouble(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            interviewwidth = jsonObject.optDouble(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            interviewheight = jsonObject.optDouble(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            streamwidth = jsonObject.optDouble(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            streamheight = jsonObject.optDouble(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            index = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            cameraopen = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            isCameraOpen = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 1);
            mute = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            isBroadcaster = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            start_TS = jsonObject.optLong(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);

            // Base-class fields are read after this class's keys, and only when parsing reached
            // this point without an exception.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
    }

    /**
     * Reads fields positionally, so the order here must mirror writeToParcel exactly, including
     * isCameraOpen after start_TS. Otherwise every later value shifts into the wrong field.
     */
    public InterActSuccessMsgContent(Parcel in) {
        uid = ParcelUtils.readFromParcel(in);
        nickName = ParcelUtils.readFromParcel(in);
        faceUrl = ParcelUtils.readFromParcel(in);
        level = ParcelUtils.readIntFromParcel(in);
        contribution = ParcelUtils.readIntFromParcel(in);
        verify_type = ParcelUtils.readIntFromParcel(in);
        currentExp = ParcelUtils.readIntFromParcel(in);
        interviewx = ParcelUtils.readDoubleFromParcel(in);
        interviewy = ParcelUtils.readDoubleFromParcel(in);
        interviewwidth = ParcelUtils.readDoubleFromParcel(in);
        interviewheight = ParcelUtils.readDoubleFromParcel(in);
        streamwidth = ParcelUtils.readDoubleFromParcel(in);
        streamheight = ParcelUtils.readDoubleFromParcel(in);
        index = ParcelUtils.readIntFromParcel(in);
        cameraopen = ParcelUtils.readIntFromParcel(in);
        mute = ParcelUtils.readIntFromParcel(in);
        isBroadcaster = ParcelUtils.readIntFromParcel(in);
        start_TS = ParcelUtils.readLongFromParcel(in);
        isCameraOpen = ParcelUtils.readIntFromParcel(in);

        // Common base data comes last on both sides of the Parcel.
        readCommonDataFromParcel(in);
    }

    /**
     * Builds the message from live seat state for grid slot screentype. level, contribution and
     * verifyType are strings on the user and go through Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text, so no instance is built then.
     */
    public InterActSuccessMsgContent(InterviewSeatInfo seatInfo, int screentype) {
        uid = seatInfo.user.uid;
        nickName = seatInfo.user.nickName;
        faceUrl = seatInfo.user.faceUrl;
        level = Integer.parseInt(seatInfo.user.level);
        contribution = Integer.parseInt(seatInfo.user.contribution);
        verify_type = Integer.parseInt(seatInfo.user.verifyType);
        currentExp = (int) seatInfo.user.currentExp;
        // The design width and height are the reference frame for the interview rectangle set
        // below.
        streamwidth = LayoutDimensUtils.designWidth;
        streamheight = LayoutDimensUtils.designHeight;
        index = screentype;
        // The cell rectangle is fetched once per coordinate for the same slot; x and y are its
        // left and top edges, and width and height its size.
        interviewx = Beam9DimensUtils.getGridCellRect(screentype).left;
        interviewy = Beam9DimensUtils.getGridCellRect(screentype).top;
        interviewwidth = Beam9DimensUtils.getGridCellRect(screentype).width();
        interviewheight = Beam9DimensUtils.getGridCellRect(screentype).height();
        // isCameraOpen holds the inverse of cameraopen
        cameraopen = seatInfo.cameraOpen ? 1 : 0;
        // Worked values: camera on gives cameraopen 1 and isCameraOpen 1 ^ 1 = 0, while camera off
        // gives 0 and 0 ^ 1 = 1. The XOR inverts only because cameraopen is 0 or 1 here, and the
        // setters change the two fields independently.
        isCameraOpen = cameraopen ^ 1;
        // A seat built here is never muted or marked as broadcaster.
        mute = 0;
        isBroadcaster = 0;
        start_TS = seatInfo.startTs;
    }

    @Override
    public double probabilityOfSend(int p) {
        return 1.0D;
    }

    @Override
    public double probabilityOfShow(int p) {
        return 1.0D;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, nickName);
        ParcelUtils.writeToParcel(dest, faceUrl);
        ParcelUtils.writeToParcel(dest, level);
        ParcelUtils.writeToParcel(dest, contribution);
        ParcelUtils.writeToParcel(dest, verify_type);
        ParcelUtils.writeToParcel(dest, currentExp);

        ParcelUtils.writeToParcel(dest, interviewx);
        ParcelUtils.writeToParcel(dest, interviewy);
        ParcelUtils.writeToParcel(dest, interviewwidth);
        ParcelUtils.writeToParcel(dest, interviewheight);

        ParcelUtils.writeToParcel(dest, streamwidth);
        ParcelUtils.writeToParcel(dest, streamheight);

        ParcelUtils.writeToParcel(dest, index);
        ParcelUtils.writeToParcel(dest, cameraopen);
        ParcelUtils.writeToParcel(dest, mute);
        ParcelUtils.writeToParcel(dest, isBroadcaster);
        ParcelUtils.writeToParcel(dest, start_TS);
        ParcelUtils.writeToParcel(dest, isCameraOpen);

        writeCommonDataToParcel(dest);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), uid);
            jsonObject.put(DecoderHolder.decode(new byte[]{0, 42, 13, 40, 32, 34, 3, 38}, new byte[]{}), nickName);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), faceUrl);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), level);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), contribution);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), verify_type);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), currentExp);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), interviewx);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), interviewy);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), interviewwidth);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), interviewheight);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), streamwidth);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), streamheight);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), index);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), cameraopen);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), isCameraOpen);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), mute);
            jsonObject.put(DecoderHolder.decode(new byte[]{-92, -84, -113, -83, -94, -66, -87, -68, -84, -84, -71, -70, -65}, new byte[]{}), isBroadcaster);
            jsonObject.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), start_TS);

            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
        try {
            // Returns null instead of bytes when the charset is unsupported, so callers get no
            // payload then.
            return jsonObject.toString().getBytes(DecoderHolder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getLevel() {
        return level;
    }

    public int getContribution() {
        return contribution;
    }

    public int getVerifyType() {
        return verify_type;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public double getInterviewX() {
        return interviewx;
    }

    public double getInterviewY() {
        return interviewy;
    }

    public double getInterviewWidth() {
        return interviewwidth;
    }

    public double getInterviewHeight() {
        return interviewheight;
    }

    public double getStreamWidth() {
        return streamwidth;
    }

    public double getStreamHeight() {
        return streamheight;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the stored int as is; once the setters are used, nothing ties cameraopen to
     * isCameraOpen.
     */
    public int getCameraopen() {
        return cameraopen;
    }

    public void setCameraopen(int cameraopen) {
        this.cameraopen = cameraopen;
    }

    /**
     * Changing index does not recompute the interview rectangle, which still describes the slot
     * given at construction.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public int getIsCameraOpen() {
        return isCameraOpen;
    }

    public void setIsCameraOpen(int isCameraOpen) {
        this.isCameraOpen = isCameraOpen;
    }

    public long getStart_TS() {
        return start_TS;
    }
}
