// Stand-in for the Adjust attribution SDK: internal handler hooks that app code calls; nothing to start here.
package com.adjust.sdk;

public class ActivityHandler {

    public static void g(ActivityHandler handler, AdjustConfig config) {
    }

    public static void U(AdjustThirdPartySharing sharing, ActivityHandler handler) {
    }
}
