/*
 * Builds a POST request that reports progress on an event and parses a status-200 JSON reply into
 * a TaskReportMessage$Result. The caller sets eventId, step, count and extraParams before the body
 * is built. The body holds a session value read straight from EventManager's entries map, two
 * timestamp fields, the three counters, and then every extraParams entry. Parsing copies two
 * integers from a nested object into the result's result and re_pull fields.
 */
package net.rallalin;

import android.text.TextUtils;

import com.app.apollo.EventManager;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.message.TaskReportMessage$Result;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.work.impl.workers.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskReportRequest extends SessionManager$BaseSessionHttpMsg2 {
	/**
	 * Computed once at class load and used as the key into the store's entries map.
	 */
	public static final String sessionKey;

	static {
		sessionKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	}

	public int count;
	/**
	 * Must be non-null when the body is built, or entrySet throws NullPointerException. Every key
	 * and value must be a String, or the casts throw ClassCastException.
	 */
	public HashMap extraParams;
	public int step;
	public int eventId;

	/**
	 * The flag goes straight to the superclass; no callback is set and addSignature is not called
	 * here.
	 */
	public TaskReportRequest(final boolean b) {
		super(b);
	}

	@Override
	public final String getBaseUrl() {
		final StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode(a_2.m(sb, "", ""), StringDecryptor.decrypt("", "")));
		return sb.toString();
	}

	@Override
	public final Map getGetTextParam() {
		return null;
	}

	@Override
	public final String getPostTextParam() {
		final HashMap<String, String> hashMap = new HashMap<String, String>();
		// Reads the entries map directly rather than going through lookup.
		final Object value = EventManager.getInstance().store.entries.get(TaskReportRequest.sessionKey);
		if (value != null && value instanceof String) {
			hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) value);
		}
		// Each timestamp comes from its own currentTimeMillis call, so the two values can differ
		// by a millisecond or more.
		hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + System.currentTimeMillis());
		hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + System.currentTimeMillis());
		final String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

		// eventId, step and count are each passed with its own decoded key and the map to a_2.z.
		a_2.z(new StringBuilder(), this.eventId, "", hashMap, decode);
		final String decode2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

		a_2.z(new StringBuilder(), this.step, "", hashMap, decode2);
		final String decode3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

		a_2.z(new StringBuilder(), this.count, "", hashMap, decode3);

		// Extra entries go in last, so a key equal to any earlier key replaces that value.
		for (final Map.Entry entry : (Set<Map.Entry>) this.extraParams.entrySet()) {
			hashMap.put((String) entry.getKey(), (String) entry.getValue());
		}
		return UrlQueryBuilder.buildQuery(hashMap);
	}

	@Override
	public final int onRawResultContent(final String s) {
		// Same codes as the parse below: empty gives 2, status 200 gives 1, anything else gives 2.
		if (TextUtils.isEmpty(s)) {

			return 2;
		}
		try {
			final JSONObject jsonObject = new JSONObject(s);
			if (jsonObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
				final JSONObject optJSONObject = jsonObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				final TaskReportMessage$Result result = new TaskReportMessage$Result();
				// optInt returns 0 for a missing or non-numeric field, so result and re_pull
				// default to 0.
				result.setResult(optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
				result.setRe_pull(optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
				this.setResultObject(result);
				return 1;
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return 2;
	}
}
