/*
 * Chooses the launch ad image and an optional background video on the thread that runs it, then
 * hands them to the controller. It tries a downloads-folder image first, shown only when a stored
 * enable flag is set and now falls within a stored date range, then a cached image whose name
 * starts with today's formatted date. A video is looked for only once an image is found. With an
 * image, the result is posted to the controller's splash handler; without one, scheduleSplash(0)
 * is called directly. The controller must already be initialised, since presenter and
 * splashHandler are read unguarded.
 */
package com.app.launch.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import app.data.ConfigData;
import com.app.BloodEyeApplication;
import com.app.common.common.MediaUtils;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.BitmapUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.utils.FeedbackUtils;
import com.app.user.login.presenter.SplashAdPresenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SplashAdLoader implements Runnable {
	public final SplashAdController controller;
	public final ConfigData config;
	
	public SplashAdLoader(SplashAdController crtl, ConfigData z) {
		this.controller = crtl;
		this.config = z;
	}
	
	@Override
	public final void run() {
		com.app.launch.view.SplashAdController splashAdCtl = this.controller;
		SplashAdPresenter _sdvPref = splashAdCtl.presenter;
		_sdvPref.getClass();
		int show_ad_from_type;
		Bitmap bitmap2 = null;
		// Ad image stored in the public downloads folder, shown only inside its configured time range
		String w = MediaUtils.getStorageFile(Environment.DIRECTORY_DOWNLOADS) + File.separator;
		_sdvPref.imageFile = new File(w);
		if (_sdvPref.imageFile.exists() && _sdvPref.imageFile.isDirectory()) {
			w = _sdvPref.imageFile.getAbsolutePath();
			_sdvPref.tempFile = new File(w, _sdvPref.prefix);
			if (_sdvPref.tempFile.exists() && _sdvPref.tempFile.isFile()) {
				// A range that fails to parse is treated like a missing one, and the downloads
				// image is skipped.
				w = CrashPrefs.getInstance(BloodEyeApplication.instance.getApplicationContext()).getString(CrashPrefs.keyAdShowTime, "");
				Date[] showTime;
				try {
					showTime = FeedbackUtils.parseDateRange(w);
				} catch (Exception e) {
					e.printStackTrace();
					showTime = null;
				}
				if (showTime != null) {
					Date current = new Date(System.currentTimeMillis());
					// Date.compareTo returns 1 only when strictly later, so now must be after the
					// start and not after the end.
					if (CrashPrefs.getInstance(BloodEyeApplication.instance).getBoolean(CrashPrefs.keyAdShowEnabled, false) && current.compareTo(showTime[0]) >= 1 && showTime[1].compareTo(current) >= 0 && _sdvPref.tempFile != null) {
						FileInputStream stream = null;
						try {
							// The stream is closed in finally whether decoding succeeds or throws;
							// a failed decode leaves bitmap2 null.
							stream = new FileInputStream(_sdvPref.tempFile);
							bitmap2 = BitmapUtils.decodeStream(stream, 0, 0, null);
						} catch (Exception ex2) {
							ex2.printStackTrace();
						} finally {
							if (stream != null) {
								try {
									stream.close();
								} catch (IOException ex3) {
									ex3.printStackTrace();
								}
							}
						}
					}
				}
			}
		}
		if (bitmap2 != null) {
			show_ad_from_type = 1;
		} else {
			show_ad_from_type = 0;
		}
		int needDecodeAdFlag;
		if (show_ad_from_type == 0) {
			// Fall back to a cached image whose name starts with today's date
			splashAdCtl.presenter.getClass();
			String filePath = DownloadUtil.getInstance().getDirPath(DownloadUtil.cacheDirKey, true);
			File file = new File(filePath);
			if (file.exists() && file.isDirectory()) {
				filePath = StringDecryptor.decrypt("", "");
				filePath = new SimpleDateFormat(filePath, Locale.US).format(new Date());
				if (!TextUtils.isEmpty(filePath)) {
					File fFile = null;
					File[] fileArr = file.listFiles();
					if (fileArr != null) {
						File[] fileArr2 = fileArr;
						int currTime = fileArr2.length;
						String x;
						// The first non-empty file whose name starts with the date string wins;
						// File.listFiles gives no order guarantee.
						for (int y = 0; y < currTime; y++) {
							File item = fileArr2[y];
							if (item != null && item.exists() && item.isFile() && item.length() > 0) {
								x = item.getName();
								if (!TextUtils.isEmpty(x) && x.startsWith(filePath)) {
									fFile = item;
									break;
								}
							}
						}
					}
					if (fFile != null) {
						FileInputStream stream2 = null;
						try {
							stream2 = new FileInputStream(fFile);
							bitmap2 = BitmapUtils.decodeStream(stream2, 0, 0, null);
						} catch (Throwable th2) {
							th2.printStackTrace();
						} finally {
							if (stream2 != null) {
								try {
									stream2.close();
								} catch (Exception ex22) {
									ex22.printStackTrace();
								}
							}
						}
					}
				}
			}
			// Flag 1 marks the cache fallback and flag 0 the downloads image; it travels to the
			// posted runnable with the bitmap.
			needDecodeAdFlag = 1;
			show_ad_from_type = bitmap2 != null ? 1 : 0;
		} else {
			needDecodeAdFlag = 0;
		}
		if (show_ad_from_type != 0) {
			// Optional background video for the ad
			splashAdCtl.presenter.getClass();
			String pathDir = DownloadUtil.getInstance().getDirPath(DownloadUtil.externalCacheDirKey, true);
			File savePathFile = new File(pathDir);
			Uri decodeAdBgVideoUrl = null;
			if (savePathFile.exists() && savePathFile.isDirectory()) {
				File[] allFile = savePathFile.listFiles();
				if (allFile != null) {
					File[] fileArr3 = allFile;
					int fileArrSize = fileArr3.length;
					String nameS;
					File file2 = null;
					for (int lastImp = 0; lastImp < fileArrSize; lastImp++) {
						File file3 = fileArr3[lastImp];
						if (file3 != null && file3.exists() && file3.isFile() && file3.length() > 0) {
							nameS = file3.getName();
							// The first non-empty file with the stored suffix becomes the video;
							// the uri stays null when none matches.
							if (!TextUtils.isEmpty(nameS) && nameS.endsWith(StringDecryptor.decrypt("", ""))) {
								file2 = file3;
								break;
							}
						}
					}
					if (file2 != null) {
						decodeAdBgVideoUrl = Uri.fromFile(file2);
					}
				}
			}
			// Posting moves the view work onto the splash handler's thread.
			splashAdCtl.splashHandler.post(new LMLaunchAdViewWapper$1(splashAdCtl, bitmap2, decodeAdBgVideoUrl, needDecodeAdFlag, this.config));
		} else {
			// No image from either source: jump with flag 0, so no delay.
			splashAdCtl.scheduleSplash(0);
		}
	}
}
