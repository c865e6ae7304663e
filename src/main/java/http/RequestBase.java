/*
 * Holds the url, body and params that subclasses read when they build requests.
 */
package http;

import java.util.Map;

public abstract class RequestBase {
    public Object body;
    public Map<String, String> params;
    public String url;
}
