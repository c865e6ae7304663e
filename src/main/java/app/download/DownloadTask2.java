/*
 * Downloads one HTTP resource into a local file for a shared task record, then reports the outcome
 * through a listener and the task store. start validates the task and seeds the resume offset from
 * it. It then calls downloadFile in a loop with growing delays until it succeeds, fails too often
 * or sees status 3. downloadFile streams the response into a RandomAccessFile, updating
 * downloadedBytes, progress and the stored task as it goes. On success the file may be copied to
 * the task's title path; any outcome ends with a listener event 3 carrying the result code.
 */
package app.download;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.live.StringCodec;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.common.download.http.Download$DownloadListener;
import com.app.common.util.FileUtils;
import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

public final class DownloadTask2 extends app.download.DownloadTask {
	/**
	 * Bytes written so far; start seeds it from the task, each chunk adds to it, and canResume and
	 * the resume offset read it.
	 */
	public volatile long downloadedBytes;
	/**
	 * Expected full size in bytes, or -1 when the server sends no length.
	 */
	public int totalLength;
	/**
	 * Last percent sent to the listener, used to throttle progress events.
	 */
	public volatile int progress;
	
	public DownloadTask task;
	/**
	 * Outcome code of the whole run: 1000 success, 1002 stopped, 1017 unexpected failure in start,
	 * otherwise the last downloadFile code.
	 */
	public int resultCode;

	/**
	 * Resuming needs both written bytes and AppGlobals.shouldSkipCheck() to be true; otherwise
	 * writing starts at the file's beginning.
	 */
	public final boolean canResume() {
		return this.downloadedBytes > 0L && AppGlobals.shouldSkipCheck();
	}

	/**
	 * Returns 1000 on success, 1002 when stopped, HTTP status plus 2000 for error responses, or
	 * 1010, 1011, 1018, 1019, 1020 for exceptions; failures also set path to a message.
	 */
	public final int downloadFile(String downloadUrl, String filePath) {
		InputStream responseStream = null;
		RandomAccessFile outputFile = null;
		HttpURLConnection connection = null;
		boolean resumeDownload = canResume();

		int statusCode = 1000;
		try {
			String urlWithPlaceholders = CheckConstants.convertUrl(encodeUrl(downloadUrl));
			StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

			URL requestUrl = new URL(urlWithPlaceholders);
			connection = (HttpURLConnection) requestUrl.openConnection();
			// Both limits are 55,000 ms.
			connection.setConnectTimeout(55 * 1000);
			connection.setReadTimeout(55 * 1000);
			connection.setRequestMethod(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

			// Continue from the bytes already written
			if (resumeDownload) {
				String headerName = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				String rangePrefix = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				String rangeSuffix = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				// The value puts the current offset between a decoded prefix and suffix, so with
				// 4096 bytes written the offset 4096 is sent.
				connection.setRequestProperty(headerName, rangePrefix + this.downloadedBytes + rangeSuffix);
			}

			connection.connect();

			statusCode = connection.getResponseCode();
			// A 404 returns 2404; the finally block still closes the connection on this early
			// return.
			if (statusCode >= 400) {
				String part1 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				String part2 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				this.path = part1 + statusCode + part2;
				return statusCode + 2000;
			}

			totalLength = connection.getContentLength();
			// A range answer's length is what is left after the bytes already written
			if (resumeDownload && totalLength > 0) {
				// If 4000 bytes were already written and the server reports 6000 remaining, the
				// total becomes 10000.
				totalLength += this.downloadedBytes;
			}
			// Unknown or zero lengths are never saved to the store.
			if (totalLength > 0) {
				this.task.setTotalBytes(totalLength);
				DownloadUtil.getInstance();
				DownloadUtil.store.updateTaskSync(this.task);
			}

			responseStream = connection.getInputStream();
			String mode = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			outputFile = new RandomAccessFile(new File(filePath), mode);
			if (resumeDownload) {
				// Seeking to the existing byte count appends the new data after what is already on
				// disk.
				outputFile.seek(this.downloadedBytes);
			}
			byte[] buffer = new byte[8192];
			int bytesRead;
			while (true) {
				bytesRead = responseStream.read(buffer);
				// read returns -1 at end of stream; 0 is treated as the end as well.
				if (bytesRead <= 0) {
					break;
				}
				outputFile.write(buffer, 0, bytesRead);
				// Status 3 stops the download
				if (this.task.status == 3) {
					return 1002;
				}
				this.downloadedBytes += bytesRead;

				int newProgress = computePercent(totalLength, this.downloadedBytes);

				// Report only after more than 5 percent or at the end
				if ((newProgress - this.progress > 5) || (totalLength == this.downloadedBytes)) {
					this.progress = newProgress;
					this.task.downloadedBytes = this.downloadedBytes;

					DownloadUtil.getInstance();
					DownloadUtil.store.updateTaskSync(this.task);

					this.notifyListener(2, this.task, 0, null);
				}
			}
			statusCode = 1000;
		} catch (UnknownHostException e) {
			String part1 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			String part2 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			this.path = part1 + e.getMessage() + part2;
			statusCode = 1011;
		} catch (SocketTimeoutException e) {
			String part1 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			String part2 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			this.path = part1 + e.getMessage() + part2;
			statusCode = 1019;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			String part1 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			String part2 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			this.path = part1 + e.getMessage() + part2;
			statusCode = 1018;
		} catch (IOException e) {
			String part1 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			String part2 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			this.path = part1 + e.getMessage() + part2;
			statusCode = 1020;
		} catch (Exception e) {
			String part1 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			String part2 = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			this.path = part1 + e.getMessage() + part2;
			statusCode = 1010;
		} finally {
			// Each close is guarded separately so a failure closing one resource does not skip the
			// others.
			if (responseStream != null) {
				try {
					responseStream.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
			if (outputFile != null) {
				try {
					outputFile.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
			if (connection != null) {
				try {
					connection.disconnect();
				} catch (Exception ioe) {
					ioe.printStackTrace();
				}
			}
		}
		return statusCode;
	}

	/**
	 * The task's tag is used as the download URL and its location as the local file path.
	 */
	public final void start(DownloadTask task, Download$DownloadListener downloadListener) {
		this.task = task;
		this.listener = downloadListener;

		final String tag = task.tag;
		final String location = task.location;
		// An empty tag or location returns without any listener event or store update.
		if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(location)) {
			return;
		}

		this.resultCode = 0;
		this.path = null;
		this.url = location;
		try {
			File fileCheck = new File(this.url);

			task.networkType = 0;
			// If the file is gone, the stored byte count is discarded so no resume offset is used.
			if (task.downloadedBytes > 0L && !fileCheck.exists()) {
				task.downloadedBytes = 0L;
			}
			// A directory sitting at the file path is removed so the file can be created there;
			// File.delete only removes empty directories.
			if (fileCheck.exists() && fileCheck.isDirectory()) {
				fileCheck.delete();
			}
			this.downloadedBytes = task.downloadedBytes;
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

			DownloadUtil.getInstance();
			DownloadUtil.taskRegistry.activeTasks.size();

			String currentLocation = this.task.location;

			// The task is marked running (status 2) and saved before the listener gets event 1.
			this.task.flags = 1000;
			this.task.status = 2;
			DownloadUtil.getInstance();
			DownloadUtil.store.updateTaskSync(this.task);
			this.notifyListener(1, this.task, 1000, null);

			// Retry with a growing delay until the download succeeds or is stopped
			int retryCount = this.task.info.threadCount - this.task.networkType;
			int totalAttempts = retryCount + 1;
			int attempt = 0;
			while (attempt < totalAttempts) {
				DownloadTask currentTask = this.task;

				// A stop before an attempt ends the loop with 1002 and an immediate event 3.
				if (currentTask.status == 3) {
					this.resultCode = 1002;
					this.notifyListener(3, currentTask, 1002, null);
					break;
				}
				StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

				int retries = this.task.networkType;
				StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				
				long totalBytes = this.task.totalBytes;
				StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

				long downloadedSoFar = this.task.downloadedBytes;
				this.resultCode = downloadFile(tag, this.url);
				int flags = this.resultCode;
				this.task.flags = flags;

				if (this.resultCode == 1000) {
					StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					String destination = this.task.info.title;
					break;
				} else {
					if (attempt < retryCount) {
						++attempt;
						// Delays grow linearly: 1000, 2000, 3000 ms for the first three retries.
						long sleepTime = attempt * 1000;

						try {
							Thread.sleep(sleepTime);
						} catch (Exception e) {
							e.printStackTrace();
						}

						// networkType counts retries taken and is saved so the stored task
						// reflects it.
						++this.task.networkType;

						DownloadUtil.getInstance();
						DownloadUtil.store.updateTaskSync(this.task);
					} else {
						// The final attempt failed; its code stays in resultCode.
						break;
					}
				}
			}

			if (1000 == this.resultCode) {
				final boolean allowMobile = this.task.info.allowMobile;
				// The copy runs only when allowMobile is false and a title path is set; otherwise
				// success is reported straight away.
				if (!allowMobile && !TextUtils.isEmpty(this.task.info.title)) {
					String sourcePath = this.url;
					File sourceDir = FileUtils.newFileIfNotBlank(sourcePath);
					String destinationPath = this.task.info.title;
					File outputDir = FileUtils.newFileIfNotBlank(destinationPath);
					boolean result = FileUtils.copyFile(sourceDir, outputDir, true);

					// A failed copy becomes 1018 with status 5; the task leaves the registry and
					// store, and both the downloaded file and the copy target are deleted.
					if (!result) {
						this.resultCode = 1018;
						this.task.status = 5;

						DownloadUtil.getInstance();
						DownloadUtil.taskRegistry.removeTask(this.task);
						DownloadUtil.getInstance();
						DownloadUtil.store.deleteByUrl(this.task.tag);
						try {
							File targetFile = new File(this.task.info.title);
							File sourceFile = new File(this.url);
							
							FileUtils.deleteRecursively(targetFile);
							FileUtils.deleteRecursively(sourceFile);
						} catch (Exception e) {
							e.printStackTrace();
						}
						this.notifyListener(3, this.task, this.resultCode, null);
					} else {
						// Status 4 marks completion; the task is removed from registry and store
						// before the final event.
						this.task.status = 4;
						DownloadUtil.getInstance();
						DownloadUtil.taskRegistry.removeTask(this.task);
						DownloadUtil.getInstance();
						DownloadUtil.store.deleteByUrl(this.task.tag);

						String lastPart = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
						this.path = lastPart;

						this.notifyListener(3, this.task, this.resultCode, this.path);
					}
				} else {
					this.task.status = 4;
					DownloadUtil.getInstance();
					DownloadUtil.taskRegistry.removeTask(this.task);
					DownloadUtil.getInstance();
					DownloadUtil.store.deleteByUrl(this.task.tag);

					String lastPart = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					this.path = lastPart;
					this.notifyListener(3, this.task, this.resultCode, this.path);
				}
				// Success returns here, so the status 5 marking and the 2010 event below run only
				// for stops and failures.
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception escaping the retry loop or the success handling is reported as 1017
			// and falls through to the failure reporting below.
			this.resultCode = 1017;

			StringBuilder message = new StringBuilder();
			message.append(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e.getMessage());
			this.path = BeamDataUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), message);
		}

		// A stopped task keeps the status it already has; every other failure is marked 5.
		if (this.resultCode == 1002) {
			DownloadUtil.getInstance();
			DownloadUtil.store.updateTaskSync(this.task);
		} else {
			this.task.status = 5;

			DownloadUtil.getInstance();
			DownloadUtil.store.updateTaskSync(this.task);
		}

		// The event text combines tag, location, the skip-check flag, downloadedBytes and
		// resultCode, and is posted as event 2010.
		StringBuilder report = new StringBuilder();
		AnchorSubJsonUtils.appendLabel("", "", StringDecryptor.decrypt("", ""), report);
		AnchorSubJsonUtils.appendField("", "", StringDecryptor.decrypt("", ""), report, tag);
		AnchorSubJsonUtils.appendField("", "", StringDecryptor.decrypt("", ""), report, location);
		report.append(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

		boolean skipCheck = AppGlobals.shouldSkipCheck();
		report.append(skipCheck);
		AnchorSubJsonUtils.appendLabel("", "", StringDecryptor.decrypt("", ""), report);
		report.append(this.downloadedBytes);
		AnchorSubJsonUtils.appendLabel("", "", StringDecryptor.decrypt("", ""), report);
		
		report.append(this.resultCode);
		String eventData = report.toString();
		AppGlobals.postEvent(2010, 0, eventData);

		DownloadUtil.getInstance();
		DownloadUtil.taskRegistry.removeTask(this.task);
		// The final event 3 carries resultCode and the path message.
		this.notifyListener(3, this.task, this.resultCode, this.path);
	}

	public final void notifyListener(int p1, DownloadTask task, int p3, Object p4) {
		// With no listener set, events are dropped silently.
		Download$DownloadListener listener = this.listener;
		if (listener != null) {
			listener.downloadObserver(p1, task, p3, p4);
		}
	}

	/**
	 * Returns null for null; every space becomes the decoded replacement, and other characters are
	 * left unchanged.
	 */
	public static String encodeUrl(String str) {
		if (str == null) {
			return null;
		} else {
			if (str.contains(" ")) {
				String replacement = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				str = str.replaceAll(" ", replacement);
			}

			return str;
		}
	}

	/**
	 * Gives current as a whole percent of total, clamped to 0 through 100; total 2000 and current
	 * 500 give 25, and a total of 0 gives 0.
	 */
	public static int computePercent(long total, long current) {
		if (total != 0) {
			float ratio = (float) current / total;
			int percent = (int) (ratio * 100.0F);
			percent = Math.max(percent, 0);
			return Math.min(100, percent);
		}

		return 0;
	}
}
