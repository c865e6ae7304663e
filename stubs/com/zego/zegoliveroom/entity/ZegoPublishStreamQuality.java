// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {
    public int pktLostRate;
    public double vnetFps;
    public double vkbps;
    public double akbps;
    public int rtt;
    public int width;
    public int height;
    public int quality;
    public boolean isHardwareVenc;
    public double vencFps;
}
