/*
 * Tracks one video upload that has no follow-up publish request. When VidInfo reports the upload
 * done, onSuccess at once marks it published with no feed and reports success. onError and
 * onFailure report failure. Each outcome goes through reportUpload with a zero publish time and
 * then to uploadListener. The listener is cleared afterwards, so only the first outcome reaches
 * it.
 */
package com.app.shortvideo.presenter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;


public class NormalVidInfo
        extends VidInfo
        implements Parcelable
{
	public static final Creator<NormalVidInfo> CREATOR = new Creator<NormalVidInfo>()
	{
		@Override
		public NormalVidInfo createFromParcel(Parcel paramAnonymousParcel)
		{
			return new NormalVidInfo(paramAnonymousParcel);
		}
		
		@Override
		public NormalVidInfo[] newArray(int paramAnonymousInt)
		{
			return new NormalVidInfo[paramAnonymousInt];
		}
	};
	
	// a video message's card as MessageJsonCodec.parseNormalVidInfo reads it from the message extras
	public int type;
	public String feedId;
	public int duration;
	public String title;
	public String author;
	public int price;
	public boolean isPaid;
	public int playCount;
	// a picked video as the moment publish page takes it: its frame size (its state is VidInfo.status)
	public int width;
	public int height;

	public NormalVidInfo() {}
	
	/**
	 * Only VidInfo's parcel constructor runs here, so the card and frame-size fields declared in
	 * this class keep their defaults in a recreated instance.
	 */
	public NormalVidInfo(Parcel paramParcel)
	{
		super(paramParcel);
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
		reportUpload(uploadType, 2, videoVid, videoSizeKb, uploadDuration, 0L, paramString);
		if (uploadListener != null)
		{
			uploadListener.onFailure(paramErrorCode);
			uploadListener = null;
		}
	}
	
	@Override
	public final void onProgress(int paramInt, String paramString)
	{
		// Progress is forwarded only when the second argument equals signatures[0]; updates for
		// any other string are dropped.
		if (TextUtils.equals(paramString, signatures[0]))
		{
			VidInfo.OnUploadListener localListener = uploadListener;
			if (localListener != null) {
				localListener.onProgress(paramInt);
			}
		}
	}
	
	@Override
	public final void onSuccess(String paramString1, String paramString2)
	{
		super.onSuccess(paramString1, paramString2);
		// onPublished gets null because this class sends no publish request that could return a
		// FeedBO.
		super.onPublished(null);
		reportUpload(uploadType, 1, videoVid, videoSizeKb, uploadDuration, 0L, "");
		if (uploadListener != null)
		{
			uploadListener.onSuccess(null);
			uploadListener = null;
		}
	}
	
	@Override
	public final int describeContents()
	{
		return 0;
	}
}
