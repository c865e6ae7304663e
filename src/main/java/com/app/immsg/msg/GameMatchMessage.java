/*
 * Carries one match-making message whose body is chosen by an integer type code. The byte
 * constructor decodes the text, reads the type, builds a typed bean from a nested object through
 * parseJsonByType, and then reads the shared fields through the BaseContent helper. The Parcel
 * constructor reads the type first and uses it to pick the bean class before it reads the bean and
 * then the shared data. Anything that writes the parcel has to keep that same order. Both
 * probability methods return 0.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.game.match.dao.GameBean;
import com.app.game.match.message.GameMatchConstants;
import com.app.game.match.message.GameMatchKeys;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameMatchMessage extends BaseContent {

	/* 撮合通用消息类型 */
	private int							messageType	= 0;
	/**
	 * Holds one of the GameMatchConstants bean types, or null when the code has no JSON mapping or
	 * parsing failed.
	 */
	private Parcelable					messageBean;

	public static final String	MESSAGE_TAG	= StringDecryptor.decrypt("", "");

	/**
	 * Returns 0 for every model, and probabilityOfSend does the same.
	 */
	@Override
	public double probabilityOfShow(int model) {
		return 0;
	}

	@Override
	public double probabilityOfSend(int model) {
		return 0;
	}

	public int getType() {
		return messageType;
	}

	/**
	 * The Throwable catch also covers charset errors and short user arrays; after a failure, the
	 * fields hold whatever was set before it, and the common data are not read.
	 */
	public GameMatchMessage(byte[] data) {
		try {
			JSONObject jsonObject = new JSONObject(new String(data, StringDecryptor.decrypt("", "")));
			// A missing type gives 0, which matches no case in parseJsonByType and produces a null
			// bean.
			messageType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
			String topic = GameMatchKeys.matchTopic;
			StringDecryptor.decrypt("", "");
			jsonObject.toString();
			// The nested object is optional; when it is absent, parseJsonByType returns null at
			// once.
			messageBean = parseJsonByType(messageType, jsonObject.optJSONObject(StringDecryptor.decrypt("", "")));
			readCommonDataFromJson(jsonObject);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads in a fixed order: type, then the bean of the class chosen from that type, then the
	 * common data.
	 */
	public GameMatchMessage(Parcel in) {
		messageType = ParcelUtils.readIntFromParcel(in);
		String topic = GameMatchKeys.matchTopic;
		// MatchBean is the fallback for 10001, 10005 to 10007 and any code not listed in the
		// switch.
		Class<? extends Parcelable> cla = GameMatchConstants.MatchBean.class;
		switch (messageType) {
			case 10002:
				cla = GameMatchConstants.MatchSuccessBean.class;
				break;
			case 10003:
				cla = GameMatchConstants.InviteBean.class;
				break;
			case 10004:
				cla = GameMatchConstants.InviteSuccessBean.class;
				break;
			case 10001:
			case 10005:
			case 10006:
			case 10007:
				break;
		}
		messageBean = ParcelUtils.readFromParcel(in, cla);
		readCommonDataFromParcel(in);

	}

	/**
	 * Missing keys give "" for strings and 0 for age, but 1 for gender.
	 */
	private GameMatchConstants.User getUserFromJson(JSONObject jsonObject) {
		GameMatchConstants.User user = new GameMatchConstants.User();
		user.userId = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
		user.age = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
		user.avatarUrl = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
		user.gender = jsonObject.optInt(StringDecryptor.decrypt("", ""), 1);
		user.nickname = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
		user.area = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
		return user;
	}

	/**
	 * Returns null for a null object and for codes with no case here, 10003 among them.
	 */
	private Parcelable parseJsonByType(int type, JSONObject jsonObject) throws JSONException {
		if (jsonObject == null)
			return null;
		Parcelable parcelable;
		switch (type) {
			// These four codes share MatchBean and fill only its id and time.
			case 10001:
			case 10005:
			case 10006:
			case 10007:
				GameMatchConstants.MatchBean matchBean = new GameMatchConstants.MatchBean();
				matchBean.matchId = jsonObject.optString(StringDecryptor.decrypt("", ""));
				matchBean.matchTime = jsonObject.optLong(StringDecryptor.decrypt("", ""));
				parcelable = matchBean;
				break;
			case 10002:
				GameMatchConstants.MatchSuccessBean matchSuccessBean = new GameMatchConstants.MatchSuccessBean();
				matchSuccessBean.matchId = jsonObject.optString(StringDecryptor.decrypt("", ""));
				matchSuccessBean.ws = jsonObject.optString(StringDecryptor.decrypt("", ""));
				matchSuccessBean.roomId = jsonObject.optString(StringDecryptor.decrypt("", ""));
				matchSuccessBean.isTCLine = jsonObject.optInt(StringDecryptor.decrypt("", ""));
				matchSuccessBean.timeStamp = jsonObject.optString(StringDecryptor.decrypt("", ""));
				matchSuccessBean.game = GameBean.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", "")));
				// The array must hold at least two user objects: entry 0 becomes leftUser and
				// entry 1 becomes rightUser. A missing array or fewer entries throws, and the byte
				// constructor catches that.
				JSONArray jsonArray = jsonObject.optJSONArray(StringDecryptor.decrypt("", ""));
				matchSuccessBean.leftUser = getUserFromJson(jsonArray.getJSONObject(0));
				matchSuccessBean.rightUser = getUserFromJson(jsonArray.getJSONObject(1));
				parcelable = matchSuccessBean;
				break;
			case 10004:
				GameMatchConstants.InviteSuccessBean inviteSuccessBean = new GameMatchConstants.InviteSuccessBean();
				// The three times are longs that default to 0, and roomId defaults to "".
				inviteSuccessBean.createTime = jsonObject.optLong(StringDecryptor.decrypt("", ""));
				inviteSuccessBean.acceptTime = jsonObject.optLong(StringDecryptor.decrypt("", ""));
				inviteSuccessBean.expireTime = jsonObject.optLong(StringDecryptor.decrypt("", ""));
				inviteSuccessBean.roomId = jsonObject.optString(StringDecryptor.decrypt("", ""));
				parcelable = inviteSuccessBean;
				break;
			default:
				parcelable = null;
		}
		return parcelable;
	}

	/**
	 * 获取实体类
	 */
	public Parcelable getMessageBean() {
		// The runtime class follows getType, as mapped by parseJsonByType or the Parcel
		// constructor.
		return messageBean;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

}
