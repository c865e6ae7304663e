/*
 * Carries the state of a gift in a battle: sender uid, current life and battle level, the top and
 * own challenge amounts, refresh type, the anchor's rank and total, and a star's id, name and
 * logo. Instances come from a Parcel, from JSON bytes, or empty. encode writes the eleven fields
 * and BaseContent's common data as JSON bytes. Every getter returns its field as stored, and
 * getMessageTag always returns MESSAGE_TAG.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class WarGiftMsgContent extends BaseContent {
	
	public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");	//消息类型（唯一ID）
	
	private String sUid;
	private int curLife;		//生命值
	private int curLevel;		//当前战场级别
	private int topOneGold;		//当前挑战最高金额
	private int myGold;		    //当前个人挑战金额
	private int giftType;		//当前刷新类型
	private int anchorRank;		//主播对战排名
	private int anchorTotal;	//主播对战总额
	private String starId;
	private String starName;
	private String starLogo;

	public WarGiftMsgContent() {
		super();
	}

	/**
	 * The parcel must hold sUid, seven ints in the order below, three star strings and then the
	 * common data, written in that same order; any other order shifts values between fields
	 * without an error.
	 */
	public WarGiftMsgContent(Parcel p) {
		this.sUid = ParcelUtils.readFromParcel(p);
		this.curLife = ParcelUtils.readIntFromParcel(p);
		this.curLevel = ParcelUtils.readIntFromParcel(p);
		this.topOneGold= ParcelUtils.readIntFromParcel(p);
		this.myGold= ParcelUtils.readIntFromParcel(p);
		this.giftType = ParcelUtils.readIntFromParcel(p);
		this.anchorRank = ParcelUtils.readIntFromParcel(p);
		this.anchorTotal = ParcelUtils.readIntFromParcel(p);
		this.starId = ParcelUtils.readFromParcel(p);
		this.starName = ParcelUtils.readFromParcel(p);
		this.starLogo = ParcelUtils.readFromParcel(p);
		readCommonDataFromParcel(p);
	}

	/**
	 * The text is decoded with a charset name and parsed. Missing string keys give "" and missing
	 * int keys give 0. The explicit 0 fallback on four of the ints behaves the same as the plain
	 * optInt calls around them.
	 */
	public WarGiftMsgContent(byte[] data) {
		super();
		String jsonStr = null;

		try {
			jsonStr = new String(data, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e1) {}
		
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			this.sUid = jsonObj.optString(StringDecryptor.decrypt("", ""));
			this.curLife = jsonObj.optInt(StringDecryptor.decrypt("", ""));
			this.curLevel = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
			this.topOneGold = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
			this.myGold = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
			this.giftType = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
			this.anchorRank = jsonObj.optInt(StringDecryptor.decrypt("", ""));
			this.anchorTotal = jsonObj.optInt(StringDecryptor.decrypt("", ""));
			this.starId = jsonObj.optString(StringDecryptor.decrypt("", ""));
			this.starName = jsonObj.optString(StringDecryptor.decrypt("", ""));
			this.starLogo = jsonObj.optString(StringDecryptor.decrypt("", ""));
			
			readCommonDataFromJson(jsonObj);

		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	/**
	 * 1.0 for every connectivity value.
	 */
	@Override
	public double probabilityOfSend(int connectivity) {

		return 1.0;
	}

	@Override
	public double probabilityOfShow(int connectivity) {

		return 1.0;
	}

	/**
	 * Puts the eleven fields in the same order as the parcel layout, then the common data, and
	 * returns the JSON text as bytes.
	 */
	@Override
	public byte[] encode() {

		JSONObject jsonObj = new JSONObject();

		try {
			jsonObj.put(StringDecryptor.decrypt("", ""), sUid);
			jsonObj.put(StringDecryptor.decrypt("", ""), curLife);
			jsonObj.put(StringDecryptor.decrypt("", ""), curLevel);
			jsonObj.put(StringDecryptor.decrypt("", ""), topOneGold);
			jsonObj.put(StringDecryptor.decrypt("", ""), myGold);
			jsonObj.put(StringDecryptor.decrypt("", ""), giftType);
			jsonObj.put(StringDecryptor.decrypt("", ""), anchorRank);
			jsonObj.put(StringDecryptor.decrypt("", ""), anchorTotal);
			jsonObj.put(StringDecryptor.decrypt("", ""), starId);
			jsonObj.put(StringDecryptor.decrypt("", ""), starName);
			jsonObj.put(StringDecryptor.decrypt("", ""), starLogo);
			writeCommonDataToJson(jsonObj);

		} catch (JSONException e) {
			
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}

		try {
			return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Returned only when the charset name is unsupported.
		return null;
	}

	public int getCurLife() {
		return curLife;
	}

	public int getCurLevel() {
		return curLevel;
	}
	
	public int getTopOneGold() {
		return topOneGold;
	}

	public int getMyGold() {
		return myGold;
	}
	
	public int getGiftType() {
		return giftType;
	}

	public int getAnchorRank() {
		return anchorRank;
	}

	public int getAnchorTotal() {
		return anchorTotal;
	}

	public String getStarId() {
		return starId;
	}

	public String getStarName() {
		return starName;
	}

	public String getStarLogo() {
		return starLogo;
	}

	public String getsUid() {
		return sUid;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}
}
