/*
 * Carries a user id string and three ints as a chat message payload, which can travel two ways: as
 * JSON bytes built by encode and read back by the byte-array constructor, or through an Android
 * Parcel written by writeToParcel and rebuilt through CREATOR and the Parcel constructor. On both
 * paths the inherited common-data methods run after the own fields, so common data always follows
 * them. Each JSON key is produced by DecoderHolder.decoder at the point of use. For a field to
 * survive a round trip, encode and the byte constructor must use the same key for it.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ea.DecoderHolder;

@MessageTag(
    flag = 3,
    value = "app:planetgiftmsgcontent")
public class PlanetGiftMsgContent extends BaseContent{

    /**
     * Only the byte or Parcel constructors fill these fields, since the class has no setters. The
     * no-argument constructor leaves them null or 0.
     */
    private int curLife;
    private String sUid;
    private int topOneGold;
    private int myGold;

    /**
     * Returns 1.0 whatever id is passed; the argument is never read. The same holds for
     * probabilityOfShow below.
     */
    @Override public double probabilityOfSend(int chatId) {
        return 1.0D;
    }

    @Override public double probabilityOfShow(int itemId) {
        return 1.0D;
    }

    /**
     * Puts the four fields and the common data into a JSONObject. It then turns the JSON text into
     * bytes using the charset whose name the second block builds. If that name is not supported,
     * it returns null instead of bytes.
     */
    @Override public byte[] encode() {
        JSONObject json = new JSONObject();

        try {
            // Each key here must equal the key the byte constructor passes to optString or optInt
            // for the same field. Otherwise that field reads back as an empty string or 0.
            json.put(DecoderHolder.decoder.decode(new byte[] {}, new byte[] { (byte) 140, (byte) 88 }), this.sUid);
            json.put(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}), this.curLife);
            json.put(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}), this.topOneGold);
            json.put(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}), this.myGold);

            // Common data is added only after all four puts succeed. If a put throws, the catch
            // below skips the common data, yet encoding still goes on with whatever was put so
            // far.
            this.writeCommonDataToJson(json);
        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = { (byte) 47, (byte) 160 };
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR the data with the repeating key
            while (i < dataLength) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            e.getMessage();
        }

        try {
            // The text is taken once, after every put, so a field that failed to go in above is
            // simply absent from it.
            String text = json.toString();
            byte[] data = {};
            byte[] key = { (byte) 188, (byte) 81 };
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR the data with the repeating key to get the charset name
            while (i < dataLength) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // getBytes with a charset name throws UnsupportedEncodingException for a name the
            // platform does not know. That lands in the catch, and the caller gets null.
            return text.getBytes(new String(data, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getCurLife() {
        return this.curLife;
    }

    public int getTopOneGold() {
        return this.topOneGold;
    }

    public int getMyGold() {
        return this.myGold;
    }

    public String getsUid() {
        return this.sUid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are positional, so this write order (sUid, curLife, topOneGold, myGold,
        // then common data) must match the reads in the Parcel constructor exactly.
        ParcelUtils.writeToParcel(dest, this.sUid);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.curLife));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.topOneGold));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.myGold));
        this.writeCommonDataToParcel(dest);
    }

    /**
     * Android uses this to rebuild instances and arrays. createFromParcel delegates straight to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<PlanetGiftMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public PlanetGiftMsgContent createFromParcel(Parcel in) {
            return new PlanetGiftMsgContent(in);
        }

        @Override
        public PlanetGiftMsgContent[] newArray(int size) {
            return new PlanetGiftMsgContent[size];
        }
    };

    /**
     * Rebuilds the message from bytes made by encode. It first turns the bytes into text with the
     * built charset name, then parses that text as JSON.
     */
    public PlanetGiftMsgContent(byte[] bytes) {
        super();

        String text = null;
        try {
            byte[] data = {};
            byte[] key = { (byte) 182, (byte) 210 };
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR the data with the repeating key to get the charset name
            while (i < dataLength) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(data, charset);
            // An unsupported charset name is swallowed here, and text stays null, so the JSON step
            // below gets no content.
            text = new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject json = new JSONObject(text);
            // optString returns an empty string for a missing key, and optInt returns 0. An absent
            // field therefore reads as empty or 0 instead of throwing. The explicit 0 defaults on
            // the last two lines behave the same.
            this.sUid = json.optString(DecoderHolder.decoder.decode(new byte[] {}, new byte[] { (byte) 178, (byte) 49 }));
            this.curLife = json.optInt(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}));
            this.topOneGold = json.optInt(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}), 0);
            this.myGold = json.optInt(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}), 0);

            // Runs only after all four fields are set. A JSONException from parsing skips both the
            // fields and the common data, leaving them at their defaults.
            this.readCommonDataFromJson(json);
        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = { (byte) 241, (byte) 56 };
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR the data with the repeating key
            while (i < dataLength) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            e.getMessage();
        }
    }

    public PlanetGiftMsgContent(Parcel in) {
        super();
        // Reads in the same order writeToParcel writes; any change on one side must be made on the
        // other.
        this.sUid = ParcelUtils.readFromParcel(in);
        this.curLife = ParcelUtils.readIntFromParcel(in);
        this.topOneGold = ParcelUtils.readIntFromParcel(in);
        this.myGold = ParcelUtils.readIntFromParcel(in);
        this.readCommonDataFromParcel(in);
    }

    /**
     * Leaves sUid null and the three ints at 0.
     */
    public PlanetGiftMsgContent() {
        super();
    }
}
