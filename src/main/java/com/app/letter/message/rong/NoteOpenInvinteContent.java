/*
 * IM message content wrapping a NoteLetterMsg. It can be built empty, from a parcel, from separate
 * fields, or from bytes decoded as JSON by MessageJsonCodec.parseNoteMsg; encode goes back to
 * bytes through buildBaseMsgJson. The tag is computed once into a static, and both probabilities
 * are fixed at 1.
 */
package com.app.letter.message.rong;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class NoteOpenInvinteContent extends BaseContent {

	public static final String MESSAGE_TAG = StringFogCrypto.decrypt(
			StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
	public NoteLetterMsg letterMsg;

	public NoteOpenInvinteContent() {
		super();
		letterMsg = new NoteLetterMsg();
	}

	public NoteOpenInvinteContent(Parcel parcel) {
		letterMsg = new NoteLetterMsg();
		letterMsg = new NoteLetterMsg(parcel);
	}

	/**
	 * Parameters map by position, not by name: msgType goes to height, greetWord to tag and age to
	 * role.
	 */
	public NoteOpenInvinteContent(String userId1, String userId2,
								  String time, int type, String msg, String msg1, String nick,
								  int weight, String sex, String avatar, int msgType, int state,
								  String greetWord, int age, int isVerified) {
		super();
		letterMsg = new NoteLetterMsg();
		letterMsg.senderId = userId1;
		letterMsg.receiverId = userId2;
		letterMsg.time = time;
		letterMsg.msgType = type;
		letterMsg.content = msg;
		letterMsg.extra = msg1;
		letterMsg.nickname = nick;
		letterMsg.weight = weight;
		letterMsg.sex = sex;
		letterMsg.avatar = avatar;
		letterMsg.height = msgType;
		letterMsg.statusCode = state;
		letterMsg.tag = greetWord;
		letterMsg.role = age;
		letterMsg.verified = isVerified;
	}

	public NoteOpenInvinteContent(byte[] data) {
		super(data);
		letterMsg = new NoteLetterMsg();

		// If the charset is unsupported, the empty NoteLetterMsg created above is kept.
		try {
			String jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			letterMsg = MessageJsonCodec.parseNoteMsg(jsonStr);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null, after logging, when the output of buildBaseMsgJson does not parse as a JSON
	 * object.
	 */
	public JSONObject buildJson() {
		JSONObject json = null;
		try {
			json = new JSONObject(MessageJsonCodec.buildBaseMsgJson(letterMsg));
		} catch (JSONException e) {
			BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
		}
		return json;
	}

	@Override
	public byte[] encode() {
		JSONObject json = buildJson();
		// encode returns null both when buildJson fails and when the charset is unsupported.
		if (json == null) {
			return null;
		}
		try {
			return json.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void setLetterMsg(NoteLetterMsg letterMsg) {
		this.letterMsg = letterMsg;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public double probabilityOfSend(int mType) {
		return 1.00d;
	}

	@Override
	public double probabilityOfShow(int mType) {
		return 1.00d;
	}
}
