// Stand-in for the AppsFlyer attribution SDK: an internal type that app code names.
package com.appsflyer.internal;

public class AFc1xSDK {
}
