/*
 * Builds MultipartRequest objects and queues them on the IMHttpClient singleton; also computes hex
 * digests of files and strings. GET opens the request with type 1 and goes through send, and POST
 * opens with type 2 and goes through sendSimple, both on urgentQueue. uploadFile opens with type
 * 2, attaches an UploadFileTask, and submits to normalQueue with its own result callback. A true
 * return only means the request was queued; success or failure reaches the listener later. The
 * digest helpers return null instead of throwing on any failure.
 */
package com.im.imhttp;

import com.app.live.StringDecryptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public final class HttpHelper
{
	/**
	 * Returns false for a null or empty api, a nonzero open result, or a parameter map that
	 * addParams rejects. Null or empty params are simply skipped.
	 */
	public static boolean sendGetRequest(
			HttpOptions options, String api,
			HashMap<String, String> params, IMHttpClient.CMHttpEventListener listener)
	{
		if (api == null || api.isEmpty()) return false;
		
		MultipartRequest request = new MultipartRequest(options);
		
		// request type 1
		int error = request.open(1, api);
		if (error != 0) return false;
		
		if (params != null && !params.isEmpty()) {
			boolean flags = request.addParams(params);
			if (!flags) {
				return false;
			}
		}
		
		// send returns 0 only when urgentQueue accepted the request. Its -1 (invalid request) and
		// -2 (rejected submit) both become false here.
		return IMHttpClient.getInstance().send(listener, request, null) == 0;
	}
	
	/**
	 * Applies the same checks as sendGetRequest, but the request goes through sendSimple, which
	 * never takes a caller response buffer.
	 */
	public static boolean sendPostRequest(
			HttpOptions options, String api,
			Map<String, String> data, IMHttpClient.CMHttpEventListener listener)
	{
		if (api == null || api.isEmpty()) return false;
		
		MultipartRequest request = new MultipartRequest(options);
		
		// request type 2
		int error = request.open(2, api);
		if (error != 0) return false;
		
		if (data != null && !data.isEmpty()) {
			boolean flags = request.addParams(data);
			if (!flags) { return false; }
		}
		
		return IMHttpClient.getInstance().sendSimple(request, listener) == 0;
	}

	/**
	 * base, fileurl, token, tokenKey and headers must be non-null, because a null reaches isEmpty
	 * and throws NullPointerException. An empty string returns false before any request is built.
	 * The request gets null options, unlike the GET and POST paths.
	 */
	public static boolean uploadFile(
			String api, Map<String, String> headers,
			final String base, final String fileurl, final String token, final String tokenKey,
			final IMHttpClient.CMHttpEventListener listener,
			IMHttpUploadFile.CMHttpUploadFileListener fileListener)
	{
		if (api == null || api.isEmpty())
			return false;
		
		if (base.isEmpty())
			return false;
		if (fileurl.isEmpty())
			return false;
		if (token.isEmpty())
			return false;
		if (tokenKey.isEmpty())
			return false;
		
		MultipartRequest request = new MultipartRequest(null);
		
		int error = request.open(2, api);
		if (error != 0) return false;
		
		UploadFileTask task = new UploadFileTask();
		if (base.isEmpty() || fileurl.isEmpty()
				|| token.isEmpty() || tokenKey.isEmpty()) {
			return false;
		}
		
		task.baseUrl = base;
		task.fileUrl = fileurl;
		task.uploadToken = token;
		task.uploadKey = tokenKey;
		task.listener = fileListener;
		
		// The task travels in the request's files list. The fileListener stored in it is separate
		// from listener, which only hears the final result.
		request.files.add(task);
		// An empty headers map leaves the request's own headers field unchanged.
		if (!headers.isEmpty()) {
			request.headers = headers;
		}
		
		IMHttpClient client = IMHttpClient.getInstance();
		// Uploads go to normalQueue, not the urgentQueue that send and sendSimple use. False comes
		// back for an invalid request or a refused submit.
		if (!request.isInvalid()) {
			if (client.normalQueue.submit(request, null,
					new IMHttpThreadPool.Callback()
			{
				@Override
				public void apply(IMHttpRunner runner)
				{
					// Anything the listener throws is printed and swallowed, so it never
					// propagates out of apply.
					try
					{
						switch (runner.result)
						{
						// Only RESULT_ERROR and RESULT_OK reach the listener; every other result
						// ends without a call.
						case RESULT_NONE :
						case RESULT_FILE_PENDING :
						case RESULT_UPLOAD_STREAM_THREAD_ERROR :
						case RESULT_DOWNLOAD_STREAM_THREAD_ERROR :
							break;
						case RESULT_ERROR :
							IMHttpClient.notifyFailed(listener, runner.request, runner.response,
									runner.exception, runner.exstring);
							break;
						case RESULT_OK :
							IMHttpClient.notifySuccess(listener, runner.request, runner.response);
							break;
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					catch (Throwable e)
					{
						e.printStackTrace();
					}
				}
			})) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns null for a null or empty name, a path that is missing, not a regular file or of zero
	 * length, a failed digest lookup, or a file that cannot be opened.
	 */
	public final static String fileDigest(String FileName) {
		
		if (FileName == null || FileName.isEmpty()) {
			return null;
		}
		
		final File fileSource = new File(FileName);
		if (!fileSource.exists() || !fileSource.isFile()) {
			return null;
		}
		if (fileSource.length() <= 0) {
			return null;
		}
		
		MessageDigest digeset = null;
		try {
			// The algorithm name comes from StringDecryptor at run time. Any failure leaves
			// digeset null, and the method then returns null.
			final String DIGESET_TYPE = StringDecryptor.decrypt("", "");
			digeset = MessageDigest.getInstance(DIGESET_TYPE);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		if (digeset == null) {
			return null;
		}
		
		
		FileInputStream fis = null;
		// 读取文件
		try {
			fis = new FileInputStream(fileSource);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		catch (Throwable  e) {
			e.printStackTrace();
		}
		if (fis == null) {
			return null;
		}
		
		int read = 0;
		// The buffer size scales with file length: over 256 KiB gets 256 KiB, 64 KiB up to 256 KiB
		// gets 64 KiB, and anything smaller gets 32 KiB. For example, a 100 KiB file is read in 64
		// KiB chunks. A file of exactly 262144 bytes also gets 64 KiB, because the first test is
		// strict.
		int buffer_size = 32 * 1024;
		if (fileSource.length() > 256 * 1024) {
			buffer_size = 256 * 1024;
		}
		else if (fileSource.length() >= 64 * 1024) {
			buffer_size = 64 * 1024;
		}
		
		byte[] buffer = new byte[buffer_size];
		// loops while the last read count is below the file length; stops at end of stream
		while(read < fileSource.length()) {
			try {
				read = fis.read(buffer, 0, buffer_size);
			}
			catch (IOException e) {
				e.printStackTrace();
				break;
			}
			catch (Exception e) {
				e.printStackTrace();
				break;
			}
			catch (Throwable  e) {
				e.printStackTrace();
				break;
			}
			// A negative count marks end of stream. Only the bytes actually read go into the
			// digest.
			if (read < 0) {
				break;
			}
			else if (read == 0) {
				continue;
			}
			
			digeset.update(buffer, 0, read);
		}
		
		// The stream is closed after the loop, whether the loop ended normally or on an error.
		try {
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		catch (Throwable  e) {
			e.printStackTrace();
		}
		
		String digestHex = null;
		try {
			// Signum 1 makes the digest bytes a non-negative number, so no minus sign appears.
			// toString(16) drops leading zero digits, so a digest whose first byte is 0x0a starts
			// with "a". The loop then prepends the decrypted padding until the text is at least 32
			// characters long.
			final BigInteger digestValue = new BigInteger(1, digeset.digest());
			digestHex = digestValue.toString(16);
			while(digestHex.length() < 32) {
				final String padding = StringDecryptor.decrypt("", "");
				digestHex = padding + digestHex;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		catch (Throwable  e) {
			e.printStackTrace();
		}

		return digestHex;
	}
	
	
	
	/**
	 * hex digest of a text
	 */
	public final static String stringDigest(String source) {
		
		// Returns null for null or empty input, a failed charset or digest lookup, or an empty
		// digest. Otherwise it returns lowercase hex with two characters per digest byte.
		String hexCode = null;
		if (source == null || source.isEmpty()) {
			return hexCode;
		}
		
		byte[] sourceBytes = null;
		try {
			// The text is encoded with a charset name from StringDecryptor. On failure sourceBytes
			// stays null and the method returns null.
			final String CHARSET_NAME = StringDecryptor.decrypt("", "");
			sourceBytes = source.getBytes(CHARSET_NAME);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		catch (Throwable  e) {
			e.printStackTrace();
		}
		
		if (sourceBytes == null) return hexCode;
		if (sourceBytes.length <= 0) return hexCode;
		if (sourceBytes.length <= 0) return hexCode;
		
		MessageDigest messageDigest = null;
		try {
			final String DIGEST_TYPE = StringDecryptor.decrypt("", "");
			
			messageDigest = MessageDigest.getInstance(DIGEST_TYPE);  
			sourceBytes = messageDigest.digest(sourceBytes);
		}
		catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			sourceBytes = null;
		}
		catch (Exception e) {
			e.printStackTrace();
			sourceBytes = null;
		}
		catch (Throwable  e) {
			e.printStackTrace();
			sourceBytes = null;
		}

		if (messageDigest == null) {
			return hexCode;
		}
		if (sourceBytes == null || sourceBytes.length <= 0) {
			return hexCode;
		}
		
		StringBuilder hex = new StringBuilder();
		// 0xFF & b turns the signed byte into a value from 0 to 255, and a single hex digit gets a
		// leading '0'. For example, byte -1 gives "ff" and byte 10 gives "0a", so every byte
		// yields exactly two characters.
		for (byte algorithm : sourceBytes) {  
			String text = Integer.toHexString(0xFF & algorithm);  
			if (text.length() == 1) {  
				hex.append('0');  
			}
			hex.append(text);  
		}
		
		hexCode = hex.toString();
		return hexCode;
	}
}
