package com.app.live.activity.fragment;

/**
 * One heart-beat sample of the push: frames and bytes added, dropped and sent per stream, the ping times, the
 * encoder's output, the received frames, memory and CPU (UpLiveHeartBeatStat.buildStatData fills it,
 * HeartBeatQosReportHttpMsg sends it).
 */
public class UpLiveHeartBeatStat$HeartStatData {
    public long tick;
    public int a_add_pack;
    public int a_add_size;
    public int a_drop_pack;
    public int a_drop_size;
    public int a_sent_pack;
    public int a_sent_size;
    public int v_add_pack;
    public int v_add_size;
    public int v_drop_pack;
    public int v_drop_size;
    public int v_sent_pack;
    public int v_sent_size;
    public int recv_a_frames;
    public int recv_v_frames;
    public int ping_google;
    public int ping_ksy;
    public int ping_ws;
    public String serverIp;
    public int loss_rate;
    public int zego_net_qu;
    public int video_bitrate;
    public int video_fps;
    public int video_width;
    public int video_height;
    public int mem;
    public int cpu;
    public int cpu_me;
    public int vcallingSDKType;
    public int appState;
}
