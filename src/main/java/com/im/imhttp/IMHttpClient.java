/*
 * Provides a lazily created shared client with two IMHttpThreadPool queues, normalQueue built with
 * 0 and urgentQueue built with 2. send and sendSimple check the request, then submit it to
 * urgentQueue with a callback that turns the runner's result into one call of notifySuccess or
 * notifyFailed; they return 0 once the request is queued. Those two helpers stamp the response's
 * startTime, call the listener, and then close the response stream. A listener must therefore
 * finish reading the buffer before it returns.
 */
package com.im.imhttp;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class IMHttpClient
{
	/**
	 * The field is public and non-final, so other code can read or replace it without going
	 * through getInstance.
	 */
	public static IMHttpClient instance = null;
	public final IMHttpThreadPool normalQueue = new IMHttpThreadPool(0);
	public final IMHttpThreadPool urgentQueue;
	
	public IMHttpClient()
	{
		new AtomicInteger(0);
		new AtomicBoolean(true);
		new ArrayList<>();
		new ArrayList<>();
		urgentQueue = new IMHttpThreadPool(2);
	}
	
	/**
	 * The second null check inside the lock keeps two threads that both saw null from each
	 * creating a client.
	 */
	public static IMHttpClient getInstance()
	{
		if (instance == null) {
			synchronized (IMHttpClient.class)
			{
				if (instance == null) {
					instance = new IMHttpClient();
				}
			}
		}
		return instance;
	}
	
	/*
	 * http normal result
	 * @params:
	 * request : http request
	 * buffer : http response buffer
	 * see more : ref class 'ResponseBuffer'
	 */
	public static interface CMHttpEventListener
	{
		void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer buffer);
		void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer buffer);
	}
	
	public static void notifySuccess(
			CMHttpEventListener listener, MultipartRequest request, ResponseBuffer response)
	{
		// With a null listener or request, the listener is skipped but the stream is still closed.
		// response must be non-null in both branches.
		if (listener != null && request != null) {
			response.startTime = System.currentTimeMillis();
			listener.onCMHttpEventSuccessed(request, response);
			response.closeStream();
		}
		else {
			response.closeStream();
		}
	}
	/*
	 * http error result
	 * @params:
	 * request : http request
	 * buffer : http response buffer
	 * see more : ref class 'ResponseBuffer'
	 * errCode : error code
	 * errInfo : error message
	 */
	public static void notifyFailed(
			CMHttpEventListener listener, MultipartRequest request, ResponseBuffer response,
			int errCode, String errInfo)
	{
		if (listener != null && request != null) {
			// On failure, errCode overwrites statusCode and errInfo is stored in contentType. A
			// failed buffer's contentType therefore holds the error text, not a media type.
			response.startTime = System.currentTimeMillis();
			response.statusCode = errCode;
			response.contentType = errInfo;
			
			listener.onCMHttpEventFailed(request, response);
			response.closeStream();
		}
		else {
			response.closeStream();
		}
	}
	/*
	 * request with response stream
	 * @params:
	 * listener : result callback interface
	 * request : http request
	 * response : response stream
	 */
	public final int send(CMHttpEventListener listener, MultipartRequest request, ResponseBuffer response)
	{
		// Returns -1 for an invalid request, -2 when urgentQueue refuses it, and 0 once queued.
		// The caller's response buffer goes to the runner together with the request.
		if (request.isInvalid()) return -1;
		
		if(!urgentQueue.submit(request, response,
				new IMHttpThreadPool.Callback()
        {
			@Override
			public void apply(IMHttpRunner runner)
			{
				try
				{
					switch (runner.result)
					{
					// Pending and thread-error results end without any listener call.
					case RESULT_NONE :
					case RESULT_FILE_PENDING :
					case RESULT_UPLOAD_STREAM_THREAD_ERROR :
					case RESULT_DOWNLOAD_STREAM_THREAD_ERROR :
						break;
					case RESULT_ERROR :
						notifyFailed(listener, runner.request, runner.response,
								runner.exception, runner.exstring);
						// After notifying, send also closes the runner's stream, a step sendSimple
						// does not take.
						runner.closeStream();
						break;
					case RESULT_OK :
						notifySuccess(listener, runner.request, runner.response);
						runner.closeStream();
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
        }))
			return -2;
		return 0;
	}
	/*
	 * request without response stream
	 * @params:
	 * request : http request
	 * listener : result callback interface
	 */
	public final int sendSimple(MultipartRequest request, CMHttpEventListener listener)
	{
		// Returns the same codes as send, but submits null as the response, so no caller buffer is
		// involved.
		if (request.isInvalid()) return -1;

		if(!urgentQueue.submit(request, null,
				new IMHttpThreadPool.Callback()
        {
        	@Override
			public void apply(IMHttpRunner runner)
			{
        		try
        		{
					switch (runner.result)
					{
					case RESULT_NONE :
					case RESULT_FILE_PENDING :
					case RESULT_UPLOAD_STREAM_THREAD_ERROR :
					case RESULT_DOWNLOAD_STREAM_THREAD_ERROR :
						break;
					case RESULT_ERROR :
						notifyFailed(listener, runner.request, runner.response,
								runner.exception, runner.exstring);
						break;
					case RESULT_OK :
						notifySuccess(listener, runner.request, runner.response);
						break;
					}
        		}
                catch(Exception e)
                {
                	e.printStackTrace();
                }
                catch(Throwable e)
                {
                	e.printStackTrace();
                }
			}
        }))
			return -2;
		return 0;
	}
}
