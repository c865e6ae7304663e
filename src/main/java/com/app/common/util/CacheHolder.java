package com.app.common.util;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public final static ConcurrentHashMap cache = new ConcurrentHashMap();
    /** Host -> whether its check passed; a replacement host takes the state of the host it stands for. */
    public final static ConcurrentHashMap<String, Boolean> hostStates = new ConcurrentHashMap<>();
}
