package com.app.user.bag.message;

/**
 * 取消使用特效返回结果
 */
public class UnChoseEffectMessage$Result {

    /** 类型 */
    public int type;
    /** 对应类型的id */
    public String id;
    /** 对应类型的图片 */
    public String img;
    /** 使用或取消使用的类型 */
    public int effect;
}
