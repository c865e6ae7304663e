/*
 * Runs remote diagnostic commands carried in IM messages. handle parses the message body as JSON,
 * and handleDebugMsg reads a command ID, a parameter object and a context object from it. It then
 * logs the command through showLog and, unless the context's deadline has passed, dispatches to a
 * ping, HTTP or DNS test. Ping and DNS tests run on new threads, and HTTP tests complete through
 * HttpHelper callbacks. Every outcome goes to the one static mReportListener, and the shared
 * counter mPingTaskTotal limits how many ping threads run at once.
 */
package com.im.imtools;

import text.ResponseMessageBuilder;

import android.text.TextUtils;

import com.im.imcore.IMCore;
import com.im.imhttp.IMHttpClient;
import com.im.imhttp.HttpHelper;
import com.im.imhttp.HttpOptions;
import com.im.imhttp.MultipartRequest;
import com.im.imhttp.ResponseBuffer;
import com.im.imhttp.IMHttpRequest;
import com.im.imhttp.IMHttpResponse;
import com.im.imlogic.IMBaseHelper;
import com.im.imlogic.IMMsg;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import ea.DecoderHolder;

import l.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogMessageBuilder;

import com.app.livesdk.StringDecoder;

public class IMDebuger
{
	/**
	 * Caps the number of ping threads running at once, and is also the lowest ping count
	 * dbgPingHost accepts.
	 */
	public static final int PING_TEST_TASK_MAX = 5;
	/**
	 * Shared by all commands. While it is null, tests still run but their results are dropped. It
	 * is read on ping and DNS worker threads and inside HTTP callbacks.
	 */
	public static IMDebugReportListener mReportListener = null;
	/**
	 * Counts ping threads that have been reserved and not yet released. dbgPingHost increments it
	 * before starting a thread, and decrements it when the thread ends or when the cap is
	 * exceeded.
	 */
	private final static AtomicInteger mPingTaskTotal = new AtomicInteger(0);	
	
	public interface IMDebugReportListener
	{
		public void onIMReportPingResult(boolean isOK, IMDebugContext context, IMPingTest.CMPingContext pingResult);
		public void onIMReportHttpRequest(boolean isOK, IMDebugContext context, IMHttpRequest.CMHttpMonitorData monitor);
		/**
		 * On a successful DNS report, txtCfg is set for the TXT lookup and ips for the address
		 * lookup, and the other one is null. On failure both are null.
		 */
		public void onIMReportDnsResult(boolean isOK, IMDebugContext context, String testNet, String domain, String txtCfg, String[] ips, long timeCost); 
	} 	
	
	private static void dbgPingHost(JSONObject content, final IMDebugContext context)
	{
		// A missing or empty host ends the command without any report or log.
		final String host = content.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (TextUtils.isEmpty(host))
		{
			return;
		}
		
		// The count is clamped to 5..1000. A missing key gives optInt's default of 0, which
		// becomes 5; 3 becomes 5 and 2000 becomes 1000.
		int pingCount = content.optInt(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (pingCount < PING_TEST_TASK_MAX)
		{
			pingCount = PING_TEST_TASK_MAX;
		}
		else if (pingCount > 1000)
		{
			pingCount = 1000;
		}
		
		// The interval is clamped to 100..10000 and passed to IMPingTest.ping unchanged. For
		// example, 50 becomes 100 and 20000 becomes 10000.
		int pingInterval = content.optInt(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (pingInterval < 100)
		{
			pingInterval = 100;
		}
		else if (pingInterval > 10000)
		{
			pingInterval = 10000;
		}
		
		// The slot is reserved first and checked afterwards. With five pings running, a sixth gets
		// 6, sees 6 > 5, gives the slot back and is dropped silently.
		int pingTaskTotal = incPingTask();
		if (pingTaskTotal > PING_TEST_TASK_MAX)
		{
			decPingTask();
			return;
		}

		// These copies exist because the anonymous Runnable can capture only final locals.
		final int _pingCount = pingCount;
		final int _pingInterval = pingInterval;
		(new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				{
					IMPingTest.CMPingContext pingResult = IMPingTest.ping(host, _pingCount, _pingInterval);
					// Only a non-null, valid result is shown and reported, so this listener call
					// always carries isOK true. An invalid result is not reported.
					if (null != pingResult && !pingResult.invalid())
					{
						pingResult.show();
	
						// 上报
						if (null != mReportListener)
						{
							mReportListener.onIMReportPingResult(true, context, pingResult);
						}
					}
				}
				
				// Releases the slot after every normal run, whether or not a result was reported.
				decPingTask();
			}
		})).start();
	}
	
	private static void dbgHttpRequest(JSONObject content, final IMDebugContext context)
	{
		String tmpVal = "";
		// Both the URL and the method name are required; if either is missing, nothing is sent or
		// reported.
		final String url = content.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (TextUtils.isEmpty(url))
		{
			return;
		}
		
		final String method = content.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (TextUtils.isEmpty(method))
		{
			return;
		}
		
		// Each option below is overwritten only when its key is present and non-empty. It becomes
		// true only on an exact, case-sensitive match with the decoded constant; otherwise it
		// becomes false.
		final HttpOptions cfg = new HttpOptions();
		tmpVal = content.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (!TextUtils.isEmpty(tmpVal))
		{
			cfg.resolveHostToIp = (tmpVal.contentEquals(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {})));
		}
		tmpVal = content.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (!TextUtils.isEmpty(tmpVal))
		{
			cfg.strictHostnameVerifier = (tmpVal.contentEquals(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {})));
		}
		tmpVal = content.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (!TextUtils.isEmpty(tmpVal))
		{
			cfg.sslVerify = (tmpVal.contentEquals(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {})));
		}
		tmpVal = content.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (!TextUtils.isEmpty(tmpVal))
		{
			cfg.useSystemProxy = (tmpVal.contentEquals(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {})));
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		// The header string is split into entries, and each entry into key and value. Empty
		// entries, entries with an empty key and entries with more than two parts are skipped. If
		// a key repeats, the later entry wins in the HashMap.
		tmpVal = content.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (!TextUtils.isEmpty(tmpVal))
		{
			String[] tmpHeadTmpVal = tmpVal.split(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
			for (int index = 0; index < tmpHeadTmpVal.length; index++)
			{
				if (TextUtils.isEmpty(tmpHeadTmpVal[index]))
				{
					continue;
				}
				
				// An entry with no separator gives one part, so the whole entry becomes the key
				// with an empty value. An entry with two separators gives three parts and is
				// dropped.
				String[] tmpHeadVal = tmpHeadTmpVal[index].split(xorDecode(new byte[] {-75}, new byte[] {-120, 54}));
				if (tmpHeadVal.length > 0 && tmpHeadVal.length <= 2)
				{
					String _key = tmpHeadVal[0];
					String _value = tmpHeadVal.length > 1 ? tmpHeadVal[1] : "";
					if (!TextUtils.isEmpty(_key))
					{
						headers.put(_key, _value);
					}
				}
			}
		}

		IMHttpClient request = new IMHttpClient();
		// The method is matched case-insensitively against two decoded names, one for POST and one
		// for GET. Any other method sends nothing and reports nothing.
		if (xorDecode(new byte[] {}, new byte[] {47, 58}).equalsIgnoreCase(method))
		{
			HttpHelper.sendPostRequest(cfg, url, headers, new IMHttpClient.CMHttpEventListener()
			{
				// 请求成功
				@Override
				public void onCMHttpEventSuccessed(MultipartRequest httpRequest, ResponseBuffer httpResponse)
				{
					if (null != mReportListener)
					{
						// A value of 0 means no CRC32 is set yet, so one is computed over the
						// whole body. A null or empty body leaves it at 0 in the report.
						if (0 == httpRequest.monitor.dataCRC32)
						{
							byte[] dataContent = httpResponse.getBody();
							if (null != dataContent && dataContent.length > 0)
							{
								httpRequest.monitor.dataCRC32 = IMCore.getBufferCRC32(dataContent, 0, dataContent.length);
							}
						}
						mReportListener.onIMReportHttpRequest(true, context, httpRequest.monitor);
					}
				}

				// 请求失败
				@Override
				public void onCMHttpEventFailed(MultipartRequest httpRequest, ResponseBuffer httpResponse)
				{
					if (null != mReportListener)
					{
						// On failure the monitor data is reported with isOK false, and the
						// response body is ignored.
						mReportListener.onIMReportHttpRequest(false, context, httpRequest.monitor);
					}
				}
			});
		}
		else if (xorDecode(new byte[] {}, new byte[] {-103, -95}).equalsIgnoreCase(method))
		{
			// The GET callbacks follow the same rules as the POST branch: a CRC32 is filled only
			// when none is set and the body is non-empty.
			HttpHelper.sendGetRequest(cfg, url, headers, new IMHttpClient.CMHttpEventListener()
			{
				// 请求成功
				@Override
				public void onCMHttpEventSuccessed(MultipartRequest httpRequest, ResponseBuffer httpResponse)
				{
					if (null != mReportListener)
					{
						if (0 == httpRequest.monitor.dataCRC32)
						{
							byte[] dataContent = httpResponse.getBody();
							if (null != dataContent && dataContent.length > 0)
							{
								httpRequest.monitor.dataCRC32 = IMCore.getBufferCRC32(dataContent, 0, dataContent.length);
							}
						}
						mReportListener.onIMReportHttpRequest(true, context, httpRequest.monitor);
					}
				}

				// 请求失败
				@Override
				public void onCMHttpEventFailed(MultipartRequest httpRequest, ResponseBuffer httpResponse)
				{
					if (null != mReportListener)
					{
						mReportListener.onIMReportHttpRequest(false, context, httpRequest.monitor);
					}
				}
			});
		}
	}

	private static void dbgDns(JSONObject content, final IMDebugContext context)
	{
		final String domain = content.optString(xorDecode(new byte[] {}, new byte[] {-3, -109}));
		if (TextUtils.isEmpty(domain))
		{
			return;
		}
		
		// testNet selects the lookup. If it is empty or matches the first decoded value, the
		// address lookup below runs. If it matches the second, the TXT lookup runs. Any other
		// non-empty value returns without a report.
		final String testNet = content.optString(xorDecode(new byte[] {}, new byte[] {-44, -89}));
		Runnable task = new Runnable()
		{
			@Override
			public void run()
			{
				IMBaseHelper baseHp = IMBaseHelper.getInstance();
				baseHp.getNetworkType();
				if (!TextUtils.isEmpty(testNet) 
					&& !testNet.equalsIgnoreCase(xorDecode(new byte[] {-56}, new byte[] {-87, 21})))
				{
					if (testNet.equalsIgnoreCase(xorDecode(new byte[] {}, new byte[] {68, 47})))
					{
						// The wall-clock time is taken around the blocking lookup alone, so
						// timeCost measures only the resolve.
						long beginTime = System.currentTimeMillis();
						String txtCfg = IMCore.parseDomainTxtConfig(domain);
						long timeCost = (System.currentTimeMillis() - beginTime);
						// An empty TXT result counts as failure and is reported with null txtCfg
						// and ips, but still with the measured time.
						if (TextUtils.isEmpty(txtCfg))
						{
							if (null != mReportListener)
							{
								mReportListener.onIMReportDnsResult(false, context, testNet, domain, null, null, timeCost);
							}
						}
						else
						{
							if (null != mReportListener)
							{
								mReportListener.onIMReportDnsResult(true, context, testNet, domain, txtCfg, null, timeCost);
							}
						}
					}
					// Ends both the TXT branch and the unrecognised case, so the address lookup
					// runs only for the default selection.
					return;
				}

				long beginTime = System.currentTimeMillis();
				String[] ips = IMCore.parseDomain(domain);
				long timeCost = (System.currentTimeMillis() - beginTime);
				// A null or empty address array counts as failure.
				if (null == ips || ips.length <= 0 )
				{
					if (null != mReportListener)
					{
						mReportListener.onIMReportDnsResult(false, context, testNet, domain, null, null, timeCost);
					}
				}
				else
				{
					if (null != mReportListener)
					{
						mReportListener.onIMReportDnsResult(true, context, testNet, domain, null, ips, timeCost);
					}
				}
			}
		};
		(new Thread(task)).start();
	}

	private static void handleDebugMsg(String msgFromID, String msgTime, JSONObject retContent)
	{
		// A command is dropped without a log if the message time is empty, the JSON failed to
		// parse or the command ID is missing.
		if (TextUtils.isEmpty(msgTime))
		{
			return;
		}

		if (retContent == null)
		{
			return;
		}
		
		String cmdID = retContent.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		if (TextUtils.isEmpty(cmdID))
		{
			return;
		}
		JSONObject content = retContent.optJSONObject(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		// If the context object is missing, optJSONObject yields null and the constructor keeps
		// its defaults. Its deadline then stays 0, so the command never expires.
		IMDebugContext context = new IMDebugContext(retContent.optJSONObject(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {})));
		// An expired command is still logged, with its own header label, and then dropped before
		// dispatch.
		if (context.isLifeExpired())
		{
			showLog(cmdID, msgFromID, msgTime, context, DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
			return;
		}
		showLog(cmdID, msgFromID, msgTime, context, DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));

		// The command ID is compared case-insensitively with decoded names. Two different IDs both
		// lead to dbgHttpRequest. An unmatched ID is logged but does nothing else.
		if (DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(cmdID))
		{
			dbgPingHost(content, context);
		}
		else if (DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(cmdID))
		{
			dbgHttpRequest(content, context);
		}
		else if (DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(cmdID))
		{
			dbgHttpRequest(content, context);
		}
		else if (DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(cmdID))
		{
			dbgDns(content, context);
		}
	}

	public static void handle(IMMsg whenMsg)
	{
		// A null or invalid message is ignored.
		if (null == whenMsg || whenMsg.invalid())
		{
			return;
		}

		// The value from getMsgType is what is passed on as msgTime, and handleDebugMsg requires
		// it to be non-empty.
		String msgTime = whenMsg.getMsgType();
		String retStr = whenMsg.getMsgContent();
		if (TextUtils.isEmpty(retStr))
		{
			return;
		}

		// If parsing fails, the error is printed and retContent stays null, which handleDebugMsg
		// then rejects.
		JSONObject retContent = null;
		try
		{
			retContent = new JSONObject(retStr);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}

		handleDebugMsg(whenMsg.fromID, msgTime, retContent);
	}
	
	private static int incPingTask()
	{
		synchronized (mPingTaskTotal)
		{
			// Returns the count after incrementing, so the caller can check the cap against the
			// value it just produced.
			return mPingTaskTotal.incrementAndGet();
		}
	}

	private static void decPingTask()
	{
		synchronized (mPingTaskTotal)
		{
			mPingTaskTotal.decrementAndGet();
		}
	}
	
	/**
	 * Builds one log line and writes it through IMCore.writeLogContent with leading and trailing
	 * whitespace trimmed. The line holds the header label, then the command ID, message time and
	 * sender ID, then optional report flags and IDs from the context.
	 */
	private static void showLog(String cmdID, String fromID, String msgTime, IMDebugContext dbgCtx, String headerLable)
	{
		StringBuilder logContent = ResponseMessageBuilder.newBuilder(headerLable);
		StringBuilder cmdIDPart = new StringBuilder();
		StringDecoder decoder = DecoderHolder.stringDecoder;
		ImageLoader.appendDecoded(decoder, new byte[] {}, new byte[] {}, cmdIDPart, cmdID);
		// The command ID part, then the message-time part, then the sender-ID part are each filled
		// with decoded text and their values, and moved into logContent in that order.
		StringBuilder msgTimePart = ImageLoader.appendDecodedAndFlush(decoder, new byte[] {50}, new byte[] {}, cmdIDPart, logContent);
		ImageLoader.appendDecoded(decoder, new byte[] {}, new byte[] {}, msgTimePart, msgTime);
		StringBuilder fromIDPart = ImageLoader.appendDecodedAndFlush(decoder, new byte[] {87}, new byte[] {}, msgTimePart, logContent);
		ImageLoader.appendDecoded(decoder, new byte[] {}, new byte[] {}, fromIDPart, fromID);
		logContent.append(fromIDPart.append(decoder.decode(new byte[] {}, new byte[] {})).toString());
		// Each report flag adds a fixed decoded marker only when it is set.
		if (dbgCtx.mIsReportInfoc)
		{
			logContent.append(decoder.decode(new byte[] {}, new byte[] {}));
		}
		if (dbgCtx.mIsReportShence)
		{
			logContent.append(decoder.decode(new byte[] {}, new byte[] {}));
		}
		// The UID, GID and URL fields each add a labelled segment only when non-empty.
		if (!TextUtils.isEmpty(dbgCtx.mReportUID))
		{
			logContent.append(LogMessageBuilder.label(decoder.decode(new byte[] {}, new byte[] {})).append(dbgCtx.mReportUID).append(decoder.decode(new byte[] {}, new byte[] {})).toString());
		}
		if (!TextUtils.isEmpty(dbgCtx.mReportGID))
		{
			logContent.append(LogMessageBuilder.label(decoder.decode(new byte[] {}, new byte[] {})).append(dbgCtx.mReportGID).append(decoder.decode(new byte[] {}, new byte[] {})).toString());
		}
		if (!TextUtils.isEmpty(dbgCtx.mReportUrl))
		{
			logContent.append(LogMessageBuilder.label(decoder.decode(new byte[] {}, new byte[] {})).append(dbgCtx.mReportUrl).append(decoder.decode(new byte[] {}, new byte[] {})).toString());
		}
		
		IMCore.writeLogContent(true, logContent.toString().trim());
	}

	// 用循环密钥原地异或字节，并按UTF-8转为字符串
	private static String xorDecode(byte[] data, byte[] key)
	{
		// keyIndex wraps to 0 at the key's end, so the key repeats. For example, 3 data bytes with
		// a 2-byte key use key bytes 0, 1, 0. The data array is changed in place. If data is
		// non-empty, the key must be too, or key[0] throws.
		int keyIndex = 0;
		for (int index = 0; index < data.length; index++, keyIndex++)
		{
			if (keyIndex >= key.length)
			{
				keyIndex = 0;
			}
			data[index] ^= key[keyIndex];
		}
		return new String(data, StandardCharsets.UTF_8);
	}
	
	public static class IMDebugVersionData
	{
		// 主版本号
		public int mHig = 0;
		// 次版本号
		public int mMid = 0;
		// 副版本号
		public int mLow = 0;
		// 内部版本号
		public int mBuild = 0;
		
		/**
		 * Set only after all four parts parse, so invalid() is false only for a complete version.
		 */
		private boolean mIsInited = false;
		
		public IMDebugVersionData(String fullVer)
		{
			if (!TextUtils.isEmpty(fullVer))
			{
				// The version must split into exactly four parts. If any part is not an integer,
				// the exception is caught and mIsInited stays false, but parts parsed before it
				// keep their values. For example, if the third part fails, mHig and mMid remain
				// set.
				String[] verValues = fullVer.split(xorDecode(new byte[] {-89, 45}, new byte[] {-5, 3}));
				if (4 == verValues.length)
				{
					try
					{
						mHig = Integer.valueOf(verValues[0]);
						mMid = Integer.valueOf(verValues[1]);
						mLow = Integer.valueOf(verValues[2]);
						mBuild = Integer.valueOf(verValues[3]);
						mIsInited = true;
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
			}
		}
		
		/**
		 * Returns true for a null, empty, wrongly split or unparsable version string.
		 */
		public boolean invalid()
		{
			return (!mIsInited);
		}
	}
	
	public static class IMDebugContext
	{
		// 关联的命令ID
		public String mCmdID;
		// 生效的最小版本号
		public IMDebugVersionData mMinAppVer = null;
		// 生效的最大版本号
		public IMDebugVersionData mMaxAppVer = null;
		// 是否报INFOC要情况（1-报）
		public boolean mIsReportInfoc = false;
		// 是否报神策要情况（1-报）
		public boolean mIsReportShence = false;
		// 上报地址
		public String mReportUrl;
		// 上报自定义ID
		public String mReportUID;
		// 上报自定义ID
		public String mReportGID;
		// 参数的截止时间（单位：秒）
		public long mDeadLine = 0;
		
		public IMDebugContext(JSONObject retContent)
		{
			// A null object leaves every field at its default: no deadline, both flags false, and
			// both version objects null.
			if (null == retContent)
			{
				return;
			}

			mCmdID = retContent.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
			mMinAppVer = new IMDebugVersionData(retContent.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {})));
			mMaxAppVer = new IMDebugVersionData(retContent.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {})));
			// Each flag is true only when its value is the integer 1. Missing keys give 0, which
			// means false.
			mIsReportInfoc = (1 == retContent.optInt(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {})));
			mIsReportShence = (1 == retContent.optInt(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {})));
			mReportUrl = retContent.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
			mReportUID = retContent.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
			mReportGID = retContent.optString(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
			// The deadline is in seconds since the epoch. A missing key gives 0, which means no
			// deadline.
			mDeadLine = retContent.optLong(DecoderHolder.stringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		// 判断数据是否过期
		public boolean isLifeExpired()
		{
			if (mDeadLine > 0)
			{
				// The seconds are converted to milliseconds before comparing. For example, a
				// deadline of 5 expires once the clock reaches 5000 ms, including exactly at 5000.
				if (System.currentTimeMillis() >= mDeadLine * 1000)
				{
					return true;
				}
			}

			return false;
		}
				
		// 判断应用版本号是否处于生效范围内
		public boolean isVersionInRange(String appV1, long appV5)
		{
			// Returns false when appV1 is empty or appV5 is not positive. Otherwise it returns
			// true, because the min and max blocks below compare nothing.
			if (TextUtils.isEmpty(appV1))
			{
				return false;
			}
			if (appV5 <= 0)
			{
				return false;
			}
			
			// 最小版本号判断
			if (null != mMinAppVer)
			{
				if (!mMinAppVer.invalid())
				{
					
				}
			}
			// 最大版本号判断
			if (null != mMaxAppVer)
			{
				if (!mMaxAppVer.invalid())
				{
					
				}
			}
				
			return true;
		}
	}
}
