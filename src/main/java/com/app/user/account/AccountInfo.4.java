package com.app.user.account;

import android.text.TextUtils;

import com.app.livesdk.StringDecoder;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.user.hostTag.model.TagModel;
import com.app.user.login.presenter.ILoginRunner;
import com.live.immsgmodel.NameTailLightBean;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountInfo extends BasicUserInfo {
    public int badgeLevel;
    public int bonusCountB0;
    public int bonusCountB1;
    public int countB2;
    public int coinCount;
    public int diamondCount;
    public int chatLevel;
    public PkQualifyingData pkQualifyingData;
    public int achievementCount;
    public int anchorLevel;
    public int avatarStatus;
    public int coinCount2;
    public int diamondCount2;
    public int joinCountJ0;
    public int guardLevel;
    public int keyCountK2;
    public int giftRank;
    public NameTailLightBean nameTailLight;
    public String remarkTag;
    public boolean isOnline;
    public String badgeUrl;
    public int gender;
    public String avatarFrameUrl;
    public int welviLioLevel;
    public String chatBubbleUrl;
    public BaseContent.VipLevelInfo vipLevelInfo;
    public int bubbleId;
    public BaseContent.NobilityVipInfo nobilityVipInfo;
    public int levelGrade;
    public String roomPassword;
    public long createTime;
    public int followFlag;
    public long createTime2;
    public int adminFlag;
    public long balanceLong;
    public int loginCountY;
    public long lastActiveTime;
    public int flagZ1;
    public int countC2;
    public int rechargeLevel;
    public AccountInfoOptional.AccountOptionalRight optionalRight;
    public int anchorScore;
    public int userType;
    public int anchorLevel2;
    public int chatPrivilege2;
    public int flagQ3;
    public int countR1;
    public int countR2;
    public int countR3;
    public int levelValue;
    public int countS1;
    public int countS2;
    public String channelTag;
    public int chatPrivilege;
    public int countT1;
    public int countT2;
    public String roomTag;
    public int countU0;
    public int countU1;
    public int ageValue2;
    public int countV0;
    public int countV1;
    public int carCount;
    public int countW1;
    public int stateFlag;
    public int countX0;
    public int countY0;
    public int countY1;
    public int balanceCount;
    public ILoginRunner.LOGIN_TYPE loginType;
    public String cityName3;
    public String loginName;
    public String avatarUrl3;
    public String emailAddress;
    public int accountFlag;
    public double latitude;
    public double longitude;
    public double accuracy;
    public double accuracy2;
    public String city;
    public String countryName;
    public int accountType;
    public String headImage;
    public int ageValue;
    public String avatarUrl;
    public String coverUrl;
    public String backgroundUrl;
    public String defaultAvatar;
    public String accountKey;
    public String addressText;
    public String backgroundUrl2;
    public String extraText;
    public String statusText;
    public String frameUrl;
    public String pendantUrl;
    public String backgroundImageUrl;
    public String bannerImageUrl;
    public String extraTag;
    public String fansBadge;
    public String bannerUrl;
    public boolean allowChat;
    public boolean allowGift;
    public boolean allowInvite;
    public boolean allowMic;
    public boolean allowRecord;
    public boolean allowFollow;
    public String cityName;
    public String districtName;
    public String honorTitle;
    public String streetName;
    public int extraFlag;
    public String firstName;
    public String idCardNo;
    public double homeLongitude;
    public double heightCm;
    public String contactAddress;
    public String nationName;
    public String companyName;
    public int educationLevel;
    public int incomeLevel;
    public String emotionState;
    public List tagList;
    public String bannerUrl2;
    public String avatarThumbUrl;
    public String avatarLargeUrl;
    public String avatarOriginUrl;
    public int countL1;
    public boolean flagM1;
    public String textN1;
    public int appVersionCode;
    public String bio;
    public String cityName2;
    public int countD2;
    public String inviteCode;
    public String referrerCode;
    public int countG2;
    public int optionalRight2;
    public int countK2;
    public int countN2;
    public int countU2;
    public int countV2;
    public int callPrivilege;
    public String remarkText;
    public String audioUrl;
    public String remarkIcon;
    public int countA2;
    public int minAge;
    public int maxAge;
    public int countF2;
    public int statusG2;
    public String matchTag;
    public String appealText;
    public String roomPassword2;
    public int activeState;
    public int fanClubScore;
    public int fanClubRank;
    public int lastRoomId;
    public int lastRoomType;
    public String lastRoomTitle;

    public static AccountInfo fromJson(int apiVersion, JSONObject jsonObject) {
        try {
            AccountInfo info = new AccountInfo();
            info.accountId = jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.channelTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            info.roomTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            info.nickName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.setSignature(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));
            info.nameText = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.ageValue2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.latitude= jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            if (AppHelper.isRestrictedProduct() || AppHelper.isProductType4() || AppHelper.isProductType12()) {
                info.loginName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            }
            info.cityName3 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),"");
            info.longitude= jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),0);
            info.accuracy= jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),0);
            info.accuracy2= jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),0);
            info.city = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),"");
            info.countryName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),"");
            info.accountType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 2);
            info.ageValue = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),0);
            info.defaultAvatar = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.coverUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),"");
            info.backgroundUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarUrl3 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.emailAddress = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.userName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountKey = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.gender = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.balanceCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.addressText = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.isOnline= jsonObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.backgroundUrl2 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.userKey = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (apiVersion != 1) {
                // checksum derived from the account id and the user key
                info.keyChecksum = BasicUserInfo.computeChecksum(info.accountId) ^ info.userKey;
            }
            info.diamondCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.chatLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.extraTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.anchorLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.coinCount2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.diamondCount2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.createTime=jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.createTime2=jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.balanceLong=jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            info.loginCountY = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.displayName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.frameUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.pendantUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.backgroundImageUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.bannerImageUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.chatPrivilege = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 2);
            info.countU0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countV0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.carCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.countY0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.countG2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countX0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.loginType = new ILoginRunner.LOGIN_TYPE(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));
            info.bonusCountB0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.coinCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.headImage = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.fansBadge = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.bannerUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.joinCountJ0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.guardLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.allowInvite = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;
            info.allowMic = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;
            info.allowRecord = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;
            info.allowFollow = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;
            info.allowGift = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;
            info.allowChat = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;

            info.cityName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.districtName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.honorTitle = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.streetName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.rechargeLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.contactAddress = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.nationName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.companyName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.educationLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.incomeLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);

            info.anchorLevel2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countR1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countS1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countT1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countU1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countV1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countW1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.emotionState = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countY1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.inviteCode = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.referrerCode = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.badgeLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.bonusCountB1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.bannerUrl2 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.avatarThumbUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarLargeUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarOriginUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.optionalRight = AccountInfoOptional.AccountOptionalRight.parse(jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));

            info.followFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.adminFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.appVersionCode = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.lastActiveTime = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.flagZ1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.bio = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.cityName2 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countC2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.countD2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), -1);

            info.countL1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.flagM1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) == 1;
            info.textN1 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.flagQ3 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.countR3 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);

            info.countN2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.welviLioLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.anchorScore = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.chatPrivilege2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.chatPrivilege2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.countU2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 1);
            info.countV2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 1);
            info.callPrivilege = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.minAge = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 2);
            info.maxAge = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 2);
            info.countF2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);

            info.statusG2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.matchTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.appealText = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.remarkTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.badgeUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarFrameUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.chatBubbleUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.bubbleId = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.levelGrade = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.roomPassword = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            JSONObject remarkTagJsonObj = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (remarkTagJsonObj != null) {
                info.remarkText = remarkTagJsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.audioUrl = remarkTagJsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.remarkIcon = remarkTagJsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.countA2 = remarkTagJsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.setMarquee(Marquee.parse(remarkTagJsonObj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")))));
            }
            info.countB2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            String idCardNo = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (idCardNo != null && !TextUtils.isEmpty(idCardNo)) {
                String[] userTrueStrArr = idCardNo.split(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                if (userTrueStrArr.length > 1) {
                    info.firstName = userTrueStrArr[0];
                    info.idCardNo = userTrueStrArr[1];
                } else if (userTrueStrArr.length == 1) {
                    info.idCardNo = userTrueStrArr[0];
                }
            }

            String location = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (location != null && !TextUtils.isEmpty(location)) {
                String[] locationArr = location.split(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                if (locationArr.length > 1) {
                    info.homeLongitude = new Double(locationArr[0]);
                    info.heightCm = new Double(locationArr[1]);
                }

            }


            String tagList = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            try {
                if (tagList != null && !TextUtils.isEmpty(tagList)) {
                    JSONArray array = new JSONArray(tagList);
                    List<TagModel> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        TagModel model = new TagModel();
                        JSONObject obj = array.optJSONObject(i);
                        model.tagId = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                        model.tagColor = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                        model.tagName = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                        model.tagDescription = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                        list.add(model);
                    }

                    info.tagList = list;
                }
            } catch (Exception e) {
                StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                e.toString();
            }
            info.achievementCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarStatus = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 1);

            JSONObject vip = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (vip != null) {
                info.vipLevelInfo = new BaseContent.VipLevelInfo(vip);
            }
            JSONObject nobility = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (nobility != null) {
                info.nobilityVipInfo = new BaseContent.NobilityVipInfo(nobility);
            }
            JSONObject snObject = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (snObject != null) {
                info.setSnVipInfo(new BaseContent.SNVipInfo(snObject));
            }

            JSONObject screenJsonObj = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (screenJsonObj != null) {
                info.setScreenInfo(new BaseContent.ScreenInfo(screenJsonObj));
            }

            String currentTag = AccountManager2.currentTag;

            info.optionalRight2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.countK2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.countR2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), -1);
            info.countS2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), -1);
            info.countT2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), -1);
            info.keyCountK2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.giftRank = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);

            JSONObject shopInfoObj = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (shopInfoObj != null) {
                info.setShopInfo(ShopInfo.parse(shopInfoObj));
            }

            try {
                String pkJson = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                if (!TextUtils.isEmpty(pkJson)) {
                    if (!StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")).equals(pkJson)) {
                        info.pkQualifyingData = PkQualifyingData.fromJson(pkJson);
                    }
                }
            } catch (JSONException e) {
                StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                e.toString();
            }

            JSONObject nl = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (nl != null) {
                info.nameTailLight = NameTailLightBean.fromJson(nl);
            }

            info.roomPassword2 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.activeState = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.fanClubScore = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.fanClubRank = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            JSONObject lastPlay = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (lastPlay != null) {
                info.lastRoomId = lastPlay.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.lastRoomType = lastPlay.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.lastRoomTitle = lastPlay.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            }
            return info;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
