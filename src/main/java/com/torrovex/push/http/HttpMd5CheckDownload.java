/*
 * Replaces HttpDownload's transfer with the same connection setup, status check, chunked copy
 * through ReqNotify and result codes, while download in HttpDownload drives it unchanged.
 */
package com.torrovex.push.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

public class HttpMd5CheckDownload extends HttpDownload {

	@Override
	protected final int transfer(String paramString,
			HttpDownload.ReqNotify paramReqNotify) {
		HttpURLConnection localHttpURLConnection;
		InputStream localInputStream = null;
		localHttpURLConnection = null;
		try {
			URL localURL = new URL(paramString);

			localHttpURLConnection = (HttpURLConnection) localURL
					.openConnection();

			localHttpURLConnection.setConnectTimeout(55000);
			localHttpURLConnection.setReadTimeout(55000);
			localHttpURLConnection.setUseCaches(false);
			localHttpURLConnection.connect();
			if (localHttpURLConnection instanceof HttpURLConnection) {
				int res = localHttpURLConnection.getResponseCode();
				// Status 400 or above returns 2000 plus the status, e.g. 500 gives 2500.
				if (res >= HttpURLConnection.HTTP_BAD_REQUEST) {
					return res + 2000;
				}
			}

			localInputStream = localHttpURLConnection
					.getInputStream();
			byte[] arrayOfByte;
			int i;
			// Runs until read returns zero or less, then returns 1000; a new 8192-byte buffer is
			// allocated on each pass.
			do {
				arrayOfByte = new byte[8192];
				i = localInputStream.read(arrayOfByte);
				if (i <= 0) {

					return 1000;
				}
				// A non-1000 code from write (1002 cancelled, 1006 write failure) ends the
				// transfer before downloadedBytes counts the chunk.
				int j = paramReqNotify.write(arrayOfByte, i);
				if (j != 1000) {
					return j;
				} else {
					observer.onEvent(HttpDownload.DOWNLOAD_DATA_TRANSFERRING, 1000,
							null);
				}
				this.downloadedBytes += i;
				ensureBuffer();
			} while (true);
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
			// Unlike the I/O catches this one leaves errorMessage unchanged, so download reports
			// whatever message it already held.
			return 1010;
		} finally {
			if (localInputStream != null) {
				try {
					localInputStream.close();
				} catch (IOException e) {
				}
			}
			if (localHttpURLConnection != null) {
				localHttpURLConnection.disconnect();
			}
		}
	}
}
