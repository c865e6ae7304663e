/*
 * Finishes a downloaded zip once UnzipLibraryRunnable reports back. On success it marks the
 * DownloadTask with status 1 and posts it through DownloadUtil.sendUpdateMessage. It also
 * remembers the unzip folder for the type and URL, stores a record for the URL and writes a log
 * line. On failure it deletes the downloaded file, marks status 2, posts the task, logs and raises
 * app event 2010. The runnable calls onSuccess before asking deleteZipOnSuccess, so the zip still
 * exists while success is recorded.
 */
package com.app.common.download;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.common.util.FileUtils;
import com.app.livesdk.StringDecoder;

import java.io.File;

class DownloadUtil$UnzipCallback implements UnzipFileUtil$UnzipLibraryRunnable.UnzipCallBack {
    final DownloadUtil downloadUtil;
    /**
     * Returned from deleteZipOnSuccess; the runnable deletes the zip only when this is true and
     * extraction succeeded.
     */
    final boolean delZip;
    final DownloadTask request ;
    final String unzipDir;
    final String type;
    final String url;
    final String downloadPath;
    /**
     * Only written into the log and event text here; no branch depends on it.
     */
    final boolean extraFlag;
    public DownloadUtil$UnzipCallback(DownloadUtil downloadUtil, boolean delZip, DownloadTask request,
                                      String unzipDir, String type, String url, String downloadPath, boolean extraFlag){
        this.downloadUtil = downloadUtil;
        this.delZip = delZip;
        this.request = request ;
        this.unzipDir = unzipDir ;
        this.type = type ;
        this.url = url ;
        this.downloadPath = downloadPath ;
        this.extraFlag = extraFlag ;
    }

    @Override
    public boolean deleteZipOnSuccess() {
        return this.delZip;
    }

    @Override
    public void onSuccess() {
        // 1: unzipped successfully
        request.status = 1;
        DownloadUtil.sendUpdateMessage(request);
        downloadUtil.recordPath(type,url,unzipDir);
        // makes sure the shared instance is initialized
        DownloadUtil$DownloadUtilHolder.getInstance();
        // The stored record keeps unzipDir, not the zip path, as its filePath. The builder maps
        // type to fileName and the request's userAgent to mimeType. createTime is left unset, so
        // build stamps the current time.
        DownloadUtil.store.replaceRecord(new SourceInfo$Builder(url).type(type).localPath(unzipDir).fileId(request.info.userAgent).build());
        String logTag = StringDecoder.decode(StringDecryptor.decrypt("","") ,StringDecryptor.decrypt("","")) ;
        // The log line lists downloadPath, url, type, delZip and extraFlag in that order, each
        // preceded by text that appendLookup adds.
        StringBuilder builder = new StringBuilder() ;
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,builder);
        builder.append(downloadPath) ;
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,builder);
        builder.append(url) ;
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,builder);
        builder.append(type) ;
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,builder);
        builder.append(delZip) ;
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,builder);
        builder.append(extraFlag) ;
        DownloadUtil.writeLog(logTag,builder.toString(),false);
    }

    @Override
    public void onUnzipErr() {
        // The downloaded file is removed first, so it is already gone when the status 2 update is
        // posted.
        File downloadFile = new File(downloadPath);
        FileUtils.deleteQuietly(downloadFile);
        // 2: unzip failed
        request.status = 2;
        DownloadUtil.sendUpdateMessage(request);
        String logTag = StringDecoder.decode(StringDecryptor.decrypt("","") ,StringDecryptor.decrypt("","")) ;
        StringBuilder builder = new StringBuilder();
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,builder) ;
        builder.append(downloadPath);
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,builder);
        builder.append(url);
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,builder);
        builder.append(type);
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,builder);
        builder.append(delZip);
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,builder);
        builder.append(extraFlag);
        DownloadUtil.writeLog(logTag, builder.toString(),false);
        // The event text carries url, unzipDir, the AppGlobals.shouldSkipCheck result, delZip and
        // extraFlag, and is posted as event 2010 with 0 as its second argument.
        StringBuilder eventBuilder = new StringBuilder();
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,eventBuilder) ;
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,eventBuilder);
        eventBuilder.append(url);
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,eventBuilder) ;
        eventBuilder.append(unzipDir);
        eventBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("","") ,StringDecryptor.decrypt("","")));
        eventBuilder.append(AppGlobals.shouldSkipCheck());
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,eventBuilder);
        eventBuilder.append(delZip);
        AnchorSubJsonUtils.appendLookup("","",StringDecryptor.decrypt("","") ,eventBuilder);
        eventBuilder.append(extraFlag);
        AppGlobals.postEvent(2010,0,eventBuilder.toString());
    }
}
