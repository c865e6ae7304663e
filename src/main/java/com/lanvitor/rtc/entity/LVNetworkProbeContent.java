package com.lanvitor.rtc.entity;

/** The result of a network probe: the measured round trip time in milliseconds. */
public class LVNetworkProbeContent {
    public int rtt;
}
