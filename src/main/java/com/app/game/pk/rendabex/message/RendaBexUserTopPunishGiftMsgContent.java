/*
 * Carries a PK message with a receiver id, a pk id, a show time and a list of stickers, each an id
 * plus a name. The String constructor parses JSON with opt lookups, so missing keys become empty
 * strings or 0. The Parcel constructor and writeToParcel move the same four fields in one fixed
 * order, with Sticker as its own Parcelable list element. toString builds debug text from labels
 * produced by DecoderHolder.decoder or by inline XOR.
 */
package com.app.game.pk.rendabex.message;

import android.os.Parcel;
import android.os.Parcelable;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageType("live:pkusertoppunishgiftmsg")
public class RendaBexUserTopPunishGiftMsgContent extends AbsBaseMsgContent {
    private String recieveId;
    private String pkId;
    private long showTime;
    /**
     * Null after the no-arg constructor and after JSON without a non-empty gift array. The Parcel
     * constructor always sets it to a list, which may be empty.
     */
    private List<Sticker> stickers;


    /**
     * Leaves every field at its default: null strings, a show time of 0 and null stickers.
     */
    public RendaBexUserTopPunishGiftMsgContent()
    {

    }


    /**
     * Of the JSON calls here, only new JSONObject throws JSONException, because the others are opt
     * lookups. When it throws, the trace is printed and all fields keep their defaults.
     */
    public RendaBexUserTopPunishGiftMsgContent(String jsonStr)
    {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            recieveId = jsonObj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{124, -87}));
            pkId = jsonObj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            showTime = jsonObj.optLong(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            JSONArray giftListJsonArray = jsonObj.optJSONArray(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            // A missing or empty array leaves stickers null rather than an empty list, so
            // getStickers callers must handle null.
            if(giftListJsonArray != null && giftListJsonArray.length() > 0)
            {
                stickers = new ArrayList<>();
                for(int i = 0; i < giftListJsonArray.length(); i++)
                {
                    // optJSONObject returns null for elements that are not objects, and those are
                    // skipped. For example, [obj, 5, obj] yields two stickers.
                    JSONObject jsonObject = giftListJsonArray.optJSONObject(i);
                    if(jsonObject != null) {
                        Sticker sticker = new Sticker();
                        // field names are stored XOR-ed with a repeating key
                        byte[] idName = {};
                        byte[] idNameKey = {(byte) 129, (byte) 207};
                        int idKeyLength = idNameKey.length;
                        int idNameLength = idName.length;
                        // Rebuilds the sticker-id key: byte k is XOR-ed with idNameKey[k % 2], y
                        // wrapping to 0 after the second key byte.
                        int x = 0, y = 0;
                        while (x < idNameLength) {
                            if (y >= idKeyLength) {
                                y = 0;
                            }
                            idName[x] = (byte) (idName[x] ^ idNameKey[y]);
                            ++x;
                            ++y;
                        }
                        // optString gives an empty string when the key is missing.
                        sticker.stickerId = jsonObject.optString(new String(idName, StandardCharsets.UTF_8));
                        // The same two-byte repeating XOR, with its own key, rebuilds the
                        // sticker-name key.
                        byte[] nameName = {};
                        byte[] nameNameKey = {(byte) 51, (byte) 224};
                        int nameKeyLength = nameNameKey.length;
                        int nameNameLength = nameName.length;
                        int x2 = 0, y2 = 0;
                        while (x2 < nameNameLength) {
                            if (y2 >= nameKeyLength) {
                                y2 = 0;
                            }
                            nameName[x2] = (byte) (nameName[x2] ^ nameNameKey[y2]);
                            ++x2;
                            ++y2;
                        }
                        sticker.stickerName = jsonObject.optString(new String(nameName, StandardCharsets.UTF_8));
                        stickers.add(sticker);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public String getRecieveId() {
        return recieveId;
    }

    public String getPkId() {
        return pkId;
    }

    public long getShowTime() {
        return showTime;
    }

    /**
     * Returns the internal list itself, or null; callers that change it change this object.
     */
    public List<Sticker> getStickers() {
        return stickers;
    }

    /**
     * Emits label–value pairs, each value followed by a quote (showTime included), and ends with a
     * closing brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        byte[] recieveIdLabel = {};
        byte[] recieveIdLabelKey = {};
        StringBuilder recieveIdPart = builder.append(DecoderHolder.decoder.decode(recieveIdLabel, recieveIdLabelKey));
        recieveIdPart.append(recieveId);
        builder.append('\'');
        byte[] pkIdLabel = {};
        byte[] pkIdLabelKey = {};
        builder.append(DecoderHolder.decoder.decode(pkIdLabel, pkIdLabelKey));
        builder.append(pkId);
        builder.append('\'');
        byte[] showTimeLabel = {};
        byte[] showTimeLabelKey = {};
        builder.append(DecoderHolder.decoder.decode(showTimeLabel, showTimeLabelKey));
        builder.append(showTime);
        builder.append('\'');
        byte[] stickersLabel = {};
        byte[] stickersLabelKey = {};
        builder.append(DecoderHolder.decoder.decode(stickersLabel, stickersLabelKey));
        builder.append(stickers);
        builder.append('}');
        return builder.toString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data is positional, so this order (recieveId, pkId, showTime, stickers) must match
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recieveId);
        dest.writeString(pkId);
        dest.writeLong(showTime);
        dest.writeTypedList(stickers);
    }

    /**
     * Reads in the order writeToParcel wrote. stickers is created before readTypedList fills it,
     * so it is never null after this constructor.
     */
    public RendaBexUserTopPunishGiftMsgContent(Parcel in) {
        recieveId = ParcelUtils.readFromParcel(in);
        pkId = ParcelUtils.readFromParcel(in);
        showTime = ParcelUtils.readLongFromParcel(in);
        stickers = new ArrayList<>();
        in.readTypedList(stickers, Sticker.CREATOR);
    }

    public static final Creator<RendaBexUserTopPunishGiftMsgContent> CREATOR = new Creator<RendaBexUserTopPunishGiftMsgContent>() {
        @Override
        public RendaBexUserTopPunishGiftMsgContent createFromParcel(Parcel source) {
            return new RendaBexUserTopPunishGiftMsgContent(source);
        }

        @Override
        public RendaBexUserTopPunishGiftMsgContent[] newArray(int size) {
            return new RendaBexUserTopPunishGiftMsgContent[size];
        }
    };

    /**
     * A parcelable id-and-name pair; the outer JSON constructor fills the public fields directly.
     */
    public static class Sticker implements Parcelable {

        public String stickerId;
        public String stickerName;

        public Sticker() {
        }

        /**
         * Builds a label, the id and a quote, then a second label, the name, a quote and a closing
         * brace; each label is rebuilt with a two-byte repeating XOR key.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            byte[] idLabel = {};
            byte[] idLabelKey = {-44, -40};
            int idKeyLength = idLabelKey.length;
            int idLabelLength = idLabel.length;
            int x = 0, y = 0;
            while (x < idLabelLength) {
                if (y >= idKeyLength) {
                    y = 0;
                }
                idLabel[x] = (byte) (idLabel[x] ^ idLabelKey[y]);
                ++x;
                ++y;
            }
            builder.append(new String(idLabel, StandardCharsets.UTF_8));
            builder.append(stickerId);
            builder.append('\'');
            byte[] nameLabel = {};
            byte[] nameLabelKey = {-42, -4};
            int nameKeyLength = nameLabelKey.length;
            int nameLabelLength = nameLabel.length;
            int f = 0, g = 0;
            while (f < nameLabelLength) {
                if (g >= nameKeyLength) {
                    g = 0;
                }
                nameLabel[f] = (byte) (nameLabel[f] ^ nameLabelKey[g]);
                ++f;
                ++g;
            }
            builder.append(new String(nameLabel, StandardCharsets.UTF_8));
            builder.append(stickerName);
            builder.append('\'');
            builder.append('}');
            return builder.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the id and then the name; Sticker(Parcel) reads them in the same order, which
         * readTypedList depends on through CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(stickerId);
            dest.writeString(stickerName);
        }

        public Sticker(Parcel in) {
            stickerId = in.readString();
            stickerName = in.readString();
        }

        /**
         * Used by readTypedList in the outer Parcel constructor to rebuild each sticker.
         */
        public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
            @Override
            public Sticker createFromParcel(Parcel source) {
                return new Sticker(source);
            }

            @Override
            public Sticker[] newArray(int size) {
                return new Sticker[size];
            }
        };
    }

}
