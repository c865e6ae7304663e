package com.component.monitor;

import android.text.TextUtils;

import com.component.monitor.anr.AnrListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Keeps the monitor's reports and hands them to the app: a caught ANR is written to the anr
 * directory (with the threads' stacks), and the slow, ANR and native crash files of each kind that
 * the config turns on are zipped into the zip directory at most once a day (LogFileUtil's report
 * times) and handed, with the zips not yet taken, to MonitorListener.onAPPMonitorReportFile, which
 * uploads and deletes them.
 */
public final class ReportSender implements AnrListener {
    /** Hours between two reports of one kind. */
    public static final long REPORT_INTERVAL_HOURS = 24;

    public final MonitorConfig config;
    public final StackCollector collector;

    public ReportSender(MonitorConfig config, StackCollector collector) {
        this.config = config;
        this.collector = collector;
    }

    @Override
    public void onAppCatchedAnr(int catchType, JSONObject anrInfo) {
        if (anrInfo == null) {
            return;
        }
        collector.collect(anrInfo);
        String anrDir = AppMonitor.getAnrDir();
        if (!TextUtils.isEmpty(anrDir)) {
            // One file per hour, as the slow reports: anr.<yyyyMMdd>_<HH>.log
            Calendar now = Calendar.getInstance();
            String path = anrDir + "/anr." + String.format(Locale.ENGLISH, "%04d%02d%02d_%02d", now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY)) + ".log";
            LogFileUtil.writeFile(path, anrInfo.toString(), true);
        }
        send(AppMonitor.listener);
    }

    /** Zips the files of each kind that is due and hands every zip waiting in the zip directory to the listener. */
    public synchronized void send(MonitorListener listener) {
        if (listener == null || config == null) {
            return;
        }
        ArrayList slows = pack(1, config.enableSlow, AppMonitor.getSlowDir(), "slow", new String[]{".log"});
        ArrayList anrs = pack(2, config.enableAnr, AppMonitor.getAnrDir(), "anr", new String[]{".log"});
        ArrayList jnis = pack(3, config.enableJni, AppMonitor.getJniDir(), "jni", new String[0]);
        if (!slows.isEmpty() || !anrs.isEmpty() || !jnis.isEmpty()) {
            listener.onAPPMonitorReportFile(slows, anrs, jnis);
        }
    }

    private ArrayList pack(int type, boolean enabled, String dir, String kind, String[] exts) {
        ArrayList zips = new ArrayList();
        String zipDir = AppMonitor.getZipDir();
        if (!enabled || TextUtils.isEmpty(zipDir)) {
            return zips;
        }
        if (!TextUtils.isEmpty(dir) && LogFileUtil.isReportExpired(type, REPORT_INTERVAL_HOURS)) {
            ArrayList files = new ArrayList();
            LogFileUtil.collectFiles(dir, exts, files);
            String zipPath = zipDir + "/" + kind + "." + System.currentTimeMillis() + ".zip";
            if (!files.isEmpty() && LogFileUtil.zipLogFiles(zipPath, files)) {
                for (Object file : files) {
                    ((File) file).delete();
                }
                LogFileUtil.recordTimestamp(type);
            }
        }
        ArrayList waiting = new ArrayList();
        LogFileUtil.collectFiles(zipDir, new String[]{".zip"}, waiting);
        for (Object file : waiting) {
            if (((File) file).getName().startsWith(kind + ".")) {
                zips.add(file);
            }
        }
        return zips;
    }
}
