/*
 * Carries two ints (anchorRank, rankTotal) and three strings (starId, starName, starLogo) as a
 * chat message payload. Values come in through the five-argument constructor, from JSON bytes via
 * the byte-array constructor, or from a Parcel via CREATOR and the Parcel constructor. They go out
 * through encode as JSON bytes or through writeToParcel. On every path the inherited common data
 * is handled after the five own fields. The JSON keys and Parcel order on the write side must
 * therefore mirror the read side exactly.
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
    value = "app:planetstarrefreshmsgcontent")
public class PlanetStarRefreshMsgContent extends BaseContent{


    /**
     * No setters exist, so these values are fixed once a constructor has run.
     */
    private int anchorRank;
    private int rankTotal;
    private String starId;
    private String starName;
    private String starLogo;

    /**
     * Leaves both ints at 0 and all three strings null.
     */
    public PlanetStarRefreshMsgContent() {
    }

    /**
     * Stores the arguments as given, with no range or null checks.
     */
    public PlanetStarRefreshMsgContent(int anchorRank, int rankTotal, String starId, String starName, String starLogo) {
        this.anchorRank = anchorRank;
        this.rankTotal = rankTotal;
        this.starId = starId;
        this.starName = starName;
        this.starLogo = starLogo;
    }

    /**
     * Returns 1.0 for any argument, which is never read. probabilityOfShow below does the same.
     */
    @Override public double probabilityOfSend(int chatId) {
        return 1.0D;
    }

    @Override public double probabilityOfShow(int itemId) {
        return 1.0D;
    }

    /**
     * Builds a JSONObject from the five fields plus the common data. It then turns the JSON text
     * into bytes using the charset whose name the second block builds. It returns null if that
     * name is not supported.
     */
    @Override public byte[] encode() {
        JSONObject json = new JSONObject();

        try {
            json.put(DecoderHolder.decoder.decode(new byte[] {}, new byte[] { (byte) 88, (byte) 26 }), this.anchorRank);
            json.put(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}), this.rankTotal);
            // With org.json, putting a null value removes the key instead of storing it. A null
            // starId, starName or starLogo is therefore left out, and the byte constructor reads
            // it back as an empty string, not null.
            json.put(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}), this.starId);
            json.put(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}), this.starName);
            json.put(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}), this.starLogo);

            // Common data goes in only if all five puts succeeded. A JSONException skips it, but
            // encoding still continues with the partial object.
            this.writeCommonDataToJson(json);
        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = { (byte) 180, (byte) 27 };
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
            String text = json.toString();
            byte[] data = {};
            byte[] key = { (byte) 24, (byte) 90 };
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
            // getBytes throws UnsupportedEncodingException for an unknown charset name, and the
            // catch turns that into a null result.
            return text.getBytes(new String(data, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getAnchorRank() {
        return this.anchorRank;
    }

    public int getRankTotal() {
        return this.rankTotal;
    }

    public String getStarId() {
        return this.starId;
    }

    public String getStarName() {
        return this.starName;
    }

    public String getStarLogo() {
        return this.starLogo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (anchorRank, rankTotal, starId, starName, starLogo, then common data) must
        // equal the read order in the Parcel constructor, because Parcel values are positional.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.anchorRank));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.rankTotal));
        ParcelUtils.writeToParcel(dest, this.starId);
        ParcelUtils.writeToParcel(dest, this.starName);
        ParcelUtils.writeToParcel(dest, this.starLogo);
        this.writeCommonDataToParcel(dest);
    }

    /**
     * Android calls this to rebuild instances. It delegates to the Parcel constructor, and
     * newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<PlanetStarRefreshMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public PlanetStarRefreshMsgContent createFromParcel(Parcel in) {
            return new PlanetStarRefreshMsgContent(in);
        }

        @Override
        public PlanetStarRefreshMsgContent[] newArray(int size) {
            return new PlanetStarRefreshMsgContent[size];
        }
    };

    /**
     * Reverses encode: it decodes the bytes to text with the built charset name, then parses the
     * text as JSON and reads each field by the same keys encode used.
     */
    public PlanetStarRefreshMsgContent(byte[] bytes) {
        super();

        String text = null;
        try {
            byte[] data = {};
            byte[] key = { (byte) 88, (byte) 162 };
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
            // If the charset name is unsupported, the exception is swallowed and text stays null,
            // so the parse below has no content.
            text = new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject json = new JSONObject(text);
            // optInt yields 0 for a missing key or a value that can't be read as a number. A
            // numeric string such as "7" is coerced to 7.
            this.anchorRank = json.optInt(DecoderHolder.decoder.decode(new byte[] {}, new byte[] { (byte) 202, (byte) 136 }));
            this.rankTotal = json.optInt(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}));
            // A missing string key yields an empty string here. So a value that was null before
            // encode comes back as empty.
            this.starId = json.optString(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}));
            this.starName = json.optString(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}));
            this.starLogo = json.optString(DecoderHolder.decoder.decode(new byte[] {}, new byte[] {}));

            // Runs only after the five fields are set. A parse failure skips both, leaving the
            // defaults.
            this.readCommonDataFromJson(json);
        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = { (byte) 143, (byte) 16 };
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

    public PlanetStarRefreshMsgContent(Parcel in) {
        super();
        // Reads mirror writeToParcel one for one. Reordering either side shifts every later value
        // into the wrong field.
        this.anchorRank = ParcelUtils.readIntFromParcel(in);
        this.rankTotal = ParcelUtils.readIntFromParcel(in);
        this.starId = ParcelUtils.readFromParcel(in);
        this.starName = ParcelUtils.readFromParcel(in);
        this.starLogo = ParcelUtils.readFromParcel(in);
        this.readCommonDataFromParcel(in);
    }
}
