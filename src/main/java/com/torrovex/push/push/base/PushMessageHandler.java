package com.torrovex.push.push.base;

/**
 * push消息处理器
 */
public abstract class PushMessageHandler
{
    /**
     * 构造
     */
    public PushMessageHandler(){
    }
}
