/*
 * A process-wide holder of a concurrent map from a key, built by buildKey out of an IP and a host,
 * to an Entry that records the IP's type and priority; getInstance creates the single instance
 * lazily.
 */
package com.app.network.dns;

import strings.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IPStatusCache {

    public static IPStatusCache instance;
    public Map<String, Entry> cache = new ConcurrentHashMap<String, Entry>();

    /**
     * Double-checked creation: the class lock is taken only while no instance exists, and the
     * second null check stops two racing callers from both constructing one.
     */
    public static IPStatusCache getInstance() {
        if (instance == null) {
            synchronized (IPStatusCache.class) {
                if (instance == null) {
                    instance = new IPStatusCache();
                }
            }
        }
        return instance;
    }

    public static class Entry {
        public IP_TYPE type;
        public int priority;

        public Entry() {
        }
    }

    public static enum IP_TYPE {

        IP_LOCAL_CACHE, IP_SYSTEM, IP_GA, IP_GOOGLE_HTTP_DNS, UNKNOWN;

        @Override
        public String toString() {
            switch (this) {
                case IP_LOCAL_CACHE:
                    return "Local";
                case IP_SYSTEM:
                    return "System";
                case IP_GA:
                    return "";

                case IP_GOOGLE_HTTP_DNS:
                    return "Http Dns";
                default:
                    return "Other";
            }
        }
    }

    /**
     * The key is ip directly followed by host, so the argument order matters.
     */
    public final String buildKey(String ip, String host) {
        return StringUtils.concat(ip, host);
    }
}
