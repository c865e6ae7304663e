// Stand-in for the Sobot customer-service SDK: its screen helper, dp to pixels.
package com.sobot.chat.utils;

import android.content.res.Resources;

public class r_2 {
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
