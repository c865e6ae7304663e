// Stand-in for Google Play services: the status code of a Play services call.
package com.google.android.gms.common.api;

public class Status {
    /** No Play services here: every call ends with this status. */
    public static final Status API_NOT_CONNECTED = new Status(17, "API_NOT_CONNECTED");

    private final int statusCode;
    private final String message;

    public Status(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + message + "}";
    }
}
