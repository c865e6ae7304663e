package com.app.sdk.loginsdkjar;

/**
 * Stand-in for the login SDK's request layer: the request kinds the login runners pass on (as the
 * captcha token of a request) and the listener that hears the timing of each request.
 */
public final class Request {
    public static final String REGISTER = "register";
    public static final String THIRD = "third";
    public static final String ISEXIST = "isexist";
    public static final String LOGIN = "login";
    public static final String CODE_LOGIN = "codelogin";

    private static HttpRequestStatListener statListener;

    private Request() {
    }

    public static void setRequestStatListener(HttpRequestStatListener listener) {
        statListener = listener;
    }

    /** Tells the listener how a request went; the stand-in's calls end here. */
    static void reportStat(String cmd, int errno, long startTime, long endTime) {
        HttpRequestStatListener listener = statListener;
        if (listener != null) {
            listener.onStat(cmd, errno, startTime, endTime);
        }
    }

    /** Hears each login server command: its name, error number and start and end times. */
    public interface HttpRequestStatListener {
        void onStat(String cmd, int errno, long startTime, long endTime);
    }

    /** Hears each request with its outcome. */
    public interface RequestStatListener {
        void onRequest(String name, long startTime, long endTime, boolean success, Exception e);
    }
}
