package com.app.live.utils;

/** Where a jump target comes from and what kind of jump it is (GotoTarget, GotoUtil). */
public final class GotoStaticUtil {
    private GotoStaticUtil() {
    }

    public enum SOURCE {
        NOTIFICATION, WEB_LINK, BANNER, OPERATION, SPLASH, LETTER, FB_DEEPLINK, ADJUST_DEEPLINK
    }

    /** INNER: a page of the app; INNER_PARAMS: a page with parameters; OUTER: a web page; ERROR: nothing to open. */
    public enum TYPE {
        INNER, INNER_PARAMS, OUTER, ERROR
    }
}
