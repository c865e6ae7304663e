package com.app.common.http;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * The HTTP/2 dispatch thread's queue of asynchronous requests: Http2ConnectionManager.submit adds a request under its
 * id (once; a second request with the same id is refused), DispatchThread takes them in order and drops the id.
 * Callers hold the queue's lock.
 */
public final class RequestQueue {
    public final LinkedList<HttpRequest> pending = new LinkedList<>();
    public final HashMap<Integer, HttpRequest> requestsById = new HashMap<>();

    public boolean add(int id, HttpRequest request) {
        if (request == null || requestsById.containsKey(id)) {
            return false;
        }
        requestsById.put(id, request);
        pending.add(request);
        return true;
    }
}
