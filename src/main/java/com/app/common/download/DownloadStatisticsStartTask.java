/*
 * Stamps the start time on the statistics record already stored for the URL.
 */
package com.app.common.download;

class DownloadStatisticsStartTask implements Runnable
{
    final String url;
    final long startTs;

    @Override
    public void run()
    {
        DownloadStatistics$Data data = (DownloadStatistics$Data) DownloadConstants.columnMap.get(url);
        // Without an earlier post there is no record, and the start time is dropped.
        if (data == null)
            return;
        DownloadStatistics$Data.setStartTs(data, startTs);
    }

    public DownloadStatisticsStartTask(String url, long startTs)
    {
        this.url = url;
        this.startTs = startTs;
    }
}
