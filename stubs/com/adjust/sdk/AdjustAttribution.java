// Stand-in for the Adjust attribution SDK: where an install came from.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String jsonResponse;

    @Override
    public String toString() {
        return "AdjustAttribution{network=" + network + ", campaign=" + campaign + "}";
    }
}
