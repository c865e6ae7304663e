/*
 * Carries one game-event message, registered under the app:gameeventmsg message type, whose fields
 * are filled from a JSON text passed to the String constructor. That constructor reads the
 * top-level game, session, action and time values first. Then, only when a nested detail object
 * exists, it reads price, counts, percentages and gift values. Finally it reads the winner's uid,
 * name and face from an object nested inside detail. Any field whose enclosing object is missing
 * keeps its Java default, and the getters expose the parsed values.
 */
package com.torrovex.video.chat.roulette;

import android.annotation.SuppressLint;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType("app:gameeventmsg")
@SuppressLint("ParcelCreator")
public class RouletteGameEventMessage extends AbsBaseMsgContent {

    /**
     * These four constants are computed once at class initialisation and shared by all instances;
     * nothing in this class assigns them to action.
     */
    public static final String GAME_START  = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
    public static final String GAME_END    = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
    public static final String TIMEOUT     = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
    public static final String BEGIN       = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
    public String action;
    public String game_id;
    public String game_name;
    public String session_id;
    public long time;

    /**
     * price, number, member and percent are filled only from the nested detail object; without it
     * they stay zero.
     */
    public int price;
    public int number;
    public int member;
    public double percent;
    private String giftID;
    private String giftString;



    /**
     * The winner fields are filled only when detail holds its own nested object, so they can stay
     * null even after price and percent are set.
     */
    private String winner_uid;
    private String winner_name;
    private String winner_face;
    private double anchor_percent;

    public String getAction() {
        return action;
    }

    public double getAnchor_percent() {
        return anchor_percent;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGiftID() {
        return giftID;
    }

    public String getGiftString() {
        return giftString;
    }

    public int getMember() {
        return member;
    }

    public int getNumber() {
        return number;
    }

    public double getPercent() {
        return percent;
    }

    public int getPrice() {
        return price;
    }

    public String getSession_id() {
        return session_id;
    }

    public long getTime() {
        return time;
    }

    public String getWinner_face() {
        return winner_face;
    }

    public String getWinner_name() {
        return winner_name;
    }

    public String getWinner_uid() {
        return winner_uid;
    }

    /**
     * session_id is the only field with a setter, so it is the one value that can be replaced
     * after parsing.
     */
    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    /**
     * Leaves every field at its Java default: zero for numbers and null for strings.
     */
    public RouletteGameEventMessage() {
    }

    @Override
    public String toString() {
        return DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + game_id + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + game_name + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + session_id + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + action + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + time + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + price + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + number + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + member + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + percent + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + giftID + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + giftString + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + winner_uid + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + winner_name + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + winner_face + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + anchor_percent + '}';
    }


    /**
     * Text that is not valid JSON throws JSONException at the first step, leaving all fields at
     * their defaults. The exception is caught and not rethrown, so the object is still
     * constructed.
     */
    public RouletteGameEventMessage(String apiData) {
        try {
            JSONObject apiObject = new JSONObject(apiData);

            // These lookups fall back to an empty string, and time falls back to 0, so after a
            // successful parse these strings are never null.
            game_id  = apiObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{46, 48}), "");
            game_name = apiObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), "");
            session_id = apiObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), "");
            action     = apiObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), "");
            time   = apiObject.optLong(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), 0);
            JSONObject detail = apiObject.optJSONObject(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            if (null != detail) {
                // optInt without a fallback gives 0 for an absent or non-numeric value, while
                // optDouble gives NaN. As a result, anchor_percent and percent can be NaN.
                price        = detail.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                anchor_percent =detail.optDouble(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                number  = detail.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                member   = detail.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                percent  = detail.optDouble(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                // Without a fallback, optString returns an empty string for an absent key, so
                // giftID and giftString are empty rather than null once detail exists.
                giftID  = detail.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                giftString  = detail.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            }
            // The winner object is looked up inside detail, not at top level; a missing detail
            // short-circuits straight to null.
            JSONObject gift = null != detail ? detail.optJSONObject(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})) : null;
            if (null != gift) {
                winner_uid    = gift.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                winner_name = gift.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                winner_face    = gift.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (JSONException e) {
            // XOR-encoded text, decoded with a repeating key
            byte[] data = {};
            byte[] key = {49, 25};
            // k restarts at zero whenever it reaches the key length, cycling the two key bytes
            // across data.
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }
}
