/*
 * Runs download commands on one Looper thread, choosing the action by message.what. Codes 1 and 2
 * start a download; 2 also carries a Pair of info and state listener. Code 3 sets status 3 on an
 * active task found by key, and 4 passes a task to DownloadUtil's listener notification. Code 5
 * removes a URL's stored record and its file or folder. Every case runs on the handler's thread,
 * so these steps on shared DownloadUtil state happen one after another.
 */
package com.app.common.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.common.util.FileUtils;
import com.app.livesdk.StringDecoder;

import java.io.File;
import java.util.ArrayList;

public class DownloadUtil$DownloadHandler extends Handler {
    final DownloadUtil downloadUtil;
    /**
     * The looper decides which thread runs handleMessage; the DownloadUtil is kept for the start
     * and notify calls.
     */
    public DownloadUtil$DownloadHandler(DownloadUtil downloadUtil, Looper looper){
        super(looper);
        this.downloadUtil = downloadUtil;
    }

    @Override
    public void handleMessage(Message message){
        switch (message.what){
            case 1:
                DownloadUtil.startDownload(downloadUtil, (DownloadInfo) message.obj, null);
                break;
            case 2:
                Pair<DownloadInfo,DownloadStateListener> pair ;
                pair = (Pair<DownloadInfo, DownloadStateListener>) message.obj;
                DownloadUtil.startDownload(downloadUtil, pair.first,pair.second);
                break;
            case 3:
                String key ;
                key = (String) message.obj;
                DownloadTask task ;
                // A key with no active task is ignored, so the message does nothing.
                task = (DownloadTask) DownloadUtil.taskRegistry.activeTasks.get(key);
                if(task!=null){
                    task.status = 3;
                }
                break;
            case 4:
                DownloadTask updatedTask;
                updatedTask = (DownloadTask) message.obj;
                downloadUtil.notifyListeners(updatedTask);
                break;
            case 5:
                String url ;
                url = (String) message.obj;
                DownloadInfo2 record = null;
                DownloadThreadPool registry = DownloadUtil.taskRegistry;
                StringBuilder query = new StringBuilder();
                AnchorSubJsonUtils.appendLookupAndSuffix("","",StringDecryptor.decrypt("","") ,query,url);
                // Only the first matching record is used; with no match, nothing is deleted.
                ArrayList<DownloadInfo2> records = registry.queryRecords(query.append(StringDecoder.decode(StringDecryptor.decrypt("","") ,StringDecryptor.decrypt("","")))
                        .toString()) ;
                if(records.size()!=0) {
                    record = records.get(0);
                }
                if(record!=null){
                    try {
                        // Both store entries for this URL are removed before the file. Any
                        // exception is caught and printed, so the handler thread keeps running.
                        DownloadUtil.store.deleteByUrl(url);
                        DownloadUtil.store.deleteByKey(url);
                        File file = new File(record.filePath);
                        if(file.exists()){
                            // Plain files are deleted directly. Directories, such as an unzip
                            // folder that the unzip callback stores as filePath, go through
                            // FileUtils.deleteQuietly.
                            if(file.isFile()){
                                file.delete();
                            }else {
                                FileUtils.deleteQuietly(file);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
