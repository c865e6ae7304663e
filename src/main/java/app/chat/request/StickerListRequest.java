/*
 * Requests a sticker list and turns the JSON reply into a result that holds StickerInfo entries.
 * The request sends an empty GET map and null POST text, and its URL comes from a StringBuilder
 * helper. onRawResultContent checks the reply's status, then reads two arrays from the data object
 * in turn and appends both into one list, which it stores with setResultObject. It returns 1 after
 * storing the result and 2 on every failure path.
 */
package app.chat.request;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.request.param.StickerListMessage$Result;
import com.torrovex.video.chat.sticker.StickerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StickerListRequest extends SessionManager$BaseSessionHttpMsg2
{
	public StickerListRequest()
	{
		super(true);
		addSignature();
	}

	public final String getBaseUrl()
	{
		// The same builder is passed to both helper calls, and the inner call's return value is an
		// argument of the outer one.
		StringBuilder localStringBuilder = new StringBuilder();
		return a_2.C("", "",
				a_2.m(localStringBuilder, "", ""), localStringBuilder);
	}

	public final Map getGetTextParam()
	{
		// An empty map rather than null, since this request has no query parameters.
		return new HashMap();
	}

	public final String getPostTextParam()
	{
		// Null POST text, because the request carries no body parameters of its own.
		return null;
	}

	public final int onRawResultContent(String paramString)
	{
		// Empty or null content fails at once with 2, before any parsing.
		if (TextUtils.isEmpty(paramString))
		{
			return 2;
		}
		try
		{
			JSONObject localJSONObject = new JSONObject(paramString);
			int i = localJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			// Only a status of 200 goes on; a missing status reads as 0 and fails with 2.
			if (i == 200)
			{
				JSONObject localJSONObject1 = localJSONObject.optJSONObject(ObfuscatedStrings.KEY_DATA);
				if (localJSONObject1 != null)
				{
					// The list is attached to the result before it is filled, so both loops below
					// add into the list the result already holds.
					StickerListMessage$Result localResult = new StickerListMessage$Result();
					ArrayList localArrayList = new ArrayList();
					localResult.setDataList(localArrayList);
					JSONArray localJSONArray1 = localJSONObject1.optJSONArray(StringDecoder
							.decode(StringDecryptor.decrypt("", ""),
									StringDecryptor.decrypt("", "")));
					// The loop stops when the array is absent or exhausted. For types 1101, 1102,
					// 7, 1101 the first two entries are kept and the last is never read.
					for (int j = 0; localJSONArray1 != null && j < localJSONArray1.length(); j++)
					{
						// getJSONObject throws JSONException if an element is not an object;
						// control then goes to the catch, which returns 2 without storing the
						// partly built list.
						JSONObject localJSONObject4 = localJSONArray1.getJSONObject(j);
						// A missing type defaults to -1, which ends the loop like any other type
						// outside 1101 and 1102.
						int i1 = localJSONObject4
								.optInt(StringDecoder
										.decode(StringDecryptor.decrypt("", ""),
												StringDecryptor.decrypt("", "")), -1);
						// the first entry of another type ends the list
						if ((i1 != 1101) && (i1 != 1102))
						{
							break;
						}
						String str4 = localJSONObject4.optString(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						String str5 = localJSONObject4.optString(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						String str6 = localJSONObject4.optString(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						String str7 = localJSONObject4.optString(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						int i2 = localJSONObject4.optInt(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						String str8 = localJSONObject4.optString(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						// Each field is copied unchanged; optString gives an empty string for a
						// missing field and optInt gives 0 for a missing version.
						StickerInfo localStickerInfo2 = new StickerInfo();
						localStickerInfo2.stickerId = str4;
						localStickerInfo2.type = i1;
						localStickerInfo2.name = str5;
						localStickerInfo2.imageUrl = str6;
						localStickerInfo2.resourceUrl = str7;
						localStickerInfo2.version = i2;
						localStickerInfo2.md5 = str8;
						localArrayList.add(localStickerInfo2);
					}
					// The second array follows the same rules as the first, and its entries are
					// appended after the first array's, so the list holds the first array's
					// entries and then the second's.
					JSONArray localJSONArray2 = localJSONObject1.optJSONArray(StringDecoder
							.decode(StringDecryptor.decrypt("", ""),
									StringDecryptor.decrypt("", "")));
					for (int k = 0; localJSONArray2 != null && k < localJSONArray2.length(); k++)
					{
						JSONObject localJSONObject3 = localJSONArray2.getJSONObject(k);
						int m = localJSONObject3
								.optInt(StringDecoder
										.decode(StringDecryptor.decrypt("", ""),
												StringDecryptor.decrypt("", "")), -1);
						// A stop here ends only this second loop; entries already added from both
						// arrays stay in the list.
						if ((m != 1101) && (m != 1102))
						{
							break;
						}
						String str1 = localJSONObject3.optString(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						String str2 = localJSONObject3.optString(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						String str3 = localJSONObject3.optString(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						String str9 = localJSONObject3.optString(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						int n = localJSONObject3.optInt(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						String str10 = localJSONObject3.optString(
								StringDecoder.decode(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						StickerInfo localStickerInfo1 = new StickerInfo();
						localStickerInfo1.stickerId = str1;
						localStickerInfo1.type = m;
						localStickerInfo1.name = str2;
						localStickerInfo1.imageUrl = str3;
						localStickerInfo1.resourceUrl = str9;
						localStickerInfo1.version = n;
						localStickerInfo1.md5 = str10;
						localArrayList.add(localStickerInfo1);
					}
					// Stored only when the data object existed and both arrays were read without
					// an exception.
					setResultObject(localResult);
					return 1;
				}
				// Status 200 but no data object.
				return 2;
			}
			return 2;
		}
		catch (JSONException localJSONException)
		{
			// Parse errors are printed and fall through to the final failure return.
			localJSONException.printStackTrace();
		}
		return 2;
	}
}
