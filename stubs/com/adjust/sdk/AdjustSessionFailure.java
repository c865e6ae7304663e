// Stand-in for the Adjust attribution SDK: the report of a session that could not be sent.
package com.adjust.sdk;

public class AdjustSessionFailure {
    public String message;
    public boolean willRetry;

    @Override
    public String toString() {
        return "AdjustSessionFailure{message=" + message + "}";
    }
}
