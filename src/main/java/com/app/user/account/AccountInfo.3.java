package com.app.user.account;

import android.text.TextUtils;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.skinengine.entity.SkinBagInfo;
import com.app.user.tag.TagSaveInfo;
import roomlevel.RoomLevelInfo;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountInfo extends BasicUserInfo {
    public String cityName2;
    public String avatarUrl2;
    public String coverUrl2;
    public String extraText;
    public int badgeCount2;
    public int flagCode;
    public int commentCount;
    public int incomeLevel;
    public int switchState;
    public int primaryCount;
    public int secondaryCount;
    public int roomStatus;
    public int roomMode;
    public int roomOption;
    public int agencyId;
    public int followerCount;
    public int friendCount;
    public int badgeCount;
    public int followCount;
    public int auxLevel;
    public int auxCount;
    public String auxText;
    public String coverUrl;
    public ArrayList posterItems;
    public ArrayList tags;
    public ArrayList hobbies;
    public ArrayList skills;
    public int gender;
    public int expLevel;
    public int ageCode;
    public String bio;
    public int lastRoomId;
    public int lastRoomType;
    public String lastRoomTitle;
    public long lastActiveTime2;
    public SkinBagInfo skinEntity;
    public RatingInfo ratingInfo;
    public GrowthFundInfo growthFundInfo;
    public PiggyBankInfo piggyBankInfo;
    public AccountGiftMuseumInfo giftMuseumInfo;
    public MeVipInfo meVipInfo;
    public ScheduleEntry layoutInfo;

    public static class RatingInfo {
        private String img = "";
        private String rank = "";
        private String description = "";

        public void setImg(String img) {
            this.img = img;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImg() {
            return img;
        }

        public String getRank() {
            return rank;
        }

        public String getDescription() {
            return description;
        }

        public boolean isValid() {
            return !TextUtils.isEmpty(img) && !TextUtils.isEmpty(rank);
        }
    }

    public static AccountInfo parse(int i, String str) {
        JSONObject optJSONObject;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject optJSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject optJSONObject3 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String optString = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String optString2 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String optString3 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject2 == null) {
                optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                optJSONObject = optJSONObject2.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            AccountInfo fromJson = fromJson(i, optJSONObject);
            if (fromJson == null) {
                return null;
            }
            JSONObject optJSONObject4 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject4 != null) {
                fromJson.growthFundInfo = GrowthFundInfo.fromJson(optJSONObject4);
            }
            JSONObject optJSONObject5 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject5 != null) {
                fromJson.piggyBankInfo = PiggyBankInfo.fromJson(optJSONObject5);
            }
            fromJson.primaryCount = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            fromJson.secondaryCount = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            fromJson.flagCode = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            fromJson.extraText = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.incomeLevel = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            fromJson.switchState = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            if (optJSONObject2 != null) {
                fromJson.lastActiveTime2 = optJSONObject2.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            if (optJSONObject3 != null) {
                RatingInfo ratingInfo = new RatingInfo();
                ratingInfo.setImg(optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                ratingInfo.setRank(optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                ratingInfo.setDescription(optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                fromJson.ratingInfo = ratingInfo;
            }
            fromJson.skinEntity = SkinBagInfo.parse(optString);
            JSONObject optJSONObject6 = optJSONObject2 == null ? jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : optJSONObject2.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.ageCode = optJSONObject6.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.expLevel = optJSONObject6.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.agencyId = optJSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.followerCount = optJSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.friendCount = optJSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.badgeCount = optJSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.followCount = optJSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ArrayList parsePosterItems = fromJson.posterItems = parsePosterItems(optJSONObject2 == null ? jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : optJSONObject2.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            if (optJSONObject2 == null && (parsePosterItems.size() == 0 || ((PosterItem) fromJson.posterItems.get(0)).isImage)) {
                JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String str2;
                String str3;
                int i2;
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    JSONObject optJSONObject7 = optJSONArray.optJSONObject(0);
                    str2 = optJSONObject7.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    str3 = optJSONObject7.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    i2 = optJSONObject7.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    str2 = "";
                    str3 = "";
                    i2 = 0;
                }
                if (!TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str2)) {
                    fromJson.posterItems.add(0, new PosterItem(str3, str3, str2, i2));
                }
            }
            fromJson.tags = TagSaveInfo.parseTags(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            fromJson.hobbies = parseStringList(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            fromJson.skills = parseStringList(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            fromJson.bio = optString2;
            fromJson.cityName2 = optString3;
            fromJson.avatarUrl2 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.coverUrl2 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject optJSONObject8 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject8 != null) {
                fromJson.setCallback(RoomLevelInfo.fromJson(optJSONObject8));
            }
            if (jSONObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                fromJson.giftMuseumInfo = AccountGiftMuseumInfo.fromJson(jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            fromJson.meVipInfo = MeVipInfo.fromJson(optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            JSONObject optJSONObject9 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.layoutInfo = ScheduleEntry.fromJson(optJSONObject9);
            if (optJSONObject9 != null) {
                fromJson.lastRoomId = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.lastRoomType = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.lastRoomTitle = optJSONObject9.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                fromJson.roomStatus = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.roomMode = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.commentCount = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.roomOption = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.badgeCount2 = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                int optInt = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                if (optInt != -1) {
                    fromJson.saveSpInt(optInt);
                }
            }
            return fromJson;
        } catch (JSONException e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.toString();
            e.printStackTrace();
            return null;
        }
    }
}
