/*
 * Downloads a URL over HttpURLConnection into a local file and reports progress to a
 * DownloadObserver. download opens the file, wraps it in a ReqNotify, sends DOWNLOAD_BEGIN, then
 * calls transfer, which copies the body in 8 KB chunks through ReqNotify.write and sends
 * DOWNLOAD_DATA_TRANSFERRING after each chunk. transfer returns an int code, 1000 meaning success,
 * which download turns into DOWNLOAD_END and a boolean.
 */
package com.torrovex.push.http;

import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

public class HttpDownload extends Download {

	protected StringBuilder responseText = null;

	/**
	 * Creates responseText on first use so download can read it afterwards; it runs once per chunk
	 * but allocates only the first time.
	 */
	protected final void ensureBuffer() {
		if (responseText == null) {
			responseText = new StringBuilder();
		}
	}

	protected class ReqNotify {
		FileOutputStream output;

		public ReqNotify(FileOutputStream os) {
			output = os;
		}

		/**
		 * Returns 1006 if the file write fails, else 1002 when isCancelled is set, else 1000, so a
		 * cancel is only seen after a chunk has been written.
		 */
		public final int write(byte[] buf, int count) {
			if (output != null) {
				try {
					output.write(buf, 0, count);
				} catch (IOException e) {
					return 1006;
				}
			}
			return isCancelled() ? 1002 : 1000;
		}
	}

	/**
	 * download the url to the file specified by argument filepath
	 */
	public final boolean download(String url, String filepath,
			DownloadObserver observer) {
		boolean result = false;
		FileOutputStream output = null;
		int downloadResult = 0;

		this.url = url;
		this.filePath = filepath;

		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filepath)) {
			return false;
		}

		this.observer = observer;

		try {
			// The file is opened before DOWNLOAD_BEGIN, so an unopenable path gives DOWNLOAD_END
			// with 1018 and no begin event.
			output = new FileOutputStream(filepath);
			ReqNotify notify = new ReqNotify(output);
			this.observer.onEvent(DOWNLOAD_BEGIN, 1000, null);
			downloadResult = transfer(url, notify);
			if (downloadResult == 1000) {
				result = true;

				String reply = "";
				if (responseText != null) {
					reply = responseText.toString();
				}
				// On success the event carries responseText as a string, or an empty string when
				// no chunk arrived; on failure it carries the errorMessage left by transfer.
				this.observer.onEvent(DOWNLOAD_END, downloadResult, reply);
			} else {
				this.observer.onEvent(DOWNLOAD_END, downloadResult,
						errorMessage);
			}

		} catch (FileNotFoundException e) {
			this.observer.onEvent(DOWNLOAD_END, 1018, null);
			e.printStackTrace();
		} catch (Exception e) {
			this.observer.onEvent(DOWNLOAD_END, 1017, null);
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return result;

	}

	protected int transfer(String address, ReqNotify nofiy) {
		InputStream is = null;
		HttpURLConnection connection = null;

		try {
			URL pageUrl = new URL(address);
			connection = (HttpURLConnection) pageUrl.openConnection();
			connection.setConnectTimeout(55 * 1000);
			connection.setReadTimeout(55 * 1000);
			connection.setUseCaches(false);
			connection.connect();

			if (connection instanceof HttpURLConnection) {
				int res = connection.getResponseCode();
				// Statuses of 400 and up end the transfer before the body is read, e.g. 404
				// returns 2404.
				if (res >= 400) {
					// HTTP errors are reported as 2000 + status code
					return res + 2000;
				}

			}
			is = connection.getInputStream();
			int count;
			byte[] oneByteArray = new byte[8192];
			while ((count = is.read(oneByteArray)) > 0) {
				int ret = nofiy.write(oneByteArray, count);
				// A code of 1002 or 1006 stops the loop without a progress event, and
				// downloadedBytes does not count that chunk.
				if (ret != 1000) {
					return ret;
				} else {
					observer.onEvent(DOWNLOAD_DATA_TRANSFERRING, ret, null);
				}

				downloadedBytes += count;
				ensureBuffer();

			}
			return 1000;
		} catch (UnknownHostException e) {
			this.errorMessage = e.getMessage();
			return 1011;
		} catch (SocketTimeoutException e) {
			this.errorMessage = e.getMessage();
			return 1019;
		} catch (IOException e) {
			this.errorMessage = e.getMessage();
			return 1020;
		} catch (Exception e) {
			this.errorMessage = e.getMessage();
			return 1010;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}

	}

	public static final int DOWNLOAD_BEGIN = 1;
	public static final int DOWNLOAD_DATA_TRANSFERRING = 2;
	public static final int DOWNLOAD_END = 3;

}
