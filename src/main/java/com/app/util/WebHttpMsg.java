package com.app.util;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpRequest;

import java.util.HashMap;

/**
 * A request that a web page describes to JsInterface.getRequest: its url, method and parameters. The answer's text
 * goes to the result callback (1 with the text, 2 on failure); WebHttpMsg$1 is the listener that hands it over.
 */
public class WebHttpMsg extends HttpRequest {
    /** The page's request as it sent it (JSON). */
    public String body;
    /** The request's parameters; they are sent in the url (GET) or as the form body. */
    public final HashMap<String, String> params = new HashMap<>();
    public ResultCallback resultCallback;

    /** The method that the page names (any case); GET when it names none or an unknown one. */
    public static Method parseMethod(String name) {
        for (Method method : Method.values()) {
            if (method.name().equalsIgnoreCase(name)) {
                return method;
            }
        }
        return Method.GET;
    }

    public void setCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }
}
