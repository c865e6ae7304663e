/*
 * A counted chat message that carries game state. It holds a sender uid, current life and level,
 * an anchor's rank, total and life, and the id, name and logo of the first-ranked entry. Like the
 * other message contents, it serializes as JSON bytes through encode and the byte[] constructor,
 * and as a Parcel through writeToParcel and the Parcel constructor. Each pair keeps a matching
 * order, with the base-class common data last. The tag sets ISCOUNTED without ISPERSISTED.
 * anchorTotalLife is the only field with a setter, so the other values come from the constructors.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import com.app.livesdk.StringDecoder;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import ea.DecoderHolder;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "", flag = MessageTag.ISCOUNTED)
public class MaskGameGiftMsgContent extends BaseContent {
    private String sUid;
    private int curLife;
    private int curLevel;

    private int anchorRank; // 排行榜名次
    private int anchorTotal; // 连麦结束释放的总量
    private int anchorTotalLife; // 生命
    private String starId; // 排行榜第一的id
    private String starName; // 排行榜第一的名字
    private String starLogo; // 排行榜第一的logo

    /**
     * The int fields are always written. A null string field, as left by the no-arg constructor,
     * makes org.json's put remove that key, so the key is absent from the output. The byte[]
     * constructor then reads it back as "".
     */
    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();

        try {
            StringDecoder decoder = DecoderHolder.decoder;
            object.put(decoder.decode(new byte[]{}, new byte[]{-123, 2}), sUid);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), curLife);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), curLevel);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), anchorRank);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), anchorTotal);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), anchorTotalLife);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), starId);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), starName);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), starLogo);

            writeCommonDataToJson(object);
        } catch (JSONException e) {
            byte[] bytes = {};
            byte[] key = {74, -82};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR-decode with the repeating key
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                bytes[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            e.getMessage();
        }

        String res = null;
        try {
            res = object.toString();
            byte[] bytes = {};
            byte[] key = {-7, 17};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR-decode the charset name with the repeating key
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                bytes[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // Converts with a charset whose name is decoded just above. An unsupported name prints
            // the trace and makes encode return null.
            return res.getBytes(new String(bytes, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public int getAnchorRank() {
        return anchorRank;
    }

    public int getAnchorTotal() {
        return anchorTotal;
    }

    public int getAnchorTotalLife() {
        return anchorTotalLife;
    }

    public int getCurLevel() {
        return curLevel;
    }

    public int getCurLife() {
        return curLife;
    }

    public String getStarId() {
        return starId;
    }

    public String getStarLogo() {
        return starLogo;
    }

    public String getStarName() {
        return starName;
    }

    public String getsUid() {
        return sUid;
    }

    public void setAnchorTotalLife(int anchorTotalLife) {
        this.anchorTotalLife = anchorTotalLife;
    }

    /**
     * Writes sUid, then five ints, then three star strings, then the common data. The Parcel
     * constructor must read them in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, sUid);
        ParcelUtils.writeToParcel(dest, curLife);
        ParcelUtils.writeToParcel(dest, curLevel);
        ParcelUtils.writeToParcel(dest, anchorRank);
        ParcelUtils.writeToParcel(dest, anchorTotal);
        ParcelUtils.writeToParcel(dest, anchorTotalLife);
        ParcelUtils.writeToParcel(dest, starId);
        ParcelUtils.writeToParcel(dest, starName);
        ParcelUtils.writeToParcel(dest, starLogo);
        writeCommonDataToParcel(dest);
    }

    /**
     * Android calls this to rebuild a message from a Parcel. It delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MaskGameGiftMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public MaskGameGiftMsgContent createFromParcel(Parcel source) {
            return new MaskGameGiftMsgContent(source);
        }

        @Override
        public MaskGameGiftMsgContent[] newArray(int size) {
            return new MaskGameGiftMsgContent[size];
        }
    };

    /**
     * Both probabilities ignore their count arguments and always return 1.0.
     */
    @Override
    public double probabilityOfShow(int hasShow) {
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int hasSend) {
        return 1.0;
    }

    /**
     * Leaves the strings null and the ints 0 until a constructor path or setAnchorTotalLife fills
     * them.
     */
    public MaskGameGiftMsgContent() {
    }

    /**
     * Unlike ManagerMsgContent, an unsupported charset here is swallowed without printing
     * anything, and jsonStr stays null before parsing. Missing int keys read as 0. For curLevel
     * the default of 0 is given explicitly, which matches optInt's own default. Missing string
     * keys read as "".
     */
    public MaskGameGiftMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] bytes = {};
            byte[] key = {44, 83};
            int length = bytes.length;
            int keyLength = key.length;
            int k = 0;
            int i = 0;
            // XOR-decode the charset name with the repeating key
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                bytes[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            jsonStr = new String(data, new String(bytes, charset));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderHolder.decoder;
            sUid = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{-126, -9}));
            curLife = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            curLevel = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            anchorRank = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            anchorTotal = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            anchorTotalLife = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            starId = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            starName = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            starLogo = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));

            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            byte[] bytes = {};
            byte[] key = {87, 111};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR-decode with the repeating key
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                bytes[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            e.getMessage();
        }
    }

    /**
     * Reads back in writeToParcel's order: one string, five ints, three strings, then the common
     * data.
     */
    public MaskGameGiftMsgContent(Parcel parcel) {
        sUid = ParcelUtils.readFromParcel(parcel);
        curLife = ParcelUtils.readIntFromParcel(parcel);
        curLevel = ParcelUtils.readIntFromParcel(parcel);
        anchorRank = ParcelUtils.readIntFromParcel(parcel);
        anchorTotal = ParcelUtils.readIntFromParcel(parcel);
        anchorTotalLife = ParcelUtils.readIntFromParcel(parcel);
        starId = ParcelUtils.readFromParcel(parcel);
        starName = ParcelUtils.readFromParcel(parcel);
        starLogo = ParcelUtils.readFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

}
