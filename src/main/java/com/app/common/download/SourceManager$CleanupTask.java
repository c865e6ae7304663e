/*
 * Runnable for DownloadCacheCleaner that cleans expired tasks, then invalid files. An exception in
 * the first skips the second and is printed, never thrown from run.
 */
package com.app.common.download;

class SourceManager$CleanupTask implements Runnable {
    final DownloadCacheCleaner cleaner ;
    public SourceManager$CleanupTask(DownloadCacheCleaner cleaner){
        this.cleaner = cleaner ;
    }

    @Override
    public void run() {
        try {
            DownloadCacheCleaner.cleanExpiredTasks(cleaner);
            DownloadCacheCleaner.cleanInvalidFiles(cleaner);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
