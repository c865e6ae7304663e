// Stand-in for the AppsFlyer attribution SDK: an internal hook that app code calls; the SDK internals do not run here.
package com.appsflyer.internal;

public class AFf1hSDK {
    public static void a(AFf1hSDK target) {
    }
}
