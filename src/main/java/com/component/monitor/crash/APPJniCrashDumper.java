/*
 * Bridges a native crash handler and builds the JSON report bodies that go with a crash dump.
 * install and uninstall are native, and the static initializer loads the native library first.
 * Both builders assemble crashInfo, appInfo, devInfo, memInfo and an optional userInfo from
 * AppMonitor and the registered MonitorListener. getJniCrashContent fills crashInfo with the
 * calling thread, the current time and the dump file name, and adds a thread list.
 * getJniCrashDefaultContent writes fixed token strings there instead and has no thread list.
 */
package com.component.monitor.crash;

import android.text.TextUtils;

import app.memory.MemoryReport;

import com.component.monitor.AppMonitor;
import com.component.monitor.MonitorListener;
import com.zalrolin.web2app.utils.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APPJniCrashDumper {
	public static native int install(String crashDmpAbsFilePath, String crashDmpPrefixFileName);

	/* for test only*/
	public static native void test(int t);

	public static native int uninstall();

	/**
	 * Returns null for a null or empty file name, or if crashInfo cannot be built; later sections
	 * that fail to attach are logged and left out, so a partial body is still returned.
	 */
	public static String getJniCrashContent(String dmpFileName) {
		if (TextUtils.isEmpty(dmpFileName)) {
			return null;
		}
		JSONObject bodyJson = new JSONObject();
		JSONObject crashJson = new JSONObject();
		try {
			crashJson.put("crashCatchVersion", "1120");
			crashJson.put("crashCatchTime", "" + System.currentTimeMillis());
			// Uses whichever thread calls this method.
			Thread currentThread = Thread.currentThread();
			crashJson.put("currentThreadId", "" + currentThread.getId());
			crashJson.put("currentThreadName", "" + currentThread.getName());
			crashJson.put("crashDumpFileName", "" + dmpFileName);
			bodyJson.put("crashInfo", crashJson);
		} catch (Exception ignored) {
			ignored.printStackTrace();
			return null;
		}

		JSONObject appInfo = new JSONObject();
		AppMonitor.putLaunchInfo(appInfo);
		try {
			bodyJson.put("appInfo", appInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// A fresh MemoryReport is taken at call time; memInfo is omitted when its JSON is null
			// or building it throws.
			JSONObject memJson = new MemoryReport().toJson();
			if (null != memJson) {
				bodyJson.put("memInfo", memJson);
			}
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}

		JSONObject devInfo = new JSONObject();
		AppMonitor.putDeviceInfo(devInfo);
		try {
			bodyJson.put("devInfo", devInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONArray threads = new JSONArray();
		AppMonitor.putAllThreadStacks(threads);

		try {
			bodyJson.put("threads", threads);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// userInfo is added only when a listener is registered and that listener put at least one
		// field into the object it is given.
		MonitorListener monitorListener = AppMonitor.listener;
		if (null != monitorListener) {
			JSONObject customInfo = new JSONObject();
			monitorListener.getUserInfo(customInfo);
			if (customInfo.length() > 0) {
				try {
					bodyJson.put("userInfo", customInfo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		String bodyContent = bodyJson.toString();
		return bodyContent;
	}

	/**
	 * Takes no file name, and returns null only if crashInfo cannot be built; the sections after
	 * it are attached in the order appInfo, devInfo, memInfo, then userInfo.
	 */
	public static String getJniCrashDefaultContent() {
		JSONObject bodyJson = new JSONObject();
		JSONObject crashJson = new JSONObject();
		try {
			crashJson.put("crashDefaultLog", "1");
			crashJson.put("currentThreadId", "____APP_THREAD_ID____");
			crashJson.put("currentThreadSelf", "____APP_THREAD_SELF____");
			crashJson.put("currentThreadName", "________APP_THREAD_NAME________");
			crashJson.put("crashCatchTime", "___APP_DMP_TIME___");
			crashJson.put("crashCatchVersion", "1120");
			crashJson.put("crashDumpFileName", "__________APP_REPLACE_DMP_FILENAME__________");
			bodyJson.put("crashInfo", crashJson);
		} catch (Exception ignored) {
			ignored.printStackTrace();
			return null;
		}

		JSONObject appJson = new JSONObject();
		AppMonitor.putLaunchInfo(appJson);
		try {
			bodyJson.put("appInfo", appJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		//devInfo
		JSONObject devJson = new JSONObject();
		AppMonitor.putDeviceInfo(devJson);
		try {
			bodyJson.put("devInfo", devJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			JSONObject memJson = new MemoryReport().toJson();
			if (null != memJson) {
				bodyJson.put("memInfo", memJson);
			}
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}

		MonitorListener monitorListener = AppMonitor.listener;
		if (null != monitorListener) {
			JSONObject customInfo = new JSONObject();
			monitorListener.getUserInfo(customInfo);
			if (customInfo.length() > 0) {
				try {
					bodyJson.put("userInfo", customInfo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		String bodyContent = bodyJson.toString();
		return bodyContent;
	}

	static {
		// Runs during class initialisation, so the library load happens before any native method
		// or builder here is first used.
		FileUtils.loadNativeLibrary();
	}
}
