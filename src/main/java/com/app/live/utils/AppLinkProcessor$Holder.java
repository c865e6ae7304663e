/*
 * Builds a single AppLinkHandler with both allowed paths when the class is first initialized, and
 * getProcessor hands that same instance to every caller.
 */
package com.app.live.utils;

import java.util.ArrayList;

final class AppLinkProcessor$Holder {
    private static final AppLinkHandler PROCESSOR;

    static {
        AppLinkHandler h = new AppLinkHandler();
        h.allowedPaths = new ArrayList();
        h.allowedPaths.add(AppLinkHandler.plainPath);
        h.allowedPaths.add(AppLinkHandler.encodedPath);
        PROCESSOR = h;
    }

    private AppLinkProcessor$Holder() {
    }

    public static AppLinkHandler getProcessor() {
        return PROCESSOR;
    }
}
