/*
 * Integer codes, numbered 1 to 4, for messages sent into Unity, each held as a public int
 * constant.
 */
package com.lorbenix.lmunity.bridge;

/**
 * 通信消息ID枚举
 */
public class LMUnityBridge$InMessageType {
    public static final int IMT_GetUserID   = 1;//获取个人信息
    public static final int IMT_QuitEngine  = 2;//Unity退出场景
    public static final int IMT_ChangeScene = 3;//Unity切换场景(个人秀)
    public static final int IMT_CoinSync    = 4;//android传结果
}
