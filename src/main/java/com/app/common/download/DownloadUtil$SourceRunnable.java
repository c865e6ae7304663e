/*
 * Runnable that hands a whole URL-keyed map of records to DownloadUtil.store.replaceAll; a null or
 * empty map is skipped, so replaceAll never receives an empty one.
 */
package com.app.common.download;

import java.util.concurrent.ConcurrentHashMap;

class DownloadUtil$SourceRunnable implements Runnable{
    ConcurrentHashMap<String, DownloadInfo2> sources ;
    public DownloadUtil$SourceRunnable(ConcurrentHashMap<String, DownloadInfo2> sources){
        this.sources = sources ;
    }
    @Override
    public void run() {
        if (sources != null && !sources.isEmpty()) {
            DownloadUtil.store.replaceAll(sources);
        }
    }
}
