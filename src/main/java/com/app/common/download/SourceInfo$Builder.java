/*
 * Collects fields for a URL's stored record and copies them into a new DownloadInfo2 on build. The
 * builder's names differ from DownloadInfo2's: type becomes fileName, fileId becomes mimeType and
 * localPath becomes filePath. createTime becomes totalBytes and updateTime becomes currentBytes.
 * The spare fields land in cookie, userAgent, wifiOnly, completed, status and lastModified, so
 * readers of the record must use this mapping.
 */
package com.app.common.download;

public class SourceInfo$Builder {
    private String spareStr1;
    private String downLoadUrl;
    private long createTime;
    private boolean spareBoolean2;
    private long spareLong1;
    private int spareInt1;
    private String fileId;
    private String spareStr2;
    private long updateTime;
    private boolean spareBoolean1;
    private String localPath;
    private String type;

    public SourceInfo$Builder(String downLoadUrl){
        this.downLoadUrl = downLoadUrl;
    }

    public SourceInfo$Builder createTime(long createTime){
        this.createTime = createTime;
        return this;
    }

    public SourceInfo$Builder spareBoolean2(boolean spareBoolean2){
        this.spareBoolean2 = spareBoolean2;
        return this;
    }

    public SourceInfo$Builder spareLong1(long spareLong1){
        this.spareLong1 = spareLong1;
        return this;
    }

    public SourceInfo$Builder spareInt1(int spareInt1){
        this.spareInt1 = spareInt1;
        return this;
    }

    public SourceInfo$Builder fileId(String fileId){
        this.fileId = fileId;
        return this;
    }

    public SourceInfo$Builder spareStr2(String spareStr2){
        this.spareStr2 = spareStr2;
        return this;
    }

    public SourceInfo$Builder updateTime(long updateTime){
        this.updateTime = updateTime;
        return this;
    }

    public SourceInfo$Builder spareBoolean1(boolean spareBoolean1){
        this.spareBoolean1 = spareBoolean1;
        return this;
    }

    public SourceInfo$Builder localPath(String localPath){
        this.localPath = localPath;
        return this;
    }

    public SourceInfo$Builder spareStr1(String spareStr1){
        this.spareStr1 = spareStr1;
        return this;
    }

    public SourceInfo$Builder type(String type){
        this.type = type;
        return this;
    }

    /**
     * Each call returns a new DownloadInfo2. Fields never set keep the Java defaults of null, 0 or
     * false, except totalBytes.
     */
    public DownloadInfo2 build(){
        DownloadInfo2 info = new DownloadInfo2();
        info.url = downLoadUrl ;
        info.filePath = localPath ;
        // an unset creation time defaults to now
        info.totalBytes = getCreateTime(this)==0 ? System.currentTimeMillis() : getCreateTime(this);
        info.currentBytes = updateTime;
        info.fileName = type ;
        info.mimeType = fileId ;
        info.cookie = spareStr1 ;
        info.userAgent = spareStr2 ;
        info.wifiOnly = spareBoolean1;
        info.completed =  spareBoolean2;
        info.status = spareInt1;
        info.lastModified = spareLong1 ;
        return info ;
    }
    /**
     * Static accessor used by build; it returns the raw field with no default applied.
     */
    public static long getCreateTime(SourceInfo$Builder builder){
        return builder.createTime ;
    }
}
