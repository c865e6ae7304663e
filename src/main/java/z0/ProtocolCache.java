package z0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Protocol;

/**
 * The protocol that each host has answered with; HttpManager sends to a host over the one kept here,
 * over HTTP/2 while the host has none.
 */
public final class ProtocolCache {
    private static final ProtocolCache instance = new ProtocolCache();

    public final Map<String, Protocol> protocols = new ConcurrentHashMap<>();

    public static ProtocolCache getInstance() {
        return instance;
    }
}
