/*
 * Holds three push configurations, for the host, the audience and host HD, together with a host
 * index. Each field stays null until its setter runs, and the getters return those same
 * references. toString joins decoded label pieces with each config's own toString and the stored
 * mHostIndex. That stored value can differ from the constant that getHostIndex reports.
 */
package com.app.common.util;

import androidx.core.content.e_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public class LiveConfig$LivePushConfigByLiveTypeData {
	/**
	 * Starts at 1. Only setHostIndex writes it and only toString reads it.
	 */
	private int mHostIndex = 1;
	private LiveConfig$LivePushConfigData mHostLiveConfig;
	private LiveConfig$LivePushConfigData mAudienceLiveConfig;
	private LiveConfig$LivePushConfigData mHostHDLiveConfig;

	public LiveConfig$LivePushConfigByLiveTypeData() {
		super();
	}
	public LiveConfig$LivePushConfigData getAudienceLiveConfig() {
		return mAudienceLiveConfig;
	}
	public LiveConfig$LivePushConfigData getHostHDLiveConfig() {
		return mHostHDLiveConfig;
	}
	/**
	 * Always 4, regardless of the stored host index.
	 */
	public int getHostIndex() {
		return 4;
	}
	public LiveConfig$LivePushConfigData getHostLiveConfig() {
		return mHostLiveConfig;
	}
	public void setHostIndex(int hostIndex) {
		this.mHostIndex = hostIndex;
	}
	public void setmAudienceLiveConfig(
			LiveConfig$LivePushConfigData mAudienceLiveConfig) {
		this.mAudienceLiveConfig = mAudienceLiveConfig;
	}
	public void setmHostHDLiveConfig(
			LiveConfig$LivePushConfigData mHostHDLiveConfig) {
		this.mHostHDLiveConfig = mHostHDLiveConfig;
	}
	public void setmHostLiveConfig(LiveConfig$LivePushConfigData mHostLiveConfig) {
		this.mHostLiveConfig = mHostLiveConfig;
	}
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
		
		// A config that was never set is written as the text null by StringBuilder.append.
		sb.append(mHostLiveConfig);
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
		
		sb.append(mAudienceLiveConfig);
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
		
		sb.append(mHostHDLiveConfig);
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
		
		return e_2.n(sb, mHostIndex, '}');
	}
}
