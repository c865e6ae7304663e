/*
 * Completes a download's statistics record. It removes the record for the URL from the shared map,
 * stamps end time, result and size, and passes it to the report delegate if one is registered.
 */
package com.app.common.download;

class DownloadStatisticsEndTask implements Runnable
{
    final long size;
    final long endTs;
    final String url;
    final boolean success;

    @Override
    public void run()
    {
        DownloadStatistics$Data data = (DownloadStatistics$Data) DownloadConstants.columnMap.remove(url);
        // No record means no post task stored one for this URL, or it was already taken; nothing
        // is reported.
        if (data == null)
        {
            return;
        }
        DownloadStatistics$Data.setEndTs(data, endTs);
        DownloadStatistics$Data.setResult(data, success ? 1 : 2);
        // Integer division to KiB: 1536 bytes becomes 1.
        DownloadStatistics$Data.setSize(data, size / 1024L);
        DownloadStatistics$ReportDelegate delegate = DownloadConstants.reportDelegate;
        if (delegate != null)
            delegate.report(data);
    }

    public DownloadStatisticsEndTask(String url, long endTs, boolean success, long size)
    {
        this.url = url;
        this.endTs = endTs;
        this.success = success;
        this.size = size;
    }
}
