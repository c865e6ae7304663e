// Stand-in for the AppsFlyer attribution SDK: an internal type that app code names (a remote-config answer).
package com.appsflyer.internal;

public class AFd1dSDK {
}
