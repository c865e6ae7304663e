/*
 * Plays an SVGA resource as a banner at the top of a parent view. play rebuilds the incoming info
 * as an SvgaAnimationInfo and finds the downloaded file by appending a decrypted suffix to the
 * download path. It parses the file, puts centred text from the gift extra into the animation, and
 * reports start and end to the given listener. The popup holding the view is created through the
 * main-thread handler and dismissed by the SVGA finish callback. onDestroy sets destroyed,
 * dismisses any popup and drops pending posts, and playFallback returns early once destroyed is
 * set. canPlay builds the file path with the same suffix to test readiness.
 */
package com.tellevio.animation.svga;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.AppGlobals;
import app.secure.CipherHelper;

import com.app.anchor.subscription.presenter.DismissFieldClearer;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationResult;
import com.app.animation.resource.LMResourceAnimationPlayer;
import com.app.animation.resource.ResourceAnimationInfo;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.view.SafePopupWindow;
import com.tellevio.animation.business.R$id;
import com.tellevio.animation.business.R$layout;
import com.tellevio.animation.business.R$string;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import business.BusinessInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 播放 SVGA 资源的播放适配器
 */
public class LMSvgaAnimationPlayAdapter extends LMResourceAnimationPlayer {
    /**
     * Value passed to every AnimationResult this adapter reports, at both start and finish.
     */
    public static final int DEFAULT_VALUE = 0;
    public final ViewGroup parentView;
    /**
     * Bound to the main looper, so the popup is built and shown on the UI thread whichever thread
     * play runs on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the most recent popup: each play overwrites it, and the finish callback and
     * onDestroy dismiss whichever popup the field holds at that moment.
     */
    public SafePopupWindow popupWindow;
    public boolean destroyed = false; // 已销毁标志位

    public LMSvgaAnimationPlayAdapter(SvgaAnimationConfig config) {
        super(config);

        this.parentView = config.parentView;
        config.client.lifecycle.addObserver(this);
    }

    @Override
    public final void playFallback(ResourceAnimationInfo animationInfo, AnimationEndListener callback) {
        if (destroyed) {
            return;
        }
        play(animationInfo, callback);
    }

    @Override
    public final void play(final ResourceAnimationInfo animationInfo, final AnimationEndListener callback) {
        // Rebuilding through the SVGA builder gives the info passed to the listener high priority
        // and type 5, whatever the incoming info carried.
        LMSvgaAnimationInfo$SVGABuilder svgaInfoBuilder = new LMSvgaAnimationInfo$SVGABuilder();
        final SvgaAnimationInfo svgaInfo =
                svgaInfoBuilder
                        .setBaseAnimationInfo(animationInfo)
                        .setResourceUrl(animationInfo.resourceUrl)
                        .build();

        // Download directory for this URL. The file name comes from appending the decrypted suffix
        // below, the same way canPlay checks readiness.
        String animPath = DownloadUtil.getInstance().getOrCreatePath(svgaInfo.resourceUrl, DownloadUtil.TYPE_FILE, "");
		String svgaFile = CipherHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));

		File animResFile = new File(new StringBuilder().append(animPath).append(svgaFile).toString());

        final View view = LayoutInflater.from(AppGlobals.appContext).inflate(R$layout.layout_senderinfo_svga, null);
        final SVGAImageView svgaImageView = view.findViewById(R$id.sender_info_view);
        SVGAParser parser = SVGAParser.g.shareParser();
        // If the file is missing, a FileNotFoundException is only printed. No start or end is then
        // reported for this play, yet the popup is still posted below.
        try {
            parser.decodeFromInputStream(new FileInputStream(animResFile), "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(17);
                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    textPaint.setTextAlign(Paint.Align.CENTER);

					// Only a GiftAnimationExtra business info supplies text. Any other info, or
					// null, leaves content empty, so the formatted tip gets an empty argument.
					BusinessInfo businessInfo = svgaInfo.businessInfo;
					GiftAnimationExtra giftConfig = businessInfo instanceof GiftAnimationExtra ? (GiftAnimationExtra) businessInfo : null;
					String content = giftConfig != null ? giftConfig.textContent : "";

					String sender = new StringBuilder()
							.append(" ")
							.append(ResourceManager.getInstance().formatString(R$string.room_level_up_tip, content))
							.append(" ")
							.toString();

                    // The decrypted value is the key of the element in the animation that shows
                    // the text.
                    String svgaKey = CipherHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                    dynamicEntity.setDynamicText(sender, textPaint, svgaKey);

                    SVGADrawable svgaDrawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgaImageView.setImageDrawable(svgaDrawable);
                    // One loop, so onFinished follows a single pass and ends the run.
                    svgaImageView.setLoops(1);
                    svgaImageView.setCallback(new SVGACallback() {

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
							// The listener is told first, then the popup is dismissed. popupWindow
							// is read at this moment, so if a later play has replaced it, the
							// newer popup is the one dismissed.
							AnimationResult animationResult = new AnimationResult(DEFAULT_VALUE);
							callback.onAnimationEnd(svgaInfo, animationResult);

                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                    // the run starts: the sender banner and the new-user guide listen for it
                    callback.onAnimationStart(svgaInfo, new AnimationResult(DEFAULT_VALUE));
                    svgaImageView.e();
                }

                @Override
                public void onError() {

                }
            }, true, null, svgaInfo.resourceUrl);
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }

        // Posted rather than run inline, so the popup is created on the main thread; onDestroy
        // removes this post if it has not run yet.
        handler.post(new Runnable() {
            @Override
            public void run() {
                popupWindow = new SafePopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, false);
                // Not touchable or focusable, so the banner takes no input away from the screen
                // beneath it.
                popupWindow.setTouchable(false);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(false);
                popupWindow.update();
                popupWindow.setOnDismissListener(new DismissFieldClearer(LMSvgaAnimationPlayAdapter.this, 1));
                popupWindow.showAtLocation(parentView, Gravity.CENTER_HORIZONTAL | Gravity.TOP,0, 0);
            }
        });
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        destroyed = true;
        SafePopupWindow window = this.popupWindow;
        if (window != null) {
            window.dismiss();
        }
        // Drops queued popup posts, so no popup appears after destroy. The dismiss above handles a
        // popup that was already shown.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean canPlay(String s) {
		DownloadUtil downloadUtil = DownloadUtil.getInstance();
		String resFilePath = new StringBuilder()
				.append(s)
				.append(CipherHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))
				.toString();
		// Appends the same decrypted suffix that play uses to s, then asks DownloadUtil whether
		// the resulting file is ready.
		return downloadUtil.isFileReady(resFilePath);
    }
}
