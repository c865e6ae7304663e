/*
 * Builds a signed POST request that checks a task list and turns a status-200 JSON reply into a
 * TaskListCheckMessage$Result. The constructor passes true to the superclass, sets the optional
 * handler and calls addSignature. The body holds at most one parameter, taken from EventManager's
 * store. Parsing reads an integer from a nested object into re_pull and stores the result object
 * for the caller.
 */
package net.rallalin;

import android.text.TextUtils;

import com.app.apollo.EventManager;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.TaskResultHandler;
import com.app.apollo.ext.message.TaskListCheckMessage$Result;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import androidx.work.impl.workers.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskListRequest extends SessionManager$BaseSessionHttpMsg2 {
	public TaskListRequest() {
		// Creates the request with no result handler.
		this((TaskResultHandler) null);
	}

	public TaskListRequest(final TaskResultHandler callback) {
		super(true);
		this.setCallback(callback);
		this.addSignature();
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
		// The lookup key is built again on every call.
		final Object value = EventManager.getInstance().store.lookup(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

		// When the value is missing or not a String, buildQuery receives an empty map.
		if (value != null && value instanceof String) {
			hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) value);
		}

		return UrlQueryBuilder.buildQuery(hashMap);
	}

	@Override
	public final int onRawResultContent(final String s) {
		// An empty or null body gives 2, and status 200 gives 1. Any other status or a JSON error
		// gives 2.
		if (TextUtils.isEmpty(s)) {

			return 2;
		}
		try {
			final JSONObject jsonObject = new JSONObject(s);
			if (jsonObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
				// getJSONObject throws when the nested object is absent, which leads to the catch
				// and a return of 2.
				final JSONObject optJSONObject = jsonObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				final TaskListCheckMessage$Result result = new TaskListCheckMessage$Result();
				// optInt yields 0 when the field is missing or not numeric, so re_pull falls back
				// to 0 rather than failing the parse.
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
