package com.app.user.bag.message;

/**
 * 延期特效返回结果
 */
public class DelayEffectMessage$Result {


    public static final int SUCCESS= 1;

    public static final int FAILED= 0;

    /** 类型 */
    public int type;
    /** 对应类型的id */
    public String id;
    /** 剩余时间 */
    public int remainTime;
    /** 使用或取消使用的类型 */
    public int effect;
    /** 是否延期成功 0失败1成功*/
    public int status=FAILED;
    //延期后还剩多少u币
    public int curGold;
}
