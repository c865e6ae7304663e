// Stand-in for the AppLovin ad SDK: an ad service, not rebuilt; it starts at once and serves no ads.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static final String VERSION = "stand-in";
    private static AppLovinSdk instance;

    private String mediationProvider;
    private String userIdentifier;
    private AppLovinSdkConfiguration configuration;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public boolean isInitialized() {
        return configuration != null;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        if (configuration == null) {
            configuration = new AppLovinSdkConfiguration();
        }
        if (listener != null) {
            // The listener is called at once on the calling thread, whereas the AppLovin SDK calls
            // it only after its asynchronous start completes.
            listener.onSdkInitialized(configuration);
        }
    }
}
