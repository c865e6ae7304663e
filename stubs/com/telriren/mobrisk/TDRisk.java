// Stand-in for the device-risk SDK's entry point, whose risk server cannot be reached here: the options are kept,
// no blackbox is issued (the callback is never told). Only the members the app calls.
package com.telriren.mobrisk;

import android.content.Context;

public final class TDRisk {
    public static final String COUNTRY_US = "us";

    public static Context context;
    public static Builder options;

    public static void initWithOptions(Context appContext, Builder builder) {
        context = appContext;
        options = builder;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        // no risk server: no blackbox comes back
    }

    public static final class Builder {
        public String partner;
        public String appKey;
        public String country;

        public Builder partner(String value) {
            partner = value;
            return this;
        }

        public Builder appKey(String value) {
            appKey = value;
            return this;
        }

        public Builder country(String value) {
            country = value;
            return this;
        }
    }
}
