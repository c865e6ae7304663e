package com.app.http.check;

import android.content.Context;

/** Gives the host check the application context it reads the network state with. */
public final class LMNetworkHelper {
    public static final LMNetworkHelper instance = new LMNetworkHelper();
    public Context context;

    public static LMNetworkHelper getInstance() {
        return instance;
    }
}
