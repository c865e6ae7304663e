/*
 * Base class for log uploaders: subclasses supply the tag, type, URL, key and file prefix.
 * startUpload starts a LogUploadThread only when the uploading flag, checked and set under lock,
 * is clear. uploadLogFiles zips the given files into a temporary archive in dir, uploads it,
 * reports success to CrashFileManager and then deletes the archive.
 */
package com.cm.crash;

import com.cm.common.http.KNetUtils;

import java.io.File;
import java.text.SimpleDateFormat;

public abstract class AbsLogUploader {

	Boolean uploading = false;
	Object lock = new Object();

	public abstract String getLogTag();
	public abstract String getLogType();
	public abstract String getUploadUrl();
	public abstract String getUploadKey();
	public abstract String getFilePrefix();
	public AbsLogUploader() {
	}

	public final void startUpload(boolean autoUpload) {
		// The check and the set happen together under lock, so two concurrent callers cannot both
		// start a thread. A call made while the flag is set returns at once.
		synchronized (lock) {
			if (uploading) {
				return;
			} else {
				uploading = true;
			}
		}

		if (!KNetUtils.isNetworkAvailable()) {
			// Without a network the flag is cleared, so a later call can try again.
			uploading = false;
			return;
		} else {
			LogUploadThread uploadThread = new LogUploadThread(this, autoUpload);
			uploadThread.start();
		}
	}

	/**
	 * Does nothing for an empty array or a null dir. For log type T, the archive is named
	 * T_res.zip inside dir.
	 */
	static void uploadLogFiles(AbsLogUploader uploader, File[] files, String dir, String url) {
		if (files.length != 0) {
			if (dir != null) {
				dir = FileUtils.appendSeparator(dir) + uploader.getLogType() + "_res.zip";
			}
			if (dir != null) {
				File zipFile = new File(dir);
				// Removes an archive left over from an earlier run before zipping.
				zipFile.delete();
				if (ZipHelper.zip(files, zipFile)) {
					new SimpleDateFormat("yyyyMMdd_HHmmss");
					if (UploadFile.upload(uploader.getUploadKey(), url, zipFile, uploader.getFilePrefix())) {
						CrashFileManager.getInstance().onUploadResult(true, files);
					}
				}
				// The archive is removed whether zipping or uploading succeeded or not.
				// CrashFileManager is told only after a successful upload.
				zipFile.delete();
			}
		}
	}

}
