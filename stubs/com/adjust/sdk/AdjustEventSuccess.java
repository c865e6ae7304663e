// Stand-in for the Adjust attribution SDK: the report of an event that was taken.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String eventToken;
    public String message;

    public AdjustEventSuccess(String eventToken) {
        this.eventToken = eventToken;
    }

    @Override
    public String toString() {
        return "AdjustEventSuccess{eventToken=" + eventToken + "}";
    }
}
