/*
 * Starts a host-check list request through HostCheckManager, unless its checkStarted flag shows
 * one has already begun.
 */
package com.app.http.check;

/**
 * Note: 域名延迟测试任务
 */
public final class CheckTaskRunnable implements Runnable{
    @Override
    public final void run() {
        if(!HostCheckManager.checkStarted.get()){
                HostCheckManager.INSTANCE.requestHostCheckList((kotlin.jvm.functions.Function1) new HostCheckParseInvoker(0));
        }
    }
}
