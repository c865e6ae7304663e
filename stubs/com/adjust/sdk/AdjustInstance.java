// Stand-in for the Adjust attribution SDK: internal instance hook that app code calls; nothing to start here.
package com.adjust.sdk;

import android.content.Context;

public class AdjustInstance {

    public static void c(Context context) {
    }
}
