/*
 * Holds a chat message, tagged app:forbidspeakmsgcontent, that carries a target user's logo, name
 * and uid, a vid, forbid, checkedByServer and role values, the acting admin's name and uid, an
 * isRemoveRoom flag and an artifact name. An instance is built from fields, from JSON bytes or
 * from a Parcel. encode and writeToParcel are the matching outputs. JSON keys come from
 * DecoderHolder.decoder. In both JSON and Parcel form, the base class's common data follows this
 * class's own fields.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import ea.DecoderHolder;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flag 3 combines the library's persisted (1) and counted (2) message bits.
 */
@MessageTag(value = "app:forbidspeakmsgcontent", flag = 3)
public class ForbidSpeakMsgContent extends BaseContent {
    private String adminName;
    private String adminUid;
    private String artifactName;
    private int checkedByServer;
    private int forbid;
    private int isRemoveRoom;
    private String sLogo;
    private String sName;
    private String sUid;
    private int role;
    /**
     * vid is the only field given a value at its declaration; each constructor sets the other
     * string defaults itself.
     */
    private String vid = "";

    /**
     * Builds the message from a received payload: the bytes become a string in a decoded charset,
     * are parsed as JSON, and are copied field by field into the setters.
     */
    public ForbidSpeakMsgContent(byte[] data) {
        String jsonStr = null;
        // These defaults are what remains if the bytes cannot be turned into a string or cannot be
        // parsed.
        this.sLogo = "";
        this.sName = "";
        this.sUid = "";
        this.adminName = "";
        this.adminUid = "";
        this.isRemoveRoom = 0;
        this.checkedByServer = 0;
        this.artifactName = "";
        try {
            // XOR-decode the charset name with a repeating key
            byte[] charsetName = {};
            // XORs each name byte with the key, wrapping the key index back to 0 after its last
            // byte; with this two-byte key, name bytes 0, 1, 2 use key bytes 0, 1, 0.
            byte[] charsetKey = {-80, -16};
            int nameLength = charsetName.length;
            int keyLength = charsetKey.length;
            int index = 0;
            int keyIndex = 0;
            while (index < nameLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                charsetName[index] ^= charsetKey[keyIndex];
                index++;
                keyIndex++;
            }
            // If the charset is unsupported, the trace is printed and jsonStr stays null.
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Malformed text throws JSONException here, so every field keeps the defaults above.
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString and optInt give "" and 0 for an absent key, so a missing key yields the
            // same value as the defaults.
            setLogo(jsonObj.optString(DecoderHolder.decoder.decode(new byte[0], new byte[]{-1, -4})));
            setName(jsonObj.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            setUid(jsonObj.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            setVid(jsonObj.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            setForbid(jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            setCheckedByServer(jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            setRole(jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            setAdminName(jsonObj.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            setAdminUid(jsonObj.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            setIsRemoveRoom(jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            setArtifactName(jsonObj.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            // Runs after this class's fields so the base class reads its shared keys from the same
            // parsed object.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e2) {
            // the decoded message and the exception text are not used
            byte[] message = {};
            byte[] messageKey = {-95, 11};
            int messageLength = message.length;
            int keyLength = messageKey.length;
            int index = 0;
            int keyIndex = 0;
            while (index < messageLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                message[index] ^= messageKey[keyIndex];
                index++;
                keyIndex++;
            }
            new String(message, StandardCharsets.UTF_8);
            e2.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // Serializes the message as JSON bytes, the reverse of the byte-array constructor.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[]{-67, 120}), this.sLogo);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.sName);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.sUid);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.vid);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.forbid);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.checkedByServer);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.role);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.adminName);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.adminUid);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.isRemoveRoom);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.artifactName);
            // Adds the base class's shared keys after this class's own.
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            // the decoded message and the exception text are not used
            byte[] message = {};
            byte[] messageKey = {-29, -101};
            int messageLength = message.length;
            int keyLength = messageKey.length;
            int keyIndex = 0;
            int index = 0;
            while (index < messageLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                message[index] ^= messageKey[keyIndex];
                index++;
                keyIndex++;
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
        // A JSONException above leaves the keys already put in jsonObj, and that partial object is
        // still serialized here.
        try {
            String jsonStr = jsonObj.toString();
            // XOR-decode the charset name with a repeating key
            byte[] charsetName = {};
            // Same cycling XOR as in the constructor, here producing the charset used for the
            // output bytes.
            byte[] charsetKey = {126, -27};
            int nameLength = charsetName.length;
            int keyLength = charsetKey.length;
            int index = 0;
            int keyIndex = 0;
            while (index < nameLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                charsetName[index] ^= charsetKey[keyIndex];
                index++;
                keyIndex++;
            }
            return jsonStr.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            // Callers get null rather than bytes when the charset is unsupported.
            return null;
        }
    }

    public String getLogo() {
        return this.sLogo;
    }

    public String getName() {
        return this.sName;
    }

    public String getUid() {
        return this.sUid;
    }

    public int getForbid() {
        return this.forbid;
    }

    public int getCheckedByServer() {
        return this.checkedByServer;
    }

    public int getRole() {
        return this.role;
    }

    public String getArtifactName() {
        return this.artifactName;
    }

    public String getVid() {
        return this.vid;
    }

    public String getAdminName() {
        return this.adminName;
    }

    public String getAdminUid() {
        return this.adminUid;
    }

    public int getIsRemoveRoom() {
        return this.isRemoveRoom;
    }

    public void setLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public void setName(String sName) {
        this.sName = sName;
    }

    public void setUid(String sUid) {
        this.sUid = sUid;
    }

    public void setForbid(int forbid) {
        this.forbid = forbid;
    }

    public void setCheckedByServer(int checkedByServer) {
        this.checkedByServer = checkedByServer;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setArtifactName(String artifactName) {
        this.artifactName = artifactName;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    public void setIsRemoveRoom(int isRemoveRoom) {
        this.isRemoveRoom = isRemoveRoom;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.sLogo);
        ParcelUtils.writeToParcel(dest, this.sName);
        ParcelUtils.writeToParcel(dest, this.sUid);
        ParcelUtils.writeToParcel(dest, this.vid);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.forbid));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.checkedByServer));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.role));
        ParcelUtils.writeToParcel(dest, this.adminName);
        ParcelUtils.writeToParcel(dest, this.adminUid);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.isRemoveRoom));
        ParcelUtils.writeToParcel(dest, this.artifactName);
        writeCommonDataToParcel(dest);
    }

    /**
     * Note the argument order: name comes before logo, and adminUid before adminName.
     * checkedByServer and artifactName are not parameters, so they stay 0 and "".
     */
    public ForbidSpeakMsgContent(String name, String logo, String uid, String vid, int forbid, int role, String adminUid, String adminName, int isRemoveRoom) {
        this.sLogo = "";
        this.sName = "";
        this.sUid = "";
        this.adminName = "";
        this.adminUid = "";
        this.isRemoveRoom = 0;
        this.checkedByServer = 0;
        this.artifactName = "";
        this.sName = name;
        this.sLogo = logo;
        this.sUid = uid;
        this.vid = vid;
        this.forbid = forbid;
        this.role = role;
        this.adminName = adminName;
        this.adminUid = adminUid;
        this.isRemoveRoom = isRemoveRoom;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading the same sequence and
     * then the base class's common data.
     */
    public ForbidSpeakMsgContent(Parcel in) {
        this.sLogo = "";
        this.sName = "";
        this.sUid = "";
        this.adminName = "";
        this.adminUid = "";
        this.isRemoveRoom = 0;
        this.checkedByServer = 0;
        this.artifactName = "";
        setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setVid(ParcelUtils.readFromParcel(in));
        setForbid(ParcelUtils.readIntFromParcel(in));
        setCheckedByServer(ParcelUtils.readIntFromParcel(in));
        setRole(ParcelUtils.readIntFromParcel(in));
        setAdminName(ParcelUtils.readFromParcel(in));
        setAdminUid(ParcelUtils.readFromParcel(in));
        setIsRemoveRoom(ParcelUtils.readIntFromParcel(in));
        setArtifactName(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate instances through the Parcel constructor; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ForbidSpeakMsgContent> CREATOR = new Parcelable.Creator<ForbidSpeakMsgContent>() {
        @Override
        public ForbidSpeakMsgContent createFromParcel(Parcel source) {
            return new ForbidSpeakMsgContent(source);
        }

        @Override
        public ForbidSpeakMsgContent[] newArray(int size) {
            return new ForbidSpeakMsgContent[size];
        }
    };

    @Override
    public double probabilityOfShow(int userLevel) {
        return 1.0d;
    }

    @Override
    public double probabilityOfSend(int userPermissionFlags) {
        return 1.0d;
    }
}
