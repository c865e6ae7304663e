/*
 * Holds one FreeVideoCallDelegate, created when this holder class first initializes, and returns
 * that same instance on every call.
 */
package com.app.util;

/**
 * 单例模式-静态内部类
 */
class FreeVideoCallDelegate$SingletonHolder {
    private static final FreeVideoCallDelegate INSTANCE;

    static {
        INSTANCE = new FreeVideoCallDelegate();
    }

    private FreeVideoCallDelegate$SingletonHolder() {}

    public static FreeVideoCallDelegate getInstance() {
        return INSTANCE;
    }
}
