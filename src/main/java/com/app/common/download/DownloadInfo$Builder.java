/*
 * Collects download settings through chained setters, each returning this builder, and copies them
 * into a new DownloadInfo in build. Setter names do not match the DownloadInfo fields they fill:
 * retryTotal goes to threadCount, priority to retryCount, createTime to contentLength, unzip to
 * allowMobile, and so on. Callers must go by the mapping in build, not by the names. The
 * constructor sets a retry total of 3, a priority of 1 and delZip true; every other field starts
 * at its Java default.
 */
package com.app.common.download;

public class DownloadInfo$Builder
{

    private String downLoadUrl;
    private String path;
    private int retryTotal;
    private String remarks;
    private String type;
    private String id;
    private boolean unzip;
    private boolean delZip;
    private int priority;
    private long createTime;
    private boolean bqme;
    private boolean extStorage;
    private String outputDir;
    /**
     * These spare values are public, so they can be set directly as well as through their setters.
     */
    public String spareStr1;
    public String spareStr2;
    public boolean spareBoolean1;
    public boolean spareBoolean2;
    public int spareInt1;
    public long spareLong1;

    /**
     * The URL is the one value taken up front; the defaults below hold unless a setter overrides
     * them.
     */
    public DownloadInfo$Builder(String str)
    {
        retryTotal = 3;
        priority = 1;
        delZip = true;
        downLoadUrl = str;
    }

    /**
     * Static accessor that build uses to read createTime.
     */
    public static long getCreateTime(DownloadInfo$Builder builder)
    {
        return builder.createTime;
    }

    public DownloadInfo$Builder bqme(boolean bqme)
    {
        this.bqme = bqme;
        return this;
    }

    public DownloadInfo build()
    {
        // Each call makes a fresh DownloadInfo, so the builder can be reused and later builds copy
        // whatever is set by then.
        DownloadInfo downInfo = new DownloadInfo();
        downInfo.url = downLoadUrl;
        downInfo.fileName = path;
        // With the default retry total, a built info has threadCount 3.
        downInfo.threadCount = retryTotal;
        // A createTime of 0 means unset, and the time build runs is used instead.
        long createTime = getCreateTime(this);
        if ( createTime== 0L)
            createTime = System.currentTimeMillis();
        // The timestamp ends up in contentLength.
        downInfo.contentLength = createTime;
        downInfo.etag = remarks;
        downInfo.allowMobile = unzip;
        // priority is stored as retryCount, 1 by default.
        downInfo.retryCount = priority;
        downInfo.mimeType = type;
        downInfo.userAgent = id;
        // delZip is stored as resumable, true by default.
        downInfo.resumable = delZip;
        downInfo.notify = bqme;
        downInfo.visible = extStorage;
        downInfo.title = outputDir;
        downInfo.cookies = spareStr1;
        downInfo.destination = spareStr2;
        downInfo.deleted = spareBoolean1;
        downInfo.scanned = spareBoolean2;
        downInfo.maxRetries = spareInt1;
        downInfo.lastModified = spareLong1;
        return downInfo;
    }

    public DownloadInfo$Builder createTime(long createTime)
    {
        this.createTime = createTime;
        return this;
    }

    public DownloadInfo$Builder delZip(boolean delZip)
    {
        this.delZip = delZip;
        return this;
    }

    public DownloadInfo$Builder extStorage(boolean extStorage)
    {
        this.extStorage = extStorage;
        return this;
    }

    public DownloadInfo$Builder id(String id)
    {
        this.id = id;
        return this;
    }

    public DownloadInfo$Builder outputDir(String outputDir)
    {
        this.outputDir = outputDir;
        return this;
    }

    public DownloadInfo$Builder path(String path)
    {
        this.path = path;
        return this;
    }

    public DownloadInfo$Builder priority(int priority)
    {
        this.priority = priority;
        return this;
    }

    public DownloadInfo$Builder remarks(String remarks)
    {
        this.remarks = remarks;
        return this;
    }

    public DownloadInfo$Builder retryTotal(int retryTotal)
    {
        this.retryTotal = retryTotal;
        return this;
    }

    public DownloadInfo$Builder spareBoolean1(boolean spareBoolean1)
    {
        this.spareBoolean1 = spareBoolean1;
        return this;
    }

    public DownloadInfo$Builder spareBoolean2(boolean spareBoolean2)
    {
        this.spareBoolean2 = spareBoolean2;
        return this;
    }

    public DownloadInfo$Builder spareInt1(int spareInt1)
    {
        this.spareInt1 = spareInt1;
        return this;
    }

    public DownloadInfo$Builder spareLong1(long spareLong1)
    {
        this.spareLong1 = spareLong1;
        return this;
    }

    public DownloadInfo$Builder spareStr1(String spareStr1)
    {
        this.spareStr1 = spareStr1;
        return this;
    }

    public DownloadInfo$Builder spareStr2(String spareStr2)
    {
        this.spareStr2 = spareStr2;
        return this;
    }

    public DownloadInfo$Builder type(String type)
    {
        this.type = type;
        return this;
    }

    public DownloadInfo$Builder unzip(boolean unzip)
    {
        this.unzip = unzip;
        return this;
    }
}
