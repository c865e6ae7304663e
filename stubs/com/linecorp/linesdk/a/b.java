// Stand-in for the LINE SDK: the token-encryption setup hook; tokens are never stored here, so there is nothing to set up.
package com.linecorp.linesdk.a;

import android.content.Context;

public class b {
    public static void a(Context context) {
    }
}
