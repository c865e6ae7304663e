// Stand-in for the AppLovin ad SDK: the configuration handed over when the SDK has started.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
