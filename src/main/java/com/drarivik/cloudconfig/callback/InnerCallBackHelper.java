package com.drarivik.cloudconfig.callback;

import com.cmcm.live.utils.cloudconfig.InnerCallBackImpl;

/**
 * Asks the host app's InnerCallBack (the app's InnerCallBackImpl) for what the pull and the reports
 * send.
 */
public class InnerCallBackHelper {

    private static final InnerCallBack callBack = new InnerCallBackImpl();

    public static String getPackageName() {
        return callBack.getPackageName();
    }

    /**
     * The id under which the server keeps this app's config: the app's cloud config key.
     */
    public static String getCallbackId() {
        return callBack.getCloudConfigKey();
    }
}
