/*
 * Holds the state of one PK match between the user and an opponent: ids, timestamps, scores, round
 * counters, names, avatars and a list of strike entries. An instance is filled from a server JSON
 * object by fromJson, through the public fields or setters, or rebuilt from a Parcel. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order. fromJson appends
 * strike entries to the current strikes list, and toString renders the header fields followed by
 * every strike.
 */
package com.app.game.pk.rendabex.data;

import text.ResponseMessageBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public class RendaBexInfoData implements Parcelable {

    public String gameId;
    public long createTime;
    public long updateTime;
    public long expireTime;
    public long serverTime;
    public long lastUpdate;
    public int myScore;
    public int opponentScore;
    public String avatarUrl;
    public String userName;
    /**
     * Starts at -1, but fromJson uses optInt, which yields 0 for a missing key, so after fromJson
     * a missing rank reads 0, not -1.
     */
    public int rank = -1;
    /**
     * Created up front so fromJson can append to it without a null check; setStrikes replaces this
     * reference.
     */
    public ArrayList<PKStrikeInfoData> strikes = new ArrayList<>();
    public PKPunishGift punishGift;
    public int stage = -1;
    public String roomId;
    public int winCount = 0;
    public int loseCount = 0;
    public int round;
    public String opponentName;
    public String opponentAvatar;
    public String opponentTag;
    public int maxRounds;
    public float ratio;
    /**
     * lastUpdate, punishGift, finished, mode, timeLimit and matchType are not written to the
     * parcel, so a copy made through CREATOR gets their initial values back, such as true here and
     * 1 for mode.
     */
    public boolean finished = true;
    public int mode = 1;
    public boolean surrendered;
    public int timeLimit;
    public int matchType;

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<RendaBexInfoData> CREATOR = new Creator<RendaBexInfoData>() {
        @Override
        public RendaBexInfoData createFromParcel(Parcel in) {
            return new RendaBexInfoData(in);
        }

        @Override
        public RendaBexInfoData[] newArray(int size) {
            return new RendaBexInfoData[size];
        }
    };

    /**
     * Reads 22 values in exactly the order writeToParcel writes them; adding or moving a field in
     * one method but not the other shifts every later read onto the wrong value.
     */
    public RendaBexInfoData(Parcel in) {
        gameId = ParcelUtils.readFromParcel(in);
        createTime = ParcelUtils.readLongFromParcel(in);
        updateTime = ParcelUtils.readLongFromParcel(in);
        expireTime = ParcelUtils.readLongFromParcel(in);
        serverTime = ParcelUtils.readLongFromParcel(in);
        userName = ParcelUtils.readFromParcel(in);
        avatarUrl = ParcelUtils.readFromParcel(in);
        rank = ParcelUtils.readIntFromParcel(in);
        strikes = ParcelUtils.readListFromParcel(in,PKStrikeInfoData.class);
        stage = ParcelUtils.readIntFromParcel(in);
        roomId = ParcelUtils.readFromParcel(in);
        round = ParcelUtils.readIntFromParcel(in);
        winCount = ParcelUtils.readIntFromParcel(in);
        loseCount = ParcelUtils.readIntFromParcel(in);
        opponentName = ParcelUtils.readFromParcel(in);
        opponentAvatar = ParcelUtils.readFromParcel(in);
        opponentTag = ParcelUtils.readFromParcel(in);
        myScore = ParcelUtils.readIntFromParcel(in);
        opponentScore = ParcelUtils.readIntFromParcel(in);
        maxRounds = ParcelUtils.readIntFromParcel(in);
        ratio = ParcelUtils.readFloatFromParcel(in);
        // Read as an int because it was written as 1 or 0; any value other than 1 reads as false.
        surrendered = ParcelUtils.readIntFromParcel(in) == 1;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public RendaBexInfoData() {
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Null input leaves the object unchanged. Each key name comes from DecoderHolder.decoder at
     * call time. Missing keys follow the org.json opt defaults: an empty string for strings and 0
     * for numbers.
     */
    public void fromJson(JSONObject json) {
        if (json == null) {
            return;
        }
        avatarUrl = json.optString(DecoderHolder.decoder.decode(new byte[] {}, new byte[]{}));
        userName = json.optString(DecoderHolder.decoder.decode(new byte[] {}, new byte[]{}));
        gameId = json.optString(DecoderHolder.decoder.decode(new byte[] {}, new byte[]{}));
        serverTime = json.optLong(DecoderHolder.decoder.decode(new byte[] {}, new byte[]{}));
        rank = json.optInt(DecoderHolder.decoder.decode(new byte[] {}, new byte[]{}));
        matchType = json.optInt(DecoderHolder.decoder.decode(new byte[] {}, new byte[]{}));
        JSONArray array = json.optJSONArray(DecoderHolder.decoder.decode(new byte[] {}, new byte[]{}));
        // Strikes are appended, not replaced, so calling fromJson twice on the same object with a
        // two-entry array leaves four entries; an absent or empty array leaves the list as it was.
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                PKStrikeInfoData data = new PKStrikeInfoData();
                StringDecoder decoder = DecoderHolder.decoder;
                // Only totalScore, message and hitCount are copied into each new entry.
                data.totalScore = array.optJSONObject(i).optInt(decoder.decode(new byte[] {}, new byte[]{}));
                data.message = array.optJSONObject(i).optString(decoder.decode(new byte[] {}, new byte[]{}));
                data.hitCount = array.optJSONObject(i).optInt(decoder.decode(new byte[] {}, new byte[]{}));
                strikes.add(data);
            }
        }
    }

    @Override
    public String toString() {
        // Each of the five values is preceded by a label taken from the decoder.
        String text =  DecoderHolder.decoder.decode(new byte[] {}, new byte[]{})+gameId+
                DecoderHolder.decoder.decode(new byte[] {}, new byte[]{})+updateTime+
                DecoderHolder.decoder.decode(new byte[] {}, new byte[]{})+expireTime+
                DecoderHolder.decoder.decode(new byte[] {}, new byte[]{})+myScore+
                DecoderHolder.decoder.decode(new byte[] {}, new byte[]{})+opponentScore;
        String text1 = "";
        for (int i = 0; i < strikes.size(); i++) {
            StringBuilder builder = ResponseMessageBuilder.builderOf(text1).append(strikes.get(i).toString());
            // separator, XOR-encoded with a repeating key
            byte[] separator = {-20};
            byte[] mask = {-41, 87};
            int j = 0;
            int k = 0;
            // Walks separator with j and mask with k, wrapping k to 0 at the mask's end. With one
            // separator byte and two mask bytes, the loop runs once, XORs separator[0] with
            // mask[0] and never reads mask[1].
            while (j < separator.length) {
                if (k >= mask.length) {
                    k = 0;
                }
                separator[j] ^= mask[k];
                j++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // Each pass sets text1 to the earlier text plus this strike and a separator, so a
            // separator follows every strike, the last one included; with no strikes text1 stays
            // empty.
            text1 = builder.append(new String(separator, charset)).toString();
        }
        return ResponseMessageBuilder.concat(text, text1);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, gameId);
        ParcelUtils.writeToParcel(dest, createTime);
        ParcelUtils.writeToParcel(dest, updateTime);
        ParcelUtils.writeToParcel(dest, expireTime);
        ParcelUtils.writeToParcel(dest, serverTime);
        ParcelUtils.writeToParcel(dest, userName);
        ParcelUtils.writeToParcel(dest, avatarUrl);
        ParcelUtils.writeToParcel(dest, rank);
        // The list is written whole and read back as PKStrikeInfoData entries by the constructor.
        ParcelUtils.writeToParcel(dest, strikes);
        ParcelUtils.writeToParcel(dest, stage);
        ParcelUtils.writeToParcel(dest, roomId);
        ParcelUtils.writeToParcel(dest, round);
        ParcelUtils.writeToParcel(dest, winCount);
        ParcelUtils.writeToParcel(dest, loseCount);
        ParcelUtils.writeToParcel(dest, opponentName);
        ParcelUtils.writeToParcel(dest, opponentAvatar);
        ParcelUtils.writeToParcel(dest, opponentTag);
        ParcelUtils.writeToParcel(dest, myScore);
        ParcelUtils.writeToParcel(dest, opponentScore);
        ParcelUtils.writeToParcel(dest, maxRounds);
        ParcelUtils.writeToParcel(dest, ratio);
        // Written as 1 or 0 because the constructor reads it back with readIntFromParcel.
        ParcelUtils.writeToParcel(dest, surrendered ? 1 : 0);
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public void setOpponentScore(int opponentScore) {
        this.opponentScore = opponentScore;
    }

    public void setMaxRounds(int maxRounds) {
        this.maxRounds = maxRounds;
    }

    public void setLoseCount(int loseCount) {
        this.loseCount = loseCount;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    /**
     * Replaces the list reference, so later fromJson calls append to the list passed here, which
     * the caller still holds.
     */
    public void setStrikes(ArrayList<PKStrikeInfoData> strikes) {
        this.strikes = strikes;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setPunishGift(PKPunishGift punishGift) {
        this.punishGift = punishGift;
    }
}
