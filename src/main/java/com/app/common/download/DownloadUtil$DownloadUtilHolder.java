/*
 * Holds the single DownloadUtil, built when this class is first initialized, which the JVM does
 * once even under concurrent first access.
 */
package com.app.common.download;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class DownloadUtil$DownloadUtilHolder {
    private static final DownloadUtil instance = createInstance();
    private DownloadUtil$DownloadUtilHolder(){}
    public static DownloadUtil getInstance(){
        return instance ;
    }
    private static DownloadUtil createInstance(){
        // Both maps and the listener lock are set before getInstance can hand the instance out.
        DownloadUtil downloadUtil = new DownloadUtil();
        downloadUtil.sourceInfos = new ConcurrentHashMap<>();
        downloadUtil.pathByUrl = new ConcurrentHashMap<>() ;
        downloadUtil.listenerLock = new ReentrantReadWriteLock();
        return downloadUtil ;
    }
}
