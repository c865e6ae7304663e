/*
 * Static, stateless helpers around Android WebView: a main-thread guard; a gated cache clear that
 * schedules ClearWebViewTask on a caller-supplied executor; recursive deletion with per-path
 * logging; JavaScript calls built from a function name and string arguments; and URL reduction to
 * authority plus path. deleteMatchingDirs hands each matching directory to deleteFile, which
 * removes children before their parent. clearCache rereads global flags (AppGlobals.monitor and a
 * stored int under CheckPrefs.storeKey) on every call.
 */
package com.app.common.webview;

import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.http.check.CheckPrefs;
import com.app.live.StringDecryptor;
import com.app.util.AppConfig;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import strings.StringJoin;

import java.io.File;
import java.util.concurrent.Executor;

public final class WebViewUtil {

    /**
     * Looper.myLooper() is null on a thread without a looper, which also differs from the main
     * looper, so such threads fail the check too.
     */
    public static void ensureMainThread() {
        // 非主线程调用时抛出 IllegalStateException
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(StringJoin.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * 开关校验通过后，在 executor 上执行 CMWebViewUtil$1 任务。
     *
     * @param includeDiskFiles 为 true 时跳过二次校验直接执行
     * @param executor         执行任务的线程池
     */
    public static void clearCache(boolean includeDiskFiles, Executor executor) {
        // A null executor is a silent no-op: no flag is read and nothing is scheduled.
        if (executor == null) {
            return;
        }
        if (AppGlobals.monitor != null) {
            String prefs = AppConfig.keyHeaderName;
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            int state = androidx.work.impl.workers.a_2.a(0, "", "",
                    StringDecryptor.decrypt("", ""), key);
            if (state == 1) {
                // Reached only when AppGlobals.monitor is set and the first lookup returns exactly
                // 1. If the flag is true, the second lookup and the stored value are skipped.
                // Otherwise, for example with second state 0 and stored int 1, the call returns
                // unscheduled; with stored int 0 (the default for an absent key), the task runs.
                if (includeDiskFiles) {
                    executor.execute(new ClearWebViewTask());
                } else {
                    // 二次校验通过则直接执行；否则本地标记为 1 时不执行
                    boolean shouldChange = false;
                    if (AppGlobals.monitor != null) {
                        String key2 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        int sessionState = androidx.work.impl.workers.a_2.a(0, "", "",
                                StringDecryptor.decrypt("", ""), key2);
                        shouldChange = sessionState == 1;
                    }
                    if (!shouldChange
                            && CheckPrefs.lazyPrefs.getValue().mmkv.getInt(CheckPrefs.storeKey, 0) == 1) {
                        return;
                    }
                    executor.execute(new ClearWebViewTask());
                }
            }
        }
    }


    /**
     * Children are deleted before their directory because File.delete returns false on a non-empty
     * directory. A null or missing path returns at once, and delete results are ignored, so the
     * caller gets no failure signal.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists())
            return;

        if (file.isFile()) {
            AppGlobals.logToFile(StringJoin.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + file.getAbsolutePath());
            file.delete();
        } else if (file.isDirectory()) {
            File files[] = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
        }
        AppGlobals.logToFile(StringJoin.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + file.getAbsolutePath());
        file.delete();
    }

    /**
     * Deletes whole each subdirectory below cacheDir whose absolute path contains a marker string,
     * and recurses into the rest; plain files at any level are left alone. Since the test uses the
     * absolute path, if cacheDir's own path contains the marker, every subdirectory matches.
     */
    public static void deleteMatchingDirs(File cacheDir) {
        if (cacheDir == null || !cacheDir.exists() || !cacheDir.isDirectory())
            return;

        File files[] = cacheDir.listFiles();
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (!file.isDirectory())
                continue;

            if (file.getAbsolutePath().contains(StringJoin.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                AppGlobals.logToFile(StringJoin.join(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + file.getAbsolutePath());
                deleteFile(file);
            } else {
                deleteMatchingDirs(files[i]);
            }
        }
    }

    /**
     * 执行js代码，可以适应java2js执行不同的参数类型
     */
    public static void evaluateJs(WebView webView, String funcNick, ValueCallback<String> callback, String... params) {
        // A null webView returns without evaluating. Each param is appended as given, with no
        // escaping, followed by a separator; with no params, fullParams stays "".
        if (webView == null)
            return;

        String fullParams = "";
        if (params.length > 0) {
            StringBuilder paramsBuilder = new StringBuilder();
            int i;
            for (i = 0; i < params.length; i++) {
                paramsBuilder.append(params[i]).append(StringJoin.join(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            fullParams = paramsBuilder.toString();
            // 删除末尾的分隔符
            if (!TextUtils.isEmpty(fullParams) && fullParams.endsWith(StringJoin.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))))
                fullParams = android.support.v4.media.a_2.g(1, 0, fullParams);
        }
        StringBuilder jsBuilder = new StringBuilder();
        // funcNick is inserted twice and fullParams once, in that order, each after a fragment
        // from appendLookupAndSuffix; appendResolvedText then produces the final script text.
        AnchorSubJsonUtils.appendLookupAndSuffix("", "", StringDecryptor.decrypt("", ""), jsBuilder, funcNick);
        AnchorSubJsonUtils.appendLookupAndSuffix("", "", StringDecryptor.decrypt("", ""), jsBuilder, funcNick);
        AnchorSubJsonUtils.appendLookupAndSuffix("", "", StringDecryptor.decrypt("", ""), jsBuilder, fullParams);
        String js = BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), jsBuilder);
        // evaluateJavascript runs asynchronously and delivers the script's result to callback when
        // it is non-null; it must be called on the WebView's UI thread.
        webView.evaluateJavascript(js, callback);
    }

    public static String extractOrigin(String url) {
        String schemeAndRoot = "";
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                Uri schemeAndRootUri = Uri.EMPTY.buildUpon().authority(uri.getAuthority()).path(uri.getPath()).build();
                schemeAndRoot = schemeAndRootUri.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return schemeAndRoot;
    }
}
