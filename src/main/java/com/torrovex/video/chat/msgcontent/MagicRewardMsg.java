/*
 * Holds a live-room message under the type tag "live:magicrewardmsg", built from a JSON string.
 * The constructor reads four text fields and a numeric tab field, and getters and setters expose
 * them. A static block fills TAG once, when the class loads, by XOR-ing a byte array with a
 * repeating two-byte key and reading the result as UTF-8. Parsing is lenient. Missing keys become
 * empty strings through optString, and text that cannot be parsed leaves the fields null and the
 * tab id 0.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import com.app.livesdk.StringDecoder;
import bt.MessageType;
import ea.DecoderHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType("live:magicrewardmsg")
@SuppressLint("ParcelCreator")
public class MagicRewardMsg extends AbsBaseMsgContent {
    public final static String TAG;

    static {
        byte[] bytes = {};
        byte[] key = {108, 10};
        int length = bytes.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // XOR-decode with the repeating key
        while (i < length) {
            // The key index resets before use rather than after the increment, so byte i is XORed
            // with key[i % keyLength]. With a two-byte key, bytes 0, 1, 2 and 3 use key[0],
            // key[1], key[0] and key[1].
            if (k >= keyLength) {
                k = 0;
            }
            bytes[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        TAG = new String(bytes, charset);
    }

    /**
     * 点赞头像名字
     */
    private String sName;
    /**
     * 点赞礼物名称
     */
    private String sGiftName;
    /**
     * 中奖礼物名称
     */
    private String rGiftName;
    /**
     * 中奖的点赞礼物
     */
    private String lGiftId;
    /**
     * 当前机会对应礼物tab
     */
    private int lTabId;


    /**
     * Leaves every string null and lTabId 0, so values arrive only through the setters.
     */
    public MagicRewardMsg() {
    }

    /**
     * Each JSON key name comes from the shared decoder held in DecoderHolder. Values are read with
     * optString, which returns an empty string instead of throwing when a key is absent.
     */
    public MagicRewardMsg(String json) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
            StringDecoder decoder = DecoderHolder.decoder;
            sName = obj.optString(decoder.decode(new byte[]{}, new byte[]{-28, 62}));
            sGiftName = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            rGiftName = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            lGiftId = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));


            // The tab id is read as a string and then parsed, so a JSON number such as 3 and a
            // numeric string such as "3" both yield 3. A missing key gives "", and that, or any
            // non-numeric text, throws NumberFormatException and leaves lTabId at 0.
            String numstr = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));


            try {
                lTabId = Integer.parseInt(numstr);
            } catch (NumberFormatException e) {
                byte[] bytes = {};
                byte[] key = {2, -24};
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
            }
        } catch (JSONException e) {
            // Parsing the text is the first step, so when it fails no field has been assigned yet.
            byte[] bytes = {};
            byte[] key = {47, 125};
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

    public String getlGiftId() {
        return lGiftId;
    }

    /**
     * Returns 0 when the tab value was absent or not numeric, as well as when the message actually
     * carried 0.
     */
    public int getlTabId() {
        return lTabId;
    }

    public String getrGiftName() {
        return rGiftName;
    }

    public String getsGiftName() {
        return sGiftName;
    }

    public String getsName() {
        return sName;
    }

    public void setlGiftId(String lGiftId) {
        this.lGiftId = lGiftId;
    }

    public void setlTabId(int lTabId) {
        this.lTabId = lTabId;
    }

    public void setrGiftName(String rGiftName) {
        this.rGiftName = rGiftName;
    }

    public void setsGiftName(String sGiftName) {
        this.sGiftName = sGiftName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }



}
