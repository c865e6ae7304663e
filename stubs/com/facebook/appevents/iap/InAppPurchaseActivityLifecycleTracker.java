// Stand-in for the Facebook SDK: the in-app purchase tracker; internal type that app code names; it does not run here.
package com.facebook.appevents.iap;

public class InAppPurchaseActivityLifecycleTracker {
}
