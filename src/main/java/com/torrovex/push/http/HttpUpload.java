/*
 * Sends a string as an application/x-www-form-urlencoded POST body and reports the outcome to a
 * DownloadObserver with the same events and result codes as HttpDownload. upload sends
 * DOWNLOAD_BEGIN, calls post, then sends DOWNLOAD_END with the code; post keeps the body of a 200
 * reply in responseText and maps exceptions to codes, storing their message in errorMessage.
 */
package com.torrovex.push.http;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

public class HttpUpload extends Download {
	protected StringBuilder responseText = null;

	private int post(String url, Object objRequest) {
		// Any request that is not a String, including null, is rejected with 1001 before a
		// connection is opened.
		if (objRequest == null || !(objRequest instanceof String)) {
			return 1001;
		}

		HttpURLConnection connection = null;
		InputStream inputStream = null;
		try {
			URL url2 = new URL(url);
			connection = (HttpURLConnection) url2
					.openConnection();
			connection.setConnectTimeout(55 * 1000);
			connection.setReadTimeout(55 * 1000);
			connection.setUseCaches(false);

			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection
					.setRequestProperty("Charset",
							"UTF-8");

			connection
					.setRequestProperty(
							"Content-Type",
							"application/x-www-form-urlencoded");

			StringBuilder bodyParam = new StringBuilder();

			bodyParam =  bodyParam.append((String)objRequest);
			// getBytes without an argument encodes with the platform default charset, whatever the
			// Charset header above says.
			byte[] data = bodyParam.toString().getBytes();

			DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
			dos.write(data,0,data.length);
			dos.flush();


			int responseCode = connection.getResponseCode();

			// Only 200 counts as success; any other status, including other 2xx codes, is returned
			// as 2000 plus the code, e.g. 201 gives 2201.
			if (responseCode == HttpURLConnection.HTTP_OK) {
				inputStream = connection.getInputStream();
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] inputData = new byte[1024];
				int length = 0;
				while ((length = inputStream.read(inputData)) != -1) {
					bos.write(inputData, 0, length);
				}
				responseText = new StringBuilder(bos.toString());
				return DOWNLOAD_OK;
			}

			// HTTP errors are reported as 2000 + status code
			responseCode += 2000;

			return responseCode;
		} catch (UnknownHostException e) {
			errorMessage = e.getMessage();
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
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}

	}

	/**
	 * post the request body to url and report the result to observer
	 */
	public final boolean upload(String url, DownloadObserver observer,
			Object request) {
		boolean result = true;
		int uploadResult = 0;
		this.url = url;

		// A null url returns false without sending any event to the observer.
		if (url != null) {
			this.observer = observer;

			try {
				observer.onEvent(DOWNLOAD_BEGIN, 1000, null);

				uploadResult = post(url, request);
				if (uploadResult == DOWNLOAD_OK) {

					// The success event carries no payload; the reply body stays in responseText.
					observer.onEvent(DOWNLOAD_END, uploadResult, null);
					result = true;
				} else {
					observer.onEvent(DOWNLOAD_END, uploadResult, errorMessage);
					result = false;
				}

			} catch (Exception e) {
				// post catches its own exceptions, so this catch is reached only when an observer
				// callback throws.
				observer.onEvent(DOWNLOAD_END, 1017, null);
				// a failing callback after a successful post still counts as uploaded
				result = uploadResult == DOWNLOAD_OK;
			}
		} else {
			result = false;
		}

		return result;
	}

	public static final int DOWNLOAD_OK = 1000;
	public static final int DOWNLOAD_BEGIN = 1;
	public static final int DOWNLOAD_END = 3;
}
