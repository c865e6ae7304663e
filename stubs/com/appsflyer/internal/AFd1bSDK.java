// Stand-in for the AppsFlyer attribution SDK: an internal listener of remote-config updates.
package com.appsflyer.internal;

public interface AFd1bSDK {
    void onRemoteConfigUpdateFinished(AFd1dSDK response);
}
