/*
 * Listener for the cache-refresh pull. It first rebuilds the manager's type entries from the
 * result's key. When a context and config exist and the key is non-empty, it also saves the
 * result's value through the config, records the key's hash in MMKV storage and on the config, and
 * writes the key text to a cache file for the config's prefix. Separately, whenever a context
 * exists, it broadcasts an intent carrying the config in a bundle, then logs the value.
 */
package com.app.cms_cloud_config.pull;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import app.listener2.ReadDataListener;
import app.model5.KeyValue;
import app.crypto10.StringFogDecryptor;
import com.app.cms_cloud_config.base.BaseParamsConfig;
import com.app.cms_cloud_config.util.CloudLogger;
import com.app.cms_cloud_config.util.FileUtil2;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;

import java.io.ByteArrayInputStream;
import java.io.File;

class CmsPullManager$2 implements ReadDataListener {

    final CmsPullManager this$0;

    public CmsPullManager$2(CmsPullManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onReadDataResult(KeyValue parser) {
        if (parser != null) {
            java.lang.String jsonStr = parser.value;
            java.lang.String jsonArry = parser.key;

            // Entries are rebuilt before anything is persisted, so getCachedValue serves the new
            // data even if the file write below fails.
            this.this$0.updateCacheEntries(jsonArry);

            // 更新缓存
            if (CmsPullManager.appContext != null && this.this$0.config != null && !TextUtils.isEmpty(jsonArry)) {
                this.this$0.config.saveToken(CmsPullManager.appContext, jsonStr);

                // 保存数据的hash值
                BaseParamsConfig config = this.this$0.config;
                // The hash is stored as decimal text. For the key "[]" it is 91*31+93 = 2914, so
                // "2914" is saved. Equal key texts always give equal hashes, but different texts
                // can collide.
                java.lang.String tokenCode = jsonArry.hashCode() + "";
                SharedPreferences.Editor editor = null;
                if (CmsPullManager.appContext != null) {
                    editor = MmkvPreferences.getInstance(new java.lang.String(StringFogDecryptor.decrypt(
                            StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))).mmkv.edit();
                }
                // The storage key is the config's prefix followed by two fixed suffixes, so each
                // prefix keeps its own hash entry.
                java.lang.String storageKey = config.getKeyPrefix()
                        + StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))
                        + StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                if (editor != null) {
                    editor.putString(storageKey, tokenCode);
                    editor.commit();
                }
                config.cachedToken = tokenCode;

                java.lang.String token = FileUtil2.getCacheFilePath(CmsPullManager.appContext, this.this$0.config.getKeyPrefix());
                File file = new File(token);
                // getBytes uses the platform default charset, so how non-ASCII key text is written
                // to the file depends on that charset.
                ByteArrayInputStream stream = new ByteArrayInputStream(jsonArry.getBytes());
                boolean writeResult;
                try {
                    writeResult = FileUtil2.writeStreamToFile(stream, file);
                } finally {
                    // The stream is closed whether or not the write throws. Close errors are
                    // swallowed, but a write exception still propagates out of this listener.
                    try {
                        stream.close();
                    } catch (Exception closeException) {
                    }
                }
                CloudLogger.log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", "")) + writeResult);
            }
            // 发送广播
            if (CmsPullManager.appContext != null) {
                // The broadcast is sent even when the caching block above was skipped, for example
                // when the key is empty.
                Intent intentToCmsClickReceiver = new Intent();
                intentToCmsClickReceiver.setAction(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", "")));
                Bundle bundle = new Bundle();
                // Setting the class loader lets the BaseParamsConfig parcelable be unmarshalled
                // from the bundle.
                bundle.setClassLoader(BaseParamsConfig.class.getClassLoader());
                bundle.putParcelable(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", "")), this.this$0.config);
                intentToCmsClickReceiver.putExtra(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", "")), bundle);
                CmsPullManager.appContext.sendBroadcast(intentToCmsClickReceiver);
                CloudLogger.log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", "")));
            }
            CloudLogger.log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")) + parser.value);
        }
    }
}
