package com.app.http.check;

import com.app.live.StringDecryptor;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 通过 HostCheckModuleI 输出日志
 */
public final class HostCheckLogger{

    public static final HostCheckLogger instance = new HostCheckLogger();

    /** The step record of each running check call; the call's event listener fills it in. */
    public static final ConcurrentHashMap<okhttp3.Call, HostCheckConnectReport.HostCheckStep> cache = new ConcurrentHashMap<>();

    public static final void log(String msg){
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        HostCheckModule$HostCheckModuleI module = HostCheckModuleHolder.module;
        if(module != null) {
            module.log(tag, msg);
        }
    }
}
