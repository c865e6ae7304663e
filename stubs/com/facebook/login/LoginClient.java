// Stand-in for the Facebook SDK login: the login flow's request and result.
package com.facebook.login;

public class LoginClient {
    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    public static class Request {
    }

    public static class Result {
    }
}
