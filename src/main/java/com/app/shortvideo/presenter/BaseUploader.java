package com.app.shortvideo.presenter;

public abstract class BaseUploader
{
	/** The cloud a video is uploaded to; num is the platform the token request sends. */
	public enum SERVICE
	{
		SERVICE_TENCENT(1),
		SERVICE_CHINA_NET(2);

		public final int num;

		SERVICE(int num)
		{
			this.num = num;
		}
	}

	public BaseUploader() {}
	
	public abstract void onVidInfoUpdate(VidInfo paramVidInfo);
}
