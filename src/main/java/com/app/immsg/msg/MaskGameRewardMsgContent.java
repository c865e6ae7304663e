/*
 * Carries a reward message with these parts: reward value, type and total, a host id, an isBig
 * int, a user's uid, name and logo, and an optional NameTailLightBean, together with BaseContent's
 * common data. encode() writes these as one JSON object, adding the bean only when present, then
 * adds the common data. The byte[] constructor reads them back by key, and the Parcel constructor
 * reads them by position. In both constructors the bean is also stored into commonData after the
 * common data has been read. contentType travels in neither form.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.live.immsgmodel.NameTailLightBean;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class MaskGameRewardMsgContent extends BaseContent {
	/**
	 * rewardType is a plain int, and these constants are not checked anywhere in this class.
	 */
	public static final int TYPE_EXP = 1;
	public static final int TYPE_STAR = 2;
	public static final int TYPE_GOLD = 3;

	public static final int CONTENT_TYPE_NORMAL = 0;
	public static final int CONTENT_TYPE_CARDGAME1 = 1;
	public static final int CONTENT_TYPE_CARDGAME2 = 2;
	public static final int CONTENT_TYPE_CARDGAME3 = 3;

	public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
	/**
	 * This field is neither encoded nor decoded, so a received message reports CONTENT_TYPE_NORMAL
	 * (0) until setContentType is called.
	 */
	private int contentType = CONTENT_TYPE_NORMAL;
	private int rewardValue;
	private int rewardType;
	private int totalValue;
	private String hostId;
	private int isBig;
	private String uid;
	private String uname;
	private String logo;
	private NameTailLightBean nameTailLightBean;

	public MaskGameRewardMsgContent() {
	}

	public MaskGameRewardMsgContent(byte[] content) {
		String jsonStr = null;
		try {
			// A rejected charset is swallowed here, leaving jsonStr null.
			jsonStr = new String(content, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e1) {
		}
		try {
			JSONObject obj = new JSONObject(jsonStr);
			rewardValue = obj.optInt(StringDecryptor.decrypt("", ""));
			rewardType = obj.optInt(StringDecryptor.decrypt("", ""));
			totalValue = obj.optInt(StringDecryptor.decrypt("", ""));
			hostId = obj.optString(StringDecryptor.decrypt("", ""));
			// isBig is read with optInt, so a missing key gives 0.
			isBig = obj.optInt(StringDecryptor.decrypt("", ""));
			uid = obj.optString(StringDecryptor.decrypt("", ""));
			uname = obj.optString(StringDecryptor.decrypt("", ""));
			logo = obj.optString(StringDecryptor.decrypt("", ""));
			// optJSONObject returns null when the key is missing or its value is not an object.
			// That null is what fromJson then receives.
			nameTailLightBean = NameTailLightBean.fromJson(obj
					.optJSONObject(StringDecryptor.decrypt("", "")));
			readCommonDataFromJson(obj);
			// This runs after readCommonDataFromJson, so commonData ends up holding this message's
			// bean alongside the common fields it just read.
			commonData.setNameTailLightBean(nameTailLightBean);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	public MaskGameRewardMsgContent(Parcel in) {
		// The read order is three ints, hostId, isBig, uid, uname, logo, the bean, then the common
		// data. The writer must match it exactly.
		rewardValue = ParcelUtils.readIntFromParcel(in);
		rewardType = ParcelUtils.readIntFromParcel(in);
		totalValue = ParcelUtils.readIntFromParcel(in);
		hostId = ParcelUtils.readFromParcel(in);
		isBig = ParcelUtils.readIntFromParcel(in);
		uid = ParcelUtils.readFromParcel(in);
		uname = ParcelUtils.readFromParcel(in);
		logo = ParcelUtils.readFromParcel(in);
		nameTailLightBean = ParcelUtils.readFromParcel(in,
				NameTailLightBean.class);
		readCommonDataFromParcel(in);
		// As in the JSON path, the bean is copied into commonData only after the common data is
		// read.
		commonData.setNameTailLightBean(nameTailLightBean);
	}

	@Override
	public byte[] encode() {
		JSONObject obj = new JSONObject();
		try {
			obj.put(StringDecryptor.decrypt("", ""), rewardValue);
			obj.put(StringDecryptor.decrypt("", ""), rewardType);

			obj.put(StringDecryptor.decrypt("", ""), totalValue);
			obj.put(StringDecryptor.decrypt("", ""), hostId);
			obj.put(StringDecryptor.decrypt("", ""), isBig);
			obj.put(StringDecryptor.decrypt("", ""), uid);
			obj.put(StringDecryptor.decrypt("", ""), uname);
			obj.put(StringDecryptor.decrypt("", ""), logo);
			// The bean key is written only when a bean is set. On decode, an absent key reaches
			// fromJson as null.
			if (nameTailLightBean != null) {
				obj.put(StringDecryptor.decrypt("", ""),
						NameTailLightBean.toJson(nameTailLightBean));
			}
			writeCommonDataToJson(obj);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
		try {
			// Returns null only when the charset is rejected.
			return obj.toString().getBytes(StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public int getContentType() {
		return contentType;
	}

	public String getHostId() {
		return hostId;
	}

	public int getIsBig() {
		return isBig;
	}

	public String getLogo() {
		return logo;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public NameTailLightBean getNameTailLightBean() {
		return nameTailLightBean;
	}

	public int getRewardType() {
		return rewardType;
	}

	public int getRewardValue() {
		return rewardValue;
	}

	public int getTotalValue() {
		return totalValue;
	}

	public String getUid() {
		return uid;
	}

	public String getUname() {
		return uname;
	}

	@Override
	public double probabilityOfSend(int i) {
		return 1.0;
	}

	@Override
	public double probabilityOfShow(int i) {
		return 1.0;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	public void setIsBig(int isBig) {
		this.isBig = isBig;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setRewardType(int rewardType) {
		this.rewardType = rewardType;
	}

	public void setRewardValue(int rewardValue) {
		this.rewardValue = rewardValue;
	}

	public void setTotalValue(int totalValue) {
		this.totalValue = totalValue;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}
}
