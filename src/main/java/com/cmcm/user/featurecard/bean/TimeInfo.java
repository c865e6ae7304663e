package com.cmcm.user.featurecard.bean;

/**
 * One choosable time; the adapters show its label and write selected on taps.
 */
public class TimeInfo {
    public String label;
    public boolean selected;
    public boolean enabled;
    public boolean tomorrow;
    public long timestamp;
}
