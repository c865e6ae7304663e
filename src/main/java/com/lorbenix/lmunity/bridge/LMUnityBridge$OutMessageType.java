/*
 * Integer codes read from a message's type field; the bridge handler acts on OMT_Interface to
 * capture the callback.
 */
package com.lorbenix.lmunity.bridge;

/**
 * 通信消息ID枚举
 */
public class LMUnityBridge$OutMessageType {
    public static final int OMT_Interface  = 1;//传捏脸接口
    public static final int OMT_GetUserID  = 2;//返回用户ID
    public static final int OMT_ToRecharge = 3;//跳转至充值界面
    public static final int OMT_ShareImage = 4;//传回图像
    public static final int OMT_CoinSync   = 5;//个人秀加钱;
}
