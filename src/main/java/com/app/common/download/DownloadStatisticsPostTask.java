/*
 * Opens a statistics record with URL, type, tag and post time and stores it in the shared map,
 * where the start and end tasks later find it by URL.
 */
package com.app.common.download;

class DownloadStatisticsPostTask implements Runnable
{
    final String tag;
    final String type;
    final long postTs;
    final String url;

    @Override
    public void run()
    {
        DownloadStatistics$Data data = new DownloadStatistics$Data();
        DownloadStatistics$Data.setUrl(data, url);
        DownloadStatistics$Data.setType(data, type);
        DownloadStatistics$Data.setTag(data, tag);
        DownloadStatistics$Data.setPostTs(data, postTs);
        // A second post for the same URL replaces the earlier record, including any start time it
        // held.
        DownloadConstants.columnMap.put(url, data);
    }

    public DownloadStatisticsPostTask(String url, String type, String tag, long postTs)
    {
        this.url = url;
        this.type = type;
        this.tag = tag;
        this.postTs = postTs;
    }
}
