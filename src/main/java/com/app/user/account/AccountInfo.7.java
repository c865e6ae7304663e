package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.skinengine.entity.SkinBagInfo;
import com.app.user.login.presenter.ILoginRunner;
import com.live.immsgmodel.NameTailLightBean;

import com.app.livesdk.StringDecoder;
import app.log2.DebugLog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AccountInfo extends BasicUserInfo {

	public static final Parcelable.Creator<AccountInfo> CREATOR;
	public int badgeLevel;
	public int bonusCount;
	public int bonusLevel;
	public int wordColor;
	public int coinCount;
	public int diamondCount;
	public int chatLevel;
	public PkQualifyingData pkQualifyingData;
	public int emoji2Count;
	public int anchorLevel;
	public int emoji3Count;
	public int goldCount;
	public int rechargeDiamondCount;
	public int joinCount;
	public Marquee marquee;
	public int guardLevel;
	public int keyCount;
	public int giftRank;
	public NameTailLightBean nameTailLight;
	public int badgeCount;
	public String roomPassword;
	public boolean isOnline;
	public int followCount;
	public String fansClubName;
	public int gender;
	public SkinBagInfo skinInfo;
	public String fansClubIcon;
	public int currentChatProfit;
	public String liveStatusText;
	public BaseContent.VipLevelInfo vipLevelInfo;
	public int liveStatus;
	public BaseContent.NobilityVipInfo nobilityVipInfo;
	public int levelScore;
	public BaseContent.ScreenInfo screenInfo;
	public String shareUrl;
	public BaseContent.SNVipInfo snVipInfo;
	public ShopInfo shopInfo;
	public long createTime;
	public int pkPoints;
	public long updateTime;
	public int pkRank;
	public long balanceAmount;
	public GrowthFundInfo growthFundInfo;
	public int loginCount;
	public long currentSystemTime;
	public PiggyBankInfo piggyBankInfo;
	public boolean hasPassword;
	public int anchorFlag;
	public AccountGiftMuseumInfo giftMuseumInfo;
	public int honorFlagCode;
	public String honorTitleId;
	public int totalWithdrawCoin;
	public int rechargeLevel;
	public AccountInfoOptional.AccountOptionalRight optionalRight;
	public int anchorScore;
	public int expLevel;
	public int height;
	public int realLevel;
	public int medalCount;
	public int ageCode;
	public int weight;
	public int inviteGender;
	public int priceLevel;
	public int agencyId;
	public int constellation;
	public int inviteCount;
	public String pkCountryName;
	public int followerCount;
	public int visitCount;
	public int marriageStatus;
	public int registerGiftExpireTime;
	public String wxAccount;
	public int friendCount;
	public int unreadCount;
	public int childrenStatus;
	public int ageValue;
	public int exchangeCount;
	public int smokingStatus;
	public int carCount;
	public int drinkingStatus;
	public int winCount;
	public int passwordState;
	public int chatPrivilege;
	public int magicCount;
	public ILoginRunner.LOGIN_TYPE loginType;
	public String cityName;
	public String loginName;
	public String headImageUrl;
	public String emailAddress;
	public String encodedKey;
	public int accountFlag;
	public double latitude;
	public double balance;
	public double accuracy;
	public double accuracy2;
	public String city;
	public String countryName;
	public int accountType;
	public String headImage;
	public int ageLevel;
	public String avatarUrl;
	public String coverUrl;
	public String backgroundUrl;
	public String accountKey;
	public String privacyInfo;
	public String address;
	public String thumbBackgroundUrl;
	public String industry;
	public String pendantUrl;
	public String pendantFrameUrl;
	public String bannerImageUrl;
	public String badgeIcon;
	public String extraTag;
	public String fansBadge;
	public String bannerUrl;
	public ArrayList posterList;
	public ArrayList photoList;
	public ArrayList<String> hobbies;
	public ArrayList<String> skills;
	public boolean allowChat;
	public boolean allowGift;
	public boolean allowFollow;
	public boolean allowInvite;
	public boolean allowMic;
	public boolean allowRecord;
	public String jobTitle;
	public String districtName;
	public String honorTitle;
	public String streetName;
	public boolean locationHidden;
	public int authLevel;
	public String firstName;
	public String idCardNo;
	public double homeLongitude;
	public double homeLatitude;
	public String homeAddress;
	public String contactAddress;
	public int educationLevel;
	public int incomeLevel;
	public String emotionState;
	public List tagList;
	public int fansClubScore;
	public int viewerCount;
	public int giftTipState;
	public String fansClubLevel;
	public String fansClubPic;
	public String levelGradeNext;
	public String levelGrade;
	public int pkWinCount;
	public boolean pkClosed;
	public String levelDesc;
	public int pkLevel;
	public String bio;
	public String pendantPcUrl;
	public int inviteLimit;
	public String inviteCode;
	public String referrerCode;
	public int waveCount;
	public String authAvatar;
	public String unauthHeadImage;
	public int plantCount;
	public int redFlowerCount;
	public int totalGiftCount;
	public int totalRechargeMoney;
	public long recentLoginTime;
	public int chatLimit;
	public int chatPrivilegeLevel;
	public int ratingLevel;
	public String remarkTag;
	public String audioUrl;
	public String remarkIcon;
	public int updateAvatarCount;
	public int emojiCount;
	public int emojiType;
	public int emojiLevel;
	public String matchTag;
	public String appealText;
	public String tailLightText;
	public MeVipInfo meVipInfo;
	public int activeStatus;
	public int nextLevelScore;
	public int signInState;
	public int piggyBankSwitch;
	public int piggyBankRate;
	public int roomMaxBet;
	public int securityPoint;

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof AccountInfo) {
			return TextUtils.equals(userId, ((AccountInfo) o).userId);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		if (userId != null) {
			return userId.hashCode();
		}
		return super.hashCode();
	}

	@Override
	public final AccountInfo clone() {
		AccountInfo info = new AccountInfo();
		info.loginType = loginType.clone();
		info.userId = userId;
		info.userName = userName;
		info.address = address;
		info.faceUrl = faceUrl;
		info.industry = industry;
		info.encodedKey = encodedKey;
		info.ageCode = ageCode;
		info.expLevel = expLevel;
		info.agencyId = agencyId;
		info.followerCount = followerCount;
		info.friendCount = friendCount;
		info.avatarUrl = avatarUrl;
		info.ageValue = ageValue;
		info.latitude = latitude;
		info.cityName = cityName;
		info.balance = balance;
		info.accuracy = accuracy;
		info.accuracy2 = accuracy2;
		info.city = city;
		info.countryName = countryName;
		info.accountType = accountType;
		info.ageLevel = ageLevel;
		info.accountKey = accountKey;
		info.coverUrl = coverUrl;
		info.backgroundUrl = backgroundUrl;
		info.headImageUrl = headImageUrl;
		info.emailAddress = emailAddress;
		info.nickName = nickName;
		info.privacyInfo = privacyInfo;
		info.gender = gender;
		info.accountFlag = accountFlag;
		info.loginName = loginName;
		info.thumbBackgroundUrl = thumbBackgroundUrl;
		info.isOnline = isOnline;
		info.roomKey = roomKey;
		info.createTime = createTime;
		info.updateTime = updateTime;
		info.balanceAmount = balanceAmount;
		info.loginCount = loginCount;
		info.signature = signature;
		info.hasPassword = hasPassword;
		info.pendantUrl = pendantUrl;
		info.pendantFrameUrl = pendantFrameUrl;
		info.bannerImageUrl = bannerImageUrl;
		info.badgeIcon = badgeIcon;
		info.visitCount = visitCount;
		info.unreadCount = unreadCount;
		info.exchangeCount = exchangeCount;
		info.carCount = carCount;
		info.winCount = winCount;
		info.bonusCount = bonusCount;
		info.coinCount = coinCount;
		info.headImage = headImage;
		info.userLevel = userLevel;
		info.diamondCount = diamondCount;
		info.chatLevel = chatLevel;
		info.extraTag = extraTag;
		info.anchorLevel = anchorLevel;
		info.goldCount = goldCount;
		info.rechargeDiamondCount = rechargeDiamondCount;
		info.fansBadge = fansBadge;
		info.bannerUrl = bannerUrl;
		info.joinCount = joinCount;
		info.guardLevel = guardLevel;
		info.badgeCount = badgeCount;
		info.followCount = followCount;
		info.posterList = posterList;
		info.photoList = photoList;
		info.hobbies = hobbies;
		info.skills = skills;
		info.allowChat = allowChat;
		info.allowFollow = allowFollow;
		info.allowGift = allowGift;
		info.allowInvite = allowInvite;
		info.allowMic = allowMic;
		info.allowRecord = allowRecord;
		info.jobTitle = jobTitle;
		info.districtName = districtName;
		info.honorTitle = honorTitle;
		info.streetName = streetName;
		info.locationHidden = locationHidden;
		info.firstName = firstName;
		info.idCardNo = idCardNo;
		info.homeLongitude = homeLongitude;
		info.homeLatitude = homeLatitude;
		info.rechargeLevel = rechargeLevel;
		info.homeAddress = homeAddress;
		info.authLevel = authLevel;
		info.contactAddress = contactAddress;
		info.educationLevel = educationLevel;
		info.incomeLevel = incomeLevel;
		info.height = height;
		info.weight = weight;
		info.constellation = constellation;
		info.marriageStatus = marriageStatus;
		info.childrenStatus = childrenStatus;
		info.smokingStatus = smokingStatus;
		info.emotionState = emotionState;
		info.chatPrivilege = chatPrivilege;
		info.drinkingStatus = drinkingStatus;
		info.tagList = tagList;
		info.badgeLevel = badgeLevel;
		info.bonusLevel = bonusLevel;
		info.fansClubScore = fansClubScore;
		info.fansClubLevel = fansClubLevel;
		info.levelGrade = levelGrade;
		info.levelGradeNext = levelGradeNext;
		info.fansClubPic = fansClubPic;
		info.optionalRight = optionalRight;
		info.pkWinCount = pkWinCount;
		info.pkClosed = pkClosed;
		info.levelDesc = levelDesc;
		info.medalCount = medalCount;
		info.recentLoginTime = recentLoginTime;
		info.pkPoints = pkPoints;
		info.pkRank = pkRank;
		info.pkLevel = pkLevel;
		info.currentSystemTime = currentSystemTime;
		info.anchorFlag = anchorFlag;
		info.bio = bio;
		info.totalWithdrawCoin = totalWithdrawCoin;
		info.inviteCode = inviteCode;
		info.referrerCode = referrerCode;
		info.vipLevelInfo = vipLevelInfo;
		info.nobilityVipInfo = nobilityVipInfo;
		info.screenInfo = screenInfo;
		info.emoji3Count = emoji3Count;
		info.emoji2Count = emoji2Count;
		info.pendantPcUrl = pendantPcUrl;
		info.inviteLimit = inviteLimit;
		info.passwordState = passwordState;
		info.magicCount = magicCount;
		info.waveCount = waveCount;
		info.totalGiftCount = totalGiftCount;
		info.authAvatar = authAvatar;
		info.unauthHeadImage = unauthHeadImage;
		info.priceLevel = priceLevel;
		info.totalRechargeMoney = totalRechargeMoney;
		info.currentChatProfit = currentChatProfit;
		info.anchorScore = anchorScore;
		info.realLevel = realLevel;
		info.plantCount = plantCount;
		info.redFlowerCount = redFlowerCount;
		info.inviteGender = inviteGender;
		info.inviteCount = inviteCount;
		info.activeStatus = activeStatus;
		info.nextLevelScore = nextLevelScore;
		info.pkCountryName = pkCountryName;
		info.wxAccount = wxAccount;
		info.registerGiftExpireTime = registerGiftExpireTime;
		info.chatLimit = chatLimit;
		info.chatPrivilegeLevel = chatPrivilegeLevel;
		info.ratingLevel = ratingLevel;
		info.remarkTag = remarkTag;
		info.audioUrl = audioUrl;
		info.remarkIcon = remarkIcon;
		info.updateAvatarCount = updateAvatarCount;
		info.wordColor = wordColor;
		info.emojiCount = emojiCount;
		info.emojiType = emojiType;
		info.emojiLevel = emojiLevel;
		info.matchTag = matchTag;
		info.appealText = appealText;
		info.roomPassword = roomPassword;
		info.fansClubName = fansClubName;
		info.fansClubIcon = fansClubIcon;
		info.liveStatusText = liveStatusText;
		info.liveStatus = liveStatus;
		info.levelScore = levelScore;
		info.shareUrl = shareUrl;
		info.pkQualifyingData = pkQualifyingData;
		info.marquee = marquee;
		info.shopInfo = shopInfo;
		info.keyCount = keyCount;
		info.nameTailLight = nameTailLight;
		info.tailLightText = tailLightText;
		info.giftRank = giftRank;
		info.growthFundInfo = growthFundInfo;
		info.giftMuseumInfo = giftMuseumInfo;
		info.piggyBankInfo = piggyBankInfo;
		info.viewerCount = viewerCount;
		info.giftTipState = giftTipState;
		info.honorFlagCode = honorFlagCode;
		info.honorTitleId = honorTitleId;
		info.meVipInfo = meVipInfo;
		info.signInState = signInState;
		info.piggyBankSwitch = piggyBankSwitch;
		info.piggyBankRate = piggyBankRate;
		info.roomMaxBet = roomMaxBet;
		info.securityPoint = securityPoint;
		return info;
	}


	public final MeVipInfo getMeVipInfo() {
		if (meVipInfo == null) {
			meVipInfo = new MeVipInfo();
		}
		return meVipInfo;
	}


	public final String formatAmount() {
		try {
			NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.CHINA);
			numberFormat.setMinimumFractionDigits(0);
			if (!TextUtils.isEmpty(numberFormat.format(accuracy))) {
				return numberFormat.format(accuracy).replaceAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
						"");
			}
			return numberFormat.format(accuracy);
		} catch (Exception e) {
			DebugLog.logException(e, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		}
		return "";
	}


	public final String getHonerH5Url() {
		BaseContent.HonerInfo honerInfo = screenInfo != null ? screenInfo.getHonerInfo() : null;
		if (honerInfo != null && !TextUtils.isEmpty(honerInfo.getH5Url())) {
			return ApiConfig.getWebHost() + honerInfo.getH5Url();
		}
		return null;
	}

	public final String getSkinName() {
		if (skinInfo != null && !TextUtils.isEmpty(skinInfo.getImage())) {
			return skinInfo.getImage();
		}
		return "";
	}

	public final boolean isActive() {
		return activeStatus == 1;
	}


	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeParcelable(loginType, flags);
		parcel.writeString(loginName);
		parcel.writeInt(expLevel);
		parcel.writeInt(agencyId);
		parcel.writeInt(ageCode);
		parcel.writeInt(followerCount);
		parcel.writeInt(friendCount);
		parcel.writeString(avatarUrl);
		parcel.writeInt(ageValue);
		parcel.writeDouble(latitude);
		parcel.writeString(encodedKey);
		parcel.writeString(industry);
		parcel.writeString(cityName);
		parcel.writeDouble(balance);
		parcel.writeDouble(accuracy);
		parcel.writeDouble(accuracy2);
		parcel.writeString(city);
		parcel.writeString(countryName);
		parcel.writeInt(accountType);
		parcel.writeInt(ageLevel);
		parcel.writeString(accountKey);
		parcel.writeString(coverUrl);
		parcel.writeString(backgroundUrl);
		parcel.writeString(headImageUrl);
		parcel.writeString(emailAddress);
		parcel.writeString(privacyInfo);
		parcel.writeInt(gender);
		parcel.writeInt(accountFlag);
		parcel.writeString(address);
		parcel.writeString(thumbBackgroundUrl);
		parcel.writeLong(createTime);
		parcel.writeLong(updateTime);
		parcel.writeLong(balanceAmount);
		parcel.writeInt(loginCount);
		parcel.writeByte((byte)(hasPassword ? 1 : 0));
		parcel.writeString(pendantUrl);
		parcel.writeString(pendantFrameUrl);
		parcel.writeString(bannerImageUrl);
		parcel.writeString(badgeIcon);
		parcel.writeInt(visitCount);
		parcel.writeInt(unreadCount);
		parcel.writeInt(exchangeCount);
		parcel.writeInt(carCount);
		parcel.writeInt(winCount);
		parcel.writeInt(bonusCount);
		parcel.writeInt(coinCount);
		parcel.writeString(headImage);
		parcel.writeInt(diamondCount);
		parcel.writeInt(chatLevel);
		parcel.writeString(extraTag);
		parcel.writeInt(anchorLevel);
		parcel.writeInt(goldCount);
		parcel.writeInt(rechargeDiamondCount);
		parcel.writeString(fansBadge);
		parcel.writeString(bannerUrl);
		parcel.writeInt(joinCount);
		parcel.writeInt(guardLevel);
		parcel.writeInt(badgeCount);
		parcel.writeInt(followCount);
		parcel.writeTypedList(posterList);
		parcel.writeTypedList(photoList);
		parcel.writeStringList(hobbies);
		parcel.writeStringList(skills);
		// these flags are written inverted
		parcel.writeByte((byte)(allowFollow ? 0 : 1));
		parcel.writeByte((byte)(allowChat ? 0 : 1));
		parcel.writeByte((byte)(allowGift ? 0 : 1));
		parcel.writeByte((byte)(allowMic ? 0 : 1));
		parcel.writeByte((byte)(allowInvite ? 0 : 1));
		parcel.writeByte((byte)(allowRecord ? 0 : 1));
		parcel.writeString(jobTitle);
		parcel.writeString(districtName);
		parcel.writeString(honorTitle);
		parcel.writeString(streetName);
		parcel.writeByte((byte)(locationHidden ? 1 : 0));
		parcel.writeString(firstName);
		parcel.writeString(idCardNo);
		parcel.writeDouble(homeLongitude);
		parcel.writeDouble(homeLatitude);
		parcel.writeInt(rechargeLevel);
		parcel.writeString(homeAddress);
		parcel.writeInt(authLevel);
		parcel.writeString(contactAddress);
		parcel.writeInt(educationLevel);
		parcel.writeInt(incomeLevel);
		parcel.writeInt(height);
		parcel.writeInt(weight);
		parcel.writeInt(constellation);
		parcel.writeInt(marriageStatus);
		parcel.writeInt(childrenStatus);
		parcel.writeInt(smokingStatus);
		parcel.writeInt(drinkingStatus);
		parcel.writeString(emotionState);
		parcel.writeInt(chatPrivilege);
		parcel.writeTypedList(tagList);
		parcel.writeInt(badgeLevel);
		parcel.writeInt(bonusLevel);
		parcel.writeInt(fansClubScore);
		parcel.writeString(fansClubLevel);
		parcel.writeString(fansClubPic);
		parcel.writeString(levelGradeNext);
		parcel.writeString(levelGrade);
		parcel.writeInt(pkWinCount);
		parcel.writeInt((byte)(!pkClosed ? 1 : 0));
		parcel.writeLong(recentLoginTime);
		parcel.writeString(levelDesc);
		parcel.writeInt(pkPoints);
		parcel.writeInt(pkRank);
		parcel.writeInt(pkLevel);
		parcel.writeLong(currentSystemTime);
		parcel.writeInt(anchorFlag);
		parcel.writeString(bio);
		parcel.writeInt(totalWithdrawCoin);
		parcel.writeString(inviteCode);
		parcel.writeString(referrerCode);
		parcel.writeParcelable(vipLevelInfo, flags);
		parcel.writeParcelable(nobilityVipInfo, flags);
		parcel.writeParcelable(screenInfo, flags);
		parcel.writeInt(emoji3Count);
		parcel.writeInt(emoji2Count);
		parcel.writeString(pendantPcUrl);
		parcel.writeInt(inviteLimit);
		parcel.writeInt(passwordState);
		parcel.writeInt(magicCount);
		parcel.writeInt(waveCount);
		parcel.writeString(authAvatar);
		parcel.writeString(unauthHeadImage);
		parcel.writeInt(priceLevel);
		parcel.writeInt(totalRechargeMoney);
		parcel.writeInt(currentChatProfit);
		parcel.writeInt(anchorScore);
		parcel.writeInt(realLevel);
		parcel.writeInt(plantCount);
		parcel.writeInt(redFlowerCount);
		parcel.writeInt(inviteGender);
		parcel.writeInt(inviteCount);
		parcel.writeInt(activeStatus);
		parcel.writeInt(nextLevelScore);
		parcel.writeString(pkCountryName);
		parcel.writeString(wxAccount);
		parcel.writeInt(registerGiftExpireTime);
		parcel.writeInt(chatLimit);
		parcel.writeInt(chatPrivilegeLevel);
		parcel.writeInt(ratingLevel);
		parcel.writeString(remarkTag);
		parcel.writeString(audioUrl);
		parcel.writeString(remarkIcon);
		parcel.writeInt(updateAvatarCount);
		parcel.writeInt(wordColor);
		parcel.writeInt(emojiCount);
		parcel.writeInt(emojiLevel);
		parcel.writeInt(emojiType);
		parcel.writeString(matchTag);
		parcel.writeString(appealText);
		parcel.writeString(roomPassword);
		parcel.writeString(fansClubName);
		parcel.writeString(fansClubIcon);
		parcel.writeString(liveStatusText);
		parcel.writeInt(liveStatus);
		parcel.writeInt(levelScore);
		parcel.writeString(shareUrl);
		parcel.writeParcelable(pkQualifyingData, flags);
		parcel.writeParcelable(marquee, flags);
		parcel.writeParcelable(shopInfo, flags);
		parcel.writeInt(keyCount);
		parcel.writeParcelable(nameTailLight, flags);
		parcel.writeString(tailLightText);
		parcel.writeInt(giftRank);
		parcel.writeParcelable(growthFundInfo, flags);
		parcel.writeParcelable(giftMuseumInfo, flags);
		parcel.writeParcelable(piggyBankInfo, flags);
		parcel.writeInt(viewerCount);
		parcel.writeInt(giftTipState);
		parcel.writeInt(honorFlagCode);
		parcel.writeString(honorTitleId);
		parcel.writeParcelable(snVipInfo, flags);
		parcel.writeParcelable(meVipInfo, flags);
		parcel.writeInt(signInState);
		parcel.writeInt(piggyBankSwitch);
		parcel.writeInt(piggyBankRate);
		parcel.writeInt(roomMaxBet);
		parcel.writeInt(securityPoint);
	}


	public final boolean isMatchedOwner() {
		return BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), encodedKey)
				|| BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), encodedKey) ||
				BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), encodedKey);
	}

	public AccountInfo(Parcel parcel) {
		super(parcel);
	}

	public static class PosterItem implements Parcelable {
		public String headimg = "";
		public String bigHeadimg = "";
		public String videoUrl = "";
		public boolean isImage = true;
		public int type;
		public int is_violation;

		public PosterItem(String headimg, String bigHeadimg, String videoUrl) {
			this.headimg = headimg;
			this.bigHeadimg = bigHeadimg;
			this.videoUrl = videoUrl;
			this.isImage = TextUtils.isEmpty(videoUrl);
		}

		public PosterItem(String url) {
			headimg = url;
			bigHeadimg = url;
		}

		public PosterItem(String headimg, String bigHeadimg, String videoUrl, int violation) {
			this.headimg = headimg;
			this.bigHeadimg = bigHeadimg;
			this.videoUrl = videoUrl;
			this.is_violation = violation;
			this.isImage = TextUtils.isEmpty(videoUrl);
		}

		public PosterItem(String headimg, String bigHeadimg, int type) {
			this.headimg = headimg;
			this.bigHeadimg = bigHeadimg;
			this.type = type;
		}

		public static final Creator<PosterItem> CREATOR = new Creator<PosterItem>() {
			@Override
			public PosterItem createFromParcel(Parcel in) {
				return new PosterItem(in);
			}

			@Override
			public PosterItem[] newArray(int size) {
				return new PosterItem[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int i) {
			parcel.writeString(headimg);
			parcel.writeString(bigHeadimg);
		}

		public PosterItem(Parcel in) {
			headimg = in.readString();
			bigHeadimg = in.readString();
		}

		@Override
		public boolean equals(Object o) {
			if (o instanceof PosterItem) {
				PosterItem item = (PosterItem) o;
				return item.headimg.equals(headimg) && item.bigHeadimg.equals(bigHeadimg);
			} else if (o instanceof String) {
				String url = String.valueOf(o);
				return url.equals(headimg) || url.equals(bigHeadimg);
			}
			return false;
		}
	}

	public static class RatingInfo {
		private String img = "";
		private String rank = "";
		private String description = "";

		public boolean isValid() {
			return !TextUtils.isEmpty(img) && !TextUtils.isEmpty(rank);
		}

		public String getDescription() {
			return description;
		}

		public String getImg() {
			return img;
		}

		public String getRank() {
			return rank;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public void setRank(String rank) {
			this.rank = rank;
		}
	}

}
