// Stand-in for the Adjust attribution SDK: the report of a session that could not be sent.
package com.adjust.sdk;

public class AdjustSessionFailure {
    public String message;
    public boolean willRetry;
    /** The server's answer; none, since the stand-in sends nothing. */
    public org.json.JSONObject jsonResponse;

    @Override
    public String toString() {
        return "AdjustSessionFailure{message=" + message + "}";
    }
}
