/*
 * Describes a speaking ban or room-removal event: the affected user's logo, name and uid, a vid, a
 * forbid flag, a role, the acting admin's name and uid, and several display flags. It can be
 * created from arguments, a Parcel, or a JSON byte array, and encode writes the fields back to
 * JSON bytes. Own fields are processed first and the base class's common data last. notShowFlow is
 * held as a boolean but travels as the integer 1 or 0 in both Parcel and JSON. Both send and show
 * probabilities are always 1.0, whatever the conversation type.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ForbidSpeakMsgContent extends BaseContent {
    /**
     * Identifies this message kind and is returned by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String sLogo = "";
    private String sName = "";
    private String sUid = "";
    private String vid = "";
    private int forbid;
    private int checkedByServer;
    private int role;
    private String adminName = "";
    private String adminUid = "";
    /**
     * Filled from the constructor's flag argument, so callers pass the removal flag there.
     */
    private int isRemoveRoom = 0;
    private String artifactName = "";
    private boolean notShowFlow;
    private int showStopLive = 0;

    /**
     * Values are read in fixed positional order, so this sequence must match the writer.
     * artifactName is not among the Parcel values, so after this constructor it keeps its empty
     * default.
     */
    public ForbidSpeakMsgContent(Parcel parcel) {
        setLogo(ParcelUtils.readFromParcel(parcel));
        setName(ParcelUtils.readFromParcel(parcel));
        setUid(ParcelUtils.readFromParcel(parcel));
        setVid(ParcelUtils.readFromParcel(parcel));
        setForbid(ParcelUtils.readIntFromParcel(parcel));
        setCheckedByServer(ParcelUtils.readIntFromParcel(parcel));
        setRole(ParcelUtils.readIntFromParcel(parcel));
        setAdminName(ParcelUtils.readFromParcel(parcel));
        setAdminUid(ParcelUtils.readFromParcel(parcel));
        setIsRemoveRoom(ParcelUtils.readIntFromParcel(parcel));
        // Only an exact 1 becomes true. For example, 0, 2 or -1 all give false.
        setNotShowFlow(ParcelUtils.readIntFromParcel(parcel).intValue() == 1);
        setShowStopLive(ParcelUtils.readIntFromParcel(parcel));
        readCommonDataFromParcel(parcel);
    }

    /**
     * checkedByServer, artifactName, notShowFlow and showStopLive are not set here. They keep 0,
     * "", false and 0 respectively, and the last argument, flag, lands in isRemoveRoom.
     */
    public ForbidSpeakMsgContent(String name, String logo, String id, String vid, int forbid, int role, String adminuid, String adminname, int flag) {
        this.sName = name;
        this.sLogo = logo;
        this.sUid = id;
        this.vid = vid;
        this.forbid = forbid;
        this.role = role;
        this.adminName = adminname;
        this.adminUid = adminuid;
        this.isRemoveRoom = flag;
    }

    /**
     * The bytes are decoded with the charset named by StringDecryptor and parsed as JSON. Absent
     * string keys become "" and absent integer keys become 0.
     */
    public ForbidSpeakMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setLogo(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setUid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setVid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setForbid(jsonObject.optInt(StringDecryptor.decrypt("", "")));
            setCheckedByServer(jsonObject.optInt(StringDecryptor.decrypt("", "")));
            setRole(jsonObject.optInt(StringDecryptor.decrypt("", "")));
            setAdminName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setAdminUid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setIsRemoveRoom(jsonObject.optInt(StringDecryptor.decrypt("", "")));
            setArtifactName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            // A missing key yields optInt 0, so notShowFlow defaults to false.
            setNotShowFlow(jsonObject.optInt(StringDecryptor.decrypt("", "")) == 1);
            setShowStopLive(jsonObject.optInt(StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), sLogo);
            jsonObj.put(StringDecryptor.decrypt("", ""), sName);
            jsonObj.put(StringDecryptor.decrypt("", ""), sUid);
            jsonObj.put(StringDecryptor.decrypt("", ""), vid);
            jsonObj.put(StringDecryptor.decrypt("", ""), forbid);
            jsonObj.put(StringDecryptor.decrypt("", ""), checkedByServer);
            jsonObj.put(StringDecryptor.decrypt("", ""), role);
            jsonObj.put(StringDecryptor.decrypt("", ""), adminName);
            jsonObj.put(StringDecryptor.decrypt("", ""), adminUid);
            jsonObj.put(StringDecryptor.decrypt("", ""), isRemoveRoom);
            jsonObj.put(StringDecryptor.decrypt("", ""), artifactName);
            // Writing 1 or 0 lets the == 1 check in the byte-array constructor restore the same
            // boolean.
            jsonObj.put(StringDecryptor.decrypt("", ""), notShowFlow ? 1 : 0);
            jsonObj.put(StringDecryptor.decrypt("", ""), showStopLive);
            // Common data is added to the same object after the own keys, mirroring
            // readCommonDataFromJson in the byte-array constructor.
            writeCommonDataToJson(jsonObj);

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // The same charset name is used as in decoding. If that charset is unsupported,
            // execution falls through and null is returned.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfSend(int conversationType) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int conversationType) {
        return 1.0;
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public String getName() {
        return sName;
    }

    public void setName(String sName) {
        this.sName = sName;
    }

    public String getUid() {
        return sUid;
    }

    public void setUid(String sUid) {
        this.sUid = sUid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAdminUid() {
        return adminUid;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getForbid() {
        return forbid;
    }

    public void setForbid(int forbid) {
        this.forbid = forbid;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getIsRemoveRoom() {
        return isRemoveRoom;
    }

    public void setIsRemoveRoom(int isRemoveRoom) {
        this.isRemoveRoom = isRemoveRoom;
    }

    public int getCheckedByServer() {
        return checkedByServer;
    }

    public void setCheckedByServer(int checkedByServer) {
        this.checkedByServer = checkedByServer;
    }

    /**
     * Only the JSON constructor and this setter fill artifactName. The Parcel and argument
     * constructors leave it empty.
     */
    public String getArtifactName() {
        return artifactName;
    }

    public void setArtifactName(String artifactName) {
        this.artifactName = artifactName;
    }

    public boolean isNotShowFlow() {
        return notShowFlow;
    }

    /**
     * Stored as a boolean here, but encode and both parsing constructors convert it to and from
     * the integer 1 or 0.
     */
    public void setNotShowFlow(boolean notShowFlow) {
        this.notShowFlow = notShowFlow;
    }

    public int getShowStopLive() {
        return showStopLive;
    }

    /**
     * Travels as a plain integer in JSON and Parcel, defaulting to 0 when absent or unset.
     */
    public void setShowStopLive(int showStopLive) {
        this.showStopLive = showStopLive;
    }

}
