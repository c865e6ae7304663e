package com.app.user.account;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.user.login.presenter.ILoginRunner;
import com.live.immsgmodel.NameTailLightBean;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.livesdk.StringDecoder;

public class AccountInfo extends BasicUserInfo {
    public int profileNumber31;
    public int profileNumber12;
    public int profileNumber32;
    public int s_rpc_count;
    public int profileNumber13;
    public int profileNumber14;
    public int profileNumber15;
    public PkQualifyingData pkQualifyingData;
    public int profileNumber40;
    public int profileNumber16;
    public int profileNumber39;
    public int profileNumber17;
    public int profileNumber18;
    public int profileNumber19;
    public Marquee marquee;
    public int profileNumber20;
    public NameTailLightBean nameTailLightBean;
    public int expValue1;
    public String profileText40;
    public boolean profileFlag1;
    public int expValue2;
    public String profileText41;
    public int profileNumber4;
    public String profileText42;
    public int profileNumber47;
    public String profileText43;
    public BaseContent.VipLevelInfo vipLevelInfo;
    public int profileNumber55;
    public BaseContent.NobilityVipInfo nobilityVipInfo;
    public int profileNumber56;
    public BaseContent.ScreenInfo screenInfo;
    public String profileText44;
    public ShopInfo shopInfo;
    public long profileLong1;
    public int profileNumber34;
    public long profileLong2;
    public int profileNumber35;
    public long profileLong3;
    public GrowthFundInfo growthFundInfo;
    public int profileNumber6;
    public long profileLong4;
    public PiggyBankInfo piggyBankInfo;
    public int profileNumber37;
    public AccountGiftMuseumInfo giftMuseumInfo;
    public int rootNumber3;
    public String rootText;
    public int profileNumber38;
    public int profileNumber22;
    public int profileNumber48;
    public int callCount;
    public int profileNumber23;
    public int profileNumber49;
    public int liveCount;
    public int profileNumber24;
    public int sessionKey;
    public int profileNumber45;
    public int contactCount;
    public int profileNumber25;
    public int messageId;
    public String profileText1;
    public int smsCount;
    public int profileNumber7;
    public int profileNumber26;
    public int accessToken;
    public String profileText2;
    public int activityCount;
    public int profileNumber8;
    public int profileNumber27;
    public int profileNumber1;
    public int profileNumber9;
    public int profileNumber28;
    public int profileNumber10;
    public int profileNumber29;
    public int profileNumber11;
    public int profileNumber42;
    public int profileNumber30;
    public int profileNumber43;
    public ILoginRunner.LOGIN_TYPE loginType;
    public String profileText3;
    public String profileText11;
    public String profileText12;
    public String profileText5;
    public int profileNumber5;
    public double profileDecimal1;
    public double profileDecimal2;
    public double profileDecimal3;
    public double profileDecimal4;
    public String profileText6;
    public String profileText7;
    public int profileNumber2;
    public String profileText19;
    public int profileNumber3;
    public String profileText4;
    public String profileText9;
    public String profileText10;
    public String profileText8;
    public String profileText13;
    public String profileText14;
    public String profileText15;
    public String profileText16;
    public String profileText17;
    public String profileText18;
    public String profileText20;
    public String profileText21;
    public String profileText22;
    public String profileText23;
    public String profileText37;
    public String profileText24;
    public String profileText25;
    public String profileText26;
    public int profileNumber21;
    public int dataValue;
    public String profileText27;
    public int rootNumber1;
    public int rootNumber2;
    public String profileText28;
    public String profileText29;
    public String profileText30;
    public String profileText31;
    public int profileNumber33;
    public boolean profileFlag2;
    public String profileText32;
    public int profileNumber36;
    public String profileText33;
    public String profileText34;
    public int profileNumber41;
    public String profileText35;
    public String profileText36;
    public int profileNumber44;
    public int userKey2;
    public int timestamp;
    public int userId2;
    public int profileNumber46;
    public long basicLongValue;
    public int profileNumber50;
    public int profileNumber51;
    public int profileNumber52;
    public String marqueeText1;
    public String marqueeText2;
    public String marqueeText3;
    public int marqueeNumber;
    public int r_s_success;
    public int profileNumber53;
    public int profileNumber54;
    public String profileText38;
    public String profileText39;
    public MeVipInfo meVipInfo;
    public int profileNumber57;
    public int profileNumber58;
    public int extraNumber2;
    public int extraNumber1;
    public int extraNumber3;
    public int extraNumber4;
    public int extraNumber5;

    // Serializes this account into nested JSON objects; returns null if building the JSON fails.
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject jsonData = new JSONObject();
            JSONObject jsonBasic = new JSONObject();

            JSONObject jsonUser = new JSONObject();
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo5);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText3);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText4);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileDecimal1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText5);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), loginType.value);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileDecimal2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileDecimal3);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileDecimal4);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText6);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText7);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber3);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText8);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText9);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText10);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText11);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText12);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.baseInfo3);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText13);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber4);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber5);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText14);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileFlag1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo6);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileLong1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileLong2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileLong3);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber6);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo4);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText15);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText16);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText17);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText18);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber7);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber8);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber9);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber10);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber11);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber12);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber13);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText19);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo7);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber14);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber15);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText20);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber16);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber17);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber18);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText21);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText22);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber19);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber20);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText23);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText24);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText25);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText26);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber21);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber22);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber23);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber24);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber25);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber26);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber27);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber28);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber29);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText27);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber30);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber31);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber32);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText28);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText29);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText30);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText31);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber33);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileFlag2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText32);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber34);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber35);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber36);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileLong4);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber37);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText33);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText34);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber38);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText35);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText36);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText37);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber39);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber40);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber41);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber42);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber43);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber44);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber45);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber46);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber47);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber48);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber49);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber50);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber51);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber52);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber53);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber54);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText38);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText39);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText40);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText41);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText42);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText43);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber55);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber56);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText44);
            if (shopInfo != null) {
                jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), shopInfo.getShopInfoJson());
            }
            if (vipLevelInfo != null) {
                jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipLevelInfo.getVipLevelInfoJson());
            }
            if (nobilityVipInfo != null) {
                jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nobilityVipInfo.getNobilityVipInfoJson());
            }
            if (screenInfo != null) {
                jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), screenInfo.getScreenInfoJson());
            }
            if (meVipInfo != null) {
                jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), meVipInfo.toJson());
            }
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber57);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber58);
            jsonBasic.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonUser);
            jsonBasic.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), basicLongValue);

            JSONObject jsonExp = new JSONObject();
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), callCount);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveCount);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), contactCount);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), smsCount);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), activityCount);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), expValue1);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), expValue2);
            jsonBasic.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonExp);
            if (giftMuseumInfo != null) {
                jsonData.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountGiftMuseumInfo.toJson(giftMuseumInfo));
            }
            jsonData.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonBasic);
            jsonData.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), dataValue);

            JSONObject jsonExtra = new JSONObject();
            jsonExtra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraNumber1);
            jsonExtra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraNumber2);
            jsonExtra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraNumber3);
            jsonExtra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraNumber4);
            jsonExtra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraNumber5);
            jsonData.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonExtra);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonData);

            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId2);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userKey2);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), timestamp);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sessionKey);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), messageId);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accessToken);

            JSONObject jsonMarquee = new JSONObject();
            jsonMarquee.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marqueeText1);
            jsonMarquee.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marqueeText2);
            jsonMarquee.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marqueeText3);
            jsonMarquee.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marqueeNumber);
            jsonMarquee.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Marquee.toJson(marquee));
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonMarquee);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), s_rpc_count);

            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), r_s_success);
            if (pkQualifyingData != null) {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PkQualifyingData.toJson(pkQualifyingData));
            }
            if (nameTailLightBean != null) {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NameTailLightBean.toJson(nameTailLightBean));
            }
            if (growthFundInfo != null) {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), GrowthFundInfo.toJson(growthFundInfo));
            }
            if (piggyBankInfo != null) {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PiggyBankInfo.toJson(piggyBankInfo));
            }
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rootNumber1);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rootNumber2);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rootNumber3);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rootText);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
