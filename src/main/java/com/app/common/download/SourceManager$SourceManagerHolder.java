/*
 * Holds the single DownloadCacheCleaner, created once on first class initialization with its
 * running flag set to false before getInstance returns it.
 */
package com.app.common.download;

class SourceManager$SourceManagerHolder {
    private static final DownloadCacheCleaner instance = createInstance();

    private SourceManager$SourceManagerHolder(){}

    public static DownloadCacheCleaner getInstance(){
        return instance ;
    }
    private static DownloadCacheCleaner createInstance(){
        DownloadCacheCleaner cleaner = new DownloadCacheCleaner();
        cleaner.running = false ;
        return cleaner ;
    }
}
