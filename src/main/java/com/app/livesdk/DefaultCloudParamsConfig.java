/*
 * Gathers device, locale, channel and account values into a config object for the cloud-config
 * base class. Every field is filled once in the constructor and exposed through the base class
 * getters. The object is Parcelable: writeToParcel and CREATOR move the same nine strings in the
 * same order, so the two lists must change together or values will shift into the wrong fields.
 * Two getters ignore the fields and read live values from CpuInfo or the flavor holder on each
 * call.
 */
package com.app.livesdk;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.CountryCodes;
import com.app.LocaleUtil;
import com.app.common.common.MediaUtils;
import com.app.cms_cloud_config.base.BaseParamsConfig;
import com.app.crash.CrashPaths;
import com.app.infoc.InfoKeys;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.obleno.recordlib.service.model.processor.CpuInfo;
import flavor.CommonFlavorHolder;

public class DefaultCloudParamsConfig extends BaseParamsConfig {

    /**
     * Rebuilds an instance from a Parcel. It first runs the no-argument constructor, which
     * recomputes every field and reads account state, then overwrites all nine fields with the
     * parcelled values in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<DefaultCloudParamsConfig> CREATOR = new Parcelable.Creator<DefaultCloudParamsConfig>() {
        @Override
        public DefaultCloudParamsConfig createFromParcel(Parcel parcel) {
            DefaultCloudParamsConfig defaultCloudParamsConfig = new DefaultCloudParamsConfig();
            defaultCloudParamsConfig.screenSize = parcel.readString();
            defaultCloudParamsConfig.timezone = parcel.readString();
            defaultCloudParamsConfig.region = parcel.readString();
            defaultCloudParamsConfig.channelCode = parcel.readString();
            defaultCloudParamsConfig.osVersion = parcel.readString();
            defaultCloudParamsConfig.language = parcel.readString();
            defaultCloudParamsConfig.language2 = parcel.readString();
            defaultCloudParamsConfig.signature = parcel.readString();
            defaultCloudParamsConfig.keyPrefix = parcel.readString();
            return defaultCloudParamsConfig;
        }

        @Override
        public DefaultCloudParamsConfig[] newArray(int i) {
            return new DefaultCloudParamsConfig[i];
        }
    };
    public String screenSize;
    public String timezone;
    public String region;
    public String channelCode;
    public String osVersion;
    public String language;
    public String language2;
    public String signature;
    public String keyPrefix;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getNetworkType() {
        return this.osVersion;
    }

    @Override
    public final String getOsVersion() {
        return this.language;
    }

    @Override
    public final String getChannelCode() {
        return this.channelCode;
    }

    @Override
    public final String getRegion() {
        return this.region;
    }

    @Override
    public final String getTimezone() {
        return this.timezone;
    }

    @Override
    public final String getScreenSize() {
        return this.screenSize;
    }

    /**
     * Read on every call rather than stored, so it follows the current hardware field of the
     * CpuInfo singleton.
     */
    @Override
    public final String getBrandTag() {
        return CpuInfo.getInstance().hardware;
    }

    @Override
    public final String getUserAgentSuffix() {
        return CommonFlavorHolder.commonFlavor.getAlias();
    }

    @Override
    public final String getLanguage2() {
        return this.language2;
    }

    @Override
    public final String getSignature() {
        return this.signature;
    }

    @Override
    public final String getKeyPrefix() {
        return this.keyPrefix;
    }

    /**
     * Each field is taken from process-wide state at the moment of construction, so instances
     * built before and after a login can differ in keyPrefix.
     */
    public DefaultCloudParamsConfig() {
        this.screenSize = MediaUtils.getAppPackageName();
        this.timezone = CrashPaths.basePath;
        this.region = CountryCodes.getCountryCode();
        this.channelCode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.osVersion = Build.VERSION.RELEASE;
        this.language = LocaleUtil.getDefaultLocale().getLanguage();
        // language2 starts empty here and changes only through a Parcel or a direct field write.
        this.language2 = "";
        this.signature = InfoKeys.getInfoKey();
        // keyPrefix depends on login state: the signed-in user's id when logged in, otherwise a
        // fixed decoded string. It is not updated if the user logs in later.
        if (!AccountManager2.instance.isLoggedIn()) {
            this.keyPrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            this.keyPrefix = AccountManager2.instance.getUserId();
        }
    }

    /**
     * Writes the nine fields in the exact order createFromParcel reads them; a null string is
     * written as null and read back as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.screenSize);
        parcel.writeString(this.timezone);
        parcel.writeString(this.region);
        parcel.writeString(this.channelCode);
        parcel.writeString(this.osVersion);
        parcel.writeString(this.language);
        parcel.writeString(this.language2);
        parcel.writeString(this.signature);
        parcel.writeString(this.keyPrefix);
    }
}
