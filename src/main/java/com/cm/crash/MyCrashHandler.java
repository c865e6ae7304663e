/*
 * Records an uncaught exception as a crash report and then passes it on to the previously
 * installed handler or ends the process. uncaughtException logs the throwable's stack traces to
 * OpLog and stamps the last crash time. It then gathers one kind of extra data (all thread stacks,
 * logcat or an exception's own attachment) and hands it to buildCrashReport. That method prunes
 * old crash files and writes a text file of device info, stack traces and a dump key. Unless the
 * debug flag is set, the handler then sends a signed report URL and may start a dump upload over
 * Wi-Fi. The static fields hold state shared across these steps, above all dumpKey, which is set
 * while the report is built and read afterwards.
 */
package com.cm.crash;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.cm.common.http.KNetUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * A single instance is handed out by getInstance, but nearly all of its state is static, so every
 * report shares the same device fields, context and dump key.
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {
	public boolean enabled = true;
	private static boolean initialized = false;
	private long startTime;

	private static String imei;
	private static String appName;
	private static String codeVersion;
	private static int appFlags;
	/**
	 * Holds "0" until the first report is built; after that it keeps the key of the latest report,
	 * which the upload URL and the exit decision at the end of uncaughtException both read.
	 */
	private static String dumpKey = "0";
	private static Context context = null;
	private static MyCrashHandler instance;
	private static Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * deleteOldFiles keeps this many crash files; with five files, the first two in comparator
	 * order are deleted.
	 */
	private static final int MAX_DUMP_FILE_NUM = 3;
	private static boolean dumpDirReady = false;

	private static String dumpDir = null;

	private static String channel = null;
	private static String sqliteVersion = null;

	/**
	 * 30 * 1024 * 1024 = 31,457,280 bytes of free internal storage.
	 */
	private static final int MINIDUMP_THRESHOLD = 30 * 1024 * 1024;
	private static int dumpIntervalMillis = 600000;

	public static String getMinidumpDir() {
		return Commons.getRootDir() + "minidump/";
	}

	public static String getAnrDir() {
		return Commons.getRootDir() + "anr/";
	}

	public static String getAnrLogDir() {
		return Commons.getRootDir() + "app_anrlogs/";
	}

	/**
	 * The path is built once on the first call and cached, so later calls return that first value
	 * even if Commons.getRootDir changes.
	 */
	public static String getDumpDir() {
		if (!dumpDirReady) {
			dumpDir = Commons.getRootDir() + "dump/";
			dumpDirReady = true;
		}
		return dumpDir;
	}

	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public static synchronized MyCrashHandler getInstance() {
		if (instance == null) {
			instance = new MyCrashHandler();
		}
		return instance;
	}

	/**
	 * Multiplies available blocks by block size; for example, 1,000 blocks of 4,096 bytes give
	 * 4,096,000 bytes. Returns 0 when the data directory is missing or StatFs throws.
	 */
	private static long getAvailableStorage() {
		// 返回内置存储空间
		File path = Environment.getDataDirectory();
		if (path != null && path.exists()) {
			try {
				StatFs stat = new StatFs(path.getPath());
				long blockSize = stat.getBlockSize();
				long availableBlocks = stat.getAvailableBlocks();
				return availableBlocks * blockSize;
			} catch (Exception e) {
			}
		}
		return 0;
	}

	/**
	 * With settingChanged set, deletes every file given. Otherwise it acts only when there are
	 * more than MAX_DUMP_FILE_NUM files: it sorts them and deletes the leading entries so that the
	 * last three remain. A null array is ignored.
	 */
	public final void deleteOldFiles(boolean settingChanged, File[] files) {
		if (files != null) {
			if (settingChanged) {
				for (int i = 0; i < files.length; i++) {
					files[i].delete();
				}
			} else if (files.length > MAX_DUMP_FILE_NUM) {
				Arrays.sort(files, new CrashFileComparator(this));
				int len = files.length - MAX_DUMP_FILE_NUM;
				for (int i = 0; i < len; i++) {
					files[i].delete();
				}
			}
		}
	}

	/**
	 * Produces "totalPss/dalvikPss/nativePss/otherPss/maxMemory/stats", where stats is the
	 * comma-joined hidden otherStats array read through reflection. If that reflective read fails,
	 * the last segment is empty but the other figures are still returned.
	 */
	private static String getMemoryInfo() {
		Debug.MemoryInfo mem = new Debug.MemoryInfo();
		Debug.getMemoryInfo(mem);
		StringBuffer buffer = new StringBuffer(128);
		try {
			Class<?> c = mem.getClass();
			Field otherStats = c.getDeclaredField("otherStats");
			otherStats.setAccessible(true);
			int[] stats = (int[]) otherStats.get(mem);
			if (stats != null && stats.length > 0) {
				for (int i = 0; i < stats.length; i++) {
					buffer.append(stats[i]);
					if (i < stats.length - 1) {
						buffer.append(',');
					}
				}
			}
		} catch (Exception e) {
		}
		return mem.getTotalPss() + "/" + mem.dalvikPss + "/" + mem.nativePss
				+ "/" + mem.otherPss + "/"
				+ Runtime.getRuntime().maxMemory() + "/" + buffer.toString();
	}

	/**
	 * Returns the number of entries in /proc/self/fd. It returns 0 if that path is missing, -2 if
	 * it is not a directory, and -1 if anything throws, for example when listFiles returns null.
	 */
	private static int getOpenFdCount() {
		int retval = -1;
		try {
			File dir = new File("/proc/self/fd");
			if (dir.exists()) {
				if (dir.isDirectory()) {
					retval = dir.listFiles().length;
				} else {
					retval = -2;
				}
			} else {
				retval = 0;
			}
		} catch (Exception e) {
			// ignore
		}
		return retval;
	}

	/**
	 * Caches the device id. A failure stores "", which is non-null, so later calls do not retry.
	 */
	private static void loadImei() {
		try {
			if (imei == null) {
				imei = SystemUtils.getDeviceId(context);
			}
		} catch (Exception e) {
			imei = "";
		}
	}

	/**
	 * Builds key=value lines for the report header. Missing system properties read as "unknown".
	 * The context must already be set, because getPackageName is called on it. The prodid line
	 * gets its value only when the signature lookup returns exactly two entries, and then the
	 * second one is used.
	 */
	private String buildDeviceInfo() {
		loadImei();
		StringBuilder sb = new StringBuilder();
		sb.append("-----infromation----" + "\n");
		sb.append("me=" + appName + "\n");
		sb.append("codeme=" + codeVersion + "\n");
		sb.append("appflags=" + String.valueOf(appFlags) + "\n");
		// Bit 2 of appFlags marks debug. The same bit makes uncaughtException skip the report
		// upload.
		sb.append("debug=" + String.valueOf((appFlags & 2) != 0) + "\n");
		sb.append("imei=" + imei + "\n");
		sb.append("aid=" + imei + "\n");
		sb.append("board=" + SystemProperties.get("ro.product.board", "unknown")
				+ "\n");
		sb.append("bootloader=" + SystemProperties.get("ro.bootloader", "unknown")
				+ "\n");
		sb.append("brand=" + SystemProperties.get("ro.product.brand", "unknown")
				+ "\n");
		sb.append("cpu_abi=" + SystemProperties.get("ro.product.cpu.abi", "unknown")
				+ "\n");
		sb.append("cpu_abi2=" + SystemProperties.get("ro.product.cpu.abi2", "unknown")
				+ "\n");
		sb.append("device=" + SystemProperties.get("ro.product.device", "unknown")
				+ "\n");
		sb.append("display=" + SystemProperties.get("ro.build.display.id", "unknown")
				+ "\n");
		sb.append("fingerprint=" + SystemProperties.get("ro.build.fingerprint", "unknown")
				+ "\n");
		sb.append("hardware=" + SystemProperties.get("ro.hardware", "unknown")
				+ "\n");
		sb.append("host=" + SystemProperties.get("ro.build.host", "unknown")
				+ "\n");
		sb.append("id=" + SystemProperties.get("ro.build.id", "unknown")
				+ "\n");
		sb.append("manufacturer=" + SystemProperties.get("ro.product.manufacturer", "unknown")
				+ "\n");
		sb.append("model=" + SystemProperties.get("ro.product.model", "unknown")
				+ "\n");
		sb.append("product=" + SystemProperties.get("ro.product.name", "unknown")
				+ "\n");
		sb.append("radio=" + SystemProperties.get("gsm.version.baseband", "unknown")
				+ "\n");
		sb.append("tags=" + SystemProperties.get("ro.build.tags", "unknown")
				+ "\n");
		sb.append("type=" + SystemProperties.get("ro.build.type", "unknown")
				+ "\n");
		sb.append("user=" + SystemProperties.get("ro.build.user", "unknown")
				+ "\n");
		sb.append("codename=" + SystemProperties.get("ro.build.version.codename", "unknown")
				+ "\n");
		sb.append("incremental=" + SystemProperties.get("ro.build.version.incremental", "unknown")
				+ "\n");
		sb.append("release=" + SystemProperties.get("ro.build.version.release", "unknown")
				+ "\n");
		sb.append("sdk=" + SystemProperties.get("ro.build.version.sdk", "unknown")
				+ "\n");
		sb.append("language=" + Locale.getDefault().getLanguage() + "\n");
		sb.append("channel=" + channel + "\n");

		sb.append("actnumber=" + "\n");
		sb.append("foregact=" + "\n");
		sb.append("meminfo=" + getMemoryInfo() + "\n");
		sb.append("nativefd=" + getOpenFdCount() + "\n");
		sb.append("runtime=" + (System.currentTimeMillis() - startTime)
				+ "\n");
		sb.append("Launcher="
				+ SystemUtils.getLauncherName(context) + "\n");
		sb.append("Root=" + Integer.toString(0) + "\n");
		sb.append("storage=" + "" + "\n");
		sb.append("procname=" + "\n");
		sb.append("msver=" + "\n");
		sb.append("sqlite_ver=" + sqliteVersion + "\n");
		sb.append("prodid=");
		new GetPkgSignatureHash();
		String[] values = GetPkgSignatureHash.getSignatureHash(context.getPackageName());
		if (values != null && values.length == 2) {
			sb.append("\n" + values[1]);
		}
		return sb.toString();
	}

	/**
	 * Runs logcat with the given options, writing to a temporary file in the cache directory, and
	 * waits for it to finish. It then reads the file back, tab-indents the retained lines and
	 * deletes the file. An IOException from exec is swallowed, so the reader then fails on the
	 * missing file and, because every Throwable is caught, an empty string is returned.
	 */
	private static String readLogcat(String logs) {
		StringBuilder sb = new StringBuilder();
		ArrayList<String> list = new ArrayList<String>();
		try {
			File cacheDir = context.getCacheDir();
			File tmpFile = new File(cacheDir, "logcat_txt.temp");
			if (tmpFile.exists()) {
				tmpFile.delete();
			}
			try {
				Process p = Runtime.getRuntime().exec("logcat " + logs + " -f "
						+ tmpFile.getAbsolutePath());
				p.waitFor();
				p.destroy();
			} catch (IOException e) {
			}
			BufferedReader reader = new BufferedReader(new FileReader(tmpFile));
			String str = null;
			// keep only the last lines of the log
			while ((str = reader.readLine()) != null) {
				// The size is checked before adding, so the list settles at 301 lines: at 301, one
				// line is removed and one is added.
				if (list.size() > 300) {
					list.remove(0);
				}
				list.add(str);
			}
			reader.close();
			tmpFile.delete();
			Iterator<String> it = list.iterator();
			while (it.hasNext()) {
				sb.append("\t" + it.next() + "\n");
			}
		} catch (Throwable t) {
		}
		return sb.toString();
	}

	/**
	 * Writes crash_<appName>_<time>.txt and returns the report text. The returned text matches the
	 * file except that it lacks the dumpkey section, which is written only to the file. Any
	 * exception is printed and whatever text has been built so far is returned, so the caller
	 * never sees a failure.
	 */
	private String buildCrashReport(Throwable ex, String attachInfo) {
		String mCrashText = "";
		try {
			MyCrashHandler.getInstance();

			File[] dumpFiles = listCrashFiles(
					MyCrashHandler.getDumpDir(), "crash_");
			// Pruning happens before the new file is written, so up to four crash files can exist
			// afterwards.
			deleteOldFiles(false, dumpFiles);

			try {
				// If the key cannot be calculated, it falls back to "1000" so the dumpkey line is
				// never left with a stale value.
				dumpKey = CalcDumpKey.calculate(ex);
			} catch (Exception e) {
				// 1000 = 0x03e8
				dumpKey = "1000";
			}
			// The timestamp runs from year down to second, so names with the same prefix sort
			// chronologically as plain text.
			SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
			String time = timeFormat.format(new Date());
			timeFormat = null;

			File dumpDir = new File(getDumpDir());
			if (!dumpDir.exists()) {
				dumpDir.mkdir();
			}
			File file = new File(getDumpDir() + "crash_" + appName + "_" + time
					+ ".txt");
			FileWriter writer = new FileWriter(file);
			try {
			StringBuilder sb = new StringBuilder();
			mCrashText = buildDeviceInfo();
			sb.append(mCrashText);
			sb.append("\n" + "\n"
					+ "----exception localized message----" + "\n");
			String msg = ex.getLocalizedMessage();
			if (msg != null) {
				sb.append(msg);
			}
			sb.append("\n" + "\n" + "----exception stack trace----"
					+ "\n");
			// For crashes that need dex path info, low internal storage (under MINIDUMP_THRESHOLD)
			// overrides the calculated key with "65535".
			if (ProbeCrash.needsDexPathInfo(ex)) {
				sb.append(DexPathInfo.getInfo(context) + "\n");
				long availableStorage = getAvailableStorage();
				if (availableStorage < MINIDUMP_THRESHOLD) {
					dumpKey = "65535";
				}
			}
			mCrashText = sb.toString();
			writer.write(mCrashText);
			PrintWriter printWriter = new PrintWriter(writer);
			// Walks the cause chain, printing each throwable's trace into the file and appending a
			// copy of it to the returned text.
			for (Throwable cause = ex; cause != null; cause = cause.getCause()) {
				cause.printStackTrace(printWriter);
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				PrintWriter pw = new PrintWriter(outputStream);
				cause.printStackTrace(pw);
				pw.flush();
				String results = new String(outputStream.toByteArray());
				mCrashText += results;
				mCrashText += "\n";
			}
			writer.write("-----dumpkey----");
			writer.write("\n" + "dumpkey=" + dumpKey + "\n"
					+ "\n");
			if (!TextUtils.isEmpty(attachInfo)) {
				String attInfo = "\n" + "\n" + "----attachinfo----"
						+ "\n" + attachInfo;
				mCrashText += attInfo;
				writer.write(attInfo);
			}
			printWriter.close();
			} finally {
				writer.close();
			}
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		return mCrashText;
	}

	/**
	 * Returns null when the directory is missing or holds no names accepted by the prefix filter.
	 * Otherwise it returns the files in CrashFileNameComparator order, with paths joined through
	 * FileUtils.addSlash.
	 */
	public final File[] listCrashFiles(String dirPath, String prefix) {
		File dumpDicrectory = new File(dirPath);
		if (!dumpDicrectory.exists()) {
			return null;
		}
		String[] fileNames = dumpDicrectory.list(new CrashFileFilter(this, prefix));
		if (fileNames == null || fileNames.length == 0) {
			return null;
		}
		Arrays.sort(fileNames, new CrashFileNameComparator(this));
		File[] files = new File[fileNames.length];
		for (int i = 0; i < files.length; i++) {
			files[i] = new File(FileUtils.addSlash(dirPath) + fileNames[i]);
		}
		return files;
	}

	/**
	 * Wraps the throwable and runs the full handler on the current thread. When enabled, this
	 * includes the hand-off to the previous default handler or the process exit.
	 */
	public static void reportException(Throwable e) {
		RuntimeException re = new RuntimeException(e);
		Thread t = Thread.currentThread();
		MyCrashHandler.getInstance().uncaughtException(t, re);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Only this OpLog tracing depends on logging being enabled. The crash time, the report
		// file, the upload and the final hand-off below run regardless.
		if (thread != null && ex != null && RuntimeCheck.isLogEnabled() && enabled) {
			String key = "1000";
			try {
				try {
					key = CalcDumpKey.calculate(ex);
				} catch(Exception e) {
				}
				OpLog.log("UNEXC",
						"===== uncaughtException.TraceBegin:" + thread.toString() + " Msg:" + ex.getMessage() + " DumpKey:" + key
								+ "=====");
				for (Throwable cause = ex; cause != null; cause = cause.getCause()) {
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					PrintWriter writer = new PrintWriter(outputStream);
					cause.printStackTrace(writer);
					writer.flush();
					OpLog.log("UNEXC", new String(outputStream.toByteArray()));
				}
			} catch (Throwable e) {
			} finally {
				OpLog.log("UNEXC", "===== uncaughtException.TraceEnd:" + thread.toString() + " =====");
			}
		}
		ServiceConfigManager configManager = ServiceConfigManager.getInstance(context);
		configManager.setLastCrashTime(System.currentTimeMillis());
		String attachInfoString = null;
		try {
			// Only one extra source is attached, checked in this order: all thread stacks, then
			// logcat, then an AttachInfoException's own text. If a check throws, attachInfoString
			// stays null and the report has no attachinfo section.
			if (ProbeCrash.needsThreadStacks(ex)) {
				Map<Thread, StackTraceElement[]> stackTraces = Thread.getAllStackTraces();
				StringBuilder sb = new StringBuilder();
				sb.append("\n");
				// keep whatever was collected if dumping the stacks fails
				try {
					for (Map.Entry<Thread, StackTraceElement[]> entry : stackTraces.entrySet()) {
						Thread t = entry.getKey();
						sb.append(t.toString() + "\n");
						for (StackTraceElement ste : entry.getValue()) {
							sb.append("\t" + ste.toString() + "\n");
						}
					}
				} catch (Throwable et) {
				}
				attachInfoString = sb.toString();
			} else if (ProbeCrash.needsLogcat(ex)) {
				// A result of 0 is PackageManager.PERMISSION_GRANTED. Without the permission, a
				// fixed notice is attached instead of logs.
				if (context.checkCallingOrSelfPermission("android.permission.READ_LOGS") == 0) {
					final String mainLogcat = readLogcat("-d -v threadtime -b main -t 600");
					final String systemLogcat = readLogcat("-d -v threadtime -b system -t 600");
					final StringBuilder logcatBuilder = new StringBuilder();
					logcatBuilder.append("****** MAIN LOG ******" + "\n");
					logcatBuilder.append(mainLogcat);
					logcatBuilder.append("\n" + "\n" + "****** SYSTEM LOG ******");
					logcatBuilder.append(systemLogcat);
					attachInfoString = logcatBuilder.toString();
				} else {
					attachInfoString = " UNABLE READ LOGCAT MESSAGE ";
				}
			} else if (ex instanceof AttachInfoException) {
				AttachInfoException attex = (AttachInfoException) ex;
				attachInfoString = attex.attachInfo;
			}
		} catch (Throwable et) {
		}
		// This must run before the upload, because it sets dumpKey, which the URL and the exit
		// check then read.
		buildCrashReport(ex, attachInfoString);

		boolean custom = false;
		if ((appFlags & 2) != 0) {
			custom = true;
		}
		if (!custom) {
			if (enabled) {
				loadImei();
				try {

					final String baseUrl = "http://crash-report.example/Api/index";
					final String sign = "CALC_SALT_PLACEHOLDER";
					final String imei = MyCrashHandler.imei;
					final String productId = ConflictCommons.getProductId();
					final String channel = MyCrashHandler.channel;
					final String fileName = Env.getModuleFileName(context);
					final String version = String.valueOf(android.os.Build.VERSION.SDK_INT);
					final String crashProcessName = "";
					final String processVersion = appName;

					final StringBuilder sb = new StringBuilder();
					sb.append(baseUrl);
					sb.append("?ver=1.6&upflag=0&dumpkey=");
					sb.append(dumpKey);
					sb.append("&prod_id=");
					sb.append(productId);
					sb.append("&mdl_file_name=");
					sb.append(fileName);
					sb.append("&mdl_ver=");
					sb.append(version);
					sb.append("&proc_name=");
					sb.append(crashProcessName);
					sb.append("&proc_ver=");
					sb.append(processVersion);
					sb.append("&uuid=");
					sb.append(imei);
					sb.append("&product_ver=");
					sb.append(channel);

					// the query is signed with a CRC32 of the salted URL
					final String signedUrl = sb.toString() + "&calc=" + sign;
					final CRC32 crc = new CRC32();
					crc.update(signedUrl.getBytes());
					final String result = Long.toString(crc.getValue());
					String finalUrl = sb.append("&calc=").append(result).toString();
					CrashReportService.report(finalUrl);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			DumpUploader du = DumpUploader.getInstance();
			boolean startUpload = false;
			// The flag is claimed under the lock so that only one caller starts an upload thread.
			// Without Wi-Fi and a network, the flag is released at once so a later crash can try
			// again.
			synchronized (du.lock) {
				if (!du.uploading) {
					du.uploading = true;
					startUpload = true;
				}
			}
			if (startUpload) {
				if (KNetUtils.isNetworkAvailable() && KNetUtils.isWifiConnected()) {
					new DumpUploadThread(du).start();
				} else {
					du.uploading = false;
				}
			}
		}
		// For this one dump key the process is ended through Commons.exitProcess instead of being
		// passed to the previous default handler.
		boolean noDefaultHandle = enabled && !TextUtils.isEmpty(dumpKey) && "3992010516".equals(dumpKey);

		// When disabled, neither the previous handler nor the exit runs, so the exception stops
		// here.
		if (enabled) {
			getAvailableStorage();
			if (!noDefaultHandle) {
				if (defaultHandler != null && thread != null) {
					defaultHandler.uncaughtException(thread, ex);
				}
			} else {
				Commons.exitProcess();
			}
		}
	}

}
