// Stand-in for the Tencent effect engine (no rendering, no licence granted): only the members the app calls.
package com.tencent.xmagic.telicense;

public class TELicenseCheck {
    public static interface TELicenseCheckListener {
        void onLicenseCheckFinish(int code, String message);
    }
}
