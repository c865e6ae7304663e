/*
 * Turns a decoded QR result into either opening a live player or a PC-game login handshake. The
 * constructor builds the capture fragment with this object as its analyze callback and registers
 * for lifecycle events. onAnalyzeSuccess handles one result at a time, gated by scanReady. A URL
 * carrying the login query parameter opens the player and finishes the activity. A JSON payload of
 * the login type with a non-empty flag sends a scan request, and anything else shows a failure
 * toast and reopens scanning. After a successful scan, the flag goes to resultCallback and a login
 * dialog takes over, sharing scanReady and scanFragment so the dialog and its fragment can reopen
 * scanning.
 */
package com.app.live.activity.qr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analyze.AnalyzeCallback;
import app.analyze.CaptureCallback;
import app.AppGlobals;
import app.log2.DebugLog;
import app.live.net.LiveApiRequest;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.record.game.GamePcInstrutionsAct;
import com.app.user.lib_zxing.activity.CaptureFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class PCGameQRProcessor implements AnalyzeCallback, DefaultLifecycleObserver {
    public static final String TYPE_KEY;
    public static final String TYPE_LOGIN_VALUE;
    /**
     * The type key, the expected type value and this key are set once in the static block. This
     * key is both the JSON field holding the flag and the bundle key that carries it to the dialog
     * and fragment.
     */
    public static final String LOGIN_FLAG_KEY;
    /**
     * Main-looper handler whose pending posts and messages are all dropped in onDestroy.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Activity activity;
    public final FragmentManager fragmentManager;
    /**
     * Receives the login flag after a scan request succeeds; may be null, so it is checked before
     * use.
     */
    public final Consumer resultCallback;
    /**
     * Cast to CaptureFragment wherever the preview is restarted, so the factory must return that
     * type.
     */
    public final CaptureCallback scanFragment;
    /**
     * True means the next decoded result is processed. It is cleared on entry to onAnalyzeSuccess
     * and set back by every failure path here, and by the dialog and fragment when the user
     * leaves.
     */
    public boolean scanReady = true;
    public static final String INSTRUCTIONS_URL = GamePcInstrutionsAct.TITLE;

    public PCGameQRProcessor(FragmentActivity activity, Lifecycle lifecycle, FragmentManager fragmentManager, Consumer resultCallback) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        final String description = ResourceManager.getInstance().getString(R.string.pc_game_scanning_des);
        final String link = ResourceManager.getInstance().getString(R.string.pc_game_scanning_link_des);
        // Passing this as the callback routes every decoded result into onAnalyzeSuccess.
        this.scanFragment = AppGlobals.commonInfo.getQRCodeScanningFragment(description, link, INSTRUCTIONS_URL, this);
        this.resultCallback = resultCallback;
        // Registering makes onDestroy run with the lifecycle, clearing the handler.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // A null token removes every callback and message queued on this handler.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        // Drops results that arrive while one is still being handled, such as repeated decodes of
        // the same code.
        if (!this.scanReady) {
            return;
        }
        // Cleared before any work, so decodes during the network request are ignored.
        this.scanReady = false;
        if (!TextUtils.isEmpty(result)) {
            try {
                // A link with the player query parameter opens the live player directly.
                Pair<Boolean, String> parseResult = QrCodeUtil.parseLoginUrl(result);
                // first is true only when the URL has a non-empty query parameter; second then
                // holds its value.
                if (parseResult.first) {
                    QrCodeUtil.openLiveVideoPlayer(this.activity, parseResult.second);
                    // The activity finishes only after the player has been started.
                    this.activity.finish();
                    return;
                }
                // Text that is not a JSON object throws here, and the catch falls through to the
                // failure toast below.
                JSONObject json = new JSONObject(result);
                // All three must hold: the type key exists, its value equals the login type, and
                // the flag key exists.
                if (json.has(TYPE_KEY) && json.getString(TYPE_KEY).equals(TYPE_LOGIN_VALUE) && json.has(LOGIN_FLAG_KEY)) {
                    String loginFlag = json.getString(LOGIN_FLAG_KEY);
                    // An empty flag falls through to the failure path like any other unusable
                    // code.
                    if (!TextUtils.isEmpty(loginFlag)) {
                        this.sendScanRequest(QrCodeScanningMessage$RequestType.TYPE_SCAN, loginFlag, new ResultCallback() {
                            @Override
                            public final void onResult(int resultCode, Object data) {
                                // Only result code 1 counts as success; any other code takes the
                                // retry branch.
                                if (resultCode == 1) {
                                    final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", ""));
                                    StringBuilder sb = new StringBuilder();
                                    DebugLog.logDebug(TAG, AnchorSubJsonUtils.concat(resultCode, "", "",
                                            StringDecryptor.decrypt("", ""), sb), true);
                                    if (PCGameQRProcessor.this.resultCallback != null) {
                                        PCGameQRProcessor.this.resultCallback.accept(loginFlag);
                                    }
                                    // The callback is notified before the toast and the dialog, so
                                    // the caller already has the flag when the dialog opens.
                                    ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R.string.pc_game_scanning_success));
                                    PCGameQRProcessor.this.showPCGameScanningLoginFragment(loginFlag);
                                } else {
                                    final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", ""));
                                    StringBuilder sb = new StringBuilder();
                                    DebugLog.logWarning(TAG, AnchorSubJsonUtils.concat(resultCode, "", "",
                                            StringDecryptor.decrypt("", ""), sb), true);
                                    // Reopens scanning and restarts the camera preview, then shows
                                    // the server's error message taken from data.
                                    PCGameQRProcessor.this.scanReady = true;
                                    ((CaptureFragment) PCGameQRProcessor.this.scanFragment).restartPreview();
                                    ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, LiveApiRequest.getErrorMessage(data));
                                }
                            }
                        });
                        // Skips the failure path; scanReady stays false until the request callback
                        // or the dialog resets it.
                        return;
                    }
                }
            } catch (JSONException e) {
                final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                final int level = DebugLog.LEVEL;

            }
        }

        // Reached for an empty result, JSON of another type or without a flag, an empty flag, or
        // unparseable text.
        ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R.string.pc_game_scanning_fail));
        this.scanReady = true;
        ((CaptureFragment) this.scanFragment).restartPreview();
    }

    /**
     * requestType is one of the RequestType values. The dialog and fragment also call this with
     * the cancel and login types, and the callback is wrapped with this processor.
     */
    public final void sendScanRequest(int requestType, String flag, ResultCallback callback) {
        LiveApiRequest request = new LiveApiRequest(requestType, flag, new MultiResultCallback(4, this, callback));
        HttpClient.getInstance().sendRequest(request);
    }

    private void showPCGameScanningLoginFragment(String loginFlag) {
        PCGameScanningLoginDialog pcGameScanningLoginDialogFragment = new PCGameScanningLoginDialog();
        Bundle bundle = new Bundle();
        // The flag travels in saved arguments; the processor is set as a plain field, not put in
        // the bundle.
        bundle.putString(LOGIN_FLAG_KEY, loginFlag);
        pcGameScanningLoginDialogFragment.putSavedArguments(bundle);
        pcGameScanningLoginDialogFragment.processor = this;
        pcGameScanningLoginDialogFragment.showDialog(this.fragmentManager, "");
    }

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The keys are decoded once at class load and never change afterwards.
        LOGIN_FLAG_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        TYPE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        TYPE_LOGIN_VALUE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}
