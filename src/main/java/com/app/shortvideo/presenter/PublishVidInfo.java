/*
 * Carries a video through an upload and then a publish request. When VidInfo reports the upload
 * done, onSuccess starts the publish clock and sends a ShortVidMsg$VidInfoMsg. PublishVidInfo$2
 * routes that request's result to onPublished or onFailure. Each outcome reports through
 * reportUpload with the publish duration and tells uploadListener. getTagsText and getNameTagsJson
 * render the two tag lists as text and as JSON.
 */
package com.app.shortvideo.presenter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.live.StringDecryptor;
import com.app.shortvideo.model.ShortVidMsg$VidInfoMsg;
import com.app.util.TagMatcher$Tag;

import java.util.Iterator;
import java.util.List;

import app.crypto2.StringFogCrypto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishVidInfo
        extends VidInfo
        implements Parcelable
{
	public static final Creator<PublishVidInfo> CREATOR = new Creator<PublishVidInfo>()
	{
		@Override
		public PublishVidInfo createFromParcel(Parcel paramAnonymousParcel)
		{
			PublishVidInfo localPublishVidInfo = new PublishVidInfo(paramAnonymousParcel);
			localPublishVidInfo.title = "";
			localPublishVidInfo.description = "";
			localPublishVidInfo.location = "";
			// Fields are read after VidInfo's in exactly the order writeToParcel writes them;
			// changing one side without the other shifts every later value.
			localPublishVidInfo.title = paramAnonymousParcel.readString();
			localPublishVidInfo.description = paramAnonymousParcel.readString();
			localPublishVidInfo.location = paramAnonymousParcel.readString();
			Parcelable.Creator<TagMatcher$Tag> localCreator = TagMatcher$Tag.CREATOR;
			localPublishVidInfo.tagList = paramAnonymousParcel.createTypedArrayList(localCreator);
			localPublishVidInfo.nameTagList = paramAnonymousParcel.createTypedArrayList(localCreator);
			localPublishVidInfo.startTime = paramAnonymousParcel.readLong();
			localPublishVidInfo.endTime = paramAnonymousParcel.readLong();
			localPublishVidInfo.duration = paramAnonymousParcel.readLong();
			return localPublishVidInfo;
		}
		
		@Override
		public PublishVidInfo[] newArray(int paramAnonymousInt)
		{
			return new PublishVidInfo[paramAnonymousInt];
		}
	};
	/**
	 * Publish-stage time in milliseconds, endTime minus startTime; e.g. a startTime of 1000 and an
	 * endTime of 4500 give 3500.
	 */
	public long duration;
	public long endTime;
	public String location;
	public List nameTagList;
	public long startTime;
	public List tagList;
	public String title;
	/**
	 * Not parcelled, so a recreated instance has false. Only when this is true are the tag lists
	 * copied onto the FeedBO the publish returns.
	 */
	public boolean uploadVideo;
	public String description;
	/** Sent with the publish request: the video's length in seconds (0: not known), its category (its source type is VidInfo.sourceType), whether it is private (1) and whether others may comment, download or duet it (1: yes). */
	public int rawDuration;
	public int categoryId;
	public int privacy;
	/**
	 * None of these publish settings are parcelled. Field initializers still run in the parcel
	 * constructor, so a recreated instance gets 1 for the three allow flags and 0 for the rest.
	 */
	public int allowComment = 1;
	public int allowDownload = 1;
	public int allowDuet = 1;
	
	public PublishVidInfo()
	{
		title = "";
		description = "";
		location = "";
	}
	
	public PublishVidInfo(Parcel paramParcel)
	{
		super(paramParcel);
	}
	
	@Override
	public final int describeContents()
	{
		return 0;
	}
	
	@Override
	public final void onError(int paramInt, String paramString)
	{
		super.onError(paramInt, paramString);
		onFailure(ErrorCode.UPLOAD_ERROR, paramString);
	}
	
	@Override
	public final void onFailure(ErrorCode paramErrorCode, String paramString)
	{
		super.onFailure(paramErrorCode, paramString);
		// startTime is set only once the upload succeeds. A failure during upload keeps the
		// previous duration (0 for a new instance) and so reports no publish time.
		if (startTime != 0L)
		{
			endTime = System.currentTimeMillis();
			duration = (endTime - startTime);
		}
		reportUpload(uploadType, 2, videoVid, videoSizeKb, uploadDuration, duration, paramString);
		if (uploadListener != null) {
			uploadListener.onFailure(paramErrorCode);
		}
	}
	
	@Override
	public final void onProgress(int paramInt, String paramString)
	{
		if (TextUtils.equals(paramString, signatures[0]))
		{
			VidInfo.OnUploadListener localListener = uploadListener;
			if (localListener != null) {
				localListener.onProgress(paramInt);
			}
		}
	}
	
	@Override
	public final void onPublished(FeedBO paramFeedBO)
	{
		super.onPublished(paramFeedBO);
		endTime = System.currentTimeMillis();
		duration = (endTime - startTime);
		reportUpload(uploadType, 1, videoVid, videoSizeKb, uploadDuration, duration, "");
		// Unlike in NormalVidInfo, uploadListener is not cleared here or in onFailure, so it stays
		// attached after an outcome.
		if (uploadListener != null) {
			uploadListener.onSuccess(paramFeedBO);
		}
	}
	
	@Override
	public final void onSuccess(String paramString1, String paramString2)
	{
		super.onSuccess(paramString1, paramString2);
		// The upload has finished, so timing starts here and duration covers only the publish
		// request.
		startTime = System.currentTimeMillis();
		ShortVidMsg$VidInfoMsg localVidInfoMsg = new ShortVidMsg$VidInfoMsg(uploadType, this, new PublishVidInfo$2(this));
		HttpClient.getInstance().send(localVidInfoMsg);
	}
	
	/**
	 * Builds a JSON array with one object per name tag, holding its uid and its content without
	 * the first character. A null or empty list gives "".
	 */
	public final String getNameTagsJson()
	{
		if ((nameTagList != null) && (nameTagList.size() != 0))
		{
			JSONArray localJSONArray = new JSONArray();
			Iterator localIterator = nameTagList.iterator();
			while (localIterator.hasNext())
			{
				TagMatcher$Tag localTag = (TagMatcher$Tag)localIterator.next();
				JSONObject localJSONObject = new JSONObject();
				try
				{
					String str1 = StringDecryptor.decrypt("", "");
					String str3 = StringDecryptor.decrypt("", "");
					str1 = StringFogCrypto.decrypt(str1, str3);
					localJSONObject.put(str1, localTag.uid);
					str1 = StringDecryptor.decrypt("", "");
					str3 = StringDecryptor.decrypt("", "");
					str1 = StringFogCrypto.decrypt(str1, str3);
					String str2 = localTag.content;
					int j = 1;
					// content must have at least one character: substring(1) on "" throws
					// StringIndexOutOfBoundsException, which the JSONException catch does not
					// handle.
					str2 = str2.substring(j);
					localJSONObject.put(str1, str2);
					localJSONArray.put(localJSONObject);
				}
				catch (JSONException localJSONException)
				{
					// A failed put drops only this tag, since the object is added to the array
					// only after both puts succeed.
					localJSONException.printStackTrace();
				}
			}
			String str4 = KeyedValueHelpers.array2string("", "", StringDecryptor.decrypt("", ""), "", "");
			StringFogCrypto.decrypt(str4, StringDecryptor.decrypt("", ""));
			localJSONArray.toString();
			return localJSONArray.toString();
		}
		return "";
	}
	
	/**
	 * Joins each tag's content in list order, appending a separator between entries but not after
	 * the last. For example, three tags get separators after the first and second. A null or empty
	 * list gives "".
	 */
	public final String getTagsText()
	{
		if ((tagList != null) && (tagList.size() != 0))
		{
			StringBuilder localStringBuilder = new StringBuilder("");
			int i = 0;
			for (;;)
			{
				String str;
				if (i >= tagList.size()) {
					return localStringBuilder.toString();
				}
				str = ((TagMatcher$Tag) tagList.get(i)).content;
				localStringBuilder.append(str);
				int j = i;
				int k = tagList.size() + -1;
				if (j != k)
				{
					str = StringDecryptor.decrypt("", "");
					KeyedValueHelpers.appendSeparator("", "", str, localStringBuilder);
				}
				i += 1;
			}
		}
		return "";
	}
	
	@Override
	public final void writeToParcel(Parcel paramParcel, int paramInt)
	{
		super.writeToParcel(paramParcel, paramInt);
		paramParcel.writeString(title);
		paramParcel.writeString(description);
		paramParcel.writeString(location);
		// A null list is written as a null marker, so createTypedArrayList reads it back as null.
		paramParcel.writeTypedList(tagList);
		paramParcel.writeTypedList(nameTagList);
		paramParcel.writeLong(startTime);
		paramParcel.writeLong(endTime);
		paramParcel.writeLong(duration);
	}
}
