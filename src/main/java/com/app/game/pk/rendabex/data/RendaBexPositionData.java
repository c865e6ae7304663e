/*
 * Builds a PK round snapshot from a server JSON message and passes it between Android components
 * as a Parcelable. fromJson checks the message and fills the users list in one of two ways: in
 * mode 2 it reads users straight from an array; otherwise it parses a nested info string and
 * merges in a per-user array matched by user id. It then copies strike entries, timing, punish
 * gift and result flags into the info object. The countdown is recomputed against ServerClock so
 * that a late message still shows the time left. Only users, info, the two second counts, mode,
 * round and finished cross a Parcel; startTime and strikeArray come back at their defaults.
 */
package com.app.game.pk.rendabex.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ea.DecoderHolder;

import com.app.util.ServerClock;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.ApiCaller;

import com.app.livesdk.StringDecoder;

public class RendaBexPositionData implements Parcelable {

    /**
     * Filled by fromJson in the order of the source array, and initialized here because the Parcel
     * constructor's readTypedList needs a non-null list to fill.
     */
    public List<RendaBexUserData> users = new ArrayList<>();
    public RendaBexInfoData info = new RendaBexInfoData();
    /**
     * Seconds left as sent by the server, read as an int by fromJson, and the base of the
     * countdown recomputation.
     */
    public long remainingSeconds;
    public long totalSeconds;
    public int mode = 0;
    public int round;
    /**
     * Server start time in milliseconds, compared with ServerClock; not written to a Parcel, so it
     * is 0 on an unparcelled copy.
     */
    public long startTime = 0;
    public boolean finished;
    /**
     * Raw strike array kept alongside the parsed strike list in info; not parcelled, so it is null
     * after unparcelling.
     */
    public JSONArray strikeArray = null;

    public RendaBexPositionData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public RendaBexPositionData(Parcel in) {
        in.readTypedList(users, RendaBexUserData.CREATOR);
        info = in.readParcelable(RendaBexInfoData.class.getClassLoader());
        remainingSeconds = in.readLong();
        totalSeconds = in.readLong();
        mode = in.readInt();
        round = in.readInt();
        // finished travels as an int: 1 means true, and any other value means false.
        finished = in.readInt() == 1;
    }

    /**
     * Returns null instead of throwing in four cases: the object is null, the entry check fails,
     * no users are found, or a JSONException is raised (including one from getJSONObject on a
     * per-user entry that is not an object).
     */
    public static RendaBexPositionData fromJson(JSONObject object) {
        try {

            // optInt gives 0 for a missing key, so this rejects the message when the checked key
            // is absent and the second value is missing or 0.
            if (object == null || (!object.has(DecoderHolder.decode(new byte[]{}, new byte[]{}))
                    && object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0) == 0)) {
                return null;
            }

            RendaBexPositionData data = new RendaBexPositionData();
            String infodatastr = object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            int mode = object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);

            // Users are parsed only if the info string is non-empty or mode is non-zero; otherwise
            // the list stays empty and the size check below returns null.
            if (!ApiCaller.isEmpty(infodatastr) || mode != 0) {
                data.mode = mode;

                int finished = object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                data.finished = finished == 1;
                data.round = object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));

                // mode 为 2 时直接从数组读取用户
                if (mode == 2) {
                    // In this branch the array alone supplies every user, so win, lose, draw,
                    // streak, team and seat stay at their defaults; entries that are not objects
                    // are skipped.
                    JSONArray mvpArray = object.optJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                    for (int i = 0; mvpArray != null && i < mvpArray.length(); i++) {
                        JSONObject mvpdata = mvpArray.optJSONObject(i);
                        if (mvpdata != null) {
                            RendaBexUserData userData = new RendaBexUserData();
                            userData.setUserId(mvpdata.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setScore(mvpdata.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setNickName(mvpdata.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setLevel(mvpdata.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setAvatar(mvpdata.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setAvatarFrame(mvpdata.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));

                            data.users.add(userData);
                        }
                    }
                } else if (!TextUtils.isEmpty(infodatastr)) {

                    // The info value arrives as JSON text rather than a nested object, so it is
                    // parsed again here; malformed text throws, and the whole parse returns null.
                    JSONObject datainfo = new JSONObject(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));

                    JSONArray mvpArray = object.optJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{}));

                    data.info.setGameId(datainfo.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                    data.info.setGameName(datainfo.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));

                    JSONArray array = datainfo.optJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                    // A missing or empty player array ends the parse with null, even though mode,
                    // finished and round were already set.
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject player = array.optJSONObject(i);
                            RendaBexUserData userData = new RendaBexUserData();

                            userData.setWinCount(player.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setLoseCount(player.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setDrawCount(player.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setStreakCount(player.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setTeam(player.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setSeat(player.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));

                            userData.setUserId(player.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setAvatarFrame(player.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setAvatar(player.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setScore(player.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                            userData.setNickName(player.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));

                            // 用匹配到的 mvp 数据覆盖玩家数据
                            for (int j = 0; mvpArray != null && j < mvpArray.length(); j++) {
                                // Ids are compared ignoring case; if several entries match, the
                                // last one wins because each match overwrites the same fields.
                                if (userData.getUserId().equalsIgnoreCase(mvpArray.getJSONObject(j).optString(DecoderHolder.decode(new byte[]{}, new byte[]{})))) {
                                    userData.setScore(mvpArray.getJSONObject(j).optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                                    userData.setContributors(mvpArray.getJSONObject(j).optJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                                    userData.setMvpUserId(mvpArray.getJSONObject(j).optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                                    userData.setLevel(mvpArray.getJSONObject(j).optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                                    String mvpNickName = mvpArray.getJSONObject(j).optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                                    // An empty nickname in the matching entry keeps the player's
                                    // own nickname, while score, level and the other fields are
                                    // replaced even when empty or 0.
                                    if (!TextUtils.isEmpty(mvpNickName)) {
                                        userData.setNickName(mvpNickName);
                                    }
                                    userData.setMvpNickName(mvpArray.getJSONObject(j).optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                                    userData.setMvpAvatar(mvpArray.getJSONObject(j).optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                                }
                            }
                            data.users.add(userData);
                        }
                    } else {
                        return null;
                    }
                }
            }

            // For example, mode 0 with an empty info string arrives here with no users and returns
            // null.
            if (data.users.size() <= 0) {
                return null;
            }

            // The same array is stored raw and, below, converted into strike entries for info.
            data.setStrikeArray(object.optJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{})));

            ArrayList<PKStrikeInfoData> strikeList = new ArrayList<>();
            JSONArray strikeArray = object.optJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            if (strikeArray != null) {

                for (int i = 0; i < strikeArray.length(); i++) {
                    PKStrikeInfoData strikeInfoData = new PKStrikeInfoData();
                    strikeInfoData.setCount(strikeArray.optJSONObject(i).optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                    strikeInfoData.setName(strikeArray.optJSONObject(i).optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                    strikeInfoData.setType(strikeArray.optJSONObject(i).optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));

                    strikeList.add(strikeInfoData);
                }
            }

            data.info.setStrikeList(strikeList);

            data.startTime = object.optLong(DecoderHolder.decode(new byte[]{}, new byte[]{}));

            // Both counts are read with optInt and widened to long, so they only hold int-range
            // values.
            data.remainingSeconds = object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            data.totalSeconds = object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));

            data.info.setDuration(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));

            // 按服务器时间扣除已经过的秒数，结果不合理时使用原始值
            long startCount = 0;
            // Example: remainingSeconds 300 and a startTime 45,000 ms before serverTime give 45
            // elapsed seconds and a countdown of 255.
            long serverTime = ServerClock.getInstance().currentTimeMillis();
            // A clock reading of 0 or less leaves startCount at 0, which forces the fallback
            // below.
            if (serverTime > 0) {
                startCount = serverTime - data.startTime;
                startCount = data.remainingSeconds - startCount / 1000;
            }
            // A result of 0 or less, or above 3,600,000, is replaced by a raw int read straight
            // from the message.
            if (startCount <= 0 || startCount > 60 * 1000 * 60) {
                startCount = object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            }
            data.info.setCountdown(startCount);

            data.info.setTitle(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            data.info.setStage(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            data.info.setStatus(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            data.info.setRound(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            data.info.setPkId(object.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            // info takes the local mode, which is 0 when that key was absent.
            data.info.setMode(mode);

            // If the key is present but its value is not an object, an empty PKPunishGift is still
            // set on info.
            if (object.has(DecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                PKPunishGift pkPunishGift = new PKPunishGift();
                JSONObject punishGiftObject = object.optJSONObject(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                if (punishGiftObject != null) {
                    pkPunishGift.setGiftId(punishGiftObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                    pkPunishGift.setGiftName(punishGiftObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                    pkPunishGift.setGiftIcon(punishGiftObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                    pkPunishGift.setGiftCount(punishGiftObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                    pkPunishGift.setDuration(punishGiftObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                }
                data.info.setPunishGift(pkPunishGift);
            }

            // Both winner values stay unset unless the key holds an object; the rate is narrowed
            // from double to float.
            if (object.has(DecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                JSONObject winner_valid_score_object = object.optJSONObject(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                if (winner_valid_score_object != null) {
                    data.info.setWinnerValidScore(winner_valid_score_object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                    data.info.setWinnerValidRate((float) winner_valid_score_object.optDouble(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                }
            }

            data.info.setShowResult(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            data.info.setResultType(object.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            return data;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Raw Creator, so createFromParcel and newArray are typed as Object and rely on the declared
     * field type.
     */
    public static final Creator<RendaBexPositionData> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new RendaBexPositionData(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new RendaBexPositionData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor; startTime and strikeArray
        // are left out.
        dest.writeTypedList(users);
        dest.writeParcelable(info, flags);
        dest.writeLong(remainingSeconds);
        dest.writeLong(totalSeconds);
        dest.writeInt(mode);
        dest.writeInt(round);
        dest.writeInt(finished ? 1 : 0);
    }

    public void setStrikeArray(JSONArray strikeArray) {
        this.strikeArray = strikeArray;
    }

    @Override
    public String toString() {
        StringDecoder decoder = DecoderHolder.decoder;
        // Joins decoded labels with each field; users and info use their own toString, and
        // strikeArray prints as null when unset.
        return decoder.decode(new byte[]{}, new byte[]{}) + users + decoder.decode(new byte[]{}, new byte[]{}) + info + decoder.decode(new byte[]{}, new byte[]{}) + remainingSeconds + decoder.decode(new byte[]{}, new byte[]{}) + totalSeconds + decoder.decode(new byte[]{}, new byte[]{}) + mode + decoder.decode(new byte[]{}, new byte[]{}) + round + decoder.decode(new byte[]{}, new byte[]{}) + strikeArray + decoder.decode(new byte[]{}, new byte[]{}) + finished + '}';
    }
}
