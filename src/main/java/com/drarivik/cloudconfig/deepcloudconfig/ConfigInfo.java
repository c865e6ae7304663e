package com.drarivik.cloudconfig.deepcloudconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One pulled cloud config entry: the module it belongs to, its config name and its value (a JSON
 * object of keys). It crosses processes through ICloudConfigService as a Parcelable.
 */
public class ConfigInfo implements Parcelable {

    public int moduleId;

    public String configName;

    public String value;

    public ConfigInfo(int moduleId, String configName, String value) {
        this.moduleId = moduleId;
        this.configName = configName;
        this.value = value;
    }

    protected ConfigInfo(Parcel in) {
        moduleId = in.readInt();
        configName = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(moduleId);
        dest.writeString(configName);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConfigInfo> CREATOR = new Creator<ConfigInfo>() {
        @Override
        public ConfigInfo createFromParcel(Parcel in) {
            return new ConfigInfo(in);
        }

        @Override
        public ConfigInfo[] newArray(int size) {
            return new ConfigInfo[size];
        }
    };
}
