package com.app.util;

/**
 * 单例模式-静态内部类
 */
class FreeVideoCallDelegate$SingletonHolder {
    private static final FreeVideoCallManager INSTANCE;

    static {
        FreeVideoCallManager manager = new FreeVideoCallManager();
        manager.callback = null;
        INSTANCE = manager;
    }

    private FreeVideoCallDelegate$SingletonHolder() {}

    public static FreeVideoCallManager getInstance() {
        return INSTANCE;
    }
}
