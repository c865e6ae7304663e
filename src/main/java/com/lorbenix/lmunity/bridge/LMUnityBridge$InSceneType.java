/*
 * Integer scene codes, numbered 0 to 2, held as public int constants.
 */
package com.lorbenix.lmunity.bridge;

/**
 * 场景类型枚举
 */
public class LMUnityBridge$InSceneType {
    public static final int IST_Unkonw      = 0;//没有进入场景
    public static final int IST_Pinch       = 1;//捏脸
    public static final int IMT_PersonalShow= 2;//个人秀
}
