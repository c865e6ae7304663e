package com.drarivik.cloudconfig.callback;

/**
 * What the host app tells the cloud config about itself.
 */
public interface InnerCallBack {

    String getVersionName();

    String getPackageName();

    String getCloudConfigKey();

    String getChannelId();
}
