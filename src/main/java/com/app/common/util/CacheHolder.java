package com.app.common.util;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public final static ConcurrentHashMap cache = new ConcurrentHashMap();
}
