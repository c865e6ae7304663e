/*
 * Collects the app's cache directories and deletes the files under them. The constructor resolves
 * base paths once into the four fields. cleanAll later derives the cache paths from those fields
 * and from DownloadUtil, clears DownloadUtil's path map and the WebView cache, and then posts a
 * task that runs deleteRecursively on each path and reports to the callback. cleanAll therefore
 * depends on a fully constructed instance.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.live.StringParts;
import com.app.common.common.CommonEnv;
import com.app.common.download.DownloadUtil;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.ThreadHandlers;
import com.app.common.webview.WebViewUtil;
import com.app.crash.CrashState;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stringutil.BuilderStrings;

public final class DataCleanManager {


    /**
     * Path of the internal cache directory, set by the constructor.
     */
    public String internalCacheDir = "";
    /**
     * Set by the constructor to the internal files directory path; cleanAll builds several cache
     * paths under it.
     */
    public String externalCacheDir = "";
    /**
     * This field and sdCardCacheDir are filled only when external storage is available and the
     * directory from getCacheDir2 exists.
     */
    public String sdCardPath = "";
    public String sdCardCacheDir = "";

    static {
        StringDecoder.decode(StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("",""));
    }

    public DataCleanManager() {
        internalCacheDir = com.zalrolin.web2app.utils.FileUtils.getInternalCacheDir().toString();
        StringDecoder.decode(StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("",""));
        String crashValue = CrashState.value;
        CommonEnv.prepare();
        StringDecoder.decode(StringParts.join("", "",
                StringDecryptor.decrypt("",""), "",
                ""), StringDecryptor.decrypt("",""));
        CommonEnv.prepare();
        StringDecoder.decode(StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("",""));
        externalCacheDir = com.zalrolin.web2app.utils.FileUtils.getInternalFilesDir().toString();
        File files = com.zalrolin.web2app.utils.FileUtils.getCacheDir2("");
        // Otherwise sdCardPath and sdCardCacheDir keep their empty initial values, and the paths
        // cleanAll builds from them lack that prefix.
        if(com.zalrolin.web2app.utils.FileUtils.isExternalStorageAvailable()){
            if (files != null && files.exists()) {
                sdCardPath = files.toString();
                StringBuilder builder = android.support.v4.media.a_2.u(sdCardPath.replace(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), ""));
                sdCardCacheDir = BuilderStrings.build("", "",
                        StringDecryptor.decrypt("",""), builder);
            }
        }

    }

    /**
     * Deletes every file under the given path, and the path itself if it is a file; directories
     * are walked but left in place, since only the non-directory branch calls delete. A null or
     * empty path does nothing. Each call has its own try, so an exception is printed and ends only
     * that call, and sibling entries are still processed.
     */
    public static void deleteRecursively(String filePath) {
        if(TextUtils.isEmpty(filePath))
            return;
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {// 处理目录
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i].getAbsolutePath());
                }
            }
            if (!file.isDirectory()) {// 如果是文件，删除
                file.delete();
                StringDecoder.decode(StringDecryptor.decrypt("","")
                        , StringDecryptor.decrypt("",""));
                file.getPath();
                StringDecoder.decode(StringDecryptor.decrypt("","")
                        , StringDecryptor.decrypt("",""));
            } else {// 目录
                StringDecoder.decode(StringDecryptor.decrypt("","")
                        , StringDecryptor.decrypt("",""));
                file.getPath();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the path list on the calling thread, taking each DownloadUtil directory under both
     * flag values, and then hands the deletion to the handler's thread.
     */
    public final void cleanAll(com.app.common.common.ResultCallback resultCallback)
    {
        StringBuilder builder = new StringBuilder().append(externalCacheDir);
        String pathLMCache = BuilderStrings.build("", "",
                StringDecryptor.decrypt("",""), builder);
        StringBuilder builder1 = new StringBuilder().append(sdCardCacheDir);
        String pathSdCardCache = BuilderStrings.build("", "",
                StringDecryptor.decrypt("",""), builder1);
        List<String> cachedList = new ArrayList<>();
        cachedList.add(pathSdCardCache);
        cachedList.add(pathLMCache);
        StringBuilder builder2 = new StringBuilder().append(internalCacheDir);
        String pathInternalCache = BuilderStrings.build("", "",
                StringDecryptor.decrypt("",""), builder2);
        String pathWebKitCache = sdCardPath+ StringDecoder.decode(StringDecryptor.decrypt("","")
                , StringDecryptor.decrypt("",""));
        cachedList.add(pathWebKitCache);
        cachedList.add(pathInternalCache);

        StringBuilder builder3 = new StringBuilder().append(externalCacheDir);
        String pathImageCache = BuilderStrings.build("", "",
                StringDecryptor.decrypt("",""), builder3);
        String pathImagePath = sdCardCacheDir + StringDecoder.decode(StringDecryptor.decrypt("","")
                , StringDecryptor.decrypt("",""));
        cachedList.add(pathImagePath);
        cachedList.add(pathImageCache);

        StringBuilder builder4 = new StringBuilder().append(externalCacheDir);
        String pathFreso = BuilderStrings.build("", "",
                StringDecryptor.decrypt("",""), builder4);
        StringBuilder builder5 = new StringBuilder().append(sdCardCacheDir);
        String pathFresoPath = BuilderStrings.build("", "",
                StringDecryptor.decrypt("",""), builder5);
        cachedList.add(pathFreso);
        cachedList.add(pathFresoPath);

        String imageKeyCache = DownloadUtil.getInstance().getDirPath(DownloadUtil.imageKeyDir, false);
        String imageKeyCache2 = DownloadUtil.getInstance().getDirPath(DownloadUtil.imageKeyDir, true);
        cachedList.add(imageKeyCache);
        cachedList.add(imageKeyCache2);

        String pghCache = DownloadUtil.getInstance().getDirPath(DownloadUtil.pghDir, false);
        String pghCache2 = DownloadUtil.getInstance().getDirPath(DownloadUtil.pghDir, true);
        cachedList.add(pghCache);
        cachedList.add(pghCache2);

        // The in-memory path map and the WebView cache are cleared before the file deletion is
        // queued; the WebView clear is given BackgroundTasks.executor.
        DownloadUtil.getInstance().pathByUrl.clear();
        WebViewUtil.clearCache(true, BackgroundTasks.executor);
        if(cachedList.size() == 0){
            return;
        }

        // 在后台线程中逐个删除缓存目录，完成后回调
        ThreadHandlers.getFirstHandler().post(new Runnable() {
            @Override
            public void run() {
                // The callback gets result 1 with no data only after every path has been
                // processed; a failure inside deleteRecursively is printed and does not stop this
                // loop.
                for (String param : cachedList) {
                    deleteRecursively(param);
                }
                if(resultCallback != null){
                    resultCallback.onResult(1, null);
                }
            }
        });
    }

}
