/*
 * Supplies the values a base cloud-config parameter class asks for by overriding its getters with
 * device, locale, account, hardware and build values, and carries three string fields (client id,
 * language, account id) across a Parcel. The getters return what their bodies read, not what their
 * names suggest, so check each body before relying on a name. The constructor picks the account id
 * from the login state, and the Parcelable creator restores the three fields after that
 * constructor has run.
 */
package com.app.live.utils.cloudconfig;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.AppContext;
import com.app.CountryCodes;
import com.app.LocaleUtil;
import com.app.cms_cloud_config.base.BaseParamsConfig;
import com.app.common.common.MediaUtils;
import com.app.common.device.DeviceIdUtils;
import com.app.crash.CrashPaths;
import com.app.infoc.InfoKeys;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.user.account.AccountManager2;
import com.obleno.recordlib.service.model.processor.CpuInfo;
import flavor.CommonFlavorHolder;

public class CloudParamsConfig extends BaseParamsConfig {
	public String clientId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	public String language = "";
	/**
	 * Set once in the constructor to the logged-in user's id, or to a fixed decoded string when
	 * nobody is logged in, and served as the key prefix.
	 */
	public String accountId;

	@Override
	public final String getChannelCode() {
		return clientId;
	}

	@Override
	public final String getSignature() {
		return InfoKeys.getInfoKey();
	}

	@Override
	public final String getKeyPrefix() {
		return accountId;
	}

	@Override
	public final String getLanguage2() {
		// Returns the device's Android ID.
		return DeviceIdUtils.getAndroidId(AppContext.context);
	}

	@Override
	public final String getRegion() {
		return CountryCodes.getCountryCode();
	}

	@Override
	public final String getOsVersion() {
		// Fills language lazily from the default locale on the first call and caches it. A null
		// language read back from a Parcel also counts as empty and triggers a fresh lookup.
		if (TextUtils.isEmpty(language)) {
			language = LocaleUtil.getDefaultLocale().getLanguage();
		}
		return language;
	}

	@Override
	public final String getBrandTag() {
		return CpuInfo.getInstance().hardware;
	}

	@Override
	public final String getScreenSize() {
		String basePath = CrashPaths.basePath;
		// Returns the app's package name.
		return MediaUtils.getAppPackageName();
	}

	@Override
	public final String getUserAgentSuffix() {
		return CommonFlavorHolder.commonFlavor.getAlias();
	}

	@Override
	public final String getNetworkType() {
		// Returns the OS version string held by FeedbackUtils.
		return FeedbackUtils.osVersion;
	}

	@Override
	public final String getTimezone() {
		// Returns the crash-file base path.
		return CrashPaths.basePath;
	}

	public CloudParamsConfig() {
		AccountManager2 accountManager = AccountManager2.instance;
		// The login state is read at construction time, so a config built before login keeps the
		// fallback id.
		if (!accountManager.isLoggedIn()) {
			accountId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		} else {
			accountId = accountManager.getUserId();
		}
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in createFromParcel: clientId, language,
		// accountId.
		dest.writeString(clientId);
		dest.writeString(language);
		dest.writeString(accountId);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<CloudParamsConfig> CREATOR = new Parcelable.Creator<CloudParamsConfig>() {
		@Override
		public CloudParamsConfig createFromParcel(Parcel parcel) {
			// The constructor computes clientId and accountId from the current state, and the
			// parcel values then overwrite them.
			CloudParamsConfig config = new CloudParamsConfig();
			config.clientId = parcel.readString();
			config.language = parcel.readString();
			config.accountId = parcel.readString();
			return config;
		}

		@Override
		public CloudParamsConfig[] newArray(int size) {
			return new CloudParamsConfig[size];
		}
	};
}
