/*
 * Fetches a list of video topics for the current account and parses the reply into a result with
 * the topics, a selection limit and an optional live room topic. The POST query always carries the
 * user id and a type value chosen by avatarMode. It adds a tag and the account token only when a
 * tag is set. onRawResultContent reads the data object and passes its array to parseTopicInfoList
 * and its nested object to parseLiveRoomTopic. It returns 1 after storing the result and 2
 * otherwise.
 */
package app.chat.request;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.request.param.VideoTagRequest$Result;
import com.torrovex.video.chat.request.result.LiveRoomTopicBean;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TopicTagRequest extends SessionManager$BaseSessionHttpMsg2
{
	static
	{
		StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", ""));
	}

	/**
	 * Fixed at construction. It picks the type value sent in the query and is copied to the
	 * result's isAvatarList.
	 */
	public final boolean avatarMode;
	/**
	 * Null when built with the second constructor, which then sends no tag or token.
	 */
	public String tag;

	public TopicTagRequest(String paramString, ResultCallback paramResultCallback, boolean paramBoolean)
	{
		super(false);
		this.avatarMode = paramBoolean;
		setCallback(paramResultCallback);
		this.tag = paramString;
		build();
	}

	public TopicTagRequest(boolean paramBoolean, ResultCallback paramResultCallback)
	{
		super(false);
		this.avatarMode = paramBoolean;
		setCallback(paramResultCallback);
		build();
	}

	/**
	 * Always returns a list, never null; a null or empty array gives an empty list.
	 */
	public static ArrayList parseTopicInfoList(JSONArray paramJSONArray)
	{
		ArrayList localArrayList = new ArrayList();
		if ((paramJSONArray != null) && (paramJSONArray.length() != 0))
		{
			try
			{
				int i = 0;
				try
				{
					for (; i < paramJSONArray.length(); i++)
					{
						// A non-object element throws JSONException, which returns the topics
						// parsed before it.
						JSONObject localJSONObject = paramJSONArray.getJSONObject(i);
						VideoTopicInfo localVideoTopicInfo = new VideoTopicInfo();
						// Missing numeric fields default to 0 and a missing name to the empty
						// string.
						localVideoTopicInfo.topicType = localJSONObject
								.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")), 0);
						localVideoTopicInfo.topicId = localJSONObject
								.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")), 0);
						localVideoTopicInfo.topicName = localJSONObject
								.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")), "");
						int k = localJSONObject
								.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")), 0);
						// Both flags are true only when their field equals exactly 1; for example,
						// 2 or a missing field gives false.
						boolean bool = true;
						localVideoTopicInfo.isSelected = k == 1;
						if (localJSONObject
								.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", ""))) != 1) {
							bool = false;
						}
						localVideoTopicInfo.isHot = bool;
						// The style object is optional; without it, icon and colors are not
						// assigned here.
						JSONObject localJSONObject3 = localJSONObject
								.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")));
						if (localJSONObject3 != null)
						{
							localVideoTopicInfo.topicIcon = localJSONObject3
									.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
											StringDecryptor.decrypt("", "")));
							localVideoTopicInfo.textColor = localJSONObject3
									.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
											StringDecryptor.decrypt("", "")));
							localVideoTopicInfo.bgColor = localJSONObject3
									.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
											StringDecryptor.decrypt("", "")));
						}
						localArrayList.add(localVideoTopicInfo);
					}
					return localArrayList;
				}
				catch (JSONException localJSONException)
				{
					localJSONException.toString();
					return localArrayList;
				}
			}
			catch (Throwable localThrowable)
			{
				// any other failure leaves the list as parsed so far
			}
		}
		return localArrayList;
	}

	public static LiveRoomTopicBean parseLiveRoomTopic(JSONObject paramJSONObject)
	{
		// A missing live room object yields null, which the caller stores as it is.
		if (paramJSONObject == null) {
			return null;
		}
		LiveRoomTopicBean localLiveRoomTopicBean = new LiveRoomTopicBean();
		// enabled is true only for the value 1.
		localLiveRoomTopicBean.enabled = KeyedValueHelpers.optKeyedInt("", "",
				StringDecryptor.decrypt("", ""), paramJSONObject) == 1;
		localLiveRoomTopicBean.title = KeyedValueHelpers.optKeyedString("", "",
				StringDecryptor.decrypt("", ""), paramJSONObject);
		localLiveRoomTopicBean.content = KeyedValueHelpers.optKeyedString("", "",
				StringDecryptor.decrypt("", ""), paramJSONObject);
		return localLiveRoomTopicBean;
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
		// Read once into a local, so the emptiness check and the put use the same value.
		String str = this.tag;
		HashMap localHashMap = new HashMap();
		try
		{
			localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", "")),
					AccountManager2.instance.getAccount().uid);
			String strA = StringDecoder.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""));
			String strFirst;
			String strSecond;
			// The pair of decoded values depends only on avatarMode and is combined into a single
			// field value.
			if (this.avatarMode) {
				strFirst = StringDecryptor.decrypt("", "");
				strSecond = StringDecryptor.decrypt("", "");
			} else {
				strFirst = StringDecryptor.decrypt("", "");
				strSecond = StringDecryptor.decrypt("", "");
			}
			localHashMap.put(strA, StringDecoder.decode(strFirst, strSecond));
			// An empty or null tag skips both the tag field and the token field.
			if (!TextUtils.isEmpty(str))
			{
				localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")), str);
				localHashMap.put(StringDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")), AccountManager2
						.instance
						.getToken());
			}
		}
		catch (NullPointerException localNullPointerException)
		{
			// A NullPointerException from the account lookups is printed, and the entries put so
			// far are still encoded; if the uid lookup fails, the query is empty.
			localNullPointerException.printStackTrace();
		}
		return UrlQueryBuilder.buildQuery(localHashMap);
	}

	public final int onRawResultContent(String paramString)
	{
		try
		{
			// Content that is not a JSON object throws JSONException and ends in the catch below.
			JSONObject localJSONObject1 = new JSONObject(paramString).optJSONObject(StringDecoder
					.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", "")));
			// No data object returns 2 without setting a result.
			if (localJSONObject1 != null)
			{
				VideoTagRequest$Result localResult = new VideoTagRequest$Result();
				localResult.limit_num = localJSONObject1
						.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
								StringDecryptor.decrypt("", "")), 2);
				// The limit defaults to 2 when absent and is raised to at least 1, so 0 or -3
				// becomes 1 and 5 stays 5.
				if (localResult.limit_num <= 0) {
					localResult.limit_num = 1;
				}
				localResult.isAvatarList = this.avatarMode;
				// listData is never null, because parseTopicInfoList always returns a list.
				localResult.listData = parseTopicInfoList(localJSONObject1
						.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
								StringDecryptor.decrypt("", ""))));
				// liveRoomTopicBean is null when the reply has no such object.
				localResult.liveRoomTopicBean = parseLiveRoomTopic(localJSONObject1
						.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
								StringDecryptor.decrypt("", ""))));
				setResultObject(localResult);
				return 1;
			}
			return 2;
		}
		catch (JSONException localJSONException)
		{
			// A parse failure clears the result before returning 2.
			setResultObject(null);
		}
		return 2;
	}
}
