/*
 * Gathers the shared plumbing of the IM module behind one lazily created IMBaseHelper instance.
 * App identity (package name, version, signing-certificate SHA1) is read from the Application,
 * which is held weakly, and cached in fields. The app ID and keys come from setIMAppIDKey.
 * getHttpCommonParams merges these with the user data in LVIMSDK's config into a signed parameter
 * map, and the config, unread-message, session and log-report requests reuse that map. The config
 * and message-monitor queries share pending flags, failure counters and start times, guarded by
 * the instance lock, which throttle and back off repeated calls. File helpers build and clear the
 * cache, log and media folders, and the log-upload path zips the logs on a worker thread, uploads
 * the archive and reports the download URL. setApplication and setIMAppIDKey must run before
 * requests are built, or the identity fields come out null.
 */
package com.im.imlogic;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.google.gson.Gson;
import com.im.imcore.IMBridger;
import com.im.imcore.IMCore;
import com.im.imhttp.HttpHelper;
import com.im.imhttp.IMHttpClient;
import com.im.imhttp.MultipartRequest;
import com.im.imhttp.ResponseBuffer;
import com.im.imlogic.uploader.IMUploadListener;
import com.im.imlogic.uploader.IMUploadTokenModel;
import com.im.imlogic.uploader.IMUploaderContext;
import com.im.imlogic.uploader.IMUploaderHelper;
import com.im.imlogic.utils.LvImLogs;
import com.im.libimcore.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final helper reached through getInstance. Its instance fields hold cached identity values and
 * the throttling state that the query methods read and update under the instance lock.
 */
public final class IMBaseHelper {
    /**
     * Log tag for the static reportPushAction, which has no instance to hand to LvImLogs the way
     * the instance methods do.
     */
    private static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * Receives one report per finished HTTP request from the query callbacks. On failure, errorLog
     * carries the request and response dump from getRequestLog and throwable carries the request
     * monitor's exception. On success, the content type is passed in the errorLog slot and
     * throwable is null.
     */
    public interface IMRequestStatListener {
        void onIMRequest(String url,
                         boolean successed,
                         long contentLength,
                         long requestTimeMillis,
                         long responseTimeMillis,
                         int requestSN,
                         String errorLog,
                         Throwable throwable);
    }

    /**
     * Cached version code. Zero means it has not been read yet, so getAppVersionCode queries the
     * PackageManager again while it stays zero.
     */
    private long mAppVersionCode;

    private String mAppVersionName;

    private String mAppPackageName;

    /**
     * Upper-case hex SHA1 of the first signing certificate. It is written under the instance lock,
     * and only when still empty, so the first non-empty value computed sticks.
     */
    private String mAppSignSHA1;

    /**
     * App ID and the two keys below are written together, once, by setIMAppIDKey. The debug or
     * release key is picked per request by getAppKEY.
     */
    private java.lang.String mMetaAppID;

    private java.lang.String mMetaAppDebugKEY;

    private java.lang.String mMetaAppReleaseKEY;

    /**
     * Weak, so this long-lived singleton does not keep the Application reachable. Every reader
     * must cope with get() returning null.
     */
    private WeakReference<Application> mApp;

    /**
     * Failures since the last successful config query. Each one adds 1000 ms to the minimum wait
     * before queryIMConfig will send again.
     */
    private int mQueryIMConfigFailedCount;

    /**
     * True from the moment queryIMConfig commits to a request until its callback or its send
     * failure clears it. While true, new config queries return -10.
     */
    private boolean mQueryIMConfigPending;

    /**
     * Wall-clock start of the last config query. Compared against the backoff interval with
     * Math.abs, so a clock set backwards still throttles.
     */
    private long mQueryIMConfigTime;

    /**
     * Base wait of 3000 ms between config queries, before the per-failure backoff is added.
     */
    private final long mQueryIMConfigInterval;

    /**
     * Failure counter for the message-monitor query. Each failure adds 5000 ms to its wait.
     */
    private int mQueryIMMessageMonitorFailedCount;

    /**
     * Set while a message-monitor request is in flight. queryMessageMonitorConfig returns -10
     * while it is true.
     */
    private boolean mQueryIMMessageMonitorPending;

    /**
     * Start time of the last message-monitor query, used for its throttle window.
     */
    private long mQueryIMMessageMonitorTime;

    /**
     * Base wait of 15000 ms between message-monitor queries.
     */
    private final long mQueryIMMessageMonitorInterval;

    /**
     * Last result of getDiskBasePath, which may be null. getCachePath returns it when non-empty
     * instead of touching the disk again.
     */
    private String mCachePath;

    /**
     * Cached on first successful lookup by getOSVersion. While empty, every call repeats the
     * lookup.
     */
    private String mOSVersion;

    /**
     * Listener supplied by the app, possibly null. Request callbacks never call it directly; they
     * go through defaultIMRequestStatListener, which checks for null.
     */
    private IMRequestStatListener mIMRequestStatListener;

    /**
     * Incremented per generated media file name. This keeps names distinct even when the
     * millisecond time and random part coincide across threads.
     */
    private final AtomicInteger mMediaFileIndex;

    /**
     * True while a user-log upload is underway. It is set under the lock in uploadUserLog and
     * cleared by the upload callbacks or by early exits, and it blocks new uploads.
     */
    private boolean mUploadingUserLogState;

    /**
     * Start time of the last accepted log upload, used for the 60-second throttle in
     * uploadUserLog.
     */
    private long mUploadUserLogTime;

    /**
     * Forwarder handed to the request callbacks, so they never need their own null check on the
     * app listener.
     */
    private IMRequestStatListener defaultIMRequestStatListener;

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static IMBaseHelper _instance;

    /**
     * Private, so instances come only from getInstance. All counters start at zero and the times
     * at 0, so the first config and monitor queries pass the throttle check straight away.
     */
    private IMBaseHelper(){
        mMediaFileIndex = new AtomicInteger(0);
        mQueryIMConfigFailedCount = 0;
        mQueryIMConfigPending = false;
        mQueryIMConfigTime = 0;
        mQueryIMConfigInterval = 3000;
        mQueryIMMessageMonitorFailedCount = 0;
        mQueryIMMessageMonitorPending = false;
        mQueryIMMessageMonitorTime = 0;
        mQueryIMMessageMonitorInterval = 15000;
        // forwards request statistics to the listener set by the app, if any
        defaultIMRequestStatListener = new IMRequestStatListener() {
            @Override
            public void onIMRequest(String url, boolean successed, long contentLength, long requestTimeMillis,
                                    long responseTimeMillis, int requestSN, String errorLog, Throwable throwable) {
                // The field is read once into a local, so a concurrent
                // setIMRequestStatListener(null) between the null check and the call cannot cause
                // a NullPointerException.
                IMRequestStatListener listener = mIMRequestStatListener;
                if(listener!=null){
                    listener.onIMRequest(url, successed, contentLength, requestTimeMillis, responseTimeMillis, requestSN, errorLog, throwable);
                }
            }
        };
    }

    /**
     * Double-checked creation. The unlocked check skips the class lock once the instance exists,
     * and the second check inside the lock stops two racing threads from each building an
     * instance.
     */
    public static IMBaseHelper getInstance(){
        if(_instance == null ) {
            synchronized (IMBaseHelper.class){
                if (_instance == null) {
                    _instance = new IMBaseHelper();
                }
            }
        }
        return _instance;
    }

    /**
     * Obtain the value of mQueryIMConfigPending
     */
    public boolean isQueryIMConfigPending(){
        return mQueryIMConfigPending;
    }

    /**
     * Computes the upper-case hex SHA1 of the content's bytes
     * @param content text to hash
     * @return null if content invalid or encounter exception
     */
    public static String getSHA1(String content){
        if(content!=null && content.length()>0){
            byte[] bytes = null;
            try{
                // If encoding throws, bytes stays null, getSHA1(byte[]) then returns null, and so
                // does this method, instead of propagating the error.
                bytes = content.getBytes(StringDecryptor.decrypt("", ""));
            }
            catch (UnsupportedEncodingException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            catch (Throwable e){
                e.printStackTrace();
            }
            String sha1 = getSHA1(bytes);
            if(sha1!=null && sha1.length()>0){
                sha1 = sha1.toUpperCase();
            }
            return sha1;
        }
        return null;
    }


    /**
     * Returns null for null or empty input, and null when the digest cannot be computed, because
     * byte2hex(null) is null. The hex it returns is lower case, which is why both getSHA1(String)
     * and getAppSignSHA1 upper-case the result themselves.
     */
    public static String getSHA1(byte[] bytes){
        byte[] messageDigest = null;
        if( bytes!=null && bytes.length>0 ){
            try{
                MessageDigest sha1MessageDigest = MessageDigest.getInstance(StringDecryptor.decrypt("", ""));
                sha1MessageDigest.update(bytes);
                messageDigest = sha1MessageDigest.digest();
            }
            catch (NoSuchAlgorithmException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            catch (Throwable e){
                e.printStackTrace();
            }
            return byte2hex(messageDigest);
        }
        return null;
    }


    /**
     * Turns bytes into hex text of two characters per byte. Null or empty input gives null rather
     * than an empty string.
     */
    public static String byte2hex(byte[] b) {
        String hs = "";
        String stmp = "";
        if(b!=null && b.length>0){
            for (int n = 0; n < b.length; n++) {
                // Masking with 0xFF stops sign extension. Byte -1 would give "ffffffff" as an int
                // but becomes 255 and prints as "ff"; byte 10 prints as "a".
                stmp = (Integer.toHexString(b[n] & 0XFF));
                // A one-character result such as "a" for byte 10 goes through a separate
                // concatenation path. Two-character results are appended directly.
                if (stmp.length() == 1){
                    hs = com.vk.sdk.api.model.b.i("", "", stmp, a_2.u(hs));
                }
                else{
                    hs = hs + stmp;
                }
            }
            return hs;
        }
        return null;
    }

    /**
     * CRC32 over the encoded bytes of the string, computed by IMCore. Null, empty or unencodable
     * input returns 0.
     */
    public static int getStringCRC32(String buffer){
        if(buffer!=null && buffer.length()>0){
            byte[] bytes = null;
            try{
                bytes = buffer.getBytes(StringDecryptor.decrypt("", ""));
            }
            catch (UnsupportedEncodingException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            catch (Throwable e){
                e.printStackTrace();
            }
            if(bytes!=null && bytes.length>0){
                // The whole array is checksummed: offset 0 through bytes.length.
                return IMCore.getBufferCRC32(bytes,0,bytes.length);
            }
        }
        return 0;
    }

    /**
     * Holds the SIM and network values read from system properties, each split into an array
     * because a device may report several entries. Any array may be null when its property is
     * unset.
     */
    public static class IMSimCardInfo{
        public String[] iso_mcc_mnc;
        public String[] iso_country ;
        public String[] iso_roaming;
        public String[] sim_mcc_mnc;
        public String[] sim_country;

        /**
         * Static lookup table parsed from a raw JSON resource. It is loaded lazily on first lookup
         * and then shared by every instance.
         */
        private static Map _simCardMap;

        /**
         * With needRefresh false, all arrays stay null and invalid() reports true until refresh()
         * is called.
         */
        public IMSimCardInfo(boolean needRefresh){
            if(needRefresh) refresh();
        }

        public IMSimCardInfo(){}

        /**
         * Re-reads all five properties on each call. A property that is missing or empty leaves
         * its array null.
         */
        public void refresh(){
            iso_mcc_mnc = getItem(StringDecryptor.decrypt("", ""));
            iso_country = getItem(StringDecryptor.decrypt("", ""));
            iso_roaming = getItem(StringDecryptor.decrypt("", ""));
            sim_mcc_mnc = getItem(StringDecryptor.decrypt("", ""));
            sim_country = getItem(StringDecryptor.decrypt("", ""));
        }

        /**
         * Validity depends solely on sim_mcc_mnc having at least one entry; the other four arrays
         * are not checked.
         */
        public boolean invalid(){
            if(sim_mcc_mnc==null || sim_mcc_mnc.length<=0){
                return true;
            }
            return false;
        }

        /**
         * Returns null for an empty key or an empty property value. Otherwise the value is split
         * on a separator, which can yield a single-element array.
         */
        private String[] getItem(String key){
            if(!TextUtils.isEmpty(key)){
                String value = IMCore.getSystemProperty(key,null);
                if(!TextUtils.isEmpty(value)){
                    String[] items = value.split(StringDecryptor.decrypt("", ""));
                    return items;
                }
            }
            return null;
        }

        /**
         * Builds a list of carrier names from sim_mcc_mnc, with a separator between names and none
         * at the ends. Entries with no known name are skipped, so the result can be "" even when
         * the SIM data is valid.
         */
        public String getSimNames() {
            if(!invalid()) {
                StringBuilder b = new StringBuilder();

                int i = 0;
                while(true) {
                    if(i >= this.sim_mcc_mnc.length) {
                        return b.toString();
                    }

                    String item = this.sim_mcc_mnc[i];
                    String mcc = "";
                    String mnc = "";
                    // An entry such as "12345" splits into MCC "123" and MNC "45". Characters
                    // after the fifth are ignored, and entries shorter than five characters keep
                    // empty codes, which find no name.
                    if(!TextUtils.isEmpty(item) && item.length() >= 5) {
                        mcc = item.substring(0, 3);
                        mnc = item.substring(3, 5);
                    }

                    // Note the argument order: the MNC comes first, then the MCC.
                    String name = getSimCardNam(mnc, mcc);
                    if(name != null && !name.isEmpty()) {
                        if(b.length() > 0) {
                            b.append(StringDecryptor.decrypt("", ""));
                        }

                        b.append(name);
                    }

                    ++i;
                }
            }

            return "";
        }

        /**
         * The JSON is treated as an object keyed by MCC, whose values are objects keyed by MNC
         * holding the name. If the first load throws, "" is returned and the table stays null, so
         * the next call tries the load again.
         */
        private String getSimCardNam(String mnc, String mcc) {
            if(mnc != null && mcc != null) {
                if(_simCardMap == null) {
                    try {
                        // If the Application has been collected, getApplication returns null and
                        // this line throws. The catch below turns that into an empty name.
                        String json = StreamUtils.get(IMBaseHelper.getInstance().getApplication().getApplicationContext(), R.raw.sim_info_simple);
                        _simCardMap = new Gson().fromJson(json, Map.class);
                    } catch (Exception e) {
                        return "";
                    }
                }

                if(_simCardMap != null) {
                    try {
                        Map mncMap = (Map)_simCardMap.get(mcc);
                        if(mncMap != null) {
                            String name = (String)mncMap.get(mnc);
                            if(name != null && !name.isEmpty()) {
                                return name;
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            }

            return "";
        }
    }

    /**
     * Cached after the first successful lookup. Returns null while the Application is unavailable
     * or the PackageManager is missing, and repeats the lookup on later calls until it succeeds.
     */
    public String getAppPackage(){
        if(mAppPackageName==null || mAppPackageName.isEmpty()){
            Context appContext = getApplication();
            if(appContext==null){
                return null;
            }
            try{
                PackageManager manager = appContext.getPackageManager();
                if(manager == null){
                    return null;
                }
                PackageInfo packageInfo = manager.getPackageInfo(appContext.getPackageName(),0);
                if(packageInfo!=null){
                    mAppPackageName = packageInfo.packageName;
                }
            }
            catch (PackageManager.NameNotFoundException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            catch (Throwable e){
                e.printStackTrace();
            }
        }
        return mAppPackageName;
    }


    /**
     * Compares the screen size class from the configuration: LARGE and XLARGE count as a pad,
     * while SMALL, NORMAL and UNDEFINED do not. Returns false when the Application is gone.
     */
    public  boolean isPad(){
        Context context = getApplication();
        if(context==null) return false;
        Configuration configuration = context.getResources().getConfiguration();
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Returns the cached fingerprint when present. Otherwise it hashes the first signing
     * certificate, upper-cases the hex and returns that fresh value, which is null when anything
     * in the lookup throws.
     */
    public String getAppSignSHA1(){
        if(mAppSignSHA1==null || mAppSignSHA1.length()<=0){
            Context appContext = getApplication();
            if(appContext==null){
                return null;
            }
            PackageManager manager = appContext.getPackageManager();
            if(manager==null) return null;
            PackageInfo packageInfo = null;
            String sha1 = null;
            try{
               // Flag 64 is PackageManager.GET_SIGNATURES. Only signatures[0] is hashed, so an app
               // signed with several certificates is identified by its first one.
               packageInfo = manager.getPackageInfo(appContext.getPackageName(), 64);
               Signature[] signatures = packageInfo.signatures;
               CertificateFactory.getInstance(StringDecryptor.decrypt("", ""));
               sha1 = getSHA1(signatures[0].toByteArray());
            }
            catch (PackageManager.NameNotFoundException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            catch (Throwable e){
                e.printStackTrace();
            }
            if(sha1!=null && sha1.length()>0){
                sha1 = sha1.toUpperCase();
            }
            // Two threads may both compute the hash. The lock makes the first non-empty store win,
            // and the later thread returns its own equal value.
            synchronized (this){
                if( mAppSignSHA1==null || mAppSignSHA1.isEmpty() ){
                    mAppSignSHA1 = sha1;
                }
            }
            return sha1;
        }
        return mAppSignSHA1;
    }

    /**
     * A positive cached value is returned at once. Otherwise it reads versionCode from the
     * PackageManager, and it returns 0 whenever the Application, the PackageManager or the package
     * info is unavailable.
     */
    public long getAppVersionCode(){
        if(mAppVersionCode>0) return mAppVersionCode;
        Context appContext = getApplication();
        if(appContext==null){
            return 0;
        }
        try{
            PackageManager manager = appContext.getPackageManager();
            if(manager==null){
                return 0;
            }
            PackageInfo packageInfo = null;
            packageInfo = manager.getPackageInfo(appContext.getPackageName(), 0);
            if(packageInfo!=null){
                // The int versionCode widens to long; a versionCode of 0 leaves the cache looking
                // empty.
                mAppVersionCode = packageInfo.versionCode;
            }
        }
        catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable e){
            e.printStackTrace();
        }
        return mAppVersionCode;
    }

    /**
     * Cached once non-empty, like getAppPackage. A null versionName from the package info is
     * stored and returned as null.
     */
    public String getAppVersionName(){
        if(mAppVersionName==null || mAppVersionName.isEmpty()){
            Context appContext = getApplication();
            if(appContext==null){
                return null;
            }
            try{
                PackageManager manager = appContext.getPackageManager();
                if(manager==null){
                    return null;
                }
                PackageInfo packageInfo = null;
                packageInfo = manager.getPackageInfo(appContext.getPackageName(), 0);
                if(packageInfo!=null){
                    mAppVersionName = packageInfo.versionName;
                }
            }
            catch (PackageManager.NameNotFoundException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            catch (Throwable e){
                e.printStackTrace();
            }
        }
        return mAppVersionName;
    }


    /**
     * Null until setIMAppIDKey has run; getHttpCommonParams then sends it as the text "null".
     */
    public String getAppID(){
        return mMetaAppID;
    }

    /**
     * Picks the debug key only when a config exists and its debug flag is set. No config at all
     * falls back to the release key.
     */
    public String getAppKEY(){
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return mMetaAppReleaseKEY;
        }
        if(config.mIsDebugMode){
            return mMetaAppDebugKEY;
        }
        return mMetaAppReleaseKEY;
    }

    /**
     * Returns null both before setApplication is called and after the Application has been garbage
     * collected.
     */
    public Application getApplication(){
        if(mApp==null){
            return null;
        }
        return mApp.get();
    }

    /**
     * Each call replaces the reference. Passing null stores a reference whose get() returns null,
     * so getApplication yields null.
     */
    public void setApplication(Application app){
        mApp = new WeakReference<Application>(app);
    }

    /**
     * Takes effect for requests that finish after the assignment. Null turns forwarding off,
     * because the default forwarder checks for it.
     */
    public void setIMRequestStatListener(IMRequestStatListener listener){
        mIMRequestStatListener = listener;
    }

    /**
     * All three values must be non-empty, and they may be set once per process. A second call
     * throws IllegalArgumentException even when it passes identical values, so callers must guard
     * against re-initialisation.
     */
    public void setIMAppIDKey(String appID,String releaseKEY,String debugKEY){
        if(TextUtils.isEmpty(appID)){
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        if(TextUtils.isEmpty(releaseKEY)){
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        if(TextUtils.isEmpty(debugKEY)){
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        // These three checks enforce the once-only rule: any already-set field makes the call
        // throw before anything is overwritten.
        if(!TextUtils.isEmpty(mMetaAppID)){
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        if(!TextUtils.isEmpty(mMetaAppReleaseKEY)){
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        if(!TextUtils.isEmpty(mMetaAppDebugKEY)){
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        mMetaAppID = appID;
        mMetaAppDebugKEY = debugKEY;
        mMetaAppReleaseKEY = releaseKEY;
    }

    /**
     * In debug mode the debug URL is used even when it is empty, which yields null; there is no
     * fallback to the release URL. The same selection rule applies to the other URL getters.
     */
    public String getIMUploadFileURL(){
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return null;
        }
        String url = config.mIMUploadFileURL;
        if(config.mIsDebugMode){
            url = config.mIMUploadFileURL_DEBUG;
        }
        if(url==null || url.isEmpty()){
            return null;
        }
        return url;
    }

    /**
     * Fixed device-type code sent in every common parameter map.
     */
    public int getDeviceType(){
        return 2;
    }

    /**
     * Returns the cached value once one is non-empty. Otherwise it reads versionName from the
     * PackageManager entry of the running package and caches it, returning null when the
     * Application is missing or the lookup fails.
     */
    public String getOSVersion(){
        if(!TextUtils.isEmpty(mOSVersion)) {
            return mOSVersion;
        }

        if(mApp == null){
            return null;
        }

        Application app = (Application)mApp.get();
        if(app == null){
            return null;
        }

        try {
            PackageManager manager = app.getPackageManager();
            if(manager != null){
                PackageInfo info = manager.getPackageInfo(app.getPackageName(), 0);
                if(info != null){
                    mOSVersion = info.versionName;
                    return mOSVersion;
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable e){
            e.getStackTrace();
        }

        return null;
    }

    /**
     * Zero means no usable network: either no info or info marked unavailable. Callers such as
     * queryIMConfig treat 0 as offline and refuse to send.
     */
    public int getNetworkType(){
        IMNetworkHelper.IMNetworkInfo info = IMNetworkHelper.getCurrentNetworkInfo(false);
        if(info==null) return 0;
        if(!info.isAvailable()) return 0;
        return info.type;
    }


    /**
     * Runs a shell command and keeps the output lines that contain either of two markers, one per
     * line, trimmed at the ends. Returns null when the process or its output stream cannot be
     * obtained, and "" when no line matches.
     */
    public String getLocalDns(){
        StringBuilder stringBuilder = new StringBuilder();
        Process p = null;
        p = executeShellCommand(StringDecryptor.decrypt("", ""));
        if(p==null){
            return null;
        }
        InputStream inputStream = p.getInputStream();
        if(inputStream==null){
            destroyProcess(p);
            return null;
        }
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        String line = "";
        try{
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable e){
            e.printStackTrace();
        }
        if(bufferedReader!=null){
            while(true){
                try{
                    line = bufferedReader.readLine();
                }
                catch (IOException e){
                    e.printStackTrace();
                    break;
                }
                catch (Exception e){
                    e.printStackTrace();
                    break;
                }
                catch (Throwable e){
                    e.printStackTrace();
                    break;
                }
                // end of the command output
                if(line==null) break;
                // A line is tested against the markers before the empty-line check, so an empty
                // line is never kept; it only ends the loop.
                if( line.contains(StringDecryptor.decrypt("", ""))
                        ||
                        line.contains(StringDecryptor.decrypt("", ""))){
                    stringBuilder.append(line);
                    stringBuilder.append('\n');
                }
                // Reading stops at the first empty line as well as at end of output, so matching
                // lines after a blank one are not collected.
                if(line.isEmpty()) break;
            }
            try{
                bufferedReader.close();
            }
            catch (IOException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            catch (Throwable e){
                e.printStackTrace();
            }
        }
        if(inputStreamReader!=null){
            try{
                inputStreamReader.close();
            }
            catch (IOException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            catch (Throwable e){
                e.printStackTrace();
            }
        }
        // The raw stream is closed and the process destroyed on every path that got this far,
        // after the readers, so no child process is left running.
        closeInputStream(inputStream);
        destroyProcess(p);
        return stringBuilder.toString().trim();
    }

    /**
     * Starts a process through Runtime.exec. A null or empty cmd skips the start and returns null,
     * as does any exception while starting.
     */
    private Process executeShellCommand(String cmd){
        Process p = null;
        if(cmd != null && !cmd.isEmpty()){
            try{
                String t = StringDecryptor.decrypt("", "");
                p = Runtime.getRuntime().exec(t);
            }
            catch (IOException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            catch (Throwable e){
                e.printStackTrace();
            }
        }
        return p;
    }

    /**
     * Close failures are printed and swallowed; a null stream is ignored.
     */
    private void closeInputStream(InputStream inputStream){
        if(inputStream==null) return;
        try{
            inputStream.close();
        }
        catch (IOException e){
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Destroys the process, printing and swallowing any error. Null is ignored.
     */
    private void destroyProcess(Process p){
        if(p==null) return;
        try{
            p.destroy();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Builds year, month and day with two-digit month and day. Calendar.MONTH index 2 becomes 3
     * and is padded to "03". A sep of '\0' adds no separators, giving eight digits as used for
     * media folder names.
     */
    public static String getTodayString(char sep){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder b = new StringBuilder();
        b.append(year + "");
        if(sep!=0) b.append(sep);
        if(month<10) b.append('0');
        b.append(month + "");
        if(sep!=0) b.append(sep);
        if(day<10) b.append('0');
        b.append(day + "");
        return b.toString();
    }

    /**
     * When nothing is cached yet, getDiskBasePath is called, which also fills mCachePath, so later
     * calls take the fast path.
     */
    public String getCachePath(){
        if(mCachePath==null || mCachePath.isEmpty()){
            String cachePath = null;
            cachePath = getDiskBasePath();
            return cachePath;
        }
        return mCachePath;
    }

    /**
     * URL for the config query sent by realQueryIMConfig. It is null when there is no config or
     * the URL chosen for the current mode is empty.
     */
    public String getQueryIMConfigURL(){
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return null;
        }
        String url = config.mIMQueryConfigURL;
        if(config.mIsDebugMode){
            url = config.mIMQueryConfigURL_DEBUG;
        }
        if(url==null || url.isEmpty()){
            return null;
        }
        return url;
    }

    /**
     * URL used by queryUnReadMessage, chosen by the same debug or release rule.
     */
    public String getQueryIMUnReadMessageURL(){
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return null;
        }
        String url = config.mIMQueryUnReadMessageURL;
        if(config.mIsDebugMode){
            url = config.mIMQueryUnReadMessageURL_DEBUG;
        }
        if(url==null || url.isEmpty()){
            return null;
        }
        return url;
    }

    /**
     * Session-list URL. querySessionList returns -5 when this is null or empty.
     */
    public String getQueryIMSessionListURL(){
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return null;
        }
        String url = config.mIMQuerySessionListURL;
        if(config.mIsDebugMode){
            url = config.mIMQuerySessionListURL_DEBUG;
        }
        if(url==null || url.isEmpty()){
            return null;
        }
        return url;
    }

    /**
     * Session-message URL. querySessionMessage returns -5 when this is null or empty.
     */
    public String getQueryIMSessionMessageURL(){
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return null;
        }
        String url = config.mIMQuerySessionMessageURL;
        if(config.mIsDebugMode){
            url = config.mIMQuerySessionMessageURL_DEBUG;
        }
        if(url==null || url.isEmpty()){
            return null;
        }
        return url;
    }

    /**
     * Appends a fixed sub-folder to the disk base path and makes sure it exists as a directory. A
     * plain file at that path is deleted first. Returns null when the deletion or mkdirs fails.
     */
    public String getCacheDataBasePath(){
        String basePath = getDiskBasePath();
        if(basePath==null || basePath.isEmpty()){
            return null;
        }
        File file = null;
        basePath = basePath + StringDecryptor.decrypt("", "");
        file = new File(basePath);
        if(file.exists() && !file.isDirectory()){
            if(file.delete()==false) basePath = null;
        }
        if(file.exists()==false){
            if(file.mkdirs()==false) basePath = null;
        }
        return basePath;
    }

    /**
     * Shorthand for the normal log type.
     */
    public String getLogPath() {
        return getLogPath(LvImLogs.CM_LogTypes_Nomarl);
    }
    /**
     * The normal type gets a fixed sub-folder. Other types build the path with logType as an
     * argument, so each type has its own folder. The path is returned even when the directory
     * could not be created.
     */
    public String getLogPath(int logType) {
        String basePath = getDiskBasePath();
        if (basePath == null || basePath.isEmpty()) {
            return null;
        }
        File file = null;
        if(logType == LvImLogs.CM_LogTypes_Nomarl) {
            basePath = basePath + StringDecryptor.decrypt("", "");
        } else {
            basePath = androidx.work.impl.workers.a_2.k("", "", a_2.u(basePath), logType);
        }

        file = new File(basePath);
        if (file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (file.exists() == false) {
            file.mkdirs();
        }
        return basePath;
    }


    /**
     * Returns a new unique file path inside a per-day, per-media-type cache folder, with separate
     * trees for upload and download files. Returns null for an out-of-range type, no cache path,
     * or a folder that cannot be created.
     */
    public String getCacheMediaFileName(boolean forUpload,int mediaType,String userID,String outFileName,String fileExt){
        // Valid media types are 1 through 8, which index IM_MEDIA_FILE_DIRECTORY_NAMES; 0 and 9
        // return null.
        if(mediaType<=0 || mediaType>=9){
            return  null;
        }

        String cacheBasePath = getCachePath();
        if(cacheBasePath==null || cacheBasePath.isEmpty()) return null;

        String today = IMBaseHelper.getTodayString('\0');
        StringBuilder subPath = new StringBuilder();

        androidx.work.impl.workers.a_2.B(subPath,
                forUpload ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""),
                "", "", IMConfig.IM_MEDIA_FILE_DIRECTORY_NAMES[mediaType]);

        String localFile = com.vk.sdk.api.model.b.i("", "", today, subPath);

        // The random part is 0..9999, and with the millisecond time and the atomic counter it
        // keeps names distinct across rapid calls.
        int random = (int)(Math.random()*10000);
        String uniqueString = System.currentTimeMillis() + StringDecryptor.decrypt("", "") + random + StringDecryptor.decrypt("", "") + mMediaFileIndex.incrementAndGet() + StringDecryptor.decrypt("", "") + fileExt;

        String cacheFileDir = getCachePath()+ StringDecryptor.decrypt("", "") + localFile;

        File file = new File(cacheFileDir);
        // A plain file sitting where the folder must go is removed so mkdirs can create the
        // directory.
        if(file.exists() && !file.isDirectory()){
            file.delete();
        }
        if(!file.exists()){
            boolean ok = file.mkdirs();
            if(!ok) return null;
        }
        String outFile = com.vk.sdk.api.model.b.i("", "", uniqueString, a_2.u(cacheFileDir));
        return outFile;
    }

    /**
     * Empties the upload or download media tree under the cache path but keeps the top folder
     * itself, because withSelf is false.
     */
    public void removeCacheMediaFile(boolean forUpload){
        String cacheDir = getCachePath() + StringDecryptor.decrypt("", "") + (forUpload ?StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));

        removeDirectory(cacheDir,false);
    }

    /**
     * Returns -1 for a null or empty path; otherwise the File overload's codes apply.
     */
    public static int removeDirectory(String path, boolean withSelf){
        if(path==null || path.isEmpty()) return -1;
        File directory = new File(path);
        return removeDirectory(directory,withSelf);
    }

    /**
     * Returns -1 or -2 for a missing user or token, -3 offline, -10 while a query is pending, -11
     * inside the backoff window, -30 when sending fails, and 0 once the request is sent. The
     * result arrives asynchronously through realQueryIMConfig's listener.
     */
    public int queryIMConfig(String appUserID,String appUserToken){
        if(appUserID==null || appUserID.isEmpty()){
            return -1;
        }
        if(appUserToken==null || appUserToken.isEmpty()){
            return -2;
        }
        if(getNetworkType()==0){
            return  -3;
        }
        synchronized (this){
            if(mQueryIMConfigPending){
                return -10;
            }
            // Wait is failures × 1000 + 3000 ms, capped at 180000. After 5 failures it is 8000 ms;
            // from 177 failures on it stays at the cap.
            long interval = mQueryIMConfigFailedCount * 1000 + mQueryIMConfigInterval;
            if(interval>180000){
                interval = 180000;
            }
            // The absolute difference means a clock moved backwards still counts as too soon,
            // instead of the query firing at once.
            if(Math.abs(System.currentTimeMillis()-mQueryIMConfigTime)<interval){
                return -11;
            }
            mQueryIMConfigPending = true;
            mQueryIMConfigTime = System.currentTimeMillis();
        }
        // The old server config is cleared before the new one is requested, so the core runs
        // without a config until the response applies one.
        IMCore.setIMServerConfig(null);
        // On send failure the pending flag is cleared so a later call is not blocked with -10, and
        // the counter is zeroed.
        if(realQueryIMConfig(appUserID,appUserToken)==false){
            synchronized (this){
                mQueryIMConfigFailedCount = 0;
                mQueryIMConfigPending = false;
            }
            return -30;
        }
        return 0;
    }

    /**
     * Posts the common parameters to the config URL. The listener either applies the returned
     * config and resets the backoff, or records a failure that lengthens it. Returns false when
     * there is no config or the send cannot start.
     */
    private boolean realQueryIMConfig(String appUserID,String appToken){
        final Map<String,String> map = getHttpCommonParams();
        if (LVIMSDK.sharedInstance().getConfig() == null){
            return false;
        }
        final IMBridger.IMReportMessageState monitor = new IMBridger.IMReportMessageState();
        IMHttpClient.CMHttpEventListener listener = new IMHttpClient.CMHttpEventListener() {
            @Override
            public void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer response) {
                if(request!=null && response!=null){
                    URL url = request.url;
                    if(url!=null){
                        defaultIMRequestStatListener.onIMRequest(url.toString(),false, response.startTime-request.contentLength,request.contentLength,response.startTime,response.statusCode,getRequestLog(request,response),request.monitor.exception);
                    }
                }
                // A response with an error status records that status; no response at all records
                // -100 and -101. Both paths go through onFailed, which clears the pending flag.
                if(response!=null){
                    onFailed(response.statusCode,-100, StringDecryptor.decrypt("", "")+response.contentType);
                    monitor.end(response.statusCode,0,-100,true);
                }
                else{
                    onFailed(-100,-101,StringDecryptor.decrypt("", ""));
                    monitor.end(-100,0,-100,false);
                }
            }

            @Override
            public void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer response) {
                int resultCode = 0;
                String ret = null;
                JSONObject configObj = null;
                try {
                    IMConfig config = LVIMSDK.sharedInstance().getConfig();
                    if (config == null || config.invalid()){
                        onFailed(0, 11001, StringDecryptor.decrypt("", ""));
                        return;
                    }
                    // The user may have changed while the request was in flight; a response for a
                    // different user is discarded as a failure instead of being applied.
                    if (config.mAppUserID == null || !appUserID.contentEquals(config.mAppUserID)) {
                        onFailed(0, 11002, StringDecryptor.decrypt("", ""));
                        return;
                    }
                    if(request!=null && response!=null){
                        URL url = request.url;
                        if(url!=null){
                            defaultIMRequestStatListener.onIMRequest(url.toString(),true, response.startTime-request.contentLength,request.contentLength,response.startTime,response.statusCode,response.contentType,null);
                        }
                    }

                    ret = response.getBodyString();
                    if (ret != null && !ret.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(ret);
                        configObj = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));

                        // A missing result field reads as 0, so a body without it fails the 200
                        // check below.
                        resultCode = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
                    }
                    if (configObj == null) {
                        onFailed(response.statusCode, resultCode, StringDecryptor.decrypt("", ""));
                        return;
                    }
                    String config_json = configObj.toString();
                    if (config_json == null || config_json.isEmpty()) {
                        onFailed(response.statusCode, resultCode, StringDecryptor.decrypt("", ""));
                        return;
                    }
                    // Result 10001 means the token was rejected. The app is told, the core caches
                    // are cleared and the connection dropped before recording the failure.
                    if (10001 == resultCode) {
                        IMBridger.IMModuleEventListener eventListener = IMBridger.mEventListener;
                        if (eventListener != null) {
                            eventListener.onIMTokenExpired(appUserID,appToken);
                        }
                        IMCore.clearCache(true, true, true, true);
                        IMCore.disconnect(false);
                        onFailed(0, 10001, StringDecryptor.decrypt("", ""));
                        return;
                    }
                    // Any result other than 200 is a failure, even when the HTTP exchange itself
                    // succeeded.
                    if (200 != resultCode) {
                        onFailed(response.statusCode, resultCode, StringDecryptor.decrypt("", ""));
                        return;
                    }
                    IMCore.writeLogContent(true, StringDecryptor.decrypt("", ""));
                    LvImLogs.d(IMBaseHelper.this, StringDecryptor.decrypt("", "")+config_json);
                    // Success applies the config to the core, closes the monitor, and resets the
                    // failure count and pending flag so the next query waits the base 3000 ms.
                    IMCore.setIMServerConfig(config_json);
                    monitor.end(response.statusCode,resultCode,0,true);
                    synchronized (IMBaseHelper.this){
                        mQueryIMConfigFailedCount = 0;
                        mQueryIMConfigPending = false;
                    }

                    return ;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                catch (Throwable e){
                    e.printStackTrace();
                }
                // Reached only when parsing or applying threw; recorded with result -10.
                onFailed(response.statusCode, -10, StringDecryptor.decrypt("", ""));
                return;
            }

            // Logs status, result and reason, then counts the failure and clears the pending flag
            // under the helper's lock, not the listener's, so queryIMConfig sees the update.
            public void onFailed(int statusCode,int resultCode,String error){
                StringBuilder b = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", b, statusCode);
                androidx.work.impl.workers.a_2.x("", "", b, resultCode);
                b.append(StringDecryptor.decrypt("", ""));
                b.append(error);
                IMCore.writeLogContent(true,b.toString());
                synchronized (IMBaseHelper.this){
                    mQueryIMConfigFailedCount++;
                    mQueryIMConfigPending = false;
                }
            }
        };
        String url = getQueryIMConfigURL();
        monitor.begin(StringDecryptor.decrypt("", ""),url);
        // When the post cannot start, the failure callback is called directly with nulls, so the
        // pending flag is cleared and the monitor closed just as for a network failure.
        if(!HttpHelper.sendPostRequest(null,url,map,listener)){
            listener.onCMHttpEventFailed(null,null);
            return  false;
        }
        IMCore.writeLogContent(true,StringDecryptor.decrypt("", ""));
        return true;
    }



    /**
     * Builds a new map per call: user, app ID, key, package, version, signing hash, token, device
     * type, OS version, country, a millisecond timestamp, a random UUID nonce and a signature.
     * Callers add their own fields on top.
     */
    public Map<String,String> getHttpCommonParams(){
        Map<String,String> map = new HashMap<String,String>();

        // Concatenating with "" turns a null into the text "null" instead of throwing; the user ID
        // and token values below are passed through a helper instead.
        String xaid = ""+getAppID();
        String xkey = ""+getAppKEY();
        String xbid = ""+getAppPackage();
        String xver = ""+getAppVersionCode();
        String xsign = ""+getAppSignSHA1();
        int deviceType = getDeviceType();
        String appUserID = null;
        String appUserToken = null;
        String appUserCountry = "";
        IMConfig config = LVIMSDK.sharedInstance().getConfig();

        if(config!=null){
            appUserID = config.mAppUserID;
            appUserCountry = config.mAppUserCountry;
            appUserToken = IMCore.getIMToken(appUserID);
        }
        AnchorSubJsonUtils.putConcatValue(appUserID,"",StringDecryptor.decrypt("", ""),map);
        AnchorSubJsonUtils.putConcatValue(xaid,"",StringDecryptor.decrypt("", ""),map);
        AnchorSubJsonUtils.putConcatValue(xkey,"",StringDecryptor.decrypt("", ""),map);
        // The same key value is stored under two different parameter names.
        AnchorSubJsonUtils.putConcatValue(xkey,"",StringDecryptor.decrypt("", ""),map);
        AnchorSubJsonUtils.putConcatValue(xbid,"",StringDecryptor.decrypt("", ""),map);
        AnchorSubJsonUtils.putConcatValue(xver,"",StringDecryptor.decrypt("", ""),map);
        AnchorSubJsonUtils.putConcatValue(xsign,"",StringDecryptor.decrypt("", ""),map);
        AnchorSubJsonUtils.putConcatValue(appUserToken,"",StringDecryptor.decrypt("", ""),map);
        BeanHelper.putIntString(deviceType,"",StringDecryptor.decrypt("", ""),map);
        map.put(StringDecryptor.decrypt("", ""),""+getOSVersion());
        map.put(StringDecryptor.decrypt("", ""),""+appUserCountry);
        // Timestamp and nonce are fresh per call, so two maps built back to back carry different
        // signatures.
        long timestamp = System.currentTimeMillis();
        map.put(StringDecryptor.decrypt("", ""),""+timestamp);
        String nonce = UUID.randomUUID().toString();
        map.put(StringDecryptor.decrypt("", ""),""+nonce);
        // The signature is the upper-case SHA1 over the app ID, the key, the timestamp and the
        // nonce, joined with separators.
        StringBuilder  b = new StringBuilder();
        b.append(xaid);
        com.vk.sdk.api.model.b.v("", "", b, xkey);
        LiveStringUtils.appendLongValue(timestamp,"", "",b);
        b.append(StringDecryptor.decrypt("", ""));
        b.append(nonce);
        String sign = IMBaseHelper.getSHA1(b.toString());
        if(sign!=null){
            sign = sign.toUpperCase();
        }
        AnchorSubJsonUtils.putConcatValue(sign,"",StringDecryptor.decrypt("", ""),map);
        return map;
    }

    /**
     * The current user ID is appended to the release or debug base URL after a separator.
     */
    public String getIMNewQueryUploadReportURL(){
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return null;
        }
        String url = config.mIMNewQueryUploadReportURL+ StringDecryptor.decrypt("", "") + LVIMSDK.sharedInstance().getConfig().mAppUserID;
        if(config.mIsDebugMode){
            url = config.mIMNewQueryUploadReportURL_DEBUG+StringDecryptor.decrypt("", "") + LVIMSDK.sharedInstance().getConfig().mAppUserID;
        }
        if(url==null || url.isEmpty()){
            return null;
        }
        return url;
    }

    /**
     * Token URL for the newer upload flow, chosen by the debug or release rule.
     */
    public String getNewQueryUploadTokenS3URL(){
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return null;
        }
        String url = config.mIMNewQueryUploadTokenURL;
        if(config.mIsDebugMode){
            url = config.mIMNewQueryUploadTokenURL_DEBUG;
        }
        if(url==null || url.isEmpty()){
            return null;
        }
        return url;
    }

    /**
     * Token URL for the older upload flow, chosen by the same rule.
     */
    public String getQueryUploadTokenS3URL(){
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return null;
        }
        String url = config.mIMQueryUploadTokenURL;
        if(config.mIsDebugMode){
            url = config.mIMQueryUploadTokenURL_DEBUG;
        }
        if(url==null || url.isEmpty()){
            return null;
        }
        return url;
    }

    /**
     * The three system getters below read the SDK level, the release string and the default
     * locale's language code directly, without caching.
     */
    public int getSystemAPIVersion(){
        return Build.VERSION.SDK_INT;
    }

    public String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }

    public String getSystemLanguage(){
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    /**
     * Returns false when the path does not exist, otherwise delegates to deleteFile or the
     * recursive deleteDirectory.
     */
    public boolean DeleteFolder(String folderPath) {
        File file = new File(folderPath);
        if (!file.exists()) {
            return false;
        } else {
            if (file.isFile()) {
                // 为文件时调用删除文件方法
                return deleteFile(folderPath);
            } else {
                // 为目录时调用删除目录方法
                return deleteDirectory(folderPath);
            }
        }
    }

    /**
     * Deletes a directory tree depth first. A separator is appended so the path denotes a
     * directory. Returns false when the path is not an existing directory or any deletion fails.
     */
    public boolean deleteDirectory(String dir){
        if(!dir.endsWith(File.separator)){
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if(!dirFile.exists() || !dirFile.isDirectory()){
            return false;
        }
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // The first failed child deletion stops the loop, leaving the remaining children and the
        // directory itself in place.
        for(int i=0;i<files.length;i++){
            //删除子文件
            if(files[i].isFile()){
                flag =deleteFile(files[i].getAbsolutePath());
                if(!flag) {
                    break;
                }
            }else{//删除子目录
                flag =deleteDirectory(files[i].getAbsolutePath());
                if(!flag) {
                    break;
                }
            }
        }
        if(!flag) {
            return false;
        }
        // The directory is removed last, when it should be empty.
        if(dirFile.delete()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Deletes only a regular file that exists; directories and missing paths return false.
     */
    public boolean deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Base path is the disk cache path plus a sub-folder, created if absent after removing any
     * plain file in its way. The result, including null on failure, is stored in mCachePath.
     */
    public String getDiskBasePath(){
        String path = null;
        String diskCachePath = getDiskCachePath();
        if(diskCachePath==null || diskCachePath.isEmpty()){
            // An unavailable cache path is stored as is, so getCachePath keeps retrying on later
            // calls.
            mCachePath = diskCachePath;
            return diskCachePath;
        }
        path = diskCachePath + StringDecryptor.decrypt("", "");
        File f = new File(path);
        if(f.exists()){
            if(f.isFile()){
                if(f.delete()==false) {
                    path = null;
                }
            }
        }
        if(f.exists()==false){
            // mkdir creates one level, which works because the parent is the cache directory
            // returned by getDiskCachePath.
            if(f.mkdir()==false){
                path = null;
            }
        }
        mCachePath = path;
        return path;
    }

    /**
     * External cache is preferred when the storage state check passes and the storage is not
     * removable. Either candidate is dropped when BeanHelper reports it inaccessible.
     */
    public String getDiskCachePath(){
        Context appContext = getApplication();
        if(appContext==null){
            return null;
        }
        String path = null;
        // prefer the external cache dir when the storage is mounted and not removable
        if(StringDecryptor.decrypt("", "").equals(Environment.getExternalStorageState())
                && !Environment.isExternalStorageRemovable()){
            File externalCacheDir = appContext.getExternalCacheDir();
            if(externalCacheDir!=null){
                path = externalCacheDir.getPath();
            }
            if(path!=null && !path.isEmpty() && !BeanHelper.isPathAccessible(path)){
                path = null;
            }
        }
        // Falls back to internal cache when the external path is unusable. An inaccessible
        // internal path returns null instead of a path that cannot be written.
        if(path==null || path.isEmpty()){
            File cacheDir = appContext.getCacheDir();
            if(cacheDir!=null){
                path = cacheDir.getPath();
            }
            if(path!=null && !path.isEmpty() && !BeanHelper.isPathAccessible(path)){
                return null;
            }
        }
        return path;
    }

    /**
     * Same create-or-replace rule as getCacheDataBasePath, for a named sub-folder of the base
     * path. Returns null on any failure.
     */
    public String getFileBasePath(String name){
        String basePath = getDiskBasePath();
        if(basePath==null || basePath.isEmpty()){
            return null;
        }
        String path = basePath + "/" + name;
        File file = new File(path);
        if(file.exists() && !file.isDirectory() && !file.delete()){
            return null;
        }
        if(!file.exists() && !file.mkdirs()){
            return null;
        }
        return path;
    }

    /**
     * Clears a directory recursively and, if withSelf, removes it too. Returns 0 on success or
     * when the path is missing or not a directory, -1 for null, -20 when a file stays, -30 when a
     * sub-directory fails, and -10 or -40 when the directory itself stays.
     */
    public static int removeDirectory(File directory, boolean withSelf){
        if(directory==null){
            return  -1;
        }
        if(directory.exists()==false){
            return 0;
        }
        if(directory.isDirectory()==false){
            return 0;
        }
        int ret = 0;
        File[] files = directory.listFiles();
        if(files!=null && files.length>0){
            for(int i=0;i<files.length;i++){
                if(files[i].isFile()){
                    if(files[i].delete()==false && files[i].exists()){
                        ret = -20;
                        break;
                    }
                }
                else if(files[i].isDirectory()){
                    ret = removeDirectory(files[i],true);
                    if(ret!=0){
                        ret = -30;
                        break;
                    }
                }
            }
        }
        else if(withSelf && directory.delete()==false){
            // This branch handles an empty directory with withSelf: it is deleted here, and -10 is
            // returned if that fails.
            ret = -10;
        }
        if(ret!=0) return ret;
        // After an empty directory was already deleted above, this second delete returns false,
        // but exists() is also false, so the result stays 0.
        if(withSelf && directory.delete()==false && directory.exists()){
            ret = -40;
        }
        return ret;
    }

    /**
     * Returns 0 when the file is deleted or never existed, -1 for an empty path, -2 for a
     * directory and -3 when deletion fails.
     */
    public static int removeFile(String filePath){
        if(TextUtils.isEmpty(filePath)){
            return -1;
        }
        File file = new File(filePath);
        if(file.exists()==false) return 0;
        if(file.isFile()==false) return -2;
        if(file.delete()==false) return -3;
        return 0;
    }

    /**
     * Posts a push action report asynchronously, with a digest over its fields plus the push sign
     * key. Without a config it returns silently and the listener is not called.
     */
    public static void reportPushAction(String pushID, int action, String extra, IMHttpClient.CMHttpEventListener listener){
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return;
        }
        String xaid = config.mAppXAID;
        String appID = LVIMSDK.sharedInstance().getAppID();
        // Seconds, not milliseconds; the same value goes into the digest and the posted
        // parameters, so they must match.
        long timestamp = System.currentTimeMillis()/1000;
        // Field order in this string matters: action, XAID, app ID, push ID, extra, timestamp and
        // key are concatenated without separators.
        String signSource = action + xaid + appID + pushID + extra + timestamp + IMCore.getPushSignKey();
        String sign = HttpHelper.stringDigest(signSource);
        // the sign source holds the push sign key, so only the sign is logged
        LvImLogs.d(TAG, StringDecryptor.decrypt("", "") + sign);
        Map<String,String> map = new HashMap<String,String>();
        BeanHelper.putIntString(action,"",StringDecryptor.decrypt("", ""),map);
        map.put(StringDecryptor.decrypt("", ""),xaid);
        map.put(StringDecryptor.decrypt("", ""),appID);
        map.put(StringDecryptor.decrypt("", ""),pushID);
        map.put(StringDecryptor.decrypt("", ""),extra);
        map.put(StringDecryptor.decrypt("", ""),""+timestamp);
        map.put(StringDecryptor.decrypt("", ""),sign);
        HttpHelper.sendPostRequest(null,IMUrlConfig.getLinkVPushReportUrl(),map,listener);
    }

    /**
     * Writes buffer[startPos..startPos+length) to the file. Returns 0 on success, -1 to -4 for bad
     * arguments, -10 when the file cannot be opened, and -20 to -22 when writing fails.
     */
    public static int writeFileBuffer( String filePath, byte[] buffer, int startPos, int length, boolean appending){
        int ret = 0;
        if(TextUtils.isEmpty(filePath)){
            return -1;
        }
        if(buffer==null || buffer.length<=0){
            return -2;
        }
        if(startPos<0 || startPos>=buffer.length){
            return -3;
        }
        // The slice must fit: with a 10-byte buffer, startPos 8 and length 3 ends at 11, over 10,
        // so -4 is returned.
        if(length<=0 || startPos+length>buffer.length){
            return -4;
        }
        FileOutputStream outputStream = null;
        File file = new File(filePath);
        // In overwrite mode an existing file is deleted first, so a failed write leaves no stale
        // content behind.
        if(appending==false){
            if(file.exists()){
                file.delete();
            }
        }
        try{
            outputStream = new FileOutputStream(file,appending);
        }
        catch (FileNotFoundException e){
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable e){
            e.printStackTrace();
        }
        if(outputStream==null){
            return -10;
        }
        try{
            outputStream.write(buffer,startPos,length);
        }
        catch (IOException e){
            e.printStackTrace();
            ret = -20;
        }
        catch (Exception e){
            e.printStackTrace();
            ret = -21;
        }
        catch (Throwable e){
            e.printStackTrace();
            ret = -22;
        }
        // Close runs after both a good and a failed write, and its own errors do not change the
        // return value.
        try{
            outputStream.close();
        }
        catch (IOException e){
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable e){
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads a whole file into memory when its size is between 1 byte and maxLength - 1. Returns
     * null for missing files, directories, empty or too-large files, and short reads.
     */
    public static byte[] readFileBuffer(String filePath, int maxLength){
        if(TextUtils.isEmpty(filePath)){
            return null;
        }
        File file = new File(filePath);
        if(file.exists()==false) return null;
        if(file.isFile()==false) return null;
        FileInputStream inputStream = null;
        int fileSize = 0;
        try{
            inputStream = new FileInputStream(file);
            // available() serves as the file size; for a regular file this is the bytes left to
            // read.
            fileSize = inputStream.available();
        }
        catch (FileNotFoundException e){
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable e){
            e.printStackTrace();
        }
        if(inputStream==null) return null;
        // The limit is strict: with maxLength 1024, a 1024-byte file returns null, while a
        // 1023-byte file is read.
        if(fileSize<=0 || fileSize>=maxLength) return null;
        byte[] buffer = null;
        try{
            buffer = new byte[fileSize];
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable e){
            e.printStackTrace();
        }
        int readCount = 0;
        if(buffer!=null){
            do{
                try{
                    int ret = inputStream.read(buffer,readCount,fileSize-readCount);
                    if(-1==ret){
                        break;
                    }
                    else if(ret<=0){
                        // A zero-byte read pauses 10 ms before retrying rather than spinning.
                        Thread.sleep(10);
                    }
                    else {
                        readCount += ret;
                    }
                }
                catch (IOException e){
                    e.printStackTrace();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                catch (Throwable e){
                    e.printStackTrace();
                }
            }
            while(readCount<fileSize);
            // Hitting end of stream before fileSize bytes means the file shrank while being read;
            // the partial buffer is dropped.
            if(readCount<fileSize) {
                buffer = null;
            }
        }
        return buffer;
    }



    /**
     * Reads text streams line by line.
     */
    public static class StreamUtils {
        public static String read(InputStream in) {
            return read(in, StringDecryptor.decrypt("", ""));
        }

        public static String read(InputStream in, String charSet) {
            if(in != null) {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, charSet));
                    StringBuilder sb = new StringBuilder();

                    String s;
                    // readLine strips line endings and a "\n" is appended after each line, so CRLF
                    // input becomes LF and the result ends with a newline.
                    while((s = reader.readLine()) != null) {
                        sb.append(s + "\n");
                    }

                    in.close();
                    return sb.toString();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return "";
        }

        /**
         * Reads a raw resource through read(InputStream); used for the SIM name table.
         */
        public static String get(Context _Context, int resId) {
            return read(_Context.getResources().openRawResource(resId));
        }
    }

    /**
     * Fetches the message-monitor config from url with a GET. Returns -1 for no URL, -2 offline,
     * -10 while pending or when sending fails, -11 inside the backoff window, and 0 once sent.
     */
    public int queryMessageMonitorConfig(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }

        if (getNetworkType() == 0) {
            return -2;
        } else {
            synchronized (this) {
                if (mQueryIMMessageMonitorPending) {
                    return -10;
                }

                // Wait is failures × 5000 + 15000 ms, capped at 180000. After 3 failures it is
                // 30000 ms; from 33 failures on it is capped.
                long interval = (long) (mQueryIMMessageMonitorFailedCount * 5000) + mQueryIMMessageMonitorInterval;
                if (interval > 180000L) {
                    interval = 180000L;
                }

                if (Math.abs(System.currentTimeMillis() - mQueryIMMessageMonitorTime) < interval) {
                    return -11;
                }

                mQueryIMMessageMonitorPending = true;
                mQueryIMMessageMonitorTime = System.currentTimeMillis();
            }

            final IMBridger.IMReportMessageState monitor = new IMBridger.IMReportMessageState();
            monitor.begin(StringDecryptor.decrypt("", ""), url);

            // The date parameter is year, month (1-based), day and hour, then the minute divided
            // by 15, so it changes every quarter hour; minute 44 gives 2.
            StringBuilder dateStr = new StringBuilder();
            Calendar calendar = Calendar.getInstance();
            if (calendar != null) {
                dateStr.append(calendar.get(Calendar.YEAR) + StringDecryptor.decrypt("", ""));
                dateStr.append(calendar.get(Calendar.MONTH) + 1 + StringDecryptor.decrypt("", ""));
                dateStr.append(calendar.get(Calendar.DAY_OF_MONTH) + StringDecryptor.decrypt("", ""));
                dateStr.append(calendar.get(Calendar.HOUR_OF_DAY) + StringDecryptor.decrypt("", ""));
                dateStr.append(calendar.get(Calendar.MINUTE) / 15);
            } else {
                dateStr.append(System.currentTimeMillis() / 1000);
            }

            final Map<String, String> params = new HashMap<String, String>();
            params.put(StringDecryptor.decrypt("", ""), dateStr.toString());

            final IMHttpClient.CMHttpEventListener listener = new IMHttpClient.CMHttpEventListener() {
                @Override
                public void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer response) {
                    if (request != null && response != null) {
                        URL url = request.url;
                        if (url != null) {
                            IMRequestStatListener listener = defaultIMRequestStatListener;
                            listener.onIMRequest(url.toString(), true, response.startTime - request.contentLength, request.contentLength, response.startTime, response.statusCode, response.contentType, null);
                        }
                    }

                    String ret = null;
                    if (response != null) {
                        ret = response.getBodyString();
                        // Monitor codes here put the body code first and the HTTP status third.
                        monitor.end(response.code, 0, response.statusCode, true);
                    } else {
                        monitor.end(0, 0, 0, true);
                    }

                    // The body is handed to the core first and stored only when the core accepts
                    // it with code 0.
                    int code = IMCore.applyMessageMonitorConfig(ret);
                    if (code == 0) {
                        IMCore.setIMMonitorConfig(ret);
                    }

                    synchronized (this) {
                        mQueryIMMessageMonitorFailedCount = 0;
                        mQueryIMMessageMonitorPending = false;
                    }

                }

                @Override
                public void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer response) {
                    if (request != null && response != null) {
                        URL url = request.url;
                        if (url != null) {
                            IMRequestStatListener listener = defaultIMRequestStatListener;
                            listener.onIMRequest(url.toString(), false, response.startTime - request.contentLength, request.contentLength, response.startTime, response.statusCode, getRequestLog(request, response), request.monitor.exception);
                        }
                    }
                    if (response != null) {
                        monitor.end(response.code, -100, response.statusCode, true);
                    } else {
                        monitor.end(-100, -100, -100, false);
                    }

                    synchronized (this) {
                        ++mQueryIMMessageMonitorFailedCount;
                        mQueryIMMessageMonitorPending = false;
                    }

                }
            };

            // A send that cannot start counts as a failure, lengthening the next wait.
            if (!HttpHelper.sendGetRequest(null, url, null, listener)) {
                synchronized (this) {
                    ++mQueryIMMessageMonitorFailedCount;
                    mQueryIMMessageMonitorPending = false;
                }

                return -10;
            }

            return 0;
        }
    }

    /**
     * Posts an unread-message query for one of a fixed set of cmUserID values. Returns -1 to -6
     * for bad arguments or offline, -30 when sending fails, and 0 when sent; the outcome reaches
     * listener asynchronously.
     */
    public int queryUnReadMessage(String appUserID,String cmUserID,long sessionID,long fromMsgID, long startTime, int limit,IMQueryUnReadMessageListListener listener){
        if(TextUtils.isEmpty(appUserID)){
            return -1;
        }
        if(TextUtils.isEmpty(cmUserID)){
            return -2;
        }
        if(limit<=0){
            return -3;
        }
        if(getNetworkType()==0){
            return  -4;
        }
        if(listener==null){
            return -5;
        }

        // cmUserID must equal one of five accepted values; anything else returns -6 before a
        // request is built.
        if(!StringDecryptor.decrypt("", "").contentEquals(cmUserID)
                && !StringDecryptor.decrypt("", "").contentEquals(cmUserID)
                && !StringDecryptor.decrypt("", "").contentEquals(cmUserID)
                && !StringDecryptor.decrypt("", "").contentEquals(cmUserID)
                && !StringDecryptor.decrypt("", "").contentEquals(cmUserID)){
            return -6;
        }

        String url = getQueryIMUnReadMessageURL();
        // The common signed map is extended with the query fields: message start, session, start
        // time and limit.
        Map<String,String> params = getHttpCommonParams();
        params.put(StringDecryptor.decrypt("", ""),cmUserID);
        params.put(StringDecryptor.decrypt("", ""),fromMsgID+"");
        params.put(StringDecryptor.decrypt("", ""),sessionID+"");
        params.put(StringDecryptor.decrypt("", ""),startTime+"");
        params.put(StringDecryptor.decrypt("", ""),""+limit);
        final IMBridger.IMReportMessageState monitor = new IMBridger.IMReportMessageState();
        monitor.begin(StringDecryptor.decrypt("", "")+cmUserID.toUpperCase()+StringDecryptor.decrypt("", ""),url);
        if(!HttpHelper.sendPostRequest(null, url, params, new IMHttpClient.CMHttpEventListener() {
            @Override
            public void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer response) {
                if(request!=null && response!=null){
                    URL url = request.url;
                    if(url!=null){
                        defaultIMRequestStatListener.onIMRequest(url.toString(),true, response.startTime-request.contentLength,request.contentLength,response.startTime,response.statusCode,response.contentType,null);
                    }
                }
                int statusCode = 0;
                int resultCode = 0;
                if(response!=null) statusCode = response.statusCode;
                if(response!=null) resultCode = response.code;
                IMConfig config = LVIMSDK.sharedInstance().getConfig();
                // The callback code is -201 when the config became invalid and -202 when the user
                // changed while the request was in flight.
                if(config==null || config.invalid()){
                    monitor.end(response.code,-201,response.statusCode,true);
                    listener.onIMQueryUnReadMessageListCallback(-201,resultCode,null);
                    return;
                }
                if(config.mAppUserID==null || !appUserID.contentEquals(config.mAppUserID)){
                    monitor.end(response.code,-202,response.statusCode,true);
                    listener.onIMQueryUnReadMessageListCallback(-202,resultCode,null);
                    return;
                }
                // The body code, not the HTTP status, must be 200; otherwise the callback gets
                // -102 and no text.
                if(response==null || 200!=resultCode){
                    monitor.end(resultCode,-200,statusCode,true);
                    listener.onIMQueryUnReadMessageListCallback(-102,resultCode,null);
                    return;
                }
                String responseString = response.getBodyString();
                if(responseString==null || responseString.length()<=0){
                    monitor.end(resultCode,-200,statusCode,true);
                    listener.onIMQueryUnReadMessageListCallback(-102,resultCode,null);
                    return;
                }
                monitor.end(response.code,0,response.statusCode,true);
                // On success the raw body text is passed on unparsed, with callback code 0.
                listener.onIMQueryUnReadMessageListCallback(0, resultCode,responseString);
            }

            @Override
            public void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer response) {
                if(request!=null && response!=null){
                    URL url = request.url;
                    if(url!=null){
                        defaultIMRequestStatListener.onIMRequest(url.toString(),false, response.startTime-request.contentLength,request.contentLength,response.startTime,response.statusCode,getRequestLog(request,response),request.monitor.exception);
                    }
                }
                // The callback gets the HTTP status on failure, or -101 when there was no
                // response.
                if(response!=null){
                    monitor.end(response.statusCode,-100,response.statusCode,true);
                    listener.onIMQueryUnReadMessageListCallback(response.statusCode, response.code,null);
                }
                else{
                    monitor.end(-100,-100,-100,false);
                    listener.onIMQueryUnReadMessageListCallback(-101,0,null);
                }
            }
        })){
            return -30;
        }
        return 0;
    }

    /**
     * Posts a session-list query. appUserID must be 0 or more and limit positive. Returns -1 to -5
     * for bad input, config or URL, -30 when sending fails, and 0 when sent.
     */
    public int querySessionList(int appUserID,int limit,IMBridger.IMQuerySessionListListener listener){
        if(appUserID<0 || limit<=0){
            return -1;
        }
        if(listener==null){
            return -2;
        }
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return -3;
        }
        if(config.invalid()){
            return -4;
        }
        String url = getQueryIMSessionListURL();
        if(url==null || url.isEmpty()){
            return -5;
        }
        Map<String,String> map = getHttpCommonParams();
        map.put(StringDecryptor.decrypt("", ""),appUserID+"");
        map.put(StringDecryptor.decrypt("", ""),limit+"");
        final IMBridger.IMReportMessageState monitor = new IMBridger.IMReportMessageState();
        monitor.begin(StringDecryptor.decrypt("", ""),url);
        if(!HttpHelper.sendPostRequest(null, url, map, new IMHttpClient.CMHttpEventListener() {
            @Override
            public void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer response) {
                if(request!=null && response!=null){
                    URL url = request.url;
                    if(url!=null){
                        defaultIMRequestStatListener.onIMRequest(url.toString(),true, response.startTime-request.contentLength,request.contentLength,response.startTime,response.statusCode,response.contentType,null);
                    }
                }
                JSONObject jsonData = null;
                String  jsonString = null;
                if(response!=null){
                    jsonString = response.getBodyString();
                }
                int  mStatusCode = (response!=null) ? response.statusCode : 0;
                int  mResultCode = (response!=null) ? response.code : 0;
                // A body code other than 200 gives callback code -102; unparseable JSON gives
                // -103.
                if(response==null || 200!=response.code){
                    monitor.end(mResultCode,-200,mStatusCode,true);
                    listener.onIMQuerySessionListCallback(-102,mResultCode,0,null);
                    return;
                }
                try{
                    jsonData = new JSONObject(jsonString);

                }
                catch (JSONException e){
                    e.printStackTrace();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if(jsonData==null){
                    monitor.end(mResultCode,-201,mStatusCode,true);
                    listener.onIMQuerySessionListCallback(-103,mResultCode,0,jsonData);
                    return;
                }
                // The next-page index is read from the parsed body, defaulting to 0 when absent,
                // and passed with the JSON object.
                int nextPageIndex = jsonData.optInt(StringDecryptor.decrypt("", ""));
                monitor.end(response.code,0,response.statusCode,true);
                listener.onIMQuerySessionListCallback(0,mResultCode,nextPageIndex,jsonData);
            }

            @Override
            public void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer response) {
                if(request!=null && response!=null){
                    URL url = request.url;
                    if(url!=null){
                        defaultIMRequestStatListener.onIMRequest(url.toString(),false, response.startTime-request.contentLength,request.contentLength,response.startTime,response.statusCode,getRequestLog(request,response),request.monitor.exception);
                    }
                }
                if(response!=null){
                    monitor.end(response.statusCode,-100,response.statusCode,true);
                    listener.onIMQuerySessionListCallback(response.statusCode,response.code,0,null);
                }
                else{
                    monitor.end(-100,-100,-100,false);
                    listener.onIMQuerySessionListCallback(-101,0,0,null);
                }
            }
        })){
            return -30;
        }
        return 0;
    }

    /**
     * Posts a session-message query. The config's own user ID and the appUserID argument are sent
     * under separate keys. Return codes match querySessionList.
     */
    public int querySessionMessage(String appUserID,long sessionID,int startTime,int limit,IMBridger.IMQuerySessionMessageListener listener){
        if(appUserID==null || appUserID.isEmpty()){
            return -1;
        }
        if(listener==null){
            return -2;
        }
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(config==null){
            return -3;
        }
        if(config.invalid()){
            return -4;
        }
        String url = getQueryIMSessionMessageURL();
        if(url==null || url.isEmpty()){
            return -5;
        }
        Map<String,String> map = getHttpCommonParams();
        map.put(StringDecryptor.decrypt("", ""),config.mAppUserID);
        map.put(StringDecryptor.decrypt("", ""),appUserID);
        map.put(StringDecryptor.decrypt("", ""),sessionID+"");
        map.put(StringDecryptor.decrypt("", ""),startTime+"");
        map.put(StringDecryptor.decrypt("", ""),limit+"");
        final IMBridger.IMReportMessageState monitor = new IMBridger.IMReportMessageState();
        monitor.begin(StringDecryptor.decrypt("", ""),url);
        if(!HttpHelper.sendPostRequest(null, url, map, new IMHttpClient.CMHttpEventListener() {
            @Override
            public void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer response) {
                if(request!=null && response!=null){
                    URL url = request.url;
                    if(url!=null){
                        defaultIMRequestStatListener.onIMRequest(url.toString(),true, response.startTime-request.contentLength,request.contentLength,response.startTime,response.statusCode,response.contentType,null);
                    }
                }
                JSONObject jsonData = null;
                String  jsonString = null;
                if(response!=null){
                    jsonString = response.getBodyString();
                }
                LvImLogs.d(IMBaseHelper.this, StringDecryptor.decrypt("", "")+jsonString);
                int  mStatusCode = (response!=null) ? response.statusCode : 0;
                int  mResultCode = (response!=null) ? response.code : 0;
                if(response==null || 200!=response.code){
                    monitor.end(mResultCode,-200,mStatusCode,true);
                    listener.onIMQuerySessionMessageCallback(-102,mResultCode,0,null);
                    return;
                }
                try{
                    jsonData = new JSONObject(jsonString);

                }
                catch (JSONException e){
                    e.printStackTrace();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if(jsonData==null){
                    monitor.end(mResultCode,-201,mStatusCode,true);
                    listener.onIMQuerySessionMessageCallback(-103,mResultCode,0,jsonData);
                    return;
                }
                // The next start time for paging is read from the body, defaulting to 0, and
                // passed to the listener with the JSON.
                int nextStartTime = jsonData.optInt(StringDecryptor.decrypt("", ""));
                monitor.end(response.code,0,response.statusCode,true);
                listener.onIMQuerySessionMessageCallback(0,mResultCode,nextStartTime,jsonData);
            }

            @Override
            public void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer response) {
                System.out.println(StringDecryptor.decrypt("", "")+response.toString());
                if(request!=null  && response!=null){
                    URL url = request.url;
                    if(url!=null){
                        defaultIMRequestStatListener.onIMRequest(url.toString(),false, response.startTime-request.contentLength,request.contentLength,response.startTime,response.statusCode,getRequestLog(request,response),request.monitor.exception);
                    }
                }
                monitor.end(response.statusCode,-100,response.statusCode,true);
                listener.onIMQuerySessionMessageCallback(response.statusCode,response.code,0,null);
            }
        })){
            return -30;
        }
        return 0;
    }

    /**
     * Clears failures and pending flags but stamps both start times with now. So the next config
     * query waits 3000 ms and the next monitor query 15000 ms, rather than firing immediately.
     */
    public void resetQueryState(){
        long now = System.currentTimeMillis();
        synchronized (this){
            mQueryIMConfigFailedCount = 0;
            mQueryIMConfigPending = false;
            mQueryIMConfigTime = now;
            mQueryIMMessageMonitorFailedCount = 0;
            mQueryIMMessageMonitorPending = false;
            mQueryIMMessageMonitorTime = now;
        }
    }

    /**
     * Posts the outcome of a log upload to reportUrl and logs both the send attempt and the
     * eventual response. An empty reportUrl sends nothing. The return value is 0 on every path.
     */
    public int reportUploadUserLog(final int statusCode,
                                   final int resultCode,
                                   final String reportUrl,
                                   final String uploadUrl,
                                   final long delay,
                                   final int type){
        if(reportUrl==null || reportUrl.isEmpty()){
            return 0;
        }
        final Map<String,String> map = getHttpCommonParams();
        map.put(StringDecryptor.decrypt("", ""), statusCode+"");
        map.put(StringDecryptor.decrypt("", ""), resultCode+"");
        map.put(StringDecryptor.decrypt("", ""), uploadUrl+"");
        map.put(StringDecryptor.decrypt("", ""), delay+"");
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        String appUserCountry = "";
        if(config!=null && config.mAppUserCountry!=null){
            appUserCountry = config.mAppUserCountry;
        }
        map.put(StringDecryptor.decrypt("", ""),type+"");
        map.put(StringDecryptor.decrypt("", ""),appUserCountry);
        final String finalAppUserCountry = appUserCountry;
        // Both callbacks only write a log line with the codes, delay, URLs and country; nothing is
        // retried.
        IMHttpClient.CMHttpEventListener listener = new IMHttpClient.CMHttpEventListener() {
            @Override
            public void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer response) {
                final int mStatusCode = (response != null) ? response.statusCode : 0;
                final int mResultCode = (response != null) ? response.code : 0;
                String mReason = (response != null) ? response.errorMessage : "";
                StringBuilder u = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", u, mStatusCode);
                androidx.work.impl.workers.a_2.x("", "", u, mResultCode);
                u.append(StringDecryptor.decrypt("", ""));
                RendaBexUtils.appendLongValue(delay, "", "", u);
                androidx.work.impl.workers.a_2.A(u, reportUrl, "", "");
                androidx.work.impl.workers.a_2.A(u, uploadUrl, "", "");
                androidx.work.impl.workers.a_2.B(u, finalAppUserCountry, "", "", mReason);
                u.append(StringDecryptor.decrypt("", ""));
                IMCore.writeLogContent(true,u.toString());
            }

            @Override
            public void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer response) {
                final int mStatusCode = (response != null) ? response.statusCode : 0;
                final int mResultCode = (response != null) ? response.code : 0;
                StringBuilder u = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", u, mStatusCode);
                androidx.work.impl.workers.a_2.x("", "", u, mResultCode);
                u.append(StringDecryptor.decrypt("", ""));
                RendaBexUtils.appendLongValue(delay, "", "", u);
                androidx.work.impl.workers.a_2.A(u, reportUrl, "", "");
                androidx.work.impl.workers.a_2.A(u, finalAppUserCountry, "", "");
                u.append(uploadUrl);
                u.append(StringDecryptor.decrypt("", ""));
                IMCore.writeLogContent(true,u.toString());
            }
        };
        // The send result goes to the log rather than to the caller.
        boolean ret = HttpHelper.sendPostRequest(null,reportUrl,map,listener);
        StringBuilder b = new StringBuilder();
        LiveStringUtils.appendBooleanValue("", "", b, ret);
        androidx.work.impl.workers.a_2.x("", "", b, statusCode);
        androidx.work.impl.workers.a_2.x("", "", b, resultCode);
        LiveStringUtils.appendLongValue(delay, "", "", b);
        com.vk.sdk.api.model.b.v("", "", b, reportUrl);
        com.vk.sdk.api.model.b.v("", "", b, appUserCountry);
        com.vk.sdk.api.model.b.v("", "", b, uploadUrl);
        b.append(StringDecryptor.decrypt("", ""));
        IMCore.writeLogContent(true,b.toString());
        return 0;
    }

    /**
     * Starts at most one upload at a time, at most once per 60 seconds. Only one upload way is
     * handled; another ulType clears the busy flag and stops. A zero status leaves the flag set
     * for the upload callbacks to clear.
     */
    public void uploadUserLog(String ulType,
                              String ulUrl,
                              String dlUrl,
                              String rpUrl,
                               Map<String,String> paramMap,
                               Map<String,String> filesMap,int logType){
        // Calls within 60000 ms of the last accepted upload return without doing anything.
        if(Math.abs(System.currentTimeMillis()-mUploadUserLogTime)<60000){
            return;
        }
        // Checking and setting the flag under the lock means only one of two racing callers
        // proceeds.
        synchronized (this){
            if(mUploadingUserLogState) return;
            mUploadingUserLogState = true;
            mUploadUserLogTime = System.currentTimeMillis();
        }
        int statusCode = 0;
        do{
            String userLogFile = null;
            String uploadWay = StringDecryptor.decrypt("", "");
            if(ulType!=null && ulType.isEmpty()==false){
                uploadWay = ulType;
            }
            // An empty or null ulType falls back to the default way before the comparison.
            if(uploadWay.contentEquals(StringDecryptor.decrypt("", ""))){
                userLogFile = zipUserLog(paramMap,filesMap,logType);
                statusCode = uploadUserLogToS3(userLogFile,ulUrl,dlUrl,rpUrl,logType);
            }
            else{
                mUploadingUserLogState = false;
                break;
            }
        }
        while(false);
        // A non-zero status means the upload never started, so no callback will clear the flag; it
        // is cleared here.
        if(statusCode!=0){
            mUploadingUserLogState = false;
        }
    }

    /**
     * Creates an archive named after the current user, adds the log folder of logType, then the
     * extra folders and files. Returns the archive path, or null without a user, without a base
     * path, or when the archive cannot be opened.
     */
    public String zipUserLog(Map<String,String> targetMap,Map<String,String> filesMap, int logType){
        String outFile = null;
        String userID = LVIMSDK.sharedInstance().getUserID();
        if(userID==null || userID.isEmpty()){
            return null;
        }
        outFile = getFileBasePath(userID + StringDecryptor.decrypt("", ""));
        if(outFile==null || outFile.isEmpty()){
            return null;
        }
        IMZFile imzFile = new IMZFile();
        int ret = imzFile.open(outFile,true);
        if(ret!=0){
            imzFile.remove();
            return null;
        }
        // The log folder goes in first, under a fixed name inside the archive.
        imzFile.addPath(getLogPath(logType),null, StringDecryptor.decrypt("", ""),0);
        if(targetMap!=null && targetMap.size()>0){
            Iterator<Map.Entry<String,String>> iterator = targetMap.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry<String,String> entry = iterator.next();
                String srcPath = entry.getKey();
                String targetPath = entry.getValue();
                // Each targetMap entry maps a source folder (key) to its path inside the archive
                // (value).
                imzFile.addPath(srcPath,null,targetPath,0);
            }
        }
        if(filesMap!=null && filesMap.size()>0){
            Iterator<Map.Entry<String,String>> iterator = filesMap.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry<String,String> entry = iterator.next();
                String srcFile = entry.getKey();
                String dstFile = entry.getValue();
                // Each filesMap entry maps a source file (key) to its name inside the archive
                // (value).
                imzFile.addFile(srcFile,dstFile);
            }
        }
        imzFile.close();
        return outFile;
    }

    /**
     * Joins request and response descriptions with labels for failure reports. Returns "" when
     * either is null.
     */
    private static String getRequestLog(MultipartRequest request, ResponseBuffer response){
        String content = "";
        if(request!=null && response!=null){
            content = StringDecryptor.decrypt("", "")+request.toString()
                    + StringDecryptor.decrypt("", "") + response.toString();
        }
        return content;
    }

    /**
     * Uploads the archive and, on success, reports its download URL to rpUrl. Returns -1 for no
     * file name, 0 when started, or the uploader's non-zero code shifted by -10000.
     */
    public int uploadUserLogToS3(final String fname,final String param_value,final String dlUrl,final String rpUrl,final int type){
        if(fname==null || fname.isEmpty()){
            return -1;
        }
        final long ul_begin_time = System.currentTimeMillis();
        int ret = IMUploaderHelper.uploadUserLogToAS3(fname, new IMUploadListener() {
            @Override
            public void onIMUploadProgress(IMUploaderContext context) {

            }

            @Override
            public void onIMUploadSuccessed(IMUploaderContext context) {
                // Either callback clears the busy flag, ending the single-upload window opened in
                // uploadUserLog.
                mUploadingUserLogState = false;
                String download_url = null;
                boolean ret = false;
                do{
                    if(context==null || context.invalid()) break;
                    IMUploadTokenModel model = context.mUploadModel;
                    if(model==null || model.data==null) break;
                    // A missing model, data or download URL still counts as completion, but the
                    // report carries status -1 instead of 0.
                    download_url = model.data.fdl;
                    if(download_url==null || download_url.isEmpty()) break;
                    ret = true;
                }
                while(false);
                final long delay = System.currentTimeMillis()-ul_begin_time;
                StringBuilder u = new StringBuilder();
                LiveStringUtils.appendBooleanValue("", "", u, ret);
                LiveStringUtils.appendLongValue(delay, "", "", u);
                u.append(StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.B(u, rpUrl, "", "", download_url);
                u.append(StringDecryptor.decrypt("", ""));
                IMCore.writeLogContent(true,u.toString());
                // Report type is 1 for connect logs and 0 for others; the result code is fixed at
                // 200.
                reportUploadUserLog(ret ? 0 : -1,200,rpUrl,download_url,delay, (type==LvImLogs.CM_LogTypes_Connect) ? 1 : 0);
                // For connect and send-ack logs, the uploaded log folder and the archive are
                // deleted and the core logger for that type is reset, so the next upload carries
                // fresh logs.
                if(type==LvImLogs.CM_LogTypes_Connect || type == LvImLogs.CM_LogTypes_SendAck) {
                    String logPath = getLogPath(type);
                    try {
                        IMBaseHelper.this.DeleteFolder(logPath);
                        IMBaseHelper.this.DeleteFolder(fname);

                        IMCore.resetLogger(type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onIMUploadFailed(IMUploaderContext context, int statusCode, String failedReason, int resultCode, String responseText) {
                mUploadingUserLogState = false;
                final long delay = System.currentTimeMillis()-ul_begin_time;
                StringBuilder b = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", b, statusCode);
                androidx.work.impl.workers.a_2.x("", "", b, resultCode);
                LiveStringUtils.appendLongValue(delay, "", "", b);
                com.vk.sdk.api.model.b.v("", "", b, failedReason);
                com.vk.sdk.api.model.b.v("", "", b, responseText);
                b.append(StringDecryptor.decrypt("", ""));
                b.append(rpUrl);
                b.append(StringDecryptor.decrypt("", ""));
                IMCore.writeLogContent(true,b.toString());
            }
        },type == LvImLogs.CM_LogTypes_Connect || type == LvImLogs.CM_LogTypes_SendAck);
        // Shifting by 10000 keeps uploader codes apart from this method's own -1: an uploader -3
        // becomes -10003.
        if(ret!=0){
            ret -= 10000;
        }
        return ret;
    }

    /**
     * Uses the normal log type.
     */
    public void uploadUserLogByParams(final Map<String,String> paramsMap,
                              final Map<String,String> targetMap,
                              final Map<String,String> filesMap){
        uploadUserLogByParams(paramsMap, targetMap, filesMap, LvImLogs.CM_LogTypes_Nomarl);
    }

    /**
     * Pulls the upload way and the three URLs from paramsMap and runs uploadUserLog on a new
     * thread, since zipping and uploading do file and network work. Nothing runs when paramsMap is
     * empty or an upload is underway.
     */
    public void uploadUserLogByParams(final Map<String,String> paramsMap,
                              final Map<String,String> targetMap,
                              final Map<String,String> filesMap, final int logType){
        do{
            if(paramsMap==null || paramsMap.size()<=0) break;
            if(mUploadingUserLogState) break;
            final String ulType = paramsMap.get(StringDecryptor.decrypt("", ""));
            final String ulUrl = paramsMap.get(StringDecryptor.decrypt("", ""));
            final String dlUrl = paramsMap.get(StringDecryptor.decrypt("", ""));
            final String rpUrl = paramsMap.get(StringDecryptor.decrypt("", ""));
            // A plain thread per call; the flag check above happens without the lock, and
            // uploadUserLog repeats it under the lock.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadUserLog(ulType,ulUrl,dlUrl,rpUrl,targetMap,filesMap, logType);
                }
            }).start();
        }
        while(false);
    }


    /**
     * Receives the unread-message result. statusCode is 0 on success with jsonText holding the raw
     * body, and negative or an HTTP status on failure, with jsonText null.
     */
    public interface IMQueryUnReadMessageListListener{
        void onIMQueryUnReadMessageListCallback(int statusCode,int resultCode,String jsonText);
    }
}
