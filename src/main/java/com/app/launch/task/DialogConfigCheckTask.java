/*
 * Reads a config URL and an expected hash from remote config, and downloads the URL only when both
 * are set, the hash equals CrashPaths.basePath, and the target file is not already in the cache.
 * The target file sits in a cache subdirectory named after that hash, under the hex digest of the
 * URL. Every branch writes a log line, so each reason for skipping shows up in the module log.
 */
package com.app.launch.task;

import android.text.TextUtils;

import com.app.common.concurrent.TimedTask;
import com.app.common.download.DownloadUtil;
import com.app.common.util.DigestUtils;
import com.app.crash.CrashPaths;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.io.File;

import app.config.remote.RemoteConfig;
import remote.ConfigKey;

public final class DialogConfigCheckTask extends TimedTask {

    @Override
    public final void runTask() {
        ModuleLog.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Both lookups default to an empty string and are trimmed, so a value of only whitespace
        // counts as unset in the check below.
        String configUrl = RemoteConfig.getString(
                ConfigKey.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                ConfigKey.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "").trim();
        String remoteHash = RemoteConfig.getString(
                ConfigKey.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                ConfigKey.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "").trim();
        if (!TextUtils.isEmpty(configUrl) && !TextUtils.isEmpty(remoteHash)) {
            String baseHash = CrashPaths.basePath;
            // A remote hash that differs from the local base path value ends the task without
            // downloading.
            if (!baseHash.equals(remoteHash)) {
                ModuleLog.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                DownloadUtil.getInstance();
                String cacheKey = DownloadUtil.cacheDirKey;
                // Save directory is cache dir + base hash + separator, which keeps files for
                // different hashes apart; the URL's hex digest becomes the file name.
                String saveDir = DownloadUtil.getDirPath(cacheKey, false) + baseHash + File.separator;
                DownloadUtil.getInstance();
                String localPath = DownloadUtil.getDirPath(cacheKey, false) + StringDecryptor.decrypt("", "");
                String digestHex = DigestUtils.hashStringToHex(configUrl);
                // If that file is already on disk, no download is started.
                if (BeanHelper.fileExists(android.support.v4.media.a_2.C(saveDir, digestHex))) {
                    ModuleLog.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                } else {
                    ModuleLog.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    LMCheckDialogConifgTask$DialogConfigDownLoader.startDownload(configUrl, saveDir, digestHex, localPath,
                            StringDecryptor.decrypt("", ""));
                }
            }
        } else {
            ModuleLog.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
