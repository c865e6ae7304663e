/*
 * Reads a locally cached config file and delivers its content with the stored token, but only if
 * the content's hash matches a hash kept in MMKV. prepare() registers a receiver once per
 * CmsPullManager: when CmsPullManager.ready is true it is an alarm receiver with a repeating
 * alarm, otherwise a network receiver. execute() lazily fills config.userKey (file path) and
 * config.deviceKey (expected hash) and caches them on the shared config. On a hash mismatch the
 * token is overwritten with an empty string and the listener is not called.
 */
package com.app.cms_cloud_config.pull;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.app.cms_cloud_config.base.BaseParamsConfig;
import com.app.cms_cloud_config.util.CloudLogger;
import com.app.cms_cloud_config.util.FileUtil2;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.FileUtils;
import com.app.live.StringDecryptor;
import com.app.util.ReceiverUtil;

import crypto.StringCipher;
import app.listener2.ReadDataListener;
import app.model5.KeyValue;
import receiver.AlarmReceiver;
import receiver.NetworkReceiver;
import app.task.AsyncTask2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class ConfigPullTask extends AsyncTask2 {
    static {
        StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public ConfigPullTask(Context context, ReadDataListener readDataListener) {
        super(context, readDataListener);
    }

    @Override // app.task.AsyncTask2
    public final void prepare() {
        final CmsPullManager cmsPullManager = CmsPullManager.getInstance();
        final Context context = CmsPullManager.appContext;
        if (context == null) {
            return;
        }
        // The loaded flag makes registration happen at most once per manager instance; it is set
        // at the end even if scheduling the alarm threw.
        if (cmsPullManager.loaded) {
            return;
        }
        if (CmsPullManager.ready) {
            AlarmReceiver receiver = new AlarmReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ReceiverUtil.register(context, receiver, intentFilter);
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.setAction(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Limits the broadcast to this app's own package.
            intent.setPackage(context.getApplicationContext().getPackageName());
            PendingIntent broadcast = FileUtils.getBroadcastPendingIntent(0, context, intent);
            // Type 1 is AlarmManager.RTC, so the alarm follows wall-clock time and does not wake
            // the device. 3 * 3600000 = 10,800,000 ms, so the first trigger is three hours from
            // now and then every three hours. A failure is only printed, and loaded still becomes
            // true, so no retry follows.
            try {
                ((AlarmManager) context.getSystemService(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).setRepeating(1, System.currentTimeMillis() + 3 * 3600000, 3 * 3600000, broadcast);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            NetworkReceiver receiver2 = new NetworkReceiver();
            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ReceiverUtil.register(context, receiver2, intentFilter2);
        }
        cmsPullManager.loaded = true;
    }

    @Override // app.task.AsyncTask2
    public final void execute() {
        Context context = this.context;
        if (context == null || this.config == null) {
            return;
        }
        // The path comes from the key prefix. If it is null or empty, reading is skipped and the
        // task returns at the token check.
        if (TextUtils.isEmpty(this.config.userKey)) {
            this.config.userKey = FileUtil2.getCacheFilePath(context, this.config.getKeyPrefix());
        }
        final String fingerprint = this.config.userKey;
        final int intValue = FileUtil2.DEFAULT_MODE;
        String readFile = null;
        if (!TextUtils.isEmpty(fingerprint)) {
            File file = new File(fingerprint);
            FileReader fileReader = null;
            BufferedReader reader = null;
            try {
                StringBuffer stringBuffer = new StringBuffer();
                fileReader = new FileReader(file);
                reader = new BufferedReader(fileReader);
                // Lines are joined with no separators, so a file holding "a\nb" yields "ab". The
                // hash check below runs on this joined form.
                while (true) {
                    String readLine = reader.readLine();
                    if (readLine == null) break;
                    stringBuffer.append(readLine);
                }
                // An empty file leaves readFile null, which ends the task below.
                if (stringBuffer.length() > 0) {
                    readFile = stringBuffer.toString();
                }
            } catch (Exception e) {
                // A read failure is logged and treated as no cached content.
                CloudLogger.log(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
            } finally {
                // Errors while closing are ignored; the content already read is kept.
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (IOException e2) {
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e3) {
                    }
                }
            }
        }
        // The cached content is used only when both it and the saved token are non-empty.
        String config = this.config.loadToken(context);
        if (TextUtils.isEmpty(readFile) || TextUtils.isEmpty(config)) {
            return;
        }
        BaseParamsConfig config2 = this.config;
        // The expected hash is read from a multi-process MMKV store under a key built from the key
        // prefix. It defaults to "", which no decimal hash string equals.
        if (TextUtils.isEmpty(config2.deviceKey)) {
            MmkvPreferences preferences = MmkvPreferences.withIdMultiProcess(new String(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            preferences.mmkv.edit();
            config2.deviceKey = preferences.mmkv.decodeString(config2.getKeyPrefix() + StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        }
        final String str = config2.deviceKey;
        // The hash is String.hashCode in decimal, e.g. "ab" gives 97*31+98 = 3105, stored as
        // "3105".
        String hashCodeStr = readFile.hashCode() + "";
        if (!TextUtils.equals(hashCodeStr, str)) {
            // Clearing the token makes the caller get no result this run.
            this.config.saveToken(context, "");
            CloudLogger.log(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hashCodeStr + StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str);
            return;
        }
        // The key carries the file content and the value carries the token.
        KeyValue keyValue = new KeyValue();
        keyValue.key = readFile;
        keyValue.value = config;
        if (this.callback != null) {
            this.callback.onReadDataResult(keyValue);
        }
    }
}
