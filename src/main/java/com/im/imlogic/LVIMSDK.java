/*
 * Acts as the single entry point of the IM module. It owns one IMConfig and one IMLogic, hands the
 * logic to the group, chatroom and conversation managers, and forwards work to IMCore and IMLogic.
 * initialize stores the application, builds the device id, registers SIM and network listeners,
 * initializes IMCore and then IMLogic, and finally starts a background worker; initWithAppId
 * decrypts a config and reaches initialize through setIMAppIDKey. The worker loops while
 * mWorkState is 1, sampling the network through updateNetworkState and passing each result code to
 * IMLogic.handle. login and logout toggle mIsInvokedLogin, while the send and blacklist calls
 * refuse work unless that worker is running.
 */
package com.im.imlogic;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.live.StringDecryptor;
import com.google.gson.Gson;
import com.im.configManager.LVConfigInfo;
import com.im.configManager.ConfigDecryptor;
import com.im.imcore.IMBridger;
import com.im.imcore.IMCore;
import com.im.imhttp.IMHttpClient;
import com.im.imhttp.HttpHelper;
import com.im.imhttp.MultipartRequest;
import com.im.imhttp.ResponseBuffer;
import com.im.imlogic.uploader.IMUploaderHelper;
import com.im.imlogic.utils.LvImLogs;
import com.im.imlogic.utils.SimStateReceiver;
import com.app.common.device.DeviceIdUtils;

import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide facade reached through sharedInstance. Every public call returns a negative int
 * code on failure and 0 on success, unless it returns a value or takes a callback.
 */
public final class LVIMSDK {
	// 1:login 2:logout
	private static final int ACTION_PUSH_LOGIN = 1;
	private static final int ACTION_PUSH_LOGOUT = 2;

	/**
	 * Created lazily by sharedInstance under the class lock and never replaced afterwards,
	 * including after release.
	 */
	private static LVIMSDK mInstance;
	/**
	 * 0 means not initialized, 1 means initialize is running, and 2 means it is done. initialize
	 * sets it back to 0 on every failure path, and release does the same.
	 */
	private AtomicInteger mInitializeState = new AtomicInteger(0);
	/**
	 * Time of the last full network sample. updateNetworkState uses it to throttle full samples to
	 * one per wait period.
	 */
	private long mUpdateNetworkTime;
	private boolean mIsIMConnected;
	/**
	 * Shared with the group, chatroom and conversation managers by the constructor. release sets
	 * it to null, and most calls then return their "no logic" code.
	 */
	IMLogic mLogic = new IMLogic();

	/**
	 * Worker life cycle: 0 idle, 1 loop running, 2 stop requested. The worker moves it 0 to 1 on
	 * entry and 1 to 0 on exit, and stop moves it 1 to 2.
	 */
	AtomicInteger mWorkState = new AtomicInteger(0);
	/**
	 * Set by start. The send and blacklist calls return an error while it is null.
	 */
	Thread mWorkThread;

	/**
	 * Last token given to uploadPushToken. logout reports a push logout only when it is set.
	 */
	private String mPushToken;
	private IMConfig mConfig;
	/**
	 * True from a login that got past the state check until the next logout. Both sides use
	 * compareAndSet under the instance lock, so a second login gets -6 and a repeated logout
	 * returns 0.
	 */
	private AtomicBoolean mIsInvokedLogin = new AtomicBoolean(false);
	/**
	 * These last-sample values are compared with each new sample to detect a change. They are then
	 * overwritten and pushed to IMCore.
	 */
	private int mLastNetworkType = 0;
	private boolean mLastNetworkAvailable;

	/**
	 * 10000 is also the strength that updateNetworkState assigns when no network info is returned.
	 */
	private int mLastWifiStrengths = 10000;
	private int mLastMobileStrengths = 10000;

	/**
	 * Pending network change: 0 none, 2 flagged by IMNetworkHelper, 3 type changed, 4 availability
	 * changed. It stays non-zero until a later sample shows no new change; the disconnect and
	 * notification then run and it is reset to 0.
	 */
	private int mIsNetworkChangedState;
	private final String TAG = StringDecryptor.decrypt("", "");
	private LVIMMsgManager msgManager = new LVIMMsgManager();
	private LVIMGroupManager groupManager = new LVIMGroupManager();
	private LVIMChatroomManager chatroomManager = new LVIMChatroomManager();
	private LVIMConversationManager conversationManager = new LVIMConversationManager();
	private SimStateReceiver simStateReceiver;

	/**
	 * Double-checked creation, so only the first caller builds the instance and its default
	 * config.
	 */
	public static LVIMSDK sharedInstance() {
		if (mInstance == null) {
			synchronized (LVIMSDK.class) {
				if (mInstance == null) {
					mInstance = new LVIMSDK();
				}
			}
		}
		return mInstance;
	}

	/**
	 * Use this method for default country, or
	 * {@link LVIMSDK#login(String, String, int)} for custom country.
	 *
	 * @param userId   The user id.
	 * @param loginType The login type.
	 * @return The error code.
	 * @see LVIMSDK#login(String, String, int)
	 */
	public int login(String userId, int loginType) {
		// An empty country makes login fall back to the device locale.
		return login(userId, "", loginType);
	}

	/** Logout with the default timeout. */
	public int logout() {
		return logout(1000L);
	}

	/**
	 * Logout the current user and report the push logout if a push token was uploaded.
	 *
	 * @param timeout The timeout for logout.
	 * @return The error code.
	 */
	public int logout(long timeout) {
		// The flag is cleared first. Even when the user id check below fails, a later login is
		// therefore allowed again.
		synchronized (LVIMSDK.this) {
			if (!mIsInvokedLogin.compareAndSet(true, false)) {
				return 0;
			}
		}

		if (null == mLogic) {
			return 0;
		}

		// Comes from mConfig.mAppUserID, which login sets. It stays set after logout.
		String userId = getUserID();
		if (TextUtils.isEmpty(userId)) {
			return -1;
		}

		String pushToken = mPushToken;
		if (null != pushToken) {
			// Sent asynchronously; both callbacks only write logs, so the outcome does not affect
			// the return value.
			IMBaseHelper.reportPushAction(userId,
			                              ACTION_PUSH_LOGOUT,
			                              pushToken,
			                              new IMHttpClient.CMHttpEventListener() {
				                              @Override
				                              public void onCMHttpEventFailed(
						                              final MultipartRequest request,
						                              final ResponseBuffer resp) {
					                              if (null != resp) {
						                              LvImLogs.e(StringDecryptor.decrypt("", ""),
						                                              StringDecryptor.decrypt("", "") + resp.getBodyString());
					                              } else {
						                              LvImLogs.e(StringDecryptor.decrypt("", ""),
						                                              StringDecryptor.decrypt("", ""));
					                              }
				                              }

				                              @Override
				                              public void onCMHttpEventSuccessed(
						                              final MultipartRequest request,
						                              final ResponseBuffer resp) {
					                              if (null != resp) {
						                              LvImLogs.d(StringDecryptor.decrypt("", ""),
						                                              StringDecryptor.decrypt("", "")
						                                              + resp.code
						                                              + StringDecryptor.decrypt("", "")
						                                              + resp.getBodyString());
					                              } else {
						                              LvImLogs.e(StringDecryptor.decrypt("", ""),
						                                              StringDecryptor.decrypt("", ""));
					                              }
				                              }
			                              });
		}
		// The dispatcher is told before IMLogic, matching login, where the dispatcher is also
		// notified first.
		IMMessageDispatcher.getInstance().onUserLogout();
		// The IMLogic result is scaled by 10 so that its codes stay apart from this class's own
		// small negative codes.
		return mLogic.onUserLogout(timeout) * 10;
	}

	/**
	 * Login the user with the given country.
	 *
	 * @param userId   The user id.
	 * @param country  The user login country.
	 * @param loginType The user login type.
	 * @return The error code.
	 */
	public int login(String userId, String country, int loginType) {
		// check user id
		if (TextUtils.isEmpty(userId)) {
			return -1;
		}

		// check user country

		if (TextUtils.isEmpty(country)) {
			// Example: a locale with no region gives an empty country, and the next check returns
			// -3.
			country = Locale.getDefault().getCountry();
		}
		if (TextUtils.isEmpty(country)) {
			return -3;
		}

		// check config
		if (null == mConfig) {
			return -4;
		}

		// check logic
		if (null == mLogic) {
			return -5;
		}

		// check state
		synchronized (LVIMSDK.this) {
			// This check and the two config writes sit in one synchronized block. A concurrent
			// logout therefore never sees the flag set without the user id.
			if (!mIsInvokedLogin.compareAndSet(false, true)) {
				return -6;
			}
			mConfig.mAppUserID = userId;
			mConfig.mAppUserCountry = country;
		}

		IMMessageDispatcher.getInstance().onUserLogin(userId);

		// A non-zero IMLogic code is returned times 10. The login flag stays set, so a logout is
		// needed before trying again.
		int error = mLogic.onUserLogin(userId, false, country, loginType);
		if (0 != error) {
			return error * 10;
		}
		return 0;
	}

	/**
	 * The constructor builds the default config and hosts first, because the managers and later
	 * calls read mConfig. msgManager is not linked to mLogic here.
	 */
	private LVIMSDK() {
		initConfig();

		groupManager.setImLogic(mLogic);
		chatroomManager.setImLogic(mLogic);
		conversationManager.setImLogic(mLogic);
		// Assigns shared LVIMEnumDefine constants once, when the singleton is first built.
		LVIMEnumDefine.CHAT_ROOM_GAG_ALL = StringDecryptor.decrypt("", "");
		LVIMEnumDefine.CHAT_ROOM_BLACK_ALL = StringDecryptor.decrypt("", "");

	}

	/**
	 * Every feature switch and the dispatcher thread start enabled. Later setters change them on
	 * the live config.
	 */
	private void initConfig() {
		mConfig = new IMConfig();
		mConfig.mIsDispatchThreadEnable = true;
		mConfig.mIsLogVisible = true;
		mConfig.mIsChatroomEnabled = true;
		mConfig.mIsPrivateEnabled = true;
		mConfig.mIsGroupEnabled = true;
		mConfig.mIsAllowRecordConnectionInfo = true;
		setDebugReleaseHost(IMUrlConfig.getLinkVDebugUrl(), IMUrlConfig.getLinkVReleaseUrl());
	}

	/**
	 * The set release host value will reset the query message host.
	 *
	 * @param release The release host.
	 */
	public void setHost(final String release) {

		// The debug host is chosen per app id by LVIMDiffHelper, so this must run after the app id
		// is set, as initWithAppId does.
		setDebugReleaseHost(LVIMDiffHelper.getDiffDebugHost(IMBaseHelper.getInstance().getAppID()), release);
	}

	/**
	 * Each endpoint URL is a host followed by a fixed path suffix. The unread-message path depends
	 * on the app id. Calling this again overwrites every URL in mConfig.
	 */
	private void setDebugReleaseHost(final String debug, final String release) {
		mConfig.mIMQueryConfigURL_DEBUG = debug + StringDecryptor.decrypt("", "");
		mConfig.mIMQueryConfigURL = release + StringDecryptor.decrypt("", "");
		String diffUrlPath = LVIMDiffHelper.getDiffUrlPath(IMBaseHelper.getInstance().getAppID(), StringDecryptor.decrypt("", ""));
		mConfig.mIMQueryUnReadMessageURL_DEBUG = debug + diffUrlPath;
		mConfig.mIMQueryUnReadMessageURL = release + diffUrlPath;

		mConfig.mIMQueryUploadTokenURL_DEBUG = debug + StringDecryptor.decrypt("", "");
		mConfig.mIMQueryUploadTokenURL = release + StringDecryptor.decrypt("", "");
		mConfig.mIMNewQueryUploadTokenURL_DEBUG = debug + StringDecryptor.decrypt("", "");
		mConfig.mIMNewQueryUploadTokenURL = release + StringDecryptor.decrypt("", "");

		mConfig.mIMQuerySessionListURL_DEBUG = debug + StringDecryptor.decrypt("", "");
		mConfig.mIMQuerySessionListURL = release + StringDecryptor.decrypt("", "");
		mConfig.mIMQuerySessionMessageURL_DEBUG = debug + StringDecryptor.decrypt("", "");
		mConfig.mIMQuerySessionMessageURL = release + StringDecryptor.decrypt("", "");

		mConfig.mIMNewQueryUploadReportURL_DEBUG = debug + StringDecryptor.decrypt("", "");
		mConfig.mIMNewQueryUploadReportURL = release + StringDecryptor.decrypt("", "");

		mConfig.mIMUploadFileURL = release + StringDecryptor.decrypt("", "");
		mConfig.mIMUploadFileURL_DEBUG = release + StringDecryptor.decrypt("", "");
	}

	/**
	 * Returns IMCore's flag only when the core also knows the client IP; with no IP it reports 0.
	 */
	public static int isHttpMessageEnabled() {
		int ret = IMCore.isHttpMessageEnabled();
		if (0 == ret) {
			return 0;
		}
		String ip = IMCore.getClientIP();
		if (TextUtils.isEmpty(ip)) {
			return 0;
		}
		return ret;
	}

	/**
	 * Passes the names of the current sim cards to the core.
	 */
	private void onSimCardChanged() {
		// Null or empty names are sent as an empty string, so the core's earlier value is cleared
		// rather than kept.
		IMBaseHelper.IMSimCardInfo info = new IMBaseHelper.IMSimCardInfo(true);
		String simNames = info.getSimNames();
		if (simNames != null && !simNames.isEmpty()) {
			IMCore.setSimNames(simNames);
		} else {
			IMCore.setSimNames("");
		}
	}

	/**
	 * With true, it creates the receiver once and registers it. With false, it unregisters only if
	 * a receiver was ever created.
	 */
	private void registerSimReceiver(boolean register) {
		Application app = IMBaseHelper.getInstance().getApplication();
		Context applicationContext = app.getApplicationContext();

		if (register) {
			if (simStateReceiver == null) {
				simStateReceiver = new SimStateReceiver();
				simStateReceiver.setOnSimSwitchListener(new SimStateReceiver.OnSimChangeListener() {
					@Override
					public void simValid(boolean valid) {
						// Every SIM state broadcast re-reads the names and pushes them to IMCore.
						onSimCardChanged();
					}
				});
			}

			IntentFilter filter = new IntentFilter(StringDecryptor.decrypt("", ""));
			applicationContext.registerReceiver(simStateReceiver, filter);
		} else if (simStateReceiver != null) {
			applicationContext.unregisterReceiver(simStateReceiver);
		}
	}

	/**
	 * Posts to the main looper so the Toast is shown on the UI thread whichever thread calls this.
	 * It ignores a null application or an empty message.
	 */
	private void showToast(Application application, String message) {
		if (application == null) {
			return;
		}
		if (TextUtils.isEmpty(message)) return;

		Handler handler = new Handler(Looper.getMainLooper());
		final String toastMessage = message;
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(application.getApplicationContext(), toastMessage, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Within wait ms of the last full sample it answers from cached state: -1 while a change is
	 * pending, -2 when unavailable, and 0 when a quick check finds the network available. A full
	 * sample returns -10 when it finds a new change, -20 when it acts on a change recorded
	 * earlier, and 0 when nothing changed. Example: after a switch from Wi-Fi to mobile, the type
	 * differs and the result is -10 with state 3. The next full sample, at least wait ms later,
	 * has the same type and returns -20 after disconnecting and notifying IMLogic. Later samples
	 * return 0.
	 */
	private int updateNetworkState(long wait) {
		long now = System.currentTimeMillis();
		if (Math.abs(now - mUpdateNetworkTime) < wait) {

			if (0 != mIsNetworkChangedState) {
				return -1;
			}

			if (!mLastNetworkAvailable) {
				return -2;
			}

			IMNetworkHelper.IMNetworkInfo info = IMNetworkHelper.getCurrentNetworkInfo(false);
			if ((null != info) && (info.isAvailable())) {
				return 0;
			}
			return -2;
		}

		// The timestamp is set before sampling and again on every exit path, so the throttle
		// window is measured from the end of the sample.
		mUpdateNetworkTime = now;

		// 1.0 通知网络监控线程检查
		int error = 0;
		// A non-zero value from the helper counts as a change even when type and availability look
		// the same. It is read and reset in one call.
		long changeState = IMNetworkHelper.getAndResetNetworkChangeState();

		if (0L != changeState) {
			mIsNetworkChangedState = 2;
			error = 1;
		}

		// 2.0 检查网络连接状态
		IMNetworkHelper.IMNetworkInfo info = IMNetworkHelper.getCurrentNetworkInfo(true);

		// Missing info is treated as no network at all, with type 0 and strengths 10000.
		if (null == info) {
			info = new IMNetworkHelper.IMNetworkInfo();
			info.type = 0;
			info.available = false;
			info.connected = false;
			info.wifiStrengths = 10000;
			info.mobileStrengths = 10000;
		}
		// A type change takes precedence. Availability is compared only when the type is the same,
		// and only one reason is stored.
		if (mLastNetworkType != info.type) {
			mIsNetworkChangedState = 3;
			error = 1;
		} else if (mLastNetworkAvailable != info.isAvailable()) {
			mIsNetworkChangedState = 4;
			error = 1;
		}

		mLastNetworkType = info.type;
		mLastNetworkAvailable = info.isAvailable();
		mLastWifiStrengths = info.wifiStrengths;
		mLastMobileStrengths = info.mobileStrengths;

		// 3.0 更新网络最新状态
		if (0 != error) {
			// A lost network is pushed to IMCore at once with the last flag false. A regained
			// network is pushed only when the change is handled on a later sample.
			if (!mLastNetworkAvailable) {
				IMCore.updateNetData(mLastNetworkType,
				                     mLastNetworkAvailable,
				                     mLastWifiStrengths,
				                     mLastMobileStrengths,
				                     false);
			}

			mUpdateNetworkTime = System.currentTimeMillis();
			return -10;
		}
		// Reached only on a sample with no new change, so a change is acted on once the state has
		// stayed stable across one full sample.
		if (0 != mIsNetworkChangedState) {
			mIsNetworkChangedState = 0;

			// The order depends on availability: an unavailable state is sent before the
			// disconnect, and an available state after it. IMLogic is notified last in both cases.
			if (!mLastNetworkAvailable) {
				IMCore.updateNetData(mLastNetworkType,
				                     mLastNetworkAvailable,
				                     mLastWifiStrengths,
				                     mLastMobileStrengths,
				                     true);
			}

			// 断开网络
			mLogic.disconnect(false);

			if (mLastNetworkAvailable) {
				IMCore.updateNetData(mLastNetworkType,
				                     mLastNetworkAvailable,
				                     mLastWifiStrengths,
				                     mLastMobileStrengths,
				                     true);
			}

			// 网络状态变更状态，通知业务线
			mLogic.onNetworkStateChanged(mLastNetworkType,
			                             mLastNetworkAvailable,
			                             mLastWifiStrengths,
			                             mLastMobileStrengths);
			mUpdateNetworkTime = System.currentTimeMillis();
			return -20;
		}

		// In the steady case IMCore gets the current values on every full sample, which at most is
		// once per wait period.
		IMCore.updateNetData(mLastNetworkType,
		                     mLastNetworkAvailable,
		                     mLastWifiStrengths,
		                     mLastMobileStrengths,
		                     false);
		mUpdateNetworkTime = System.currentTimeMillis();
		return 0;
	}

	/**
	 * The compareAndSet from 0 to 1 makes a second concurrent run return at once. For about 3 s it
	 * samples every 300 ms to settle the baseline, and IMLogic is not called. After that each pass
	 * samples with a 1000 ms throttle and hands the code to mLogic.handle. This loop has no sleep
	 * of its own.
	 */
	private final Runnable mWorkRunnable = new Runnable() {
		@Override
		public void run() {
			if (!mWorkState.compareAndSet(0, 1)) {
				return;
			}

			IMUploaderHelper.removeAllUploaderTempFiles();

			long now = System.currentTimeMillis();
			while (true) {
				updateNetworkState(300);
				if (Math.abs(System.currentTimeMillis() - now) > 3000) {
					break;
				}
			}

			// Ends when stop moves the state to 2. The compareAndSet below then returns it to 0,
			// and stop's polling waits for that.
			while (1 == mWorkState.get()) {
				// 1.0更新网络状态
				int error = updateNetworkState(1000);

				// 2.0激活执行核心操作
				mLogic.handle(error);
			}

			mWorkState.compareAndSet(1, 0);
		}
	};

	public boolean allowRecordConnectionInfo() {
		return mConfig.mIsAllowRecordConnectionInfo;
	}

	public String getAppID() {
		return IMBaseHelper.getInstance().getAppID();
	}

	/**
	 * Returns null once release has cleared the config. Otherwise the key comes from IMBaseHelper,
	 * not from mConfig.
	 */
	public String getAppKEY() {
		if (null == mConfig) {
			return null;
		}

		return IMBaseHelper.getInstance().getAppKEY();
	}

	/**
	 * 获取Application
	 *
	 * @return Application
	 */
	public Application getApplication() {
		return IMBaseHelper.getInstance().getApplication();
	}

	public LVIMChatroomManager getChatroomManager() {
		return chatroomManager;
	}

	/**
	 * Returns the result of mConfig.copy(), or null after release.
	 */
	public IMConfig getConfig() {
		if (null != mConfig) {
			return mConfig.copy();
		}
		return null;
	}

	public LVIMConversationManager getConversationManager() {
		return conversationManager;
	}

	/**
	 * 获取设备ID
	 *
	 * @return 设备ID
	 */
	public String getDeviceID() {
		if (null != mConfig) {
			return mConfig.mIMDeviceID;
		}
		return null;
	}

	public LVIMGroupManager getGroupManager() {
		return groupManager;
	}

	public LVIMMsgManager getMsgManager() {

		return msgManager;
	}

	/**
	 * 获取私聊黑名单，结果通过回调返回
	 *
	 * @return 返回码
	 */
	public int getPrivateMessageBlack(int aCmdType, Object aExtra, IMBridger.IMGroupListener<List<String>> aListener) {

		// The checks run in a fixed order, so the first unmet condition decides the code from -1
		// to -5. A non-zero IMLogic code is written to the core log and returned unscaled.
		if (aCmdType < 0) return -1;
		if (null == mConfig || mConfig.invalid()) {
			return -2;
		}

		if (null == mLogic) {
			return -3;
		}

		if (null == mWorkThread) {
			return -4;
		}

		if (1 != mWorkState.get()) {
			return -5;
		}

		int error = mLogic.getPrivateMessageBlack(aCmdType, aExtra, aListener);

		if (0 != error) {
			StringBuilder log = new StringBuilder();

			log.append(StringDecryptor.decrypt("", ""));
			log.append(error);
			log.append(StringDecryptor.decrypt("", ""));
			log.append(aCmdType);
			log.append(StringDecryptor.decrypt("", ""));

			IMCore.writeLogContent(true, log.toString());

			return error;
		}

		return 0;
	}

	/**
	 * 获取当前App的用户唯一标识。
	 *
	 * @return userId
	 */
	public String getUserID() {
		if (null != mConfig) {
			return mConfig.mAppUserID;
		}
		return null;
	}

	/**
	 * Initialize this module with the application.
	 *
	 * @param application The running application.
	 * @return The error code.
	 */
	public int initialize(Application application) {
		// The device id and XAID fall back to the Android id only when empty, so setAppDeviceID
		// and setAppXAID must be called before this. These fallbacks run even on a call that is
		// then rejected.
		if (TextUtils.isEmpty(mConfig.mAppDeviceID))
			mConfig.mAppDeviceID = DeviceIdUtils.getAndroidId(application);
		if (TextUtils.isEmpty(mConfig.mAppXAID))
			mConfig.mAppXAID = DeviceIdUtils.getAndroidId(application);
		// A repeated or concurrent call gets -4, the same code as a missing app id.
		if (!mInitializeState.compareAndSet(0, 1)) {
			return -4;
		}
		IMBaseHelper.getInstance().setApplication(application);
		String appId = IMBaseHelper.getInstance().getAppID();

		if (TextUtils.isEmpty(appId)) {
			mInitializeState.set(0);
			return -4;
		}
		String appKey = IMBaseHelper.getInstance().getAppKEY();

		if (TextUtils.isEmpty(appKey)) {
			mInitializeState.set(0);
			return -5;
		}
		synchronized (LVIMSDK.this) {
			// The device id joins the app id and the XAID with a fixed separator, under the same
			// lock as login's config writes.
			mConfig.mIMDeviceID = appId + StringDecryptor.decrypt("", "") + mConfig.mAppXAID;
		}

		registerSimReceiver(true);
		onSimCardChanged();

		new SoftReference<>(application);
		// The cache path and log switches go to IMCore before IMCore.initialize runs.
		IMCore.setCachePath(IMBaseHelper.getInstance().getCachePath());
		LvImLogs.d(this, StringDecryptor.decrypt("", "") + IMBaseHelper.getInstance().getCachePath());
		IMCore.setLogState(mConfig.mIsLogVisible, LvImLogs.CM_LogTypes_Nomarl);
		//输出连接日志
		IMCore.setLogEnable(mConfig.mIsAllowRecordConnectionInfo, LvImLogs.CM_LogTypes_Connect);
		IMCore.setLogEnable(mConfig.mIsAllowRecordConnectionInfo, LvImLogs.CM_LogTypes_SendAck);

		// IMCore needs a ConnectivityManager, which is fetched by service name. A failure resets
		// the state so initialize can be tried again.
		int error = IMCore.initialize(application, (ConnectivityManager) application.getSystemService(StringDecryptor.decrypt("", "")));

		if (0 != error) {
			mInitializeState.set(0);
			return -10;
		}

		// Network monitoring starts only after the core is up. The device and app data pushed next
		// use the device id built above.
		IMNetworkHelper.regist(IMBaseHelper.getInstance().getApplication());
		IMCore.updateDevData(IMBaseHelper.getInstance().getDeviceType(), mConfig.mIMDeviceID);
		IMCore.updateAppData(appId, appKey, IMBaseHelper.getInstance().getAppVersionCode() + "");

		error = mLogic.initialize(mConfig);
		if (0 != error) {
			mInitializeState.set(0);
			return -20;
		}

		// Set to 2 only after IMLogic accepts the config, and then the worker starts. start's own
		// result is not passed back.
		mInitializeState.set(2);

		start();

		return 0;
	}

	/**
	 * Returns -1 for a null application. Any decryption or parse exception is swallowed and leads
	 * to -2, as does a config with no app id.
	 */
	public int initWithAppId(Application application, String aAppID, String aAppKEY) {
		if (null == application) {
			LvImLogs.e(this, StringDecryptor.decrypt("", ""));
			return -1;
		}

		LVConfigInfo parseconfig = null;
		Gson gson = new Gson();
		try {
			JSONObject configJson = ConfigDecryptor.decryptConfig(aAppID, aAppKEY);
			if (configJson != null) {
				parseconfig = gson.fromJson(configJson.toString(), LVConfigInfo.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (null == parseconfig || null == parseconfig.im || TextUtils.isEmpty(parseconfig.im.app_id)) {
			LvImLogs.e(this, StringDecryptor.decrypt("", ""));
			return -2;
		}

		// default host for query server url
		String aQueryServerUrl = parseconfig.im.url;

		LvImLogs.d(this, StringDecryptor.decrypt("", "") + parseconfig.im.app_id + StringDecryptor.decrypt("", "") + StringDecryptor.decrypt("", "") + aQueryServerUrl);

		// Stores the ids and runs initialize. initialize's code is not passed back, so this method
		// returns 0 once the config parses.
		setIMAppIDKey(application, parseconfig.im.app_id, parseconfig.im.app_key);

		// The query host is replaced only when the config carries a URL; otherwise the hosts from
		// initConfig remain.
		if (!TextUtils.isEmpty(aQueryServerUrl)) {
			setHost(aQueryServerUrl);
		}

		return 0;
	}

	/**
	 * 判断当前用户是否登录IM系统成功。
	 *
	 * @return 是否成功
	 */
	public boolean isAppUserLoginSucceed() {
		if (null != mConfig) {
			return mConfig.isAppUserLoginSuccessed();
		}
		return false;
	}

	public boolean isAuthed() {
		if (null != mLogic) {
			return mLogic.isAuthed();
		}
		return false;
	}

	public boolean isChatroomEnabled() {
		if (null != mConfig) {
			return mConfig.mIsChatroomEnabled;
		}
		return false;
	}

	public boolean isConnected() {
		if (null != mLogic) {
			return mLogic.isConnected();
		}
		return false;
	}

	/**
	 * Returns whether the module is in debug mode.
	 *
	 * @return true if in debug mode, or false.
	 */
	public boolean isDebugMode() {
		if (null != mConfig) {
			return mConfig.mIsDebugMode;
		}
		return false;
	}


	public boolean isGroupEnabled() {
		if (null != mConfig) {
			return mConfig.mIsGroupEnabled;
		}
		return false;
	}

	public boolean isPrivateEnabled() {
		if (null != mConfig) {
			return mConfig.mIsPrivateEnabled;
		}
		return false;
	}

	/**
	 * Stops network monitoring, then waits up to 1000 ms for the worker. After that it clears the
	 * logic and config, so the getters return null or false and the guarded calls return errors.
	 */
	public void release() {
		IMNetworkHelper.unregist(IMBaseHelper.getInstance().getApplication());
		stop(1000);
		mLogic = null;
		mConfig = null;
		mInitializeState.set(0);
	}

	public void requestDebugToken(final RequestDebugTokenListener listener) {
		// Fails right away unless debug mode is on. The request then runs on a new thread, so the
		// listener is called off the caller's thread.
		if (!mConfig.mIsDebugMode) {
			listener.onFailed(new Exception(StringDecryptor.decrypt("", "")));
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The query is a format string filled with the current app id and user id,
				// appended to the debug token URL.
				HttpHelper.sendGetRequest(null, IMUrlConfig.getLinkVDebugRequestTokenUrl() + String.format(StringDecryptor.decrypt("", ""), getAppID(), getUserID()), null, new IMHttpClient.CMHttpEventListener() {
					@Override
					public void onCMHttpEventFailed(MultipartRequest req, ResponseBuffer resp) {
						listener.onFailed(new Exception(resp.contentType));
					}

					@Override
					public void onCMHttpEventSuccessed(MultipartRequest req, ResponseBuffer resp) {
						try {
							JSONObject jo = new JSONObject(resp.getBodyString());
							// optString yields an empty string when the field is missing, so
							// onSucceed can receive "".
							listener.onSucceed(jo.optString(StringDecryptor.decrypt("", "")));
						} catch (Exception e) {
							listener.onFailed(e);
						}
					}
				});
			}
		}).start();


	}

	/**
	 * 发送Http消息。
	 *
	 * @param aURL       url
	 * @param aIP        ip
	 * @param aParams    请求参数
	 * @param aHeaders   http头参数
	 * @param aTimeout   超时时间
	 * @param aRetry     重试次数
	 * @param aExtra     用户自定义扩展数据
	 * @param aDelegated 发送消息结果回调接口
	 * @return 返回码
	 */
	public int sendHttpMessage(String aURL, String aIP, Map<String, String> aParams, Map<String, String> aHeaders, int aTimeout, int aRetry, Object aExtra, IMBridger.IMSendMessageListener aDelegated) {
		// The worker must be running and IMCore must know the client IP. The URL is then reduced
		// to its path, with its query pairs merged with aParams and aHeaders into one JSON content
		// string.
		if (null == mLogic) {
			return -1;
		}
		if (null == mWorkThread) {
			return -2;
		}
		if (1 != mWorkState.get()) {
			return -3;
		}
		String ip = IMCore.getClientIP();
		if (TextUtils.isEmpty(ip)) {
			return -4;
		}
		URL aUrl = null;
		try {
			aUrl = new URL(aURL);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (null == aUrl) {
			return -10;
		}
		// An empty URL path is replaced by a fixed default path.
		String path = aUrl.getPath();
		if (TextUtils.isEmpty(path)) {
			path = StringDecryptor.decrypt("", "");
		}
		JSONObject aParamsJsonObj = new JSONObject();
		String query = aUrl.getQuery();
		if (null != query && query.length() > 0) {
			// Each query pair is split into a key and a value. A pair with an empty key aborts
			// with -12, and a key without a value maps to an empty string.
			String[] spArr = query.split(StringDecryptor.decrypt("", ""));
			if (null != spArr && spArr.length > 0) {
				for (int i = 0; i < spArr.length; i++) {
					String[] sp2Arr = spArr[i].split(StringDecryptor.decrypt("", ""));
					if (null == sp2Arr || sp2Arr.length <= 0) {
						return -11;
					}
					if (null == sp2Arr[0] || sp2Arr[0].length() <= 0) {
						return -12;
					}
					try {
						if (sp2Arr.length == 1) {
							aParamsJsonObj.put(sp2Arr[0], "");
						} else {
							if (TextUtils.isEmpty(sp2Arr[1])) {
								aParamsJsonObj.put(sp2Arr[0], "");
							} else {
								// Values are URL-decoded with a fixed charset. A decoding failure
								// returns -14.
								aParamsJsonObj.put(sp2Arr[0], URLDecoder.decode(sp2Arr[1], StringDecryptor.decrypt("", "")));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						return -13;
					} catch (Exception e) {
						e.printStackTrace();
						return -14;
					}
				}
			}
		}
		// aParams are added after the query pairs, and JSONObject.put replaces an existing key.
		// Example: a query key a with value 1 and aParams a with value 2 send a with value 2.
		if (null != aParams && aParams.size() > 0) {
			for (Map.Entry<String, String> mapEntry : aParams.entrySet()) {
				try {
					aParamsJsonObj.put(mapEntry.getKey(), mapEntry.getValue());
				} catch (JSONException e) {
					e.printStackTrace();
					return -20;
				} catch (Exception e) {
					e.printStackTrace();
					return -21;
				}
			}
		}
		JSONObject aHeadersJsonObj = new JSONObject();
		if (null != aHeaders && aHeaders.size() > 0) {
			for (Map.Entry<String, String> mapEntry : aHeaders.entrySet()) {
				try {
					aHeadersJsonObj.put(mapEntry.getKey(), mapEntry.getValue());
				} catch (JSONException e) {
					e.printStackTrace();
					return -30;
				} catch (Exception e) {
					e.printStackTrace();
					return -31;
				}
			}
		}
		// 拼接IP地址
		try {
			if (TextUtils.isEmpty(ip)) {
				aHeadersJsonObj.put(StringDecryptor.decrypt("", ""), "");
			} else {
				aHeadersJsonObj.put(StringDecryptor.decrypt("", ""), ip);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {
			e.getStackTrace();
		}
		JSONObject contentJsonObj = new JSONObject();
		try {
			// Params and headers are stored as JSON strings inside the content object, not as
			// nested objects.
			contentJsonObj.put(StringDecryptor.decrypt("", ""), aParamsJsonObj.toString());
			contentJsonObj.put(StringDecryptor.decrypt("", ""), aHeadersJsonObj.toString());
		} catch (JSONException e) {
			e.printStackTrace();
			return -40;
		} catch (Exception e) {
			e.printStackTrace();
			return -41;
		}
		// Only the path is passed on; the host part of aURL is dropped, and aIP is passed
		// separately.
		return mLogic.sendHttpMessage(path, aIP, contentJsonObj.toString(), aTimeout, aRetry, aExtra, aDelegated);
	}

	/**
	 * 发送消息
	 *
	 * @param aMsg:      the message to send
	 * @param aExtra:    user custom data
	 * @param aDelegated: callback
	 * @return 返回码
	 */
	public int sendMessage(IMMsg aMsg, Object aExtra, IMBridger.IMSendMessageListener aDelegated) {
		// The checks run in a fixed order with codes -1 to -5.
		if (null == aMsg) {
			return -1;
		}

		if (null == mConfig || mConfig.invalid()) {
			return -2;
		}

		if (null == mLogic) {
			return -3;
		}

		if (null == mWorkThread) {
			return -4;
		}

		if (1 != mWorkState.get()) {
			return -5;
		}

		// Any fromID set by the caller is replaced with the logged-in user id.
		aMsg.fromID = getUserID();

		int error = mLogic.sendMessage(aMsg, aExtra, aDelegated);

		// On failure the message's command, type and ids are written to the core log, and the
		// unscaled code is returned.
		if (0 != error) {
			StringBuilder log = new StringBuilder();

			log.append(StringDecryptor.decrypt("", ""));
			log.append(StringDecryptor.decrypt("", ""));
			log.append(aMsg.cmdType);
			log.append(aMsg.subType);
			log.append(StringDecryptor.decrypt("", ""));
			log.append(aMsg.getMsgType());
			log.append(StringDecryptor.decrypt("", ""));
			log.append(aMsg.fromID);
			log.append(StringDecryptor.decrypt("", ""));
			log.append(aMsg.toID);
			log.append(StringDecryptor.decrypt("", ""));
			log.append(error);
			log.append(StringDecryptor.decrypt("", ""));

			IMCore.writeLogContent(true, log.toString());

			return error;
		}

		return 0;
	}

	/**
	 * 设置是否允许记录连接的关键数据。
	 *
	 * @param aAllowed true:记录 false:不记录
	 */
	public void setAllowRecordConnectionInfo(boolean aAllowed) {
		// Updates the config and switches both connection and send-ack logging in IMCore.
		mConfig.mIsAllowRecordConnectionInfo = aAllowed;

		IMCore.setLogEnable(aAllowed, LvImLogs.CM_LogTypes_Connect);
		IMCore.setLogEnable(mConfig.mIsAllowRecordConnectionInfo, LvImLogs.CM_LogTypes_SendAck);
	}

	/**
	 * Used by initialize only if set before it runs; an empty value there is replaced with the
	 * Android id.
	 */
	public void setAppDeviceID(String aID) {
		mConfig.mAppDeviceID = aID;
	}

	/**
	 * 用户指定设置自己区分设备的唯一标识。
	 * 默认不设置时使用android_id。
	 */
	public void setAppXAID(String aID_or_AndroidID) {
		// Takes effect on the device id only when set before initialize, because the device id is
		// built there.
		mConfig.mAppXAID = aID_or_AndroidID;
	}

	/**
	 * Only the flag is changed, with a log line. It also turns normal core logging on, whatever
	 * the visibility setting is.
	 */
	public void setChatroomEnableState(boolean aEnabled) {

		if (null != mConfig) {
			mConfig.mIsChatroomEnabled = aEnabled;

			StringBuilder log = new StringBuilder();
			log.append(StringDecryptor.decrypt("", ""));
			log.append(aEnabled);
			log.append(StringDecryptor.decrypt("", ""));

			IMCore.writeLogContent(true, log.toString());
			IMCore.setLogState(true, LvImLogs.CM_LogTypes_Nomarl);
		}
	}


	public void setChatroomReceiveMessageListener(IMBridger.IMReceiveMessageListener aDelegated) {
		IMBridger.setChatroomReceiveMessageListener(aDelegated);
	}

	/**
	 * 设置是否调试模式。
	 *
	 * @param aIsDebugMode true:开启 false:关闭
	 */
	public void setDebugEnableState(boolean aIsDebugMode) {
		// Turning debug mode on or off also switches log visibility. requestDebugToken works only
		// while this is on.
		if (null != mConfig) {
			mConfig.mIsDebugMode = aIsDebugMode;
			setLogVisibleState(aIsDebugMode);
			StringBuilder log = new StringBuilder();
			log.append(StringDecryptor.decrypt("", ""));
			log.append(aIsDebugMode);
			log.append(StringDecryptor.decrypt("", ""));

			IMCore.writeLogContent(true, log.toString());
		}
	}

	public void setEventListener(IMBridger.IMModuleEventListener aEventListener) {
		IMBridger.setEventListener(aEventListener);
	}

	/**
	 * 设置接收所有消息的回调。
	 */
	public void setGlobalReceiveMessageListener(IMBridger.IMReceiveMessageListener aMessageListener) {
		IMBridger.setGlobalReceiveMessageListener(aMessageListener);
	}

	public void setGroupEnableState(boolean aEnabled) {
		if (null != mConfig) {
			mConfig.mIsGroupEnabled = aEnabled;

			StringBuilder log = new StringBuilder();

			log.append(StringDecryptor.decrypt("", ""));
			log.append(aEnabled);
			log.append(StringDecryptor.decrypt("", ""));

			IMCore.writeLogContent(true, log.toString());
			IMCore.setLogState(true, LvImLogs.CM_LogTypes_Nomarl);
		}
	}

	/**
	 * The new key is passed twice to IMBaseHelper. initialize then runs and its result is ignored,
	 * so a repeat call after success gets -4 silently.
	 */
	@Deprecated
	public void setIMAppIDKey(Application aApplication, String aNewAppID, String aNewAppKey) {

		IMBaseHelper.getInstance().setIMAppIDKey(aNewAppID, aNewAppKey, aNewAppKey);

		initialize(aApplication);
	}

	/**
	 * 注入token
	 */
	public void setIMToken(String aIMToken, String aIMDownloadToken) {
		// Forwarded straight to IMCore without checking login or worker state.
		IMCore.setIMToken(aIMToken, aIMDownloadToken);
	}

	/**
	 * 设置是否输出底层日志。
	 *
	 * @param aIsLogVisible true:开启 false:关闭
	 */
	public void setLogVisibleState(boolean aIsLogVisible) {
		if (null != mConfig) {
			mConfig.mIsLogVisible = aIsLogVisible;

			IMCore.setLogState(aIsLogVisible, LvImLogs.CM_LogTypes_Nomarl);
			// Also switches this module's own LvImLogs output, not only IMCore.
			LvImLogs.willLog = aIsLogVisible;
		}
	}

	/**
	 * 私聊状态设置
	 */
	public void setPrivateEnableState(boolean aEnabled) {
		if (null != mConfig) {
			mConfig.mIsPrivateEnabled = aEnabled;
			StringBuilder log = new StringBuilder();
			log.append(StringDecryptor.decrypt("", ""));
			log.append(aEnabled);
			log.append(StringDecryptor.decrypt("", ""));
			IMCore.writeLogContent(true, log.toString());
			IMCore.setLogState(true, LvImLogs.CM_LogTypes_Nomarl);
		}
	}

	public void setReportListener(IMBridger.IMReportListener aReportListener) {
		IMBridger.setReportListener(aReportListener);
	}

	/**
	 * 业务线设置未读消息数
	 */
	public void setUnReadMsgNumber(int aTotal) {
		// Stores the total on IMLogic. The notify total is set to -1 to mark that the business
		// side set the value.
		mLogic.mUnReadMsgTotal = aTotal;
		// 主动设置后置-1
		mLogic.mUnReadNotifyTotal = -1L;
	}

	public void setUploadLogFilterListener(IMBridger.IMUploadLogFilterListener aFilterListener) {
		IMBridger.setUploadLogFilterListener(aFilterListener);
	}

	/**
	 * 启动im连接相关信息
	 *
	 * @return 返回码
	 */
	public int start() {
		// Under the instance lock it returns -1 with no config, -2 with no logic, and -3 if a
		// worker thread already exists. Otherwise it creates and starts the worker.
		synchronized (LVIMSDK.this) {
			if (null == mConfig) {
				return -1;
			}

			if (null == mLogic) {
				return -2;
			}

			if (null != mWorkThread) {
				return -3;
			}

			mWorkThread = new Thread(mWorkRunnable);
			mWorkThread.setName(StringDecryptor.decrypt("", ""));
			mWorkThread.start();
		}

		// The dispatcher starts outside the lock, and only when enabled in the config.
		if (mConfig.mIsDispatchThreadEnable) {
			IMMessageDispatcher.getInstance().start();
		}

		return 0;
	}

	/**
	 * 停止im连接相关信息
	 */
	public int stop(int aTimeout) {
		// Returns 0 with nothing done when there is no thread or the worker is not running.
		// Otherwise it requests the stop by moving 1 to 2.
		synchronized (LVIMSDK.this) {
			if (null == mWorkThread) {
				return 0;
			}

			if (mWorkState.compareAndSet(0, 0)) {
				return 0;
			}

			if (!mWorkState.compareAndSet(1, 2)) {
				return 0;
			}
		}

		if (null != mWorkThread) {
			// Polls every 100 ms until the worker resets the state to 0 or aTimeout ms pass.
			// Example: aTimeout 1000 allows about ten polls.
			long now = System.currentTimeMillis();
			while (true) {

				long now2 = System.currentTimeMillis();
				if (Math.abs(now2 - now) > aTimeout) {
					break;
				}

				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				} catch (Throwable e) {
					e.printStackTrace();
				}

				int state = mWorkState.get();

				if (0 == state) {
					break;
				}
			}
		}

		// The dispatcher is stopped with the same timeout even when the worker did not exit in
		// time.
		IMMessageDispatcher.getInstance().stop(aTimeout);

		// Returns -1 when the worker is still running after the wait.
		if (0 != mWorkState.get()) {
			if (null != mWorkThread) {
				return -1;
			}

			mWorkThread = null;
		}

		return 0;
	}

	/**
	 * <br>
	 * 设置私聊黑名单
	 */
	public int updatePrivateMessageBlack(String aFromID, boolean aParam, Object aExtra, IMBridger.IMSendMessageListener aListener) {
		// The same guard order as sendMessage, after a non-empty id check. Failures are logged
		// with the id and flag and returned unscaled.
		if (null == aFromID || aFromID.isEmpty()) {
			return -1;
		}
		if (null == mConfig || mConfig.invalid()) {
			return -2;
		}

		if (null == mLogic) {
			return -3;
		}

		if (null == mWorkThread) {
			return -4;
		}

		if (1 != mWorkState.get()) {
			return -5;
		}

		int error = mLogic.updatePrivateMessageBlack(aFromID, aParam, aExtra, aListener);

		if (0 != error) {
			StringBuilder log = new StringBuilder();

			log.append(StringDecryptor.decrypt("", ""));
			log.append(error);
			log.append(StringDecryptor.decrypt("", ""));
			log.append(aFromID);
			log.append(StringDecryptor.decrypt("", ""));
			log.append(aParam);
			log.append(StringDecryptor.decrypt("", ""));

			IMCore.writeLogContent(true, log.toString());

			return error;
		}

		return 0;
	}

	/**
	 * 上传android push token
	 */
	public int uploadPushToken(String pushToken, final IMBridger.IMUploadPushTokenListener uploadPushTokenListener) {
		LvImLogs.d(TAG, StringDecryptor.decrypt("", ""));
		// Needs a logged-in user id. The token is stored before the request, so logout reports it
		// even if this upload fails.
		String userId = getUserID();
		if (TextUtils.isEmpty(userId)) {
			return -1;
		}
		mPushToken = pushToken;
		IMBaseHelper.reportPushAction(userId, ACTION_PUSH_LOGIN, pushToken, new IMHttpClient.CMHttpEventListener() {
			@Override
			public void onCMHttpEventFailed(MultipartRequest req, ResponseBuffer resp) {

				if (null != resp) {
					String bodyString = resp.getBodyString();
					LvImLogs.e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + bodyString);
					// On failure the listener gets the HTTP status and body. With no response it
					// gets -1001.
					uploadPushTokenListener.onIMUploadPushTokenCallback(resp.statusCode, bodyString);
				} else {
					LvImLogs.e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					uploadPushTokenListener.onIMUploadPushTokenCallback(-1001, StringDecryptor.decrypt("", ""));
				}
			}

			@Override
			public void onCMHttpEventSuccessed(MultipartRequest req, ResponseBuffer resp) {
				if (null != resp) {
					String bodyString = resp.getBodyString();
					LvImLogs.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + bodyString);

					int retCode = -1;
					String retMsg = "";
					try {
						JSONObject jsonObject = new JSONObject(bodyString);
						// The code and message are read from the JSON body. They default to -1 and
						// an empty string when missing or unparsable, and a missing response gives
						// -1002.
						retCode = jsonObject.optInt(StringDecryptor.decrypt("", ""), -1);
						retMsg = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					uploadPushTokenListener.onIMUploadPushTokenCallback(retCode, retMsg);
				} else {
					LvImLogs.e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					uploadPushTokenListener.onIMUploadPushTokenCallback(-1002, StringDecryptor.decrypt("", ""));
				}
			}
		});

		return 0;
	}


	/**
	 * Callback for requestDebugToken, called on its request thread: onSucceed gets the token field
	 * from the response, and onFailed gets the error.
	 */
	public interface RequestDebugTokenListener {
		void onFailed(Exception e);

		void onSucceed(String debugToken);
	}


}
