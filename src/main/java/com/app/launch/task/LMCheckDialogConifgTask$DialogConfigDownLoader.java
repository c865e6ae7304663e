/*
 * Downloads and installs a dialog configuration package. startDownload goes through a holder
 * singleton to download, which queues a zip download that is unzipped into configDir with the
 * archive deleted afterwards. The task callback logs in both of its branches. Only when the task
 * reports isWaiting() does it look for savedName in configDir; if that file exists, it runs a
 * DispatchRunnable carrying all the paths and the url as a background task. installConfig
 * separately replaces a target directory with a copy of a config file, removes a stale path and
 * records a value in CrashPrefs.
 */
package com.app.launch.task;

import app.AppGlobals;
import keys.KeyUtil;
import com.app.animation.resource.DispatchRunnable;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadUtil;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.FileUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;

import java.io.File;

public class LMCheckDialogConifgTask$DialogConfigDownLoader {
        public static final String DOWNLOAD_CONFIG_FILENAME = StringDecryptor.decrypt("", "");

        public static void installConfig(String targetDir,
                                         String targetName,
                                         File configFile,
                                         String stalePath,
                                         String recordValue) {
            installConfigFiles(targetDir, targetName, configFile, stalePath, recordValue);
        }

        private void download(String url,  String defaultZipPath,  String defaultConfigPath,  String configDir,  String savedName) {
            // Asks for the archive to be unzipped into configDir and then deleted, at priority 3.
            DownloadInfo downloadInfo = new DownloadInfo$Builder(url).delZip(true).unzip(true).outputDir(configDir).priority(3).build();
            DownloadUtil.getInstance().sendTaskMessage(downloadInfo, task -> {
                if (!task.isWaiting()) {
                    com.ralviria.recordlib.service.util.ModuleLog.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                else {
                    com.ralviria.recordlib.service.util.ModuleLog.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    File configDialogFile = new File(configDir, savedName);
                    // If the saved file is absent, nothing is dispatched and this callback makes
                    // no retry.
                    if (configDialogFile.exists()) {
                        BackgroundTasks.executeTask(new DispatchRunnable(defaultZipPath, defaultConfigPath, configDialogFile, configDir, url, 1));
                    }

                }
            });
        }

        private static void installConfigFiles(String targetDir,
                                                   String targetName,
                                                   File configFile,
                                                   String stalePath,
                                                   String recordValue) {

            // The whole target directory is cleared first, so no earlier files remain beside the
            // newly copied one.
            FileUtils.deleteRecursively(FileUtils.newFileIfNotBlank(targetDir));
            FileUtils.copyFile(configFile, new File(targetDir, targetName), false);
            // The stale path is removed only after the copy, and the record is written last of
            // all, after every file step.
            FileUtils.deleteRecursively(FileUtils.newFileIfNotBlank(stalePath));
            CrashPrefs crashPrefs  = CrashPrefs.getInstance(AppGlobals.application);
            // The preference key is built by combining two decrypted parts with KeyUtil, and the
            // caller's recordValue is stored under it.
            String key = KeyUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    crashPrefs.putStringAndRecord(key, recordValue);
        }

        public static void startDownload(String url,
                                         String defaultZipPath,
                                         String defaultConfigPath,
                                         String configDir,
                                         String savedName) {
            Holder.getInstance().download(url, defaultZipPath ,defaultConfigPath, configDir ,savedName);
        }

        /**
         * Holder idiom: DOWNLOADER is created when Holder is first loaded, which the JVM does once
         * and thread-safely, so every startDownload call uses the same instance.
         */
        public static class Holder {
            private static final LMCheckDialogConifgTask$DialogConfigDownLoader DOWNLOADER = new LMCheckDialogConifgTask$DialogConfigDownLoader();

            private Holder()
            {
            }

            public static LMCheckDialogConifgTask$DialogConfigDownLoader getInstance() {
                return DOWNLOADER;
            }
        }
    }
