/*
 * Carries a notice that a group was dismissed. The byte[] constructor parses group data, user data
 * and a cuuid from JSON through base-class helpers, and buildJson writes the same three entries,
 * which encode turns into bytes. When the notice arrives, onReceiveGroupNotification clears the
 * open group's detail if it is the dismissed one, then tells the letter callback to update,
 * refresh and delete that group.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import app.AppGlobals;

import crypto.StringCipher;

import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DismissGroupMsgContent extends BaseNotificationMsgContent {

	public static final String MESSAGE_TAG = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

	public DismissGroupMsgContent(byte[] data) {
		// The base constructor sees the same bytes first; this constructor then parses the group
		// and user sub-objects, each only if present.
		super(data);
		String jsonStr = null;
		try {
			jsonStr = new String(data, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			JSONObject jsonObjGroup = jsonObj.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (jsonObjGroup != null) {
				parseGroupJsonObj(jsonObjGroup);
			}
			JSONObject jsonObjUser = jsonObj.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (jsonObjUser != null) {
				// The false flag matches the buildUserJsonObj(false) call in buildJson, so the
				// user entry is read and written the same way.
				parseUserJsonObj(jsonObjUser, false);
			}
			getCUUIDFromJson(jsonObj);
		} catch (JSONException e) {
			BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
		}
	}

	public DismissGroupMsgContent(Parcel dest) {
		super(dest);
	}

	@Override
	public byte[] encode() {
		JSONObject jsonObj = buildJson();
		try {
			// A null from buildJson, returned after a JSON error, gives null bytes instead of a
			// partial object.
			return jsonObj == null ? null : jsonObj.toString().getBytes(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public JSONObject buildJson() {
		JSONObject jsonObj = super.buildJson();
		try {
			jsonObj.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildGroupJsonObj());
			jsonObj.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
			// The cuuid is stored as a string by concatenating it with "".
			jsonObj.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + _cuuid_);
			return jsonObj;
		} catch (JSONException e) {
			BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
			return null;
		}
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public int getType() {
		// Fixed type code 1, whatever the message contents are.
		return 1;
	}

	public boolean isOwner() {
		// TextUtils.equals does not throw on null and returns true when both IDs are null.
		return TextUtils.equals(uid, AccountManager2.instance.getUserId());
	}

	@Override
	public void onReceiveGroupNotification(Message msg) {
		super.onReceiveGroupNotification(msg);
		// the group currently shown was dismissed: clear its detail and popup style
		if (gid != null && gid.equals(LetterDispatcher.getInstance().getCurrentGroupId())) {
			LetterCallbackHolder.getInstance().callback.onGroupUpdate(new GroupDetailBo());
			AppGlobals.commonInfo.resetGroupPopStyle();
		}
		// The gid goes into the list even when null; the callback then gets a batch update, a
		// refresh and a delete in that order.
		ArrayList<String> list = new ArrayList<>();
		list.add(gid);
		LetterCallbackHolder.getInstance().callback.onBatchUpdate(list);
		LetterCallbackHolder.getInstance().callback.refreshGroup(gid);
		LetterCallbackHolder.getInstance().callback.onDelete(gid);
	}
}
