// Stand-in for the AppsFlyer attribution SDK: internal hooks that app code calls; the SDK internals do not run here, so they do nothing.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFa1eSDK {
    public static void a(AFa1eSDK sdk, AFd1dSDK response) {
    }

    public static void d(AFc1xSDK target) {
    }

    public static void f(AFa1eSDK sdk, Context context, Intent intent) {
    }
}
