// Stand-in for the Adjust attribution SDK: a listener the app hands to the SDK.
package com.adjust.sdk;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(android.net.Uri deeplink);
}
