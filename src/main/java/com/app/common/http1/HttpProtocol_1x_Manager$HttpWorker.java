/*
 * Runs one submitted HTTP request on an executor thread and reports its outcome to the request's
 * listener. HttpRequestManager.submit creates the worker under the workers lock and registers it
 * by id. run passes the request to HttpRequestManager.executeRequest, retries some failures, and
 * always removes its id from manager.workers afterwards. The request is held only through a soft
 * reference, so once it is collected the worker has nothing to do.
 */
package com.app.common.http1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec.CryptoHelper;

import com.app.common.apisex.ApiSignature;
import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;
import com.app.common.http.RespErrCodeException;
import com.app.live.StringDecryptor;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.SoftReference;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

class HttpProtocol_1x_Manager$HttpWorker implements Runnable {

	private final int mWorkId;

	@NonNull
	private final SoftReference<HttpRequest> mSoftMsg;

	final HttpRequestManager manager;

	public HttpProtocol_1x_Manager$HttpWorker(HttpRequestManager manager, int workId,
                                              HttpRequest msg) {
		this.manager = manager;
		mWorkId = workId;

		// Held softly: if the collector clears the request before run, executeHttpTask gets null
		// and returns at once, and getMsg hands null to the cancel methods.
		mSoftMsg = new SoftReference<HttpRequest>(msg);
	}

	@Override
	public void run() {
		try {
			executeHttpTask(mSoftMsg.get());
		} finally {
			// Runs even when the task throws, so the id always leaves the map; it locks the map
			// just as submit and the cancel methods do.
			synchronized (manager.workers) {
				manager.workers.remove(mWorkId);
			}
		}
	}

	private void executeHttpTask(@Nullable HttpRequest request) {
		if (request == null) {
			return;
		}
		
		if (request.isCanceled()) {
			// No point in going ahead if this task has canceled.
		    request.onCancel(null);
			return;
		}

		// A failure in the pre-start hook or in signing aborts before the first attempt and goes
		// to onStartError, not onError.
		try {
			request.beforeRequestStart();
			// 签名
			if(ApiSignature.isSignable(request)) { // 是否签名
				ApiSignature.signRequest(request, request.getApiSixSignatureInfo());
			}
		} catch (Exception e) {
			final HttpMsg.HttpMsgListener listener = request.getListener();
			if (listener != null) {
				listener.onStartError(e);
			}
			return;
		}

		final HttpMsg.HttpMsgListener listener = request.getListener();
		if (listener != null) {
			listener.requestStart();
		}

		boolean success = false;
		Exception exception = null;
		
		// The loop ends only through its breaks or once getRealRetryExecuteCount exceeds getRetry;
		// if the count already exceeds it, no attempt runs and onError below receives a null
		// exception.
		while (request.getRealRetryExecuteCount() <= request.getRetry()) {
			try {
				HttpRequestManager.executeRequest(request);
				success = true;
				break;
			} catch (Exception e) {
				exception = e;

				// decide whether the failure is worth another attempt
				boolean canRetry = true;
				// Timeouts never retry. A RespErrCodeException with code 400 or more skips the
				// nested checks and stays retryable. For other failures, a plain IOException
				// retries, while ProtocolException, InterruptedIOException, certificate-caused
				// handshake failures, peer-unverified errors and non-IO exceptions end the loop.
				if (exception instanceof SocketTimeoutException) {
					canRetry = false;
				} else if (!(exception instanceof RespErrCodeException)
						|| ((RespErrCodeException) exception).getErrCode() < 400) {
					if (exception instanceof IOException) {
						if (exception instanceof ProtocolException) {
							canRetry = false;
						} else if (exception instanceof InterruptedIOException) {
							canRetry = exception instanceof SocketTimeoutException;
						} else if (exception instanceof SSLHandshakeException
								&& exception.getCause() instanceof CertificateException
								|| exception instanceof SSLPeerUnverifiedException) {
							canRetry = false;
						}
					} else {
						canRetry = false;
					}
				}

				if (canRetry) {
					CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""));
					CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""));
					request.getRetry();
					CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""));
					request.getUrl();
					CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""));
					request.getRealRetryExecuteCount();
					// onRetry gets the counts as they stand after request.retry() has run.
					request.retry();
				    if (listener != null) {
                        listener.onRetry(request.getRealRetryExecuteCount(), request.getRetry());
                    }
					continue;
				}
				break;
			}
		}

		if (listener != null) {
			listener.afterSend();
		}

		// A cancelled request returns from executeRequest normally, so it counts as a success here
		// and gets only afterSend.
		if (!success && listener != null) {
		    if (exception != null && exception instanceof SocketTimeoutException) {
                listener.onSocketTimeOut(exception);
            } else {
                listener.onError(exception);
            }
		}
	}
	
	@Nullable
	public HttpRequest getMsg() {
		return this.mSoftMsg.get();
	}
}
