/*
 * Holds crash-reporting settings in a single enum instance and feeds them to the crash core
 * through CrashConfigProvider. The fluent setters store values on INSTANCE and return it, so they
 * can be chained. The provider reads INSTANCE fields each time a getter is called, so later
 * changes are still seen. init installs the provider as CrashHandler.config, opens the "crash_sp"
 * preferences used for feedback and crash times, records the first init time, then starts
 * CrashHandler. The data version, crash id and channel id have no defaults, and their getters
 * throw when unset.
 */
package com.app.base.crash;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import crashcore.CrashConfig;
import crashcore.CrashHandler;
import crashstore.CrashStore;

public enum CrashHandlerSDK {
    INSTANCE;
    /**
     * -1 for VerCode and dbVer and null for the strings mean unset; the matching provider getter
     * checks each one.
     */
    public String CrashId = null;
    public int VerCode = -1;
    public String ChannelId = null;
    public boolean isMobileRoot = false;
    public String procName = "";
    public String savePath = null;//log文件保存路径
    public boolean isUIProcess = true;
    public String logFileName = null;//log文件名称
    public String logTagName = null;//log文件tag名称
    public int dbVer = -1;//当前版本升级关键信息，对于数据库升级有作用。

    public CrashHandlerSDK IsUIProcess(boolean isUIProcess){
        this.isUIProcess = isUIProcess;
        return INSTANCE;
    }

    /**
     * The key passed here overwrites any crash id set earlier through setCrashId.
     */
    public void init(Context context, String key) {
        CrashHandler.config = new CrashConfigProvider(context);
        long currentTimeMillis = System.currentTimeMillis();
        // Preferences are assigned before CrashHandler starts, since the provider's methods for
        // feedback and crash times read CrashStore.prefs directly.
        CrashStore.prefs = context.getApplicationContext().getSharedPreferences("crash_sp", 0);
        // initTime is kept from the first call; a later init leaves it unchanged while it is
        // non-zero.
        if (CrashStore.initTime == 0L) {
            CrashStore.initTime = currentTimeMillis;
        }
        setCrashId(key);
        CrashHandler.getInstance().init(context.getApplicationContext(), System.currentTimeMillis());
    }

    public CrashHandlerSDK setCrashId(String crashId){
        this.CrashId = crashId;
        return INSTANCE;
    }

    public CrashHandlerSDK setLogFileName(String fileName) {
        this.logFileName = fileName;
        return INSTANCE;
    }

    public CrashHandlerSDK setLogTagName(String tagName) {
        this.logTagName = tagName;
        return INSTANCE;
    }

    public CrashHandlerSDK setVersionCode(int verCode) {
        this.VerCode = verCode;
        return INSTANCE;
    }

    public CrashHandlerSDK setDataVersionInt(int dbVer){
        this.dbVer = dbVer;
        return INSTANCE;
    }

    public CrashHandlerSDK setFileSavePath(String path){
        this.savePath = path;
        return INSTANCE;
    }

    public CrashHandlerSDK setProcName(String procName) {
        this.procName = procName;
        return INSTANCE;
    }

    public CrashHandlerSDK isMobileRoot(boolean isMobileRoot){
        this.isMobileRoot = isMobileRoot;
        return INSTANCE;
    }

    public CrashHandlerSDK setChannelIdString(String channelString){
        this.ChannelId = channelString;
        return INSTANCE;
    }

    /**
     * Most getters return fixed values (0, empty strings, false); the ones backed by INSTANCE
     * fields apply the defaults or checks noted on each.
     */
    public static class CrashConfigProvider extends CrashConfig {
        public Context context = null;

        public CrashConfigProvider(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public int getProductType() {
            return 0;
        }

        @Override
        public String getDeviceInfo() {
            return "";
        }

        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public boolean isMobileRoot() {
            return CrashHandlerSDK.INSTANCE.isMobileRoot;
        }

        @Override
        public int getDataVersion() {
            // Any negative value, including the default -1, means setDataVersionInt was never
            // called, and an Error is thrown instead of returning a version.
            int dbVer = CrashHandlerSDK.INSTANCE.dbVer;
            if (dbVer < 0){
                throw new Error("\n call CrashHandlerSDK.INSTANCE.setDataVersionInt() to set dbVersion!!");
            }
            return dbVer;
        }

        @Override
        public String getLanguage() {
            return "";
        }

        @Override
        public void prepare() {

        }

        @Override
        public String getUserTag() {
            return "";
        }

        @Override
        public String getBuildInfo() {
            return "";
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public boolean isUIProcess() {
            return CrashHandlerSDK.INSTANCE.isUIProcess;
        }

        @Override
        public String getFileSavePath() {
            CrashHandlerSDK sdk = CrashHandlerSDK.INSTANCE;
            // A null or empty path falls back to the built-in demo directory.
            return TextUtils.isEmpty(sdk.savePath) ? "/sdcard/cm_crash_demo/" : sdk.savePath;
        }

        @Override
        public String getAppName() {
            return "";
        }

        @Override
        public int getVersionCode() {
            int verCode = CrashHandlerSDK.INSTANCE.VerCode;
            // -1 means no explicit version code, so it is read from the package; after
            // setVersionCode(57) this returns 57 without calling the PackageManager.
            return verCode == -1 ? getPackageVersionCode(context) : verCode;
        }

        @Override
        public String getCrashFeedbackVersion() {
            //记录crash反馈时传的统一版本
            return "3.0";
        }

        @Override
        public boolean checkSdCardPath(Context context, String sdCardPath, String packageName) {
            return false;
        }

        @Override
        public void beforeReport() {
        }

        @Override
        public void afterReport() {
        }

        @Override
        public String getCrashId() {
            CrashHandlerSDK sdk = CrashHandlerSDK.INSTANCE;
            // Null and empty strings both count as unset here, while getChannelId rejects only
            // null.
            if (TextUtils.isEmpty(sdk.CrashId)) {
                throw new Error("\n call CrashHandlerSDK.INSTANCE.setCrashKey() to set CrashId!!");
            }
            return sdk.CrashId;
        }

        @Override
        public String getProcName() {
            return CrashHandlerSDK.INSTANCE.procName;
        }


        @Override
        public void saveLastCrashFeedbackTime(long lastCrashFeedBackTime) {
            //保存crash反馈时间
            CrashStore.prefs
                    .edit().putLong("LastCrashFeedbackTime", lastCrashFeedBackTime).apply();
        }

        @Override
        public long getLastCrashFeedbackTime() {
            //获取保存的crash反馈时间
            return CrashStore.prefs.getLong("LastCrashFeedbackTime", 0);
        }

        @Override
        public void saveRecentCrashTime(long recentCrashTime) {
            //保存crash时间
            CrashStore.prefs.edit().putLong("RecentCrashTime", recentCrashTime).apply();

        }

        @Override
        public int getPackageVersionCode(Context packageContext) {
            int versionCode = -1;
            // The ComponentName serves only to get the context's package name for the
            // PackageManager lookup.
            ComponentName currComponent = new ComponentName(packageContext,
                    packageContext.getClass());
            try {
                PackageInfo pi = packageContext.getPackageManager()
                        .getPackageInfo(currComponent.getPackageName(),
                                0);
                // Any lookup failure leaves versionCode at -1, and that value is returned.
                versionCode = pi.versionCode;
            } catch (Exception e) {
            }

            return versionCode;
        }

        @Override
        public String getChannelId() {
            String channelId = CrashHandlerSDK.INSTANCE.ChannelId;
            // An empty string passes this check; only null throws, and as a RuntimeException
            // rather than an Error.
            if (channelId == null){
                throw new RuntimeException("\n call CrashHandlerSDK.INSTANCE.setChannelIdString() to set ChannelId!!");
            }
            return channelId;
        }

        @Override
        public String getExtraInfo() {
            return "";
        }

        @Override
        public String getLogFileName() {
            CrashHandlerSDK sdk = CrashHandlerSDK.INSTANCE;
            // Log file and tag names fall back to fixed defaults when null or empty.
            return TextUtils.isEmpty(sdk.logFileName) ? "crash_demo" : sdk.logFileName;
        }

        @Override
        public String getLogTagName() {
            CrashHandlerSDK sdk = CrashHandlerSDK.INSTANCE;
            return TextUtils.isEmpty(sdk.logTagName) ? "crash_demo_tag" : sdk.logTagName;
        }
    }
}
