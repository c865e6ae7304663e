/*
 * Carries one animation event of a battle for an anchor: current life, negative count, tribe,
 * animation type, and the anchor's id, name and logo. An instance is built from a Parcel read in a
 * fixed field order, from JSON bytes, or from direct values. encode turns the seven fields plus
 * BaseContent's common data back into JSON bytes. The getters return the stored fields unchanged,
 * and getMessageTag always returns the static MESSAGE_TAG.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.livesdk.StringDecoder;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class WarAnimMsgContent extends BaseContent {

	/**
	 * These name the two expected animType values, but no method in this class checks animType
	 * against them, so any int is stored and encoded as given.
	 */
	public final static int ANIM_POSITIVE = 0;	//正向动画
	public final static int ANIM_NEGATIVE = 1;	//负向动画
	
	private int curLife;		//生命值
	private int negativeNum;	//负向次数
	private int anchorTribe;	//部落 
	private int animType;		//动画类型
	private String anchorId;	//主播id
	private String anchorName;  //主播名字
	private String anchorLogo;  //主播Logo
	
	public static final String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));	//消息类型（唯一ID）
	
	public WarAnimMsgContent() {
		super();
	}

	/**
	 * Reads follow a fixed layout of three strings, then four ints, then the common data, so the
	 * parcel must have been written in exactly this order; swapping two int reads would silently
	 * move, say, curLife into negativeNum.
	 */
	public WarAnimMsgContent(Parcel parcel) {
		this.anchorId = ParcelUtils.readFromParcel(parcel);
		this.anchorName = ParcelUtils.readFromParcel(parcel);
		this.anchorLogo = ParcelUtils.readFromParcel(parcel);
		this.curLife = ParcelUtils.readIntFromParcel(parcel);
		this.negativeNum = ParcelUtils.readIntFromParcel(parcel);
		this.anchorTribe = ParcelUtils.readIntFromParcel(parcel);
		this.animType = ParcelUtils.readIntFromParcel(parcel);
		readCommonDataFromParcel(parcel);
	}

	/**
	 * The bytes become text under a charset name, and each field is then looked up by key.
	 * optString gives "" and optInt gives 0 when a key is missing, so a payload carrying only
	 * curLife=5 yields empty strings and zero for the other ints.
	 */
	public WarAnimMsgContent(byte[] data) {

		super();
		String jsonStr = null;

		try {
			jsonStr = new String(data, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e1) {}

		// On a JSONException the error is logged, fields assigned before the failing call keep
		// their values, and the rest stay null or 0.
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);

			anchorId = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			anchorName = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			anchorLogo = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			curLife = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			negativeNum = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			anchorTribe = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			animType = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// Common data comes last, after all seven fields of this class have been read.
			readCommonDataFromJson(jsonObj);
		} catch (JSONException e) {
			BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);
		}
	}

	/**
	 * Only the seven fields are set here; the common data keeps whatever BaseContent's constructor
	 * leaves.
	 */
	public WarAnimMsgContent(String anchorId, String anchorName, String anchorLogo, int curLife, int negativeNum, int anchorTribe, int animType){

		super();
		this.anchorId = anchorId;
		this.anchorName = anchorName;
		this.anchorLogo = anchorLogo;
		this.curLife = curLife;
		this.negativeNum = negativeNum;
		this.anchorTribe = anchorTribe;
		this.animType = animType;
	}
	
	/**
	 * Returns 1.0 for every connectivity value, so this message is never thinned out by
	 * connectivity.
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
	 * Builds a JSON object with the seven fields and the common data, then returns it as bytes in
	 * the named charset.
	 */
	@Override
	public byte[] encode() {

		JSONObject jsonObj = new JSONObject();

		try {
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorId);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorName);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorLogo);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), curLife);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), negativeNum);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorTribe);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), animType);
			writeCommonDataToJson(jsonObj);
		} catch (JSONException e) {
			BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);
		}

		try {
			return jsonObj.toString().getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Reached only when the charset is unsupported, so callers can receive null.
		return null;
	}

	public int getCurLife() {
		return curLife;
	}

	public int getNegativeNum() {
		return negativeNum;
	}

	public int getAnchorTribe() {
		return anchorTribe;
	}

	public int getAnimType() {
		return animType;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	public String getAnchorId() {
		return anchorId;
	}

	public String getAnchorLogo() {
		return anchorLogo;
	}
	
	public String getAnchorName() {
		return anchorName;
	}
	
}
