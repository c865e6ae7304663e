/*
 * Runs for the owning DialogInitTask and loads the dialog scene config into the captured
 * SceneManager. It takes a config name from CrashPrefs and, if the name is set, reads the cached
 * file named by the hex digest of that name, under the cache dir plus CrashPaths.basePath. If that
 * gives no text, it falls back to a bundled asset. Parsed config replaces the scene manager's
 * resource, and a parse failure is reported rather than thrown.
 */
package com.app.launch.task;

import android.text.TextUtils;

import com.app.common.download.DownloadUtil;
import com.app.common.resource.AssetLoader;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DigestUtils;
import com.app.crash.CrashPaths;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.config.SceneManager;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.json.JSONException;

import prefs.PrefKey;

class LMInitDialogTask$1 implements Runnable {
    final DialogInitTask this$0;
    final SceneManager val$senceManager;

    public LMInitDialogTask$1(DialogInitTask owner, SceneManager sceneManager) {
        this$0 = owner;
        val$senceManager = sceneManager;
    }

    @Override
    public void run() {
        ModuleLog.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        DialogInitTask owner = this$0;
        SceneManager sceneManager = val$senceManager;
        String message = StringDecryptor.decrypt("", "");
        String logTag = DialogInitTask.logTag;
        ModuleLog.info(logTag, message);
        CrashPrefs prefs = CrashPrefs.getInstance(owner.context);
        String configName = prefs.getString(PrefKey.compose(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), "");
        // An empty or missing name skips the file read, leaving content null so the asset fallback
        // runs.
        boolean nameEmpty = TextUtils.isEmpty(configName);
        String content = null;
        if (nameEmpty) {
            ModuleLog.info(logTag, StringDecryptor.decrypt("", ""));
        } else {
            DownloadUtil.getInstance();
            // Same directory layout that DialogConfigCheckTask downloads into: cache dir, base
            // hash, separator, then a hex digest used as the file name.
            String path = android.support.v4.media.a_2.u(DownloadUtil.getDirPath(DownloadUtil.cacheDirKey, false)
                    + CrashPaths.basePath + File.separator).append(DigestUtils.hashStringToHex(configName)).toString();
            File configFile = new File(path);
            if (!configFile.exists()) {
                ModuleLog.info(logTag, StringDecryptor.decrypt("", ""));
            } else {
                try {
                    StringBuilder builder = new StringBuilder();
                    char[] buffer = new char[1024];
                    FileInputStream stream = new FileInputStream(configFile);
                    Reader reader = new InputStreamReader(stream, StringDecryptor.decrypt("", ""));

                    int read;
                    // Reads in chunks of up to 1024 chars until read returns -1 at end of stream.
                    while ((read = reader.read(buffer, 0, 1024)) > 0) {
                        builder.append(buffer, 0, read);
                    }

                    ModuleLog.info(logTag, StringDecryptor.decrypt("", ""));
                    // Content is set only after the whole file has been read, so an exception
                    // partway through leaves it null and the asset path is used.
                    content = builder.toString();
                } catch (Exception e) {
                    ModuleLog.info(logTag, StringDecryptor.decrypt("", "") + e.toString());
                }
            }
        }

        // An empty file is treated like a missing one and also falls back to the asset.
        if (!TextUtils.isEmpty(content)) {
            ModuleLog.info(logTag, StringDecryptor.decrypt("", ""));
            try {
                // On a JSONException here the error is reported and the asset is not tried, so the
                // scene manager keeps whatever resource it had.
                sceneManager.setResource(ResourceManager.parseConfig(content));
            } catch (JSONException e) {
                BeanHelper.reportConfigError(StringDecryptor.decrypt("", ""));
            }
        } else {
            ModuleLog.info(logTag, StringDecryptor.decrypt("", ""));
            // fall back to the bundled config
            String assetContent = AssetLoader.readAsset(StringDecryptor.decrypt("", ""));
            if (TextUtils.isEmpty(assetContent)) {
                ModuleLog.info(logTag, StringDecryptor.decrypt("", ""));
            } else {
                ModuleLog.info(logTag, StringDecryptor.decrypt("", ""));
            }

            // The check above only logs; this second check on the same condition is the one that
            // parses the asset.
            if (!TextUtils.isEmpty(assetContent)) {
                ModuleLog.info(logTag, StringDecryptor.decrypt("", ""));
                try {
                    sceneManager.setResource(ResourceManager.parseConfig(assetContent));
                } catch (JSONException e) {
                    BeanHelper.reportConfigError(StringDecryptor.decrypt("", ""));
                }
            } else {
                ModuleLog.info(logTag, StringDecryptor.decrypt("", ""));
            }
        }
    }
}
