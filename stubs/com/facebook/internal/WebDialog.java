// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.internal;

import android.content.DialogInterface;
import android.view.View;

public class WebDialog {
    public static void a(WebDialog dialog, DialogInterface dialogInterface) {
    }

    public static void c(WebDialog dialog, View view) {
    }
}
