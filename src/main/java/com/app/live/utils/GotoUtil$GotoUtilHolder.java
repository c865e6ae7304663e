/*
 * Holds the single GotoUtil instance, which is created when getInstance first loads this holder
 * class.
 */
package com.app.live.utils;

class GotoUtil$GotoUtilHolder {
    private static final GotoUtil INSTANCE = new GotoUtil();

    private GotoUtil$GotoUtilHolder() {
    }

    public static GotoUtil getInstance() {
        return INSTANCE;
    }
}
