// Stand-in for the AppLovin ad SDK: the one internal helper that app start code calls; the SDK internals do not run here.
package com.applovin.impl.sdk.utils;

public class Utils {
    public static void logJava8MethodReference() {
    }
}
