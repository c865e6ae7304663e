package com.torrovex.video.chat.presenter.treasurependant;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.AppGlobals;
import com.app.common.common.MediaUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.runtime.ApplicationDelegate$Tracer;
import com.app.common.util.DisplayUtils;
import com.app.common.webview.WebViewStat;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.util.CountDownTimeFormatter;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.torrovex.video.chat.util.AutoGiftRecorder;
import com.torrovex.video.chat.vcall.sevencontrol.SevenInformationGroupView;
import com.torrovex.video.upload.AudioUploader;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.lanvitor.rtc.LVRTCEngine;
import com.lanvitor.rtc.callback.LVRTCCallback;
import com.lanvitor.rtc.callback.LVResultCallback1;
import com.misatec.activity.ChatCallListActivity;
import com.misatec.component.input.ChatCallInputComponent;
import com.misatec.component.message.ChatCallMsgComponent;
import com.tencent.beauty.KEWLFaceDataManager;
import com.tencent.effect.beautykit.view.panelview.TEDetailPanel;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String tag = TreasurePendantPresenter.TAG;
                ((TreasurePendantPresenter) this.target).refreshBoxView();
                return;

            case 1:
                // Capture the screen, overlay the record preview, check for a black frame and save it as JPEG
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    AutoGiftRecorder thiz = (AutoGiftRecorder) this.target;
                    Activity activity = thiz.activity;
                    Bitmap bmpCopy = null;
                    Bitmap partialBmpCopy = null;
                    if (sdkInt >= 34) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        bmpCopy = BitmapUtils.captureWindow(activity);
                        if (bmpCopy != null && !bmpCopy.isRecycled()) {
                            int pixelCenter = bmpCopy.getPixel(bmpCopy.getWidth() / 2, bmpCopy.getHeight() / 2);
                            if (((pixelCenter >> 16) & 255) + ((pixelCenter >> 8) & 255) + ((pixelCenter >> 0) & 255) < 30) {
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            }
                        }
                    }
                    if (bmpCopy == null || bmpCopy.isRecycled()) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        bmpCopy = BitmapUtils.captureActivity(activity);
                    }
                    Bitmap endBmp = bmpCopy;
                    if (bmpCopy != null && !bmpCopy.isRecycled()) {
                        KsyRecordClient recordService = thiz.recordService;
                        try {
                            if (recordService != null) {
                                try {
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    partialBmpCopy = recordService.getBitmap();
                                    if (partialBmpCopy == null || partialBmpCopy.isRecycled()) {
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        if (partialBmpCopy != null) {
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        } else {
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        }
                                    } else {
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        partialBmpCopy.getWidth();
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        partialBmpCopy.getHeight();
                                    }
                                } catch (Exception e) {
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                }
                            } else {
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            }
                            if (partialBmpCopy != null && !partialBmpCopy.isRecycled()) {
                                Bitmap mergedBmp = BitmapUtils.overlayCover(bmpCopy, partialBmpCopy);
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                if (!(bmpCopy == mergedBmp || bmpCopy.isRecycled())) {
                                    bmpCopy.recycle();
                                }
                                if (!(partialBmpCopy == mergedBmp || partialBmpCopy.isRecycled())) {
                                    partialBmpCopy.recycle();
                                }
                                endBmp = mergedBmp;
                            }
                        } catch (Exception e2) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                    }
                    if (endBmp == null || endBmp.isRecycled()) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return;
                    }
                    try {
                        int width = endBmp.getWidth();
                        int height = endBmp.getHeight();
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        Objects.toString(endBmp.getConfig());
                        int centerX = width / 2;
                        int centerY = height / 2;
                        int quarterX = width / 4;
                        int quarterY = height / 4;
                        int threeQuarterX = (width * 3) / 4;
                        int threeQuarterY = (height * 3) / 4;
                        int pixelCenter2 = endBmp.getPixel(centerX, centerY);
                        int pixelQuarter = endBmp.getPixel(quarterX, quarterY);
                        int pixelThreeQuarter = endBmp.getPixel(threeQuarterX, threeQuarterY);
                        int rC = (pixelCenter2 >> 16) & 255;
                        int gC = (pixelCenter2 >> 8) & 255;
                        int bC = pixelCenter2 & 255;
                        int rQ = (pixelQuarter >> 16) & 255;
                        int gQ = (pixelQuarter >> 8) & 255;
                        int bQ = pixelQuarter & 255;
                        int rTQ = (pixelThreeQuarter >> 16) & 255;
                        int gTQ = (pixelThreeQuarter >> 8) & 255;
                        int bTQ = pixelThreeQuarter & 255;
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // The frame counts as black when all three sample points are nearly black
                        if (rC + gC + bC < 30 && rQ + gQ + bQ < 30 && rTQ + gTQ + bTQ < 30) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        } else {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                    } catch (Exception e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                    MediaUtils.saveBitmapToGallery(endBmp, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + thiz.retryCount + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Bitmap.CompressFormat.JPEG);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (!endBmp.isRecycled()) {
                        endBmp.recycle();
                    }
                } catch (Exception e3) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                return;

            case 2:
                SevenInformationGroupView thiz2 = (SevenInformationGroupView) this.target;
                thiz2.recordStartTime++;
                if (thiz2.screenTimeText != null) {
                    thiz2.screenTimeText.setText(CountDownTimeFormatter.formatTimeOneMin3(thiz2.recordStartTime * 1000));
                }
                Handler handler = thiz2.uiHandler;
                MultiTaskRunnable runnable = thiz2.recordTick;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000L);
                return;
            case 3:
                AudioUploader thiz3 = (AudioUploader) this.target;
                while (thiz3.running) {
                    try {
                        ArrayList<byte[]> buffer = new ArrayList<>();
                        long start = System.currentTimeMillis();
                        while (System.currentTimeMillis() - start < 15000L) {
                            byte[] data = thiz3.pendingQueue.poll(200, TimeUnit.MILLISECONDS);
                            if (data != null) {
                                buffer.add(data);
                            }
                        }
                        if (!buffer.isEmpty()) {
                            int total = 0;
                            for (byte[] b : buffer) total += b.length;
                            byte[] merged = new byte[total];
                            int pos = 0;
                            for (byte[] b2 : buffer) {
                                System.arraycopy(b2, 0, merged, pos, b2.length);
                                pos += b2.length;
                            }
                            File out = thiz3.encodePcmToFile(thiz3.sampleRate, merged);
                            if (out != null) {
                                thiz3.upload(out);
                            }
                        }
                    } catch (InterruptedException e4) {
                        Thread.currentThread().interrupt();
                        com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                }
                return;

            case 4:
                ((LVRTCEngine) this.target).initSDK();
                return;

            case 5:
                ((LVRTCCallback) this.target).onRoomReconnected();
                return;

            case 6:
                ((LVResultCallback1) this.target).onResult(0);
                return;

            case 7:
                ChatCallListActivity thiz4 = (ChatCallListActivity) this.target;
                SmartTabLayout tabLayout = thiz4.tabLayout;
                View tabView;
                if (tabLayout != null && (tabView = tabLayout.getTabAt(0)) != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.setMarginStart(DisplayUtils.dipToPxRounded(12.0f));
                    tabView.setLayoutParams(params);
                    return;
                }
                return;

            case 8:
                ((ChatCallInputComponent) this.target).inputRootView.animate().translationY(0.0f).setDuration(200L).start();
                return;

            case 9:
                ((KEWLFaceDataManager) this.target).clearFaceData();
                return;

            case 10:
                TEDetailPanel.b((TEDetailPanel) this.target);
                return;

            case 11:
                LoadOperationState.a((LoadOperationState) this.target);
                return;

            case 12:
                ShowOperationState.a((ShowOperationState) this.target);
                return;

            case 13:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                return;
            case 14:
                ViewObserver.a((ViewObserver) this.target);
                return;

            case 15:
                ApplicationDelegate$Tracer tracer = AppGlobals.tracer;
                if (tracer != null) {
                    tracer.report((WebViewStat) this.target);
                    return;
                }
                return;

            default:
                ChatCallMsgComponent thiz5 = (ChatCallMsgComponent) this.target;
                int index = thiz5.adapter.messages.size();
                if (index > 0) {
                    thiz5.recyclerView.smoothScrollToPosition(index - 1);
                    return;
                }
                return;
        }
    }
}
