/*
 * Callback that the end task hands each completed statistics record to.
 */
package com.app.common.download;

public interface DownloadStatistics$ReportDelegate
{

    public abstract void report(DownloadStatistics$Data data);
}
