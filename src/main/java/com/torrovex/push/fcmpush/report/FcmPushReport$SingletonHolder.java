package com.torrovex.push.fcmpush.report;

/**
 * Holds the one push reporter, made when it is first asked for.
 */
final class FcmPushReport$SingletonHolder {
    private static final FcmPushReport INSTANCE = new FcmPushReport();

    private FcmPushReport$SingletonHolder() {
    }

    static FcmPushReport getInstance() {
        return INSTANCE;
    }
}
