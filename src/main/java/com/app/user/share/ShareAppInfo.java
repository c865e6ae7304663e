package com.app.user.share;

import com.app.live.utils.ShareResRegistry;
import com.app.live.utils.ShareResUtil$ShareResData;

/**
 * The app a share target needs on the device: ShareMgr drops a target whose package (or its
 * alternative package) is not installed. The package names are those that ShareResRegistry keeps
 * for each share id.
 */
public final class ShareAppInfo {
    public static final String facebookPackage = packageOf(100, false);
    public static final String facebookFeedPackage = packageOf(101, false);
    public static final String linePackage = packageOf(104, false);
    public static final String snapchatPackage = packageOf(105, false);
    public static final String instagramPackage = packageOf(106, false);
    public static final String skypePackage = packageOf(107, false);
    public static final String skypeAltPackage = packageOf(107, true);
    public static final String kikPackage = packageOf(108, false);
    public static final String facebookAppPackage = packageOf(109, false);
    public static final String pinterestPackage = packageOf(110, false);
    public static final String whatsAppPackage = packageOf(111, false);
    public static final String weChatPackage = packageOf(112, false);
    public static final String vkPackage = packageOf(113, false);

    public boolean needCheck;
    public String packageName;
    public String altPackageName;

    private static String packageOf(int shareType, boolean alternative) {
        ShareResUtil$ShareResData data = (ShareResUtil$ShareResData) ShareResRegistry.shareResources.get(shareType);
        if (data == null) {
            return null;
        }
        return alternative ? data.sharePackageName2 : data.sharePackageName;
    }
}
