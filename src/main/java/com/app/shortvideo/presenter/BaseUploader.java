package com.app.shortvideo.presenter;

public abstract class VidInfoConsumer
{
	public VidInfoConsumer() {}
	
	public abstract void onVidInfoUpdate(VidInfo paramVidInfo);
}
