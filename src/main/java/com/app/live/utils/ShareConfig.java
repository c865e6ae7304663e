package com.app.live.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The entries a share panel can list, by share id, built from the share resources that
 * ShareResRegistry keeps (platform id, icon, label).
 */
public final class ShareConfig {
    public static final HashMap<Integer, ShareItem> shareItemMap = new HashMap<>();

    static {
        Iterator it = ShareResRegistry.shareResources.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ShareResUtil$ShareResData data = (ShareResUtil$ShareResData) entry.getValue();
            shareItemMap.put(data.shareType, new ShareItem(data));
        }
    }

    private ShareConfig() {
    }

    /** One entry of a share panel: the platform's share id, its icon and its title string. */
    public static class ShareItem {
        public final int shareId;
        public final int iconRes;
        public final int title;
        public final ShareResUtil$ShareResData resData;

        public ShareItem(ShareResUtil$ShareResData data) {
            this.resData = data;
            this.shareId = data.shareType;
            this.iconRes = data.shareIconID;
            this.title = data.shareTitleID;
        }
    }
}
