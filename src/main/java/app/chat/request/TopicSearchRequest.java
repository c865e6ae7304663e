/*
 * Sends a keyword search as a signed POST query and hands the parsed JSON reply back as the result
 * object. The main constructor stores the callback and keyword, adds the signature and calls
 * build. getPostTextParam joins the keyword, the extra parameter and the device parameters into
 * one query string. onRawResultContent reads the reply's status field and maps it to its return
 * code.
 */
package app.chat.request;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TopicSearchRequest extends SessionManager$BaseSessionHttpMsg2
{
	/**
	 * The decoded value is computed once at class load and not kept.
	 */
	static
	{
		StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", ""));
	}

	/**
	 * Empty by default and sent next to the keyword as a second POST field.
	 */
	public String extraParam;
	public String targetKey;

	public TopicSearchRequest(String paramString, ResultCallback paramResultCallback)
	{
		super(false);
		this.extraParam = "";
		setCallback(paramResultCallback);
		this.targetKey = paramString;
		addSignature();
		build();
	}

	/**
	 * This constructor leaves targetKey and extraParam null and does not sign or build, so both
	 * fields go into the POST map as null if this instance is used.
	 */
	public TopicSearchRequest(boolean paramBoolean)
	{
		super(paramBoolean);
	}

	public final String getBaseUrl()
	{
		StringBuilder localStringBuilder = new StringBuilder();
		return a_2.C("", "",
				a_2.m(localStringBuilder, "", ""), localStringBuilder);
	}

	public final Map getGetTextParam()
	{
		return null;
	}

	public final String getPostTextParam()
	{
		HashMap localHashMap = new HashMap();
		localHashMap.put(ObfuscatedStrings.PARAM_KEYWORD, this.targetKey);
		localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")),
				this.extraParam);
		// Device parameters are added last, so any key they share with the two fields above
		// replaces that field's value.
		localHashMap.putAll(AppHelper.buildDeviceParams());
		return UrlQueryBuilder.buildQuery(localHashMap);
	}

	public final int onRawResultContent(String paramString)
	{
		// Starts at 2, so empty content returns 2 with a null result object.
		int i = 2;
		JSONObject localJSONObject = null;
		if (!TextUtils.isEmpty(paramString)) {
			try {
				localJSONObject = new JSONObject(paramString);
				// optInt does not throw, so a missing status reads as 0 and is reported as 1. For
				// example, 200 returns 1 and 3000001 returns 3000001.
				int k = localJSONObject.optInt(
						StringDecoder.decode(StringDecryptor.decrypt("", ""),
								StringDecryptor.decrypt("", "")));
				i = k;
				// 3000001 is passed through as is, every other code counts as success
				if (i != 3000001) {
					i = 1;
				}
			} catch (JSONException localJSONException) {
				localJSONException.printStackTrace();
				// A parse failure leaves the JSON object null, so the stored result is null as
				// well.
				i = 2;
			}
		}
		// The result is set on every path, and it is null when the content was empty or could not
		// be parsed.
		setResultObject(localJSONObject);
		return i;
	}
}
