package com.app.user.account;
import android.text.TextUtils;

import com.app.livesdk.StringDecoder;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.common.sp.MmkvPreferences;
import com.app.livecommon.R;
import com.app.user.login.presenter.ILoginRunner;
import flavor.ChannelConfigs;
import roomlevel.RoomLevelInfo;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户信息
 */
public class AccountInfo extends BasicUserInfo {

	public BaseContent.ScreenInfo screenInfo;
	public BaseContent.SNVipInfo snVipInfo;

	// 赋值在类的其他部分
	public static final int defaultBadgeIcon;

	public String avatarUrl3;
	public String city;
	public int adminFlag;
	public int bubbleId;
	public String backgroundUrl2;

	public String encodedKey;
	public String industry;
	public String email;
	public String coverUrl;

	public int ageValue;
	public Marquee marquee;
	public String addressText;
	public int followFlag;
	public int followerCount;
	public int friendCount;
	public String loginName;
	public String avatarUrl;

	public String defaultAvatar;
	public int coinBalance;
	public RoomLevelInfo callback;

	public int diamondCount;

	public int gender;

	public int accountType;

	public int avatarStatus;

	public int anchorLevel;


	public int rankType;
	public int accountFlag;
	public int contribution;


	public boolean isOnline;
	public int extraCount;
	public int muteFlag;
	public int expLevel;

	public String headImage;
	public ILoginRunner.LOGIN_TYPE loginType;
	public String countryName;
	public double latitude;
	public double accuracy;
	public double accuracy2;
	public int agencyId;



	public final boolean isMuted() {
		int state = muteFlag;
		return (state == 1);
	}



	public final boolean isVipFlag() {
		boolean isVip = bubbleId == 1;
		return isVip;
	}

	public final boolean isAdminFlag() {
		boolean isAdmin = adminFlag == 1 || AppHelper.isProductType12();
		return isAdmin;
	}

	public final boolean canShowAnchorLevel() {

		return ChannelConfigs.commonFlavor.isAnchorLevelOpen()
				&& anchorLevel <= 3;
	}

	public final boolean isFollowing() {
		boolean isFollow = followFlag == 1;
		return isFollow;
	}

	public final boolean isSpFlagSet() {
		MmkvPreferences preferences = MmkvPreferences.getDefault();
		String key = keyPartC + accountId;
		int state = preferences.mmkv.decodeInt(key, 2);
		return state == 1;
	}

	public final boolean isTaskDone() {
		int completed = diamondCount;
		return completed == 1;
	}

	public final boolean isVisible() {
		int count = coinBalance;
		return count == 0;
	}

	public final boolean isRoomFlag() {
		boolean isRoomExist = avatarStatus == 1;
		return isRoomExist;
	}

	public final boolean isThirdPartyLogin() {
		int type = loginType.value;
		return type == 301;
	}


	public final void setSignature(String signature) {
		if (StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")).equals(signature)
				|| StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")).equals(signature)) {
			encodedKey = signature;
		} else {
			encodedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
		}
	}


	/**
	 * 保存 Integer 共享数据 SP
	 */
	public final void saveSpInt(int flag) {
		MmkvPreferences preferences = MmkvPreferences.getDefault();
		String key = keyPartC + accountId;
		preferences.mmkv.encode(key, flag);
	}

	public final void setMarquee(Marquee marquee) {
		this.marquee = marquee;
	}
	public final void setCallback(RoomLevelInfo callback) {
		this.callback = callback;
	}

	public final void setScreenInfo(BaseContent.ScreenInfo screenInfo) {
		this.screenInfo = screenInfo;
	}
	public final void setShopInfo(ShopInfo shopInfo) {
		this.shopInfo = shopInfo;
	}


	public final void setSnVipInfo(BaseContent.SNVipInfo snVipInfo) {
		this.snVipInfo = snVipInfo;
	}



	public ShopInfo shopInfo;

	public static boolean isSpecialCode50001(int errorCode){
		return errorCode==50001||errorCode==50008;
	}

	public static boolean isSpecialCode50003(int errorCode){
		return errorCode==50003||errorCode==50008;
	}
	public static boolean isSpecialCode50008(int errorCode){
		return errorCode==50008;
	}


	public static String pickName(String username, String encodedKeyForLive) {
		if (AppHelper.isRestrictedProduct() || AppHelper.isProductType4()) {
			if (!TextUtils.isEmpty(username) && !BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), username)) {
				return username;
			}
			return encodedKeyForLive;
		}
		return username;
	}


	public static ArrayList<String> parseStringList(String posterUrlsStr) {
		ArrayList<String> posterUrls = new ArrayList<String>();
		if (posterUrlsStr != null && !TextUtils.isEmpty(posterUrlsStr)) {
			try {
				String[] urlArr = posterUrlsStr.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
				for (int i = 0; i < urlArr.length; i++) {
					posterUrls.add(urlArr[i]);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return posterUrls;
	}

	public static ArrayList<PosterItem> parsePosterItems(JSONArray jsonArray) {
		ArrayList<PosterItem> posterItems = new ArrayList<PosterItem>();
		if (jsonArray != null) {
			try {
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object = jsonArray.getJSONObject(i);
					PosterItem posterItem = new PosterItem(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))),
							object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))),
							"",
							object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")))
							);
					posterItems.add(posterItem);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return posterItems;
	}




	public static int loginTypeCode(AccountInfo info) {
		int type = 4;
		if (info != null && info.loginType != null) {
			switch (info.loginType.value) {
				case 101:
					type = 1;
					break;

				case 105:
					type = 2;
					break;
				case 102:
					type = 5;
					break;
				case 104:
				case 106:
				case 107:
					type = 7;
					break;
				case 103:
					type = 8;
					break;

				case 108:
				case 109:
					type = 9;
					break;

				case 110:
					type = 11;
					break;
				case 112:
					type = 12;
					break;
				default:
					type = 3;
					break;
			}
		}
		return type;
	}

	/**
	 * 默认 VIP 等级信息（VIP0）
	 */
	public static BaseContent.VipLevelInfo defaultVipLevelInfo() {
		BaseContent.VipLevelInfo vipLevelInfo = new BaseContent.VipLevelInfo();
		vipLevelInfo.setVipLevel(0);
		vipLevelInfo.setVipColorStart(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
		vipLevelInfo.setVipColorEnd(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
		vipLevelInfo.setVipType(1);
		return vipLevelInfo;
	}

	public static int levelBadgeIcon(int badge) {
		if (badge == 3) {
			return R.mipmap.verified_small;
		} else if (badge == 6) {
			return R.mipmap.live_showbadge;
		} else if (badge == 8) {
			return R.mipmap.rich_common;
		} else if (badge == 9) {
			return R.mipmap.big_rich;
		} else if (badge == 10) {
			return R.mipmap.diamond;
		} else if (badge == 11) {
			return R.mipmap.game_v;
		} else if (badge == 12) {
			return R.mipmap.verified_king;
		} else if (badge == 14) {
			return R.mipmap.verified_star;
		} else if (badge == 13) {
			return R.mipmap.verified_ambassador;
		} else if (badge == 15) {
			return R.mipmap.big_rich_man_activity;
		}
		return defaultBadgeIcon;
	}



	public static boolean hasBitFlag(int index, String bits) {
		if (TextUtils.isEmpty(bits)) {
			return false;
		}

		char[] chars = bits.toCharArray();
		if (chars != null && index < chars.length && chars[chars.length - (index + 1)] == '1') {
			return true;
		}
		return false;
	}

	public static int genderIcon(int vipLevel, String gender) {
		if (StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")).equals(gender)) {
			if(vipLevel==3){
				return R.drawable.male;
			}
			if(vipLevel==1){
				return R.drawable.male_red;
			}else if(vipLevel==4){
				return R.drawable.ic_dialog_male;
			}else if(vipLevel==5){
				return R.drawable.icon_gender_male_colorback;
			}else if(vipLevel==6){
				return R.drawable.ic_male_black;
			}else{
				return R.drawable.man;
			}
		} else if (StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")).equals(gender)) {
			if(vipLevel==3){
				return R.drawable.female;
			}
			if(vipLevel==1){
				return R.drawable.female_red;
			}else if(vipLevel==4){
				return R.drawable.ic_dialog_female;
			}else if(vipLevel==5){
				return R.drawable.icon_gender_female_colorback;
			}else if(vipLevel==6){
				return R.drawable.ic_female_black;
			}else{
				return R.drawable.woman;
			}
		}
		return -1;
	}

	public static String levelTitle(long experienceLevel) {

		String title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		if (experienceLevel < 0) {
			return title;
		}

		if (experienceLevel > 0 && experienceLevel < 10) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 10 && experienceLevel < 20) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 20 && experienceLevel < 30) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 30 && experienceLevel < 40) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 40 && experienceLevel < 50) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 50 && experienceLevel < 60) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 60 && experienceLevel < 70) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 70 && experienceLevel < 80) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 80 && experienceLevel < 90) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 90 && experienceLevel < 100) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 100 && experienceLevel < 110) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 110 && experienceLevel < 120) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 120 && experienceLevel < 130) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 130 && experienceLevel < 140) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 140 && experienceLevel < 150) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 150 && experienceLevel < 160) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 160 && experienceLevel < 170) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 170 && experienceLevel < 180) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 180 && experienceLevel < 190) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 190 && experienceLevel < 200) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 200 && experienceLevel < 210) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 210 && experienceLevel < 220) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 220 && experienceLevel < 230) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 230 && experienceLevel < 240) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 240 && experienceLevel < 250) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 250) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
		}
		return title;
	}

	public static int guardBadgeType(BaseContent.CommonData commonData) {
		int badgeType = -1;
		String cardRights = commonData.mPrerogative;
		String openedRights = commonData.rewardRight;
		int guardType = commonData.guardType;
		if (TextUtils.isEmpty(cardRights)
				&& TextUtils.isEmpty(openedRights)) {
			badgeType = -1;
		} else {
			if (guardType == 2) {
				badgeType = 11;
			}else if(guardType == 1 || guardType == 3){
				badgeType = 1;
			}else if(!TextUtils.isEmpty(cardRights)){
				// 第二位为 '1' 时
				char[] chars = cardRights.toCharArray();
				if (chars != null && 1 < chars.length && chars[1] == '1') {
					badgeType = 4;
				}
			}
		}
		return badgeType;
	}
}
