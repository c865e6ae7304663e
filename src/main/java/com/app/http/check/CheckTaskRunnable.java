package com.app.http.check;

/**
 * Note: 域名延迟测试任务
 */
public final class CheckTaskRunnable implements Runnable{
    @Override
    public final void run() {
        if(!HostCheckManager.checkStarted.get()){
                HostCheckManager.requestHostCheckList(new HostCheckParseInvoker(0));
        }
    }
}
