// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoliveroom.entity;

public class ZegoPlayStreamQuality {
    public double akbps;
    public double vkbps;
    public int pktLostRate;
    public int quality;
    public double vnetFps;
    public int rtt;
    public boolean isHardwareVenc;
    public double vdecFps;
}
