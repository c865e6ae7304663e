// Stand-in for Google sign-in's SMS retriever: a device service, not rebuilt.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public class SmsRetriever {

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
