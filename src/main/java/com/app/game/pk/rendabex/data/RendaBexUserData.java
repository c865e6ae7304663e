/*
 * Holds one player's profile and game statistics and moves them between three forms: a JSON string
 * received from elsewhere, a JSON string rebuilt from the fields, and an Android Parcel.
 * parseFromJson fills the public fields through their setters, while toJson and toString read them
 * back through getters or directly. writeToParcel and the Parcel constructor copy the object
 * across Android component or process boundaries. The top-user list is filled apart from the main
 * parse, by parseTopUsers or parseTopUsersSimple. The parcel writer and reader must keep one
 * shared field order, because parcel values carry no names.
 */
package com.app.game.pk.rendabex.data;

import com.app.immsg.bean.TopUserInfo;

import text.ResponseMessageBuilder;

import app.log2.DebugLog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.user.account.PkQualifyingData;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * Every field is public and mutable, so callers may change them directly as well as through the
 * setters. Each setter only assigns its field and does no checking.
 */
public class RendaBexUserData implements Parcelable {

    public String nickname;
    public String avatarUrl;
    public String city;
    public int level;
    public String region;
    public int score;
    public String tag;
    public int gender;
    public String signature;
    public String extraInfo;
    public int state;
    public int gold;
    public  int diamonds;
    public  int matchCount;
    public  String matchId;
    public  int totalGames;
    public  String title;
    /**
     * Starts as an empty list rather than null, so the Parcel constructor can read straight into
     * it and getTopUsers never returns null on a fresh object.
     */
    public  ArrayList<TopUserInfo>topUsers = new ArrayList<>();
    public int winCount;
    public int exp;
    public int vip;
    public int highestScore;
    public int streak;
    public int combo;
    public int bestRank;
    public String province;
    public int vipLevel;
    public int bonus;
    public String motto;
    public int power;
    public int stars;
    public int ticket;
    /**
     * Stays null until parseFromJson finds a usable qualifying value or a parcel supplies one.
     */
    public PkQualifyingData qualifying;
    public int pkScore;
    /**
     * Set from an integer flag in JSON and from 1 or 0 in a parcel; only the value 1 becomes true.
     */
    public boolean ready;
    public String ext;
    public String sign;

    /**
     * Neither this flag nor muted is set by parseFromJson or written to the parcel, so a copy made
     * from a parcel always starts with both false.
     */
    public  boolean hidden = false;

    public boolean muted = false;

    public int getWinCount() {
        return winCount;
    }

    public int getTotalGames() {
        return totalGames;
    }

    public int getCombo() {
        return combo;
    }

    public int getHighestScore() {
        return highestScore;
    }

    public int getExp() {
        return exp;
    }

    public int getVip() {
        return vip;
    }

    public int getStreak() {
        return streak;
    }

    public int getBestRank() {
        return bestRank;
    }

    public String getProvince() {
        return province;
    }

    public int getBonus() {
        return bonus;
    }

    public int getStars() {
        return stars;
    }

    public int getTicket() {
        return ticket;
    }

    public String getMotto() {
        return motto;
    }

    public int getDiamonds(){return diamonds;};

    public String getNickname() {
        return nickname;
    }

    public String getTag() {
        return tag;
    }

    public int getGender() {
        return gender;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<TopUserInfo> getTopUsers() {
        return topUsers;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Builds a new list of TopUserInfo from the JSON array, one entry per element in array order,
     * reading a uid, an avatar, a score and a highlight flag from decoded keys. A null array gives
     * an empty list. Keys missing from an element give an empty string or 0.
     */
    public void parseTopUsers(JSONArray array){
        ArrayList<TopUserInfo> arrayList = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                TopUserInfo earnCoinInfo = new TopUserInfo();
                JSONObject object = array.optJSONObject(i);
                StringDecoder decoder = DecoderHolder.decoder;
                earnCoinInfo.uid = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
                earnCoinInfo.avatarUrl = array.optJSONObject(i).optString(decoder.decode(new byte[]{}, new byte[]{}));
                earnCoinInfo.score = array.optJSONObject(i).optInt(decoder.decode(new byte[]{}, new byte[]{}));
                // The flag is true only when the value is exactly 1. A missing key falls back to
                // 0, and 2 also counts as false.
                earnCoinInfo.highlighted = array.optJSONObject(i).optInt(decoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
                arrayList.add(earnCoinInfo);
            }
        }
        // Replaces the list reference instead of adding to the old list, so earlier entries are
        // dropped and any list a caller got from getTopUsers before this call is left unchanged.
        topUsers = arrayList;
    }

    /**
     * Same as parseTopUsers, but no score is read, so each entry keeps the score that a new
     * TopUserInfo starts with.
     */
    public void parseTopUsersSimple(JSONArray array){
        ArrayList<TopUserInfo> arrayList = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                TopUserInfo earnCoinInfo = new TopUserInfo();
                JSONObject object = array.optJSONObject(i);
                StringDecoder decoder = DecoderHolder.decoder;
                earnCoinInfo.uid = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
                earnCoinInfo.avatarUrl = array.optJSONObject(i).optString(decoder.decode(new byte[]{}, new byte[]{}));
                earnCoinInfo.highlighted = array.optJSONObject(i).optInt(decoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
                arrayList.add(earnCoinInfo);
            }
        }
        topUsers = arrayList;
    }

    /**
     * Overwrites most profile fields from one JSON object string. Fields not touched here are
     * diamonds, matchCount, title, extraInfo, topUsers, hidden and muted.
     */
    public void parseFromJson(String json) {
        // A null or empty string leaves every field exactly as it was, with no logging and no
        // parsing.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Logs the raw input under a decoded tag before parsing, so malformed input is still
        // recorded.
        DebugLog.logDebug(DecoderHolder.decode(new byte[]{}, new byte[]{}), json, true);

        try {
            // Only this constructor can throw JSONException in the outer block, because the opt
            // getters below return defaults instead of throwing. So malformed text leaves every
            // field unchanged.
            JSONObject object = new JSONObject(json);
            // An absent key gives an empty string here and 0 for the optInt calls below. Parsing a
            // second, shorter JSON therefore resets fields it does not mention, rather than
            // keeping their old values.
            setNickname(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            // Uses the first decoded key when the object has it. Otherwise it falls back to a
            // second key, so one of the two spellings of the avatar field fills avatarUrl.
            if (object.has(DecoderHolder.decode(new byte[]{}, new byte[]{})))
                setAvatarUrl(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            else setAvatarUrl(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setCity(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setLevel(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setRegion(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setScore(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setVipLevel(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setGender(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setSignature(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setGold(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setState(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setWinCount(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            // state takes its final value here and overrides the value set two lines above, even
            // when this key is absent and the result is 0.
            setState(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setMatchId(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            // Same first-key-then-fallback choice as for the avatar, applied to tag.
            if (object.has(DecoderHolder.decode(new byte[]{}, new byte[]{})))
                setTag(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            else setTag(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setTotalGames(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setHighestScore(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setVip(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setStreak(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setExp(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setCombo(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setBestRank(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setProvince(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setMotto(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setBonus(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setPower(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setStars(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setTicket(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            // The inner try keeps a malformed qualifying payload from aborting the parse, so
            // pkScore, ready, ext and sign below are still read.
            try {
                String qualifying = object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                // Parses only when the string is non-empty and differs from a decoded marker
                // value. In either other case the previous qualifying object, possibly null, is
                // kept.
                if (!TextUtils.isEmpty(qualifying) && !DecoderHolder.decode(new byte[]{}, new byte[]{}).equals(qualifying)) {
                    setQualifying(PkQualifyingData.fromJson(qualifying));
                }
            } catch (JSONException e) {
                DecoderHolder.decode(new byte[]{}, new byte[]{});
                e.toString();
            }

            setPkScore(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            // Only an integer 1 sets ready. For example, 0, 2 or a missing key all give false.
            setReady(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})) == 1);
            setExt(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            setSign(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public void setTotalGames(int totalGames) {
        this.totalGames = totalGames;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public void setHighestScore(int highestScore) {
        this.highestScore = highestScore;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Writes the fields into a new JSONObject under decoded keys and returns its text. Getters
     * supply every value except qualifying, which goes through PkQualifyingData.toJson.
     */
    public String toJson() {
        JSONObject object = new JSONObject();

        try {
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getNickname());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getAvatarUrl());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getCity());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getLevel());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getRegion());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getScore());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getGender());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getSignature());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getWinCount());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getMatchCount());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getMatchId());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getTag());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getTotalGames());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getTopUsers());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getGold());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getDiamonds());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getMatchCount());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getTitle());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getExp());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getVip());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getHighestScore());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getStreak());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getCombo());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getBestRank());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getProvince());
            // A fixed 0 is written under this key instead of a field value, so its output never
            // depends on the object's state.
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getVipLevel());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getMotto());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getBonus());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getPower());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getStars());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getTicket());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), (PkQualifyingData.toJson(qualifying)));
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getPkScore());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), isReady());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getExt());
            object.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getSign());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put throws, the keys already added stay in the object and are returned, so the
        // output can be partial rather than empty.
        return object.toString();
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getGold() {
        return gold;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setQualifying(PkQualifyingData qualifying) {
        this.qualifying = qualifying;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setPkScore(int pkScore) {
        this.pkScore = pkScore;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Only gender 1 counts as male, so 0, 2 or any value not set by parsing all return false.
     */
    public boolean isMale() {
        return gender == 1;
    }

    public void setBestRank(int bestRank) {
        this.bestRank = bestRank;
    }

    public int getPower() {
        return power;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public int getLevel() {
        return level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getScore() {
        return score;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSignature() {
        return signature;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public String getSign() {
        return sign;
    }

    public String getExt() {
        return ext;
    }

    public int getPkScore() {
        return pkScore;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public String toString() {
        // Joins a decoded label and its field value for each field, closes string values with a
        // single quote, and passes the builder, sign and a closing brace to
        // ResponseMessageBuilder.finish for the final text. The fixed 0 mirrors the one toJson
        // writes.
        return ResponseMessageBuilder.finish(new StringBuilder()
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(nickname).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(avatarUrl).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(city).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(level)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(region).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(score)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(tag).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(gender)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(signature).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(extraInfo).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(state)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(gold)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(diamonds)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(matchCount)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(matchId).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(totalGames)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(title).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(topUsers)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(winCount)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(exp)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(vip)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(highestScore)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(streak)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(combo)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(bestRank)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(province).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(0)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(vipLevel)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(bonus)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(motto).append('\'')
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(power)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(stars)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(ticket)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(qualifying)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(pkScore)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(ready)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})).append(ext)
                .append(DecoderHolder.decode(new byte[]{}, new byte[]{})), sign, '}');
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format. The Parcel constructor reads the same
        // sequence, entry for entry, so adding, removing or moving a write here needs the same
        // change there or every later field is read shifted. extraInfo, hidden and muted are not
        // written.
        ParcelUtils.writeToParcel(dest, this.nickname);
        ParcelUtils.writeToParcel(dest, this.avatarUrl);
        ParcelUtils.writeToParcel(dest, this.city);
        ParcelUtils.writeToParcel(dest, this.level);
        ParcelUtils.writeToParcel(dest, this.region);
        ParcelUtils.writeToParcel(dest, this.score);
        ParcelUtils.writeToParcel(dest, this.gender);
        ParcelUtils.writeToParcel(dest, this.signature);
        ParcelUtils.writeToParcel(dest, this.winCount);
        ParcelUtils.writeToParcel(dest, this.matchCount);
        ParcelUtils.writeToParcel(dest, this.matchId);
        ParcelUtils.writeToParcel(dest, this.tag);
        ParcelUtils.writeToParcel(dest, this.totalGames);
        // The list goes through Parcel's own typed-list writer, not ParcelUtils, so the reader
        // must use readTypedList with TopUserInfo.CREATOR at this same position.
        dest.writeTypedList(this.topUsers);
        ParcelUtils.writeToParcel(dest, this.gold);
        ParcelUtils.writeToParcel(dest, this.diamonds);
        // matchCount and matchId are written a second time here, and the reader consumes both
        // copies at the matching position, so the two sides stay aligned.
        ParcelUtils.writeToParcel(dest, this.matchCount);
        ParcelUtils.writeToParcel(dest, this.matchId);
        ParcelUtils.writeToParcel(dest, this.title);
        ParcelUtils.writeToParcel(dest, this.exp);
        ParcelUtils.writeToParcel(dest, this.vip);
        ParcelUtils.writeToParcel(dest, this.highestScore);
        ParcelUtils.writeToParcel(dest, this.streak);
        ParcelUtils.writeToParcel(dest, this.combo);
        ParcelUtils.writeToParcel(dest, this.bestRank);
        ParcelUtils.writeToParcel(dest, this.province);
        ParcelUtils.writeToParcel(dest, this.vipLevel);
        ParcelUtils.writeToParcel(dest, this.bonus);
        ParcelUtils.writeToParcel(dest, this.motto);
        ParcelUtils.writeToParcel(dest, this.power);
        ParcelUtils.writeToParcel(dest, this.stars);
        ParcelUtils.writeToParcel(dest, this.ticket);
        // The qualifying object goes through ParcelUtils as a parcelable value. The reader must
        // name PkQualifyingData.class to rebuild it.
        ParcelUtils.writeToParcel(dest, this.qualifying);
        ParcelUtils.writeToParcel(dest, this.pkScore);
        // The boolean is stored as 1 or 0 through the integer writer. The reader turns it back
        // with an equality test against 1.
        ParcelUtils.writeToParcel(dest, this.ready ? 1 : 0);
        ParcelUtils.writeToParcel(dest, this.ext);
        ParcelUtils.writeToParcel(dest, this.sign);
    }

    /**
     * Leaves every field at its Java default, with an empty topUsers list, ready to be filled by
     * parseFromJson or direct assignment.
     */
    public RendaBexUserData() {
    }

    /**
     * Rebuilds an object written by writeToParcel by reading each value in the same order it was
     * written. The second reads of matchCount and matchId replace the first, so the later written
     * values win.
     */
    public RendaBexUserData(Parcel in) {
        this.nickname = ParcelUtils.readFromParcel(in);
        this.avatarUrl = ParcelUtils.readFromParcel(in);
        this.city = ParcelUtils.readFromParcel(in);
        this.level = ParcelUtils.readIntFromParcel(in);
        this.region = ParcelUtils.readFromParcel(in);
        this.score = ParcelUtils.readIntFromParcel(in);
        this.gender = ParcelUtils.readIntFromParcel(in);
        this.signature = ParcelUtils.readFromParcel(in);
        this.winCount = ParcelUtils.readIntFromParcel(in);
        this.matchCount = ParcelUtils.readIntFromParcel(in);
        this.matchId = ParcelUtils.readFromParcel(in);
        this.tag = ParcelUtils.readFromParcel(in);
        this.totalGames = ParcelUtils.readIntFromParcel(in);
        // Reads into the list created by the field initializer, which has already run before this
        // constructor body, so the target is never null.
        in.readTypedList(this.topUsers, TopUserInfo.CREATOR);
        this.gold = ParcelUtils.readIntFromParcel(in);
        this.diamonds = ParcelUtils.readIntFromParcel(in);
        this.matchCount = ParcelUtils.readIntFromParcel(in);
        this.matchId = ParcelUtils.readFromParcel(in);
        this.title = ParcelUtils.readFromParcel(in);
        this.exp = ParcelUtils.readIntFromParcel(in);
        this.vip = ParcelUtils.readIntFromParcel(in);
        this.highestScore = ParcelUtils.readIntFromParcel(in);
        this.streak = ParcelUtils.readIntFromParcel(in);
        this.combo = ParcelUtils.readIntFromParcel(in);
        this.bestRank = ParcelUtils.readIntFromParcel(in);
        this.province = ParcelUtils.readFromParcel(in);
        this.vipLevel = ParcelUtils.readIntFromParcel(in);
        this.bonus = ParcelUtils.readIntFromParcel(in);
        this.motto = ParcelUtils.readFromParcel(in);
        this.power = ParcelUtils.readIntFromParcel(in);
        this.stars = ParcelUtils.readIntFromParcel(in);
        this.ticket = ParcelUtils.readIntFromParcel(in);
        this.qualifying = ParcelUtils.readFromParcel(in, PkQualifyingData.class);
        this.pkScore = ParcelUtils.readIntFromParcel(in);
        // Any stored value other than 1 gives false, which matches the 1 or 0 that writeToParcel
        // stores.
        this.ready = ParcelUtils.readIntFromParcel(in) == 1;
        this.ext = ParcelUtils.readFromParcel(in);
        this.sign = ParcelUtils.readFromParcel(in);
    }

    /**
     * The Parcelable contract needs this static field so Android can rebuild instances and arrays
     * of them from a parcel. Each call goes to the Parcel constructor.
     */
    public static final Creator<RendaBexUserData> CREATOR = new Creator<RendaBexUserData>() {
        @Override
        public RendaBexUserData createFromParcel(Parcel source) {
            return new RendaBexUserData(source);
        }

        @Override
        public RendaBexUserData[] newArray(int size) {
            return new RendaBexUserData[size];
        }
    };
}
