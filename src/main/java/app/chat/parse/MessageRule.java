/*
 * Parses one message rule from JSON. It rejects the rule when its content is empty, when the
 * content is already a key in the existing map, or when its type is outside 0..32767 while debug
 * is on. Errors go to BeanHelper, but a duplicate found with debug off returns null without a
 * report.
 */
package app.chat.parse;

import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.LMDialogManager;

import java.util.HashMap;

import org.json.JSONObject;

public class MessageRule {
	public String content;
	public int type;
	public int limit;
	public boolean enabled;
	
	/**
	 * fromJson never adds the new rule to existing. Duplicates are caught only against entries the
	 * caller has already put in that map, keyed by content.
	 */
	public static MessageRule fromJson(HashMap existing, JSONObject json) {
		String content = json.optString(StringDecryptor.decrypt("", ""));
		// A missing limit becomes Integer.MAX_VALUE, the largest int, rather than 0.
		int limit = json.optInt(StringDecryptor.decrypt("", ""), Integer.MAX_VALUE);
		String typeKey = StringDecryptor.decrypt("", "");
		int type = json.optInt(typeKey, 0);
		// Only the exact value 1 sets enabled; 0, 2 or a missing field all give false.
		boolean enabled = 1 == json.optInt(StringDecryptor.decrypt("", ""), 0);
		String error;
		if (TextUtils.isEmpty(content)) {
			error = StringDecryptor.decrypt("", "");
		} else if (type >= 0 && type <= 32767 || !LMDialogManager.getInstance().debug) {
			// Out-of-range types are only rejected in debug mode
			if (existing.get(content) == null) {
				MessageRule rule = new MessageRule();
				rule.content = content;
				rule.limit = limit;
				rule.type = type;
				rule.enabled = enabled;
				return rule;
			}

			// Duplicates are only reported in debug mode
			if (!LMDialogManager.getInstance().debug) {
				return null;
			}
			error = String.format(StringDecryptor.decrypt("", ""), content);
		} else {
			StringBuilder builder = new StringBuilder();
			com.vk.sdk.api.model.b.v("", "", builder, content);
			error = androidx.work.impl.workers.a_2.k("", "", builder, type);
		}

		BeanHelper.reportError(error);
		return null;
	}
	
	public String getContent() {
		return this.content;
	}
	
	public int getLimit() {
		return this.limit;
	}
	
	public int getType() {
		return this.type;
	}
	
	public boolean isEnabled() {
		return this.enabled;
	}
}
