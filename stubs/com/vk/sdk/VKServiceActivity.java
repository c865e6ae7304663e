// Stand-in for the VK SDK login screen: a sign-in service, not rebuilt; it closes at once without a token.
package com.vk.sdk;

import android.app.Activity;
import android.os.Bundle;

public class VKServiceActivity extends Activity {
    public static final String c = "VKServiceActivity";
    public static final String f = "arg1";
    public static final String g = "arg2";
    public static final String i = "arg4";

    public enum VKServiceType {
        Authorization(0xf0),
        Captcha(0xf1),
        Validation(0xf2);

        private final int outerCode;

        VKServiceType(int outerCode) {
            this.outerCode = outerCode;
        }

        public int getOuterCode() {
            return outerCode;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
