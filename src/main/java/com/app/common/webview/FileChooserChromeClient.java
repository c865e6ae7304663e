/*
 * Handles a WebView's chrome events and its file chooser. Console, progress and custom-view events
 * go to a delegate. A file chooser request stores the WebView's callback. It then picks a mode
 * from the accepted MIME types and checks two permissions. If they are held, it creates an empty
 * output file in a cache subdirectory and starts a chooser that combines a content picker with
 * capture intents aimed at that file's URI. If they are not held, it requests them and opens
 * nothing.
 */
package com.app.common.webview;

import static crypto.TextDecryptor.decrypt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import com.app.beam.data.BeamDataUtils;

public final class FileChooserChromeClient extends WebChromeClient {

    /**
     * Receives the forwarded console, progress and custom-view events; set once in the
     * constructor.
     */
    public final com.sobot.chat.core.http.download.a_2 delegate;
    /**
     * Holds the callback from the most recent file chooser request; it is replaced on each call,
     * even when the request then returns false.
     */
    public ValueCallback fileCallback;

    /**
     * Content URI of the empty output file created for the most recent chooser, which the capture
     * intents receive as an extra.
     */
    public Uri fileUri;

    public FileChooserChromeClient(com.sobot.chat.core.http.download.a_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity, or returns null if the chain
     * ends first. Activity is itself a ContextWrapper, so the Activity check must come first or
     * the Activity would be skipped.
     */
    public static Context findActivity(Context context) {
        if (context instanceof Activity) {
            return context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The delegate gets the message first, and super runs only when the delegate returns
        // false.
        return this.delegate.onConsoleMessage(consoleMessage)
                || super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onHideCustomView() {
        // Super runs before the delegate here and in onShowCustomView; progress updates reach the
        // delegate before super.
        super.onHideCustomView();
        this.delegate.onHideCustomView();
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        this.delegate.onProgressChanged(webView, progress);
        super.onProgressChanged(webView, progress);
    }

    @Override
    public final void onShowCustomView(
            View view, WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        this.delegate.onShowCustomView(view, customViewCallback);
    }

    @Override
    public final boolean onShowFileChooser(
            WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        fileCallback = valueCallback;
        Context context = findActivity(webView.getContext());

        //根据接受类型确定模式：0 不限，1 仅第一种类型，2 仅第二种类型
        int typeMode = 0;
        // With no params, or no accept types, the mode stays 0 and the generic type is used below.
        if (fileChooserParams != null) {

            if (fileChooserParams.getAcceptTypes() != null) {
                String[] types = fileChooserParams.getAcceptTypes();
                boolean firstTypeMatched = false;
                boolean secondTypeMatched = false;
                // Each accepted type is tested for two substrings. A type that matches the first
                // is not tested against the second.
                for (String type : types) {
                    if (type.contains(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
                        firstTypeMatched = true;
                    } else if (type.contains(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
                        secondTypeMatched = true;
                    }
                }
                // The mode is narrowed only when exactly one group matched. For example, a single
                // type that matches only the first substring gives mode 1. One type from each
                // group sets both flags and leaves mode 0.
                if (firstTypeMatched ^ secondTypeMatched) {
                    if (firstTypeMatched) {
                        typeMode = 1;
                    } else {
                        typeMode = 2;
                    }
                }
            }

        }

        //检查权限
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            // On API 33 and above the first permission counts as granted without a check; only the
            // second is checked there.
            boolean firstPermissionGranted = (Build.VERSION.SDK_INT >= 33) ||
                    (ContextCompat.checkSelfPermission(act, decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))) == PackageManager.PERMISSION_GRANTED);
            boolean secondPermissionGranted = ContextCompat.checkSelfPermission(act, decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))) == PackageManager.PERMISSION_GRANTED;
            if (firstPermissionGranted && secondPermissionGranted) {
                // Fails the request if the base directory is null or missing, or if the
                // subdirectory is absent and cannot be created.
                File cacheDir = com.zalrolin.web2app.utils.FileUtils.getCacheDir2("");
                File subDir;
                if (cacheDir != null && cacheDir.exists()) {
                    subDir = new File(cacheDir, decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    if (!subDir.exists()) {
                        if (subDir.mkdir()) {
                            //do nothing
                        } else {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                //创建一个本地文件，其Uri作为输出位置传给其他应用
                String fileName;
                if (typeMode == 1) {
                    // The path is the subdirectory, a separator, a mode-specific prefix and the
                    // current time in milliseconds. It then goes through appendResolvedText. Modes
                    // 0 and 2 share the else branch.
                    fileName = BeamDataUtils.appendResolvedText("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder().append(subDir.getAbsolutePath()).append(File.separator).append(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))).append(System.currentTimeMillis()));
                } else {
                    fileName = BeamDataUtils.appendResolvedText("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder().append(subDir.getAbsolutePath()).append(File.separator).append(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))).append(System.currentTimeMillis()));
                }
                File file = new File(fileName);
                // An existing file at that path is reused as is; only a missing one is created.
                if (!file.exists()) {
                    try {
                        if (!file.createNewFile()) {
                            return false;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                // The authority comes from AppContext.commonInfo. FileProvider throws
                // IllegalArgumentException if the file lies outside its configured paths.
                fileUri = FileProvider.getUriForFile(act,
                        AppContext.commonInfo.getFileProvider(), file);

                List<Intent> extraIntents = new ArrayList<>();
                PackageManager packageManager = act.getPackageManager();
                Intent actionIntent = null;
                // Mode 1 picks one action; modes 0 and 2 both use the other.
                if (typeMode == 1) {
                    actionIntent = new Intent(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                } else {
                    actionIntent = new Intent(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                }
                // Each activity that can handle the action gets its own copy of the intent, pinned
                // by component and package, with fileUri added as an extra. If nothing resolves,
                // the list stays empty.
                if (actionIntent.resolveActivity(packageManager) != null) {
                    List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(actionIntent, 0);
                    for (ResolveInfo res : resolveInfos) {
                        final Intent intent = new Intent(actionIntent);
                        intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                        intent.setPackage(res.activityInfo.packageName);
                        intent.putExtra(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), fileUri);
                        extraIntents.add(intent);
                    }
                }
                // The base picker intent gets a category and a type chosen by mode, giving three
                // possible types for modes 1, 2 and 0.
                Intent baseIntent = new Intent(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                baseIntent.addCategory(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                if (typeMode == 1) {
                    baseIntent.setType(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                } else if (typeMode == 2) {
                    baseIntent.setType(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                } else {
                    baseIntent.setType(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                }
                final Intent chooserIntent = Intent.createChooser(baseIntent, decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                // The capture intents are attached to the chooser only when at least one was
                // found.
                if (extraIntents.size() > 0) {
                    chooserIntent.putExtra(decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), extraIntents.toArray(new Parcelable[]{}));
                }
                // Returning true after launching tells the WebView that fileCallback will be
                // answered later, with request code 11001.
                act.startActivityForResult(chooserIntent, 11001);
                return true;
            } else {
                //请求权限
                if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 and above request one permission and older versions request two, both
                    // with request code 1. The chooser is not opened on this call, and execution
                    // falls through to return false.
                    ActivityCompat.requestPermissions(act, new String[]{decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))}, 1);
                } else {
                    ActivityCompat.requestPermissions(act, new String[]{decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))}, 1);
                }
            }
        }
        // Reached when no Activity was found in the context chain, or after permissions were
        // requested.
        return false;

    }

}
