// Stand-in for the AppsFlyer attribution SDK: an internal hook that app code calls; the SDK internals do not run here.
package com.appsflyer.internal;

public class AFc1sSDK {
    public static void c(AFc1sSDK target, Throwable throwable, String message) {
    }
}
