package com.im.configManager;

/** The IM config that LVIMSDK.initWithAppId reads (with Gson): the IM app's id, key and query server url. */
public final class LVConfigInfo {
    public Im im;

    public static final class Im {
        public String app_id;
        public String app_key;
        public String url;
    }
}
