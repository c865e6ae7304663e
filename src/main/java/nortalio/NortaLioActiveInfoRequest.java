/*
 * Fetches a JSON reply through the session HTTP base class and maps it into a
 * QueryNortaLioActiveInfoMessage$Result. This subclass supplies the base URL, sends no POST body
 * and an empty GET map, and parses the raw reply in onRawResultContent. Parsing checks the status
 * code and reads a data object. Only when the first nested object's enable flag is 1 does it fill
 * the remaining fields from that object and a second nested one.
 */
package nortalio;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.presenter.nortalio.message.QueryNortaLioActiveInfoMessage$Result;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 查询排位赛活动信息
 */
public final class NortaLioActiveInfoRequest extends SessionManager$BaseSessionHttpMsg2 {

	/**
	 * Passes true to the base message and adds a signature before the request is used.
	 */
	public NortaLioActiveInfoRequest() {
		super(true);

		this.addSignature();
	}

	@Override
	public final String getBaseUrl() {
		StringBuilder stringBuilder = new StringBuilder();
		return androidx.work.impl.workers.a_2.C("", "",
				androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
	}

	@Override
	public final String getPostTextParam() {
		// No POST body is sent, and getGetTextParam returns a new empty map on each call.
		return null;
	}

	@Override
	public final Map getGetTextParam() {
		Map<String, String> params = new HashMap<String, String>();
		return params;
	}

	@Override
	public final int onRawResultContent(String content) {
		// A return of 1 means a result was set; 2 covers an empty reply, a non-200 status, missing
		// data and malformed JSON.
		if (TextUtils.isEmpty(content)) {
			return 2;
		}

		try {
			JSONObject jsonObject = new JSONObject(content);
			// optInt yields 0 for a missing or non-numeric status, so that case fails as non-200.
			int statusCode = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			if (statusCode != 200) {
				return 2;
			}

			JSONObject bodyObj = jsonObject.optJSONObject(ApiConfig.DATA_KEY);
			// A missing data object falls through to the final return 2 without setting any
			// result.
			if (bodyObj != null) {
				QueryNortaLioActiveInfoMessage$Result result = new QueryNortaLioActiveInfoMessage$Result();
				// getJSONObject throws when this nested object is missing; the exception is caught
				// below and ends in 2.
				JSONObject serverObj = bodyObj.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
				// Only the value 1 enables the season; a missing key defaults to 0 and so to
				// false.
				QueryNortaLioActiveInfoMessage$Result.setSeasonEnable(result, serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),0) == 1 ? true : false);
				// When the flag is off, a result holding only that flag is still delivered with 1.
				if (QueryNortaLioActiveInfoMessage$Result.getSeasonEnable(result)) {
					// 赛季活动开启,加载赛季信息
					QueryNortaLioActiveInfoMessage$Result.setSeasonName(result, serverObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));
					QueryNortaLioActiveInfoMessage$Result.setDayEnable(result, serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0) == 1 ? true : false);
					// optLong and optString fall back to 0 and an empty string, so absent fields
					// reach the result as zero or empty.
					QueryNortaLioActiveInfoMessage$Result.setDayBeginTimeLeft(result, serverObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("",""))));
					QueryNortaLioActiveInfoMessage$Result.setDayEndTimeLeft(result, serverObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),
							StringDecryptor.decrypt("",""))));

					// serverObj is reused for a second nested object of data; if it is missing,
					// the exception discards the partly filled result.
					serverObj = bodyObj.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
					QueryNortaLioActiveInfoMessage$Result.setPre(result, serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),0) == 1 ? true : false);
					// Some setters take the value first and the result second, others the reverse,
					// so keep each call's argument order when editing.
					QueryNortaLioActiveInfoMessage$Result.setWinCount(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setAllCount(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setLoseCount(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setEqCount(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setQuitCount(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setDiamond(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setScore(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setSvBeginScore(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setSvEndScore(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setBigLv(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setSmallLv(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setHeadbox(result, serverObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));
					QueryNortaLioActiveInfoMessage$Result.setBigLvImg(result, serverObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));
					QueryNortaLioActiveInfoMessage$Result.setSmallLvImg(result, serverObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));
					QueryNortaLioActiveInfoMessage$Result.setLvIconImg(result, serverObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));
					QueryNortaLioActiveInfoMessage$Result.setTop(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setQualifyingPreCount(serverObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))), result);
					QueryNortaLioActiveInfoMessage$Result.setQualifyingPreImg(result, serverObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));
				}
				// The result is set only after a complete parse, just before returning 1.
				setResultObject(result);
				return 1;
			}
		} catch (JSONException e) {
			StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("",""));
			e.toString();
		}

		// Only JSONException is caught, so other runtime exceptions propagate to the caller.
		return 2;
	}
}
