/*
 * Carries one download's statistics record: URL, type, tag, three timestamps, a size and a result
 * code. The post, start and end tasks fill it in stages through static setters that take the
 * record as an argument. Readers use the instance getters. toString renders the text fields
 * followed by three durations derived from the timestamps.
 */
package com.app.common.download;

import androidx.core.content.e_2;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

public final class DownloadStatistics$Data
{
    private String url;
    private String type;
    private String tag;
    /**
     * postTs, startTs and endTs are set by the post, start and end tasks in turn; each stays 0
     * until its task runs.
     */
    private long postTs;
    private long startTs;
    private long endTs;
    /**
     * Set by the end task in KiB, as the byte count divided by 1024.
     */
    private long size;
    /**
     * The end task sets 1 for success or 2 for failure; 0 until then.
     */
    private int result;

    /**
     * Text fields start empty rather than null, so they are non-null unless a setter passes null.
     */
    public DownloadStatistics$Data()
    {
        url = "";
        type = "";
        tag = "";
    }

    public static void setEndTs(DownloadStatistics$Data data, long endTs)
    {
        data.endTs = endTs;
    }

    public static void setPostTs(DownloadStatistics$Data data, long postTs)
    {
        data.postTs = postTs;
    }

    public static void setResult(DownloadStatistics$Data data, int result)
    {
        data.result = result;
    }

    public static void setSize(DownloadStatistics$Data data, long size)
    {
        data.size = size;
    }

    public static void setStartTs(DownloadStatistics$Data data, long startTs)
    {
        data.startTs = startTs;
    }

    public static void setTag(DownloadStatistics$Data data, String tag)
    {
        data.tag = tag;
    }

    public static void setType(DownloadStatistics$Data data, String type)
    {
        data.type = type;
    }

    public static void setUrl(DownloadStatistics$Data data, String url)
    {
        data.url = url;
    }

    public long getEndTs()
    {
        return endTs;
    }

    public long getPostTs()
    {
        return postTs;
    }

    public int getResult()
    {
        return result;
    }

    public long getSize()
    {
        return size;
    }

    public long getStartTs()
    {
        return startTs;
    }

    public String getTag()
    {
        return tag;
    }

    public String getType()
    {
        return type;
    }

    public String getUrl()
    {
        return url;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, type, '\'', "", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, tag, '\'', "", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, url, '\'', "", ""), sb);
        // Time from post to start: post 1000 and start 1250 gives 250.
        sb.append(startTs - postTs);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        // Time from start to end: with end 1900 that is 650.
        sb.append(endTs - startTs);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        // Total time from post to end, here 900; a timestamp still 0 makes these differences
        // negative or huge.
        sb.append(endTs - postTs);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        return e_2.n(sb, result, '}');
    }
}
