/*
 * Announces that the current account joined or left an interactive session. It carries the
 * account's id, nickname, avatar, account type and a long taken from the account, plus a
 * contribution value and BaseContent's common data. The boolean constructors fill these from
 * AccountManager2's current account and mark the message as the sender's own. encode turns the
 * fields into JSON bytes, and the byte[] and Parcel constructors rebuild a received copy. Each
 * JSON key and the charset name pass through StringDecryptor and then StringDecoder before use.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractEntryMsgContent extends BaseContent{
	public static final int InteractEntryMsgTypeJoin = 0;// 进入
	public static final int InteractEntryMsgTypeLeave = 1;// 离开

	public static final String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("",""),
			StringDecryptor.decrypt("",""));

	private String uid;

	private String nickName;

	private String faceUrl;

	private long contribution;

	private int msgType;

	/**
	 * Copied from the account's accountType and exposed through getVerifyType.
	 */
	private int verify_type;

	/**
	 * Despite the name, the local constructor fills this from the account's createTime; it is
	 * carried unchanged through JSON and the parcel.
	 */
	private long currentExp;

	/**
	 * Precondition: getCurrentAccount must return an account, because its fields are read
	 * directly.
	 */
	public InteractEntryMsgContent(boolean bJoin, long contribution) {
		AccountInfo info = AccountManager2.instance.getCurrentAccount();
		// For example, bJoin true gives 0 (InteractEntryMsgTypeJoin) and false gives 1
		// (InteractEntryMsgTypeLeave).
		msgType = bJoin ? InteractEntryMsgTypeJoin : InteractEntryMsgTypeLeave;
		uid = info.userId;
		nickName = info.nickName;
		faceUrl = info.faceUrl;
		this.contribution = contribution;
		verify_type = info.accountType;
		currentExp = info.createTime;
		// The name tail light is stored in the inherited commonData, not in a field of this class.
		commonData.setNameTailLightBean(info.nameTailLight);
		// Only the locally built path sets this; the byte[] and Parcel constructors do not call
		// setIsMine.
		setIsMine(true);
	}

	public InteractEntryMsgContent(boolean bJoin) {
		// Gives contribution 0 for both join and leave.
		this(bJoin, 0);
	}

	/**
	 * optInt and optLong are called without defaults, so missing numeric keys read as 0 and
	 * missing text keys as empty strings. For example, a payload lacking msgType counts as a join.
	 * A JSONException is logged through BeanHelper, and the fields not yet read keep their initial
	 * values.
	 */
	public InteractEntryMsgContent(byte[] data) {
		String jsonStr = null;
		try {
			jsonStr = new String(data, StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
		} catch (UnsupportedEncodingException e1) {
		}

		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(jsonStr);
			msgType = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")));
			uid = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("","")
					, StringDecryptor.decrypt(""
					,"")), "");
			nickName = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt("","")), "");
			faceUrl = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt("","")), "");
			contribution = jsonObj.optLong(StringDecoder.decode(StringDecryptor.decrypt(
					"",""), StringDecryptor.decrypt(""
					,"")));
			verify_type = jsonObj.optInt((StringDecoder.decode(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt(""
					,""))));
			currentExp = jsonObj.optLong((StringDecoder.decode(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt(""
					,""))));
			readCommonDataFromJson(jsonObj);
		} catch (JSONException e) {
			BeanHelper.logException("", "", StringDecryptor.decrypt("",""),
					e);
		}
	}

	/**
	 * Reads by position with two longs (contribution, currentExp); unlike the other interact
	 * messages, common data comes last here.
	 */
	public InteractEntryMsgContent(Parcel in) {
		msgType = ParcelUtils.readIntFromParcel(in);
		uid = ParcelUtils.readFromParcel(in);
		nickName = ParcelUtils.readFromParcel(in);
		faceUrl = ParcelUtils.readFromParcel(in);
		contribution = ParcelUtils.readLongFromParcel(in);
		verify_type = ParcelUtils.readIntFromParcel(in);
		currentExp = ParcelUtils.readLongFromParcel(in);
		readCommonDataFromParcel(in);
	}

	/**
	 * Common data is written after all own fields, so a JSONException partway leaves it out along
	 * with the later keys; null is returned only on an unsupported charset name.
	 */
	@Override
	public byte[] encode() {
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")), msgType);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")), uid);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")), nickName);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")), faceUrl);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")), contribution);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")), verify_type);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")), currentExp);
			writeCommonDataToJson(jsonObj);
		} catch (JSONException e) {
			BeanHelper.logException("", "", StringDecryptor.decrypt("",""),
					e);
		}

		try {
			return jsonObj.toString().getBytes(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Fixed at 1 for any netType.
	 */
	@Override
	public double probabilityOfSend(int netType) {
		return 1;
	}

	@Override
	public double probabilityOfShow(int netType) {
		return 1;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	public int getMsgType() {
		return msgType;
	}

	public String getUid() {
		return uid;
	}

	public String getNickName() {
		return nickName;
	}

	public String getFaceUrl() {
		return faceUrl;
	}

	public long getContribution() {
		return contribution;
	}

	/**
	 * The only setter in this class, so contribution can be changed after construction and before
	 * encode.
	 */
	public void setContribution(long contribution) {
		this.contribution = contribution;
	}

	public int getVerifyType() {
		return verify_type;
	}

	public long getCurrentExp() {
		return currentExp;
	}
}
