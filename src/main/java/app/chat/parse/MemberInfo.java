/*
 * Builds a MemberInfo from one JSON object and checks it against maps the caller supplies, which
 * are only read here. The user id must not already be in existingIds, and the nickname must be a
 * key of references. Each rejection reports one error through BeanHelper and returns null.
 */
package app.chat.parse;

import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.LMDialogManager;

import java.util.HashMap;

import org.json.JSONObject;

public final class MemberInfo {
	public String userId;
	public String nickname;
	public int level;
	
	/**
	 * Checks run in this order: empty id, level range, duplicate id, unknown nickname, and the
	 * first failure picks the message. For example, level 70000 with debug off skips the range
	 * rejection and goes on to the duplicate check.
	 */
	public static MemberInfo fromJson(HashMap references, HashMap existingIds, JSONObject json, HashMap details) {
		String userId = json.optString(StringDecryptor.decrypt("", ""));
		String nickname = json.optString(StringDecryptor.decrypt("", ""));
		// A missing level defaults to 0, which lies inside the accepted range.
		int level = json.optInt(StringDecryptor.decrypt("", ""), 0);
		json.optString(StringDecryptor.decrypt("", ""));
		String error;
		if (TextUtils.isEmpty(userId)) {
			error = StringDecryptor.decrypt("", "");
		} else if (level >= 0 && level <= 65535 || !LMDialogManager.getInstance().debug) {
			// Out-of-range levels are only rejected in debug mode
			if (existingIds.get(userId) != null) {
				error = String.format(StringDecryptor.decrypt("", ""), userId);
			} else {
				if (references.get(nickname) != null) {
					JSONObject detail = (JSONObject) details.get(userId);
					if (detail != null) {
						detail.optString(StringDecryptor.decrypt("", ""));
						detail.optString(StringDecryptor.decrypt("", ""));
					}

					MemberInfo info = new MemberInfo();
					info.userId = userId;
					info.nickname = nickname;
					info.level = level;
					return info;
				}

				error = String.format(StringDecryptor.decrypt("", ""), nickname);
			}
		} else {
			error = com.vk.sdk.api.model.b.i("", "", userId, new StringBuilder());
		}

		BeanHelper.reportError(error);
		return null;
	}
}
