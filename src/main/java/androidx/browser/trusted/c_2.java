/*
 * Runs many small deferred tasks through one Runnable type, so a single class can be posted to
 * handlers and executors. The constructor stores a kind code, a target and a payload, and run()
 * switches on the kind, casts both objects to the types that kind expects and performs the task. A
 * mismatched type shows up only as a ClassCastException when run() executes. Kind 22 posts a new
 * instance of kind 23, and the gift kind sets up the native player, trying hardware decoding first
 * and retrying without it on a hardware failure.
 */
package androidx.browser.trusted;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.util.Consumer;
import androidx.core.util.Pair;

import app.live.ui.LiveRoomCallback;
import gift.config.GiftFlags;
import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.zaltemex.manager.AICallAudioPlayer;
import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.presenter.SubscriptionGuidePresenter;
import com.app.anchor.subscription.presenter.SubscriptionGuidePresenter$SubscriptionPopWindow;
import com.app.animation.AnimationClient;
import com.app.animation.AnimationLog;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;
import com.app.animation.common.LoopSpec;
import com.app.animation.request.ImageRequestInfo;
import com.app.animation.request.MultiImageRequestHelper;
import com.app.animation.request.OnFinishListener;
import com.app.animation.bravator.DecodeType;
import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;
import com.app.animation.bravator.BravaTorAnimationInfo;
import com.app.animation.bravator.BravaTorAnimatorCallback;
import com.app.animation.bravator.bean.BravaTorAnimator;
import com.app.animation.bravator.bean.BravaTorAnimatorListener;
import com.app.animation.bravator.bean.BravaTorInfo;
import com.app.animation.bravator.bean.BravaTorLogoMatrix;
import com.app.beam.data.BeamDataUtils;
import com.app.common.apisex.SignatureInfo;
import com.app.common.apisex.SignatureListener;
import com.app.common.apisex.SignatureRepository;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.DisplayUtils;
import com.app.dynamic.dialog.SetDynamicRewardDialog;
import com.app.dynamic.view.DynamicDropDownPopup;
import com.app.launch.manager.LaunchRouteManager;
import com.app.live.StringDecryptor;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.dalbebex.dalbebex.runtime.BravaTorPlayerRuntime;

import app.file.FileUtils;
import business.AnimationRequestHolder;
import app.crypto.StringFogHelper;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state beyond its three final fields, so one instance can be posted more than once and
 * repeats the same task each time; every kind without a matching case runs the default popup
 * branch.
 */
public final class c_2 implements Runnable {
    // Selects which task run() performs.
    public final int c;
    // The object the task works on.
    public final Object d;
    // The task's argument.
    public final Object e;

    /**
     * Nothing is checked here; target and payload are cast only inside run(), so the caller must
     * pass the types that the chosen kind's case expects.
     */
    public c_2(int kind, Object target, Object payload) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    /**
     * Fixes the kind to 27, which hands the signature info to the repository's listeners; the int
     * argument is never read.
     */
    public c_2(SignatureRepository target, SignatureInfo signatureInfo, int reserved) {
        this.c = 27;
        this.d = target;
        this.e = signatureInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns as soon as its task ends, so no case falls through into the next one.
        switch (this.c) {
            // kinds 0-13 ran internal runnables of served libraries (androidx browser, constraintlayout, core,
            // lifecycle, media3, profileinstaller) through their private accessors; those libraries run their own,
            // and nothing in the app creates these kinds.
            case 14:
                MetadataViewObserver.a((View) this.d, (MetadataViewObserver) this.e);
                return;
            case 15:
                OnDeviceProcessingManager.a((String) this.d, (AppEvent) this.e);
                return;
            case 16:
                ActivityHandler.g((ActivityHandler) this.d, (AdjustConfig) this.e);
                return;
            case 17:
                // The payload is passed before the target, the reverse of the order kind 16 uses.
                ActivityHandler.U((AdjustThirdPartySharing) this.e, (ActivityHandler) this.d);
                return;
            case 18:
                AICallAudioPlayer player = (AICallAudioPlayer) this.d;
                Object startArgument = this.e;
                // The payload is handed unchanged to each listener's onStart, in the order of the
                // player's listener collection.
                Iterator<AICallAudioPlayer.IAICallAudioPlayerListener> listenerIterator = player.listeners.iterator();
                while (listenerIterator.hasNext()) {
                    listenerIterator.next().onStart(startArgument);
                }
                return;
            case 19:
                // The array must hold at least two bitmaps; only the first two are paired. For
                // example, {a, b, c} gives Pair(a, b) and c is dropped, and a one-element array
                // throws ArrayIndexOutOfBoundsException.
                Bitmap[] bitmaps = (Bitmap[]) this.e;
                Pair<Bitmap, Bitmap> pair = new Pair<>(bitmaps[0], bitmaps[1]);
                ((Consumer) this.d).accept(pair);
                return;
            case 20:
                Object balanceTarget = this.d;
                // The target is type-checked instead of cast, so a null or any other object makes
                // this kind do nothing.
                if (balanceTarget instanceof AnchorSubBalanceInfo) {
                    AnchorSubBalanceInfo balanceInfo = (AnchorSubBalanceInfo) balanceTarget;
                    // A count that is not positive stores nothing and skips the callback; a
                    // positive count writes the flag first and then calls onBalanceChecked.
                    if (balanceInfo.isCountPositive()) {
                        MmkvPreferences.getInstance().putBoolean(SubscriptionGuidePresenter.key, true);
                        ((LiveRoomCallback) this.e).onBalanceChecked(balanceInfo);
                        return;
                    }
                    return;
                }
                return;
            case 21:
                ((SubscriptionGuidePresenter$SubscriptionPopWindow) this.d).showAsDropDown((View) this.e);
                return;
            case 22:
                AnimationClient animationClient = (AnimationClient) this.d;
                // Only AnimationInfo2 payloads are handled, and the work is not done here: it is
                // reposted as kind 23 to the client's handler, so factory matching and adapter
                // creation run on that handler's thread.
                if (this.e instanceof AnimationInfo2) {
                    animationClient.handler.post(new c_2(23, animationClient, this.e));
                    return;
                }
                return;
            case 23:
                AnimationClient client = (AnimationClient) this.d;
                ArrayList<IAnimationPlayAdapter.Factory> factories = client.factories;
                Object requestedInfo = this.e;
                // Every factory whose animation type matches creates and runs its own adapter, so
                // two factories with the same type both play. Each factory that does not match
                // logs an error line; with three factories and one match, the request logs one
                // info line and two errors.
                Iterator<IAnimationPlayAdapter.Factory> factoryIterator = factories.iterator();
                while (factoryIterator.hasNext()) {
                    IAnimationPlayAdapter.Factory factory = factoryIterator.next();
                    AnimationInfo2 animationInfo = (AnimationInfo2) requestedInfo;
                    if (animationInfo.animationType == factory.getAnimationType()) {
                        factory.create(client, animationInfo).execute();
                        // The log line is made of a fixed prefix, the animation type and a fixed
                        // suffix.
                        StringBuilder matchMessage = new StringBuilder();
                        AnchorSubJsonUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), matchMessage);
                        AnimationLog.info(AnimationClient.TAG, matchMessage.append(animationInfo.animationType).append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString(), true);
                    } else {
                        StringBuilder missMessage = new StringBuilder();
                        AnchorSubJsonUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), missMessage);
                        AnimationLog.error(AnimationClient.TAG, missMessage.append(animationInfo.animationType).append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString(), true);
                    }
                }
                return;
            case 24:
                AnimationLog.info(MultiImageRequestHelper.TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                // Moving the shared flag from false to true lets only the first run among all
                // tasks sharing this flag notify the listener; later runs see true and only log
                // the first message.
                boolean compareAndSet = ((AtomicBoolean) this.d).compareAndSet(false, true);
                String requestTag = MultiImageRequestHelper.TAG;
                if (compareAndSet) {
                    AnimationLog.info(requestTag, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                    OnFinishListener onFinishListener = (OnFinishListener) this.e;
                    // A null listener is allowed, and the flag is still set, so no later run
                    // notifies anyone.
                    if (onFinishListener != null) {
                        onFinishListener.onFinish();
                        return;
                    }
                    return;
                }
                return;
            case 25:
                String message = StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String helperTag = MultiImageRequestHelper.TAG;
                AnimationLog.info(helperTag, message, true);
                List requests = (List) this.d;
                int size = requests.size();
                // Requests with no bitmap but with a fallback get the fallback: bitmap null with
                // fallback F becomes F, while null entries, requests that already have a bitmap
                // and requests with no fallback stay as they are. The payload runnable runs once
                // after the loop.
                for (int i = 0; i < size; i++) {
                    ImageRequestInfo imageRequestInfo = (ImageRequestInfo) requests.get(i);
                    if (imageRequestInfo != null && imageRequestInfo.bitmap == null && imageRequestInfo.fallbackBitmap != null) {
                        imageRequestInfo.bitmap = imageRequestInfo.fallbackBitmap;
                    }
                }
                ((Runnable) this.e).run();
                return;
            case 26:
                LMVVGiftAnimatorPlayAdapter adapter = (LMVVGiftAnimatorPlayAdapter) this.d;
                AnimationRequestHolder requestHolder = (AnimationRequestHolder) this.e;
                // A destroyed adapter drops the request completely, and no failure callback fires.
                if (adapter.destroyed) {
                    return;
                }
                // When the holder is not marked for this player, no playback is tried. The init
                // failure goes to the adapter's end listener if it is a BravaTorAnimatorCallback,
                // and also to the callback registered for this animation, so one callback
                // registered in both places hears it twice.
                if (!requestHolder.bravaTor) {
                    AnimationLog.info(LMVVGiftAnimatorPlayAdapter.TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                    BravaTorInfo requestInfo = requestHolder.buildInfo();
                    // The LoopSpec carries the holder's loop count and whether hard decoding was
                    // requested.
                    LoopSpec loopSpec = new LoopSpec(requestHolder.loopCount, requestInfo.decodeType == DecodeType.HARD);
                    BravaTorAnimationInfo giftAnimationInfo = LMVVGiftAnimatorPlayAdapter.asBravaTorInfo(requestInfo.animation);
                    AnimationEndListener endListener = adapter.animationCallback;
                    BravaTorAnimatorCallback endCallback = endListener instanceof BravaTorAnimatorCallback ? (BravaTorAnimatorCallback) endListener : null;
                    if (endCallback != null) {
                        endCallback.onVideoAnimInitFail(giftAnimationInfo, loopSpec);
                    }
                    BravaTorAnimatorCallback callback = adapter.getCallback(giftAnimationInfo);
                    if (callback != null) {
                        callback.onVideoAnimInitFail(giftAnimationInfo, loopSpec);
                        return;
                    }
                    return;
                }
                AnimationLog.info(LMVVGiftAnimatorPlayAdapter.TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                BravaTorAnimator animator = adapter.giftAnimator;
                BravaTorInfo giftInfo = requestHolder.buildInfo();
                // The info is stored on the animator before any check, so listeners and the later
                // hardware-failure path read the same object.
                animator.info = giftInfo;
                // Unsupported devices fail with result code 1005 before any file is checked.
                if (!BravaTorPlayerRuntime.isValidDevice()) {
                    AnimationResult animationResult = new AnimationResult(1005);
                    BravaTorAnimatorListener animatorListener = animator.listener;
                    if (animatorListener != null) {
                        animatorListener.onBravaTorInitFail(giftInfo, animationResult);
                    }
                    AnimationLog.error(BravaTorAnimator.LOG_TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                    return;
                }
                boolean hasErrorMessage = FileUtils.hasContent(giftInfo.errorMessage);
                boolean hasVideoPath = FileUtils.hasContent(giftInfo.videoPath);
                // Both paths must have content. Otherwise setup stops at the end with code 1002
                // when errorMessage has no content, whatever the video path holds, or 1003 when
                // only videoPath is missing.
                if (hasErrorMessage && hasVideoPath) {
                    BravaTorLogoMatrix logoMatrix = null;
                    String resourceDir = giftInfo.resourceDir;
                    // The resource file is optional; a missing file, a read error or a parse error
                    // leaves logoMatrix null.
                    if (!TextUtils.isEmpty(resourceDir) && FileUtils.hasContent(resourceDir)) {
                        FileInputStream fileInputStream = null;
                        try {
                            try {
                                fileInputStream = new FileInputStream(resourceDir);
                                // available() sizes the buffer, and parsing happens only when a
                                // single read fills it exactly; a shorter read skips parsing and
                                // logs nothing.
                                byte[] content = new byte[fileInputStream.available()];
                                if (fileInputStream.read(content) == content.length) {
                                    JSONObject matrixJson = new JSONObject(new String(content)).optJSONObject(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    if (matrixJson != null) {
                                        BravaTorLogoMatrix parsedMatrix = new BravaTorLogoMatrix();
                                        // Absent keys take defaults: index -1, offsets 0, blend
                                        // mode -1 and scale 1, the same values pushed to the
                                        // runtime when no matrix is set.
                                        parsedMatrix.matrixIndex = matrixJson.optInt(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                                        parsedMatrix.offsetX = (float) matrixJson.optDouble(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0.0d);
                                        parsedMatrix.offsetY = (float) matrixJson.optDouble(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0.0d);
                                        parsedMatrix.blendMode = matrixJson.optInt(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                                        parsedMatrix.scale = (float) matrixJson.optDouble(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1.0d);
                                        logoMatrix = parsedMatrix;
                                    }
                                }
                            } catch (JSONException | IOException parseError) {
                                AnimationLog.error(BravaTorLogoMatrix.LOG_TAG, Log.getStackTraceString(parseError), true);
                            }
                        } finally {
                            // The stream is closed whether parsing succeeded or not; a failure to
                            // close is logged and setup goes on.
                            if (fileInputStream != null) {
                                try {
                                    fileInputStream.close();
                                } catch (Exception closeError) {
                                    AnimationLog.error(BravaTorLogoMatrix.LOG_TAG, Log.getStackTraceString(closeError), true);
                                }
                            }
                        }
                    }
                    animator.config = logoMatrix;
                    // A missing matrix is replaced by a default one, so animator.config is not
                    // null from here on.
                    if (logoMatrix == null) {
                        animator.config = new BravaTorLogoMatrix();
                        AnimationLog.info(BravaTorAnimator.LOG_TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                    } else {
                        AnimationLog.info(BravaTorAnimator.LOG_TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                    }
                    String errorMessage = giftInfo.errorMessage;
                    String videoPath = giftInfo.videoPath;
                    String logPath = giftInfo.logPath;
                    List<String> logos = giftInfo.logos;
                    DecodeType decodeType = giftInfo.decodeType;
                    String cacheKey = giftInfo.cacheKey;
                    // animator.loop ends up true only when the animator allows hardware decoding,
                    // the info asks for DecodeType.HARD and the probe found the primary video
                    // type; every other combination sets it false.
                    if (animator.hardwareDecode) {
                        boolean hardDecodeSupported;
                        if (decodeType == DecodeType.HARD) {
                            // Scans the device's decoders once for the supported video types.
                            if (!GiftFlags.probed) {
                                // The flag is read again under the class lock, so callers racing
                                // here scan only once; later calls skip straight to the cached
                                // flags.
                                synchronized (GiftFlags.class) {
                                    if (!GiftFlags.probed) {
                                        int codecCount = MediaCodecList.getCodecCount();
                                        if (codecCount > 0) {
                                            for (int codecIndex = 0; codecIndex < codecCount; codecIndex++) {
                                                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(codecIndex);
                                                // Encoders are skipped; each decoder's types are
                                                // compared without regard to case, and each flag is
                                                // set at most once.
                                                if (!codecInfo.isEncoder()) {
                                                    String[] supportedTypes = codecInfo.getSupportedTypes();
                                                    for (int typeIndex = 0; typeIndex < supportedTypes.length; typeIndex++) {
                                                        if (!GiftFlags.primaryTypeSupported && supportedTypes[typeIndex].equalsIgnoreCase(StringDecryptor.decrypt("", ""))) {
                                                            GiftFlags.primaryTypeSupported = true;
                                                        } else if (!GiftFlags.secondaryTypeSupported && supportedTypes[typeIndex].equalsIgnoreCase(StringDecryptor.decrypt("", ""))) {
                                                            GiftFlags.secondaryTypeSupported = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The probe is marked done even when the device lists no
                                        // codecs, so an empty list is not scanned again and both
                                        // flags stay false.
                                        GiftFlags.probed = true;
                                    }
                                }
                            }
                            // Only the primary type decides hardware support; the secondary flag
                            // is recorded but not read here.
                            hardDecodeSupported = GiftFlags.primaryTypeSupported;
                        } else {
                            hardDecodeSupported = false;
                        }
                        animator.loop = hardDecodeSupported;
                    } else {
                        animator.loop = false;
                    }
                    BravaTorLogoMatrix layoutMatrix = animator.config;
                    if (layoutMatrix == null) {
                        // The layout must reach the runtime before initialization.
                        BravaTorPlayerRuntime.setRendererLayoutParams(-1, 0.0f, 0.0f, -1, 1.0f);
                    } else {
                        BravaTorPlayerRuntime.setRendererLayoutParams(layoutMatrix.matrixIndex, layoutMatrix.offsetX, layoutMatrix.offsetY, layoutMatrix.blendMode, layoutMatrix.scale);
                    }
                    // The current hardware choice, animator.loop, is passed in two argument
                    // positions, along with the paths, the cache key and the player listener.
                    int initResult = BravaTorPlayerRuntime.initializeWrapper(animator.hardwareDecode, errorMessage, animator.loop, videoPath, animator.loop, cacheKey, animator.playerListener);
                    String logTag = BravaTorAnimator.LOG_TAG;
                    StringBuilder initMessage = new StringBuilder();
                    initMessage.append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    initMessage.append(initResult);
                    AnchorSubJsonUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), initMessage);
                    AnimationLog.info(logTag, initMessage.append(animator.loop).toString(), true);
                    // A result of -20000 or lower with hardware decoding reports a hardware failure; initialize again without it.
                    if (animator.loop && initResult <= -20000) {
                        // The hardware failure is reported with the negative init result inside
                        // the LoopSpec.
                        LoopSpec hardwareFailSpec = new LoopSpec(initResult, true);
                        BravaTorInfo currentInfo = animator.info;
                        BravaTorAnimatorListener failListener = animator.listener;
                        if (failListener != null) {
                            failListener.onBravaTorHardwareFail(currentInfo, hardwareFailSpec);
                        }
                        // Clearing loop makes the second initialization run without hardware
                        // decoding, and the layout is pushed again before it; only the retry's
                        // result reaches animator.initialize, and it is logged as a warning.
                        animator.loop = false;
                        BravaTorLogoMatrix fallbackMatrix = animator.config;
                        if (fallbackMatrix == null) {
                            BravaTorPlayerRuntime.setRendererLayoutParams(-1, 0.0f, 0.0f, -1, 1.0f);
                        } else {
                            BravaTorPlayerRuntime.setRendererLayoutParams(fallbackMatrix.matrixIndex, fallbackMatrix.offsetX, fallbackMatrix.offsetY, fallbackMatrix.blendMode, fallbackMatrix.scale);
                        }
                        int retryResult = BravaTorPlayerRuntime.initializeWrapper(animator.hardwareDecode, errorMessage, animator.loop, videoPath, animator.loop, cacheKey, animator.playerListener);
                        animator.initialize(retryResult, logPath, logos);
                        StringBuilder retryMessage = new StringBuilder();
                        retryMessage.append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        retryMessage.append(retryResult);
                        AnchorSubJsonUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), retryMessage);
                        AnimationLog.warn(logTag, retryMessage.append(animator.loop).toString(), true);
                        return;
                    }
                    // Any result above -20000, or any result when hardware decoding was off, goes
                    // straight to initialize: for example 0 or -5 takes this path, while -20000
                    // with hardware on takes the retry.
                    animator.initialize(initResult, logPath, logos);
                    return;
                }
                // The spec carries the error code and the current loop value; for example,
                // errorMessage with content but no videoPath gives 1003.
                LoopSpec missingFileSpec = new LoopSpec(!hasErrorMessage ? 1002 : 1003, animator.loop);
                BravaTorAnimatorListener initListener = animator.listener;
                if (initListener != null) {
                    initListener.onBravaTorInitFail(giftInfo, missingFileSpec);
                }
                AnimationLog.error(BravaTorAnimator.LOG_TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                return;
            case 27:
                // Each listener is cast to LaunchRouteManager, so every listener in the repository
                // must be one, or the cast throws ClassCastException.
                Iterator<SignatureListener> signatureListenerIterator = ((SignatureRepository) this.d).listeners.iterator();
                while (signatureListenerIterator.hasNext()) {
                    ((LaunchRouteManager) signatureListenerIterator.next()).onLoginCheck((SignatureInfo) this.e);
                }
                return;
            case 28:
                InputMethodManager inputMethodManager = (InputMethodManager) this.e;
                String dialogTag = SetDynamicRewardDialog.TAG;
                SetDynamicRewardDialog setDynamicRewardDialog = (SetDynamicRewardDialog) this.d;
                // Forces the soft keyboard open for the dialog's custom amount field; any
                // exception from the call is caught and logged instead of being thrown out of
                // run().
                try {
                    inputMethodManager.showSoftInput(setDynamicRewardDialog.customAmountEdit, InputMethodManager.SHOW_FORCED);
                    return;
                } catch (Exception ignored) {
                    BeamDataUtils.logResolvedError("", "", StringDecryptor.decrypt("", ""));
                    return;
                }
            default:
                DynamicDropDownPopup dynamicDropDownPopup = (DynamicDropDownPopup) this.d;
                View anchorView = (View) this.e;
                // Places the popup centred over the anchor and above it: x moves left by half the
                // width difference, y moves up by both heights plus 5dp. With an anchor of 100x40,
                // content of 200x60 and 5dp rounding to 10px, margin is -10, xOffset is -50 and
                // yOffset is -(100 - (-10)) = -110.
                int measuredWidth = anchorView.getMeasuredWidth();
                int measuredHeight = anchorView.getMeasuredHeight();
                int contentWidth = dynamicDropDownPopup.getContentView().getMeasuredWidth();
                int contentHeight = dynamicDropDownPopup.getContentView().getMeasuredHeight();
                anchorView.getLocationOnScreen(new int[2]);
                int margin = -DisplayUtils.dipToPxRounded(5.0f);
                int xOffset = -((contentWidth / 2) - (measuredWidth / 2));
                int yOffset = -((contentHeight + measuredHeight) - margin);
                // The popup shows only while the anchor has a window token; without one the task
                // does nothing.
                if (anchorView.getWindowToken() != null) {
                    dynamicDropDownPopup.showAsDropDown(anchorView, xOffset, yOffset);
                    return;
                }
                return;
        }
    }
}
