/*
 * Abstract base with only a no-argument constructor; it holds no state or behavior of its own.
 */
package com.torrovex.push.push.base;

public abstract class PushMessageParser
{
    /**
     * 构造
     */
    public PushMessageParser(){
    }
}
