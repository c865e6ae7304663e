// Stand-in for the Adjust attribution SDK: the report of an event that was taken.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String eventToken;
    public String message;
    /** The server's answer; none, since the stand-in sends nothing. */
    public org.json.JSONObject jsonResponse;

    public AdjustEventSuccess(String eventToken) {
        this.eventToken = eventToken;
    }

    @Override
    public String toString() {
        return "AdjustEventSuccess{eventToken=" + eventToken + "}";
    }
}
