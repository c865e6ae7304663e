/*
 * Plays a "chest rain": triggerAnim takes a ChestRainMsgContent, finds the image downloaded for
 * its URL, and drops copies of it through an LMParticleSystem that the player taps, counting each
 * particle at most once in tapCount. When the particles start, lifecycleListener darkens the
 * container, turns on tap handling, starts a countdown, shows the close button, notifies listener,
 * and after a random delay requests chest info whose callback fills coupons. When they finish, it
 * undoes that UI and, if the message has a result URL, the activity is alive and the network is
 * up, builds an H5Dialog from the URL, the coupon count and the tap count. stopListener.onAnimEnd
 * ends the cycle on triggerAnim's abort paths, when there is no network, and when the result
 * dialog is dismissed. AccountManager2.instance.chestRainComplete gates triggerAnim.
 */
package com.app.game.chestrain;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.common.util.NetworkUtil;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.ChestRainMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5Dialog;
import com.app.user.account.AccountManager2;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.lorbenix.lmparticlecomponent.LMParticleSystem;
import com.lorbenix.lmparticlecomponent.Particle;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.util.AsyncMessageQueue;
import com.torrovex.video.chat.util.TopFansMgr$OnTriggerAnimListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import particle.modifier.PositionInitializer;
import particle.modifier.SizeInitializer;
import particle.modifier.VelocityInitializer;
import app.particle.motion.ParabolicMotion;
import app.dynamic.request.LiveHttpMessage;

import java.io.File;
import java.util.Iterator;

public final class ChestRainManager implements TopFansMgr$OnTriggerAnimListener, View.OnClickListener {
    /**
     * Bound to the main looper; it runs the delayed chest-info request and is handed to
     * MyChestInfoCallback so its result is applied on the main thread.
     */
    public final Handler handler;
    public final Activity activity;
    public final ViewGroup container;
    public final TextView countDownView;
    public final View closeButton;
    public final ChestRainManager$ChestRainListener listener;
    /**
     * Non-null from a successful triggerAnim until the close button is pressed; touchListener lets
     * every touch through while it is null.
     */
    public LMParticleSystem particleSystem;
    /**
     * Written by MyChestInfoCallback and sent as-is in the result URL, so it is still -1 there if
     * the chest-info reply has not arrived yet.
     */
    public int coupons = -1; //奖励的数量，未知时为-1
    /**
     * Read and reset to 0 in onParticleFinished only after the dialog, URL and activity checks
     * pass; the earlier returns leave it to carry into the next rain.
     */
    public int tapCount; //玩家的点击数
    public String ownerName;
    public String ownerAvatar;
    public CountDownTimeFormatter countDownTimer;
    /**
     * Non-null while a result page exists; its dismiss listener clears it, and onParticleFinished
     * will not open a second one while it is showing.
     */
    public H5Dialog dialog;
    /**
     * Null-checked at every use; onAnimEnd on it marks the end of one rain cycle.
     */
    public AsyncMessageQueue stopListener;
    public long timestamp = 0L;

    /**
     * The message of the current rain; it is reset on every triggerAnim call, so the lifecycle
     * callbacks see the most recent one.
     */
    public ChestRainMsgContent msgContent = null;


    /**
     * The listener argument is typed ChatFraBase, so that class must implement
     * ChestRainManager$ChestRainListener for the assignment to compile.
     */
    public ChestRainManager(Activity activity, ViewGroup container, TextView countDownView, ChatFraBase listener) {
        this.activity = activity;
        this.container = container;
        this.countDownView = countDownView;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());

        // Sets the gate that triggerAnim requires to be true, so a first message can play.
        AccountManager2.instance.chestRainComplete = true;

        countDownView.setVisibility(View.GONE);
        // The container must hold a view with id rain_close_btn, otherwise the next line throws a
        // NullPointerException.
        closeButton = container.findViewById(R$id.rain_close_btn);
        closeButton.setOnClickListener(this);

        setOverlayVisible(false);
    }

    /**
     * Shown, the container gets a black tint at alpha 0x90 (144/255, about 56%) and routes touches
     * to touchListener; hidden, it goes transparent and touches fall through to the views beneath.
     */
    public final void setOverlayVisible(boolean visible) {
        ViewGroup overlay = container;
        if (visible) {
            overlay.setBackgroundColor(0x90000000);
            overlay.setOnTouchListener(touchListener);
        } else {
            overlay.setBackgroundColor(Color.TRANSPARENT);
            overlay.setOnTouchListener(null);
        }
    }


    public final MyCountDownTimer.CountDownLitener countDownListener = new MyCountDownTimer.CountDownLitener() {
        @Override
        public void onFinish() {
            if (countDownView != null) {
                countDownView.setText("");
                countDownView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (countDownView != null) {
                // Milliseconds are truncated to whole seconds before formatting, e.g. 9999 ms
                // shows as 9.
                countDownView.setText(CountDownTimeFormatter.formatString((int) (millisUntilFinished / 1000)));
                countDownView.setVisibility(View.VISIBLE);
            }
        }
    };

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (particleSystem == null) {
                return false;
            }
            // Hit-testing happens only on ACTION_DOWN, so a tap counts once, however far the
            // finger then moves.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();
                LMParticleSystem system = particleSystem;
                Particle clickedParticle = null;

                Iterator iterator = system.activeParticles.iterator();
                while (iterator.hasNext()) {
                    Particle particle = (Particle) iterator.next();
                    float left = particle.translateX;
                    float top = particle.translateY;
                    Bitmap bitmap = particle.bitmap;
                    // The hit box spans from the particle's translation to that point plus the
                    // bitmap's width and height.
                    float right = left + bitmap.getWidth();
                    float bottom = top + bitmap.getHeight();
                    if (x >= left && x <= right && y >= top && y <= bottom) {
                        clickedParticle = particle;
                        // The first active particle whose box contains the point wins, even where
                        // boxes overlap.
                        break;
                    }
                }

                // Alpha 0x4C (76/255, about 30%) marks a particle as tapped, so tapping the same
                // particle again leaves tapCount unchanged.
                if (clickedParticle != null && clickedParticle.alpha != 0x4C) {
                    clickedParticle.alpha = 0x4C;
                    tapCount++;
                }
            }

            // Every event is consumed while a particle system exists, so taps during the rain
            // never reach views under the overlay.
            return true;
        }
    };


    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            //动画没有自然播放完毕，被用户手动停止了
            if (particleSystem != null) {
                LMParticleSystem lmParticleSystem = particleSystem;
                // Only a running animator is cancelled; dropping particleSystem afterwards also
                // stops touchListener from counting taps.
                ValueAnimator animator = lmParticleSystem.animator;
                if (animator != null && animator.isRunning()) {
                    lmParticleSystem.animator.cancel();
                }
                particleSystem = null;
            }
        }
        // Runs for every click, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void triggerAnim(Object object) {
        // Cleared first so that an argument of another type leaves no message from an earlier
        // rain.
        msgContent = null;

        if (object != null && object instanceof ChestRainMsgContent) {
            msgContent = (ChestRainMsgContent) object;
        }

        boolean am = AccountManager2.instance.chestRainComplete;
        // The rain is abandoned, with onAnimEnd, when the gate is off, there is no message, or
        // either URL is empty.
        if (am == false || msgContent == null || TextUtils.isEmpty(msgContent.getUrlIOS()) || TextUtils.isEmpty(msgContent.getResultUrl())) {

            if (stopListener != null) {
                stopListener.onAnimEnd();
            }

            return;
        }

        DownloadUtil downloadUtil = DownloadUtil.getInstance();
        String key = msgContent != null ? msgContent.getUrlIOS() : "";
        // The message's image URL is the download key; an empty path leads to the else branch,
        // which starts the download and skips this rain.
        final String path = downloadUtil.getOrCreatePath(key, DownloadUtil.DOWNLOAD_TYPE, "");

        if (!TextUtils.isEmpty(path)) {
            File dirFile = new File(path);
            String fileName = "";
            if (dirFile.isDirectory()) {
                String[] subFiles = dirFile.list();
                // The first entry that passes the first name check and fails the second becomes
                // the image file; later entries are ignored.
                for (String str : subFiles) {
                    if (!AnchorSubJsonUtils.containsLookup("", "",
                            KeyedValueHelpers.resolvePairAfterJson("", "",
                                    KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                                    "", ""), str)) {
                        continue;
                    }

                    if (AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), str)) {
                        continue;
                    }

                    fileName = android.support.v4.media.a_2.C(path, str);
                    break;
                }
            }

            // When this check on fileName holds, the rain is abandoned in the same way as above.
            if (BeamDataUtils.isResolvedEmpty("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), fileName)) {

                if (stopListener != null) {
                    stopListener.onAnimEnd();
                }

                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(fileName);
            // A zero duration or count falls back to 10 seconds and 10 particles.
            int toralDropSecond = msgContent.getDuration();
            if (toralDropSecond == 0) {
                toralDropSecond = 10;
            }
            int totalDropNum = msgContent.getNum();
            if (totalDropNum == 0) {
                totalDropNum = 10;
            }
            // Integer division gives the batch size, e.g. 25 particles over 10 s gives 2, and 5
            // over 10 s gives 0, which is raised to 1.
            int batchSize = totalDropNum / toralDropSecond;
            if (batchSize == 0) {
                batchSize = 1;
            }
            // The drop window is the duration minus the 3000 ms passed to the particle system
            // below, e.g. 10 s gives 7000 ms; durations under 3 s give zero or a negative value.
            long totalDropDuration = toralDropSecond * 1000 - 3000L;
            // One dip in pixels divided by three, e.g. 3 px per dip gives a size of 1.0.
            float bitmapSize = (DisplayUtils.dipToPxRounded(1.0f) * 1.0f) / 3.0f;

            //创建粒子系统
            particleSystem = new LMParticleSystem(this.activity, totalDropNum, bitmap, 3000L);
            // Hooks the start and finish callbacks that drive the overlay, countdown, request and
            // result dialog.
            particleSystem.lifecycleListener = lifecycleListener;

            //粒子的初始速度
            VelocityInitializer velocityInitializer = new VelocityInitializer(0);
            // Equal min and max values give every particle the same speed and the same 90-degree
            // angle.
            velocityInitializer.minValue = 0.00013f;
            velocityInitializer.maxValue = 0.00013f;
            velocityInitializer.minAngle = 90;
            velocityInitializer.maxAngle = 90;
            particleSystem.initializers.add(velocityInitializer);

            //粒子的初始位置
            float itemStartX = 0.0f * particleSystem.density;
            PositionInitializer positionInitializer = new PositionInitializer();
            positionInitializer.minX = itemStartX;
            positionInitializer.maxX = itemStartX;
            positionInitializer.minY = 0.15f * particleSystem.density;
            positionInitializer.maxY = 0.2f * particleSystem.density;
            particleSystem.initializers.add(positionInitializer);

            //粒子的大小
            SizeInitializer sizeInitializer = new SizeInitializer();
            sizeInitializer.maxSize = bitmapSize;
            sizeInitializer.minSize = bitmapSize;
            particleSystem.initializers.add(sizeInitializer);

            //粒子的移动轨迹曲线
            ParabolicMotion parabolicMotion = new ParabolicMotion(0.00035f);
            particleSystem.particleModifiers.add(parabolicMotion);

            // Emission is placed on the tv_rain_anchor view with Gravity.BOTTOM, using the batch
            // size and drop window computed above.
            particleSystem.start(container.findViewById(R$id.tv_rain_anchor), Gravity.BOTTOM, batchSize, (int) totalDropDuration);
        } else {

            if (msgContent != null) {
                // The archive is unzipped and the zip deleted, so a later triggerAnim for the same
                // URL can find the image in the path directory.
                DownloadInfo downloadInfo = new DownloadInfo$Builder(msgContent.getUrlIOS()).bqme(false)
                        .type(DownloadUtil.DOWNLOAD_TYPE).unzip(true).delZip(true).build();
                DownloadUtil.sendStartMessage(downloadInfo);
            }

            if (stopListener != null) {
                stopListener.onAnimEnd();
            }
        }
    }


    public final LMParticleSystem.LMParticleLifecycleListener lifecycleListener = new LMParticleSystem.LMParticleLifecycleListener() {
        @Override
        public void onParticleStart() {
            // Without a countdown view or message, none of the start UI, countdown or chest-info
            // request happens.
            if (countDownView == null || msgContent == null) {
                return;
            }

            if (listener != null) {
                listener.onChestRainAnimStart(msgContent);
            }

            setOverlayVisible(true);

            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));

            //开始倒计时
            int total = msgContent.getDuration();
            // Any earlier timer is cancelled and detached first, so two timers never drive the
            // same view.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.setCountDownListener(null);
                countDownTimer = null;

                countDownView.setText("");
                countDownView.setVisibility(View.GONE);
            }
            countDownTimer = new CountDownTimeFormatter(total * 1000, 1000L);
            countDownTimer.setCountDownListener(countDownListener);
            countDownTimer.start();

            if (closeButton != null) {
                closeButton.setVisibility(View.VISIBLE);
            }

            // The delay limit in seconds is duration minus 5 for durations over 6, else 1; e.g. 10
            // s gives a delay in [0, 5000) ms and 6 s gives [0, 1000).
            int random = 1;

            if (msgContent.getDuration() > 6) {
                random = msgContent.getDuration() - 5;
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The request runs later, so the activity is checked again before it is sent.
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }

                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                            StringDecryptor.decrypt("", ""));
                    msgContent.getDuration();

                    String id = msgContent.getId();
                    // The callback writes coupons back into this manager through its weak
                    // reference once the reply comes in.
                    ChestRainManager$MyChestInfoCallback callback = new ChestRainManager$MyChestInfoCallback(activity, handler, ChestRainManager.this);
                    LiveHttpMessage request = new LiveHttpMessage(false, 7);
                    request.targetUid = id;
                    request.setCallback(callback);
                    request.build();
                    HttpClient.getInstance().sendRequest(request);
                }
            }, (long) (Math.random() * 1000 * random));
        }

        @Override
        public void onParticleFinished() {
            // Turning the overlay off removes touch handling, so taps after the rain are not
            // counted.
            setOverlayVisible(false);

            if (listener != null) {
                listener.onChestRainAnimStop(msgContent);
            }

            //停止倒计时
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.setCountDownListener(null);
                countDownTimer = null;
                if (countDownView != null) {
                    countDownView.setText("");
                    countDownView.setVisibility(View.GONE);
                }
            }

            //隐藏关闭按钮
            if (closeButton != null) {
                closeButton.setVisibility(View.GONE);
            }

            // While a result dialog is still showing, no second one is opened and onAnimEnd is
            // left to that dialog's dismiss listener.
            if (dialog != null && dialog.isShowing()) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                return;
            }

            if (msgContent == null || TextUtils.isEmpty(msgContent.getResultUrl())) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                return;
            }

            if (activity.isDestroyed() || activity.isFinishing()) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                return;
            }

            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));

            int totalTapTimes = ChestRainManager.this.tapCount;
            ChestRainManager.this.tapCount = 0;

            // With no network, the user gets a toast and the cycle ends at once, with no result
            // dialog.
            if (!NetworkUtil.isNetworkConnected()) {
                ToastUtils.showToastResId(AppGlobals.appContext, R$string.net_not_available, Toast.LENGTH_SHORT);

                if (stopListener != null) {
                    stopListener.onAnimEnd();
                }

                return;
            }
            String resultUrl = msgContent.getResultUrl();
            String msgId = msgContent.getId();
            // May still be -1 if the chest-info reply has not arrived.
            int totalCoupons = ChestRainManager.this.coupons;

            String url = "";
            if (!TextUtils.isEmpty(resultUrl)) {
                StringBuilder uri = android.support.v4.media.a_2.u(resultUrl);
                // The format string is filled with the current user's id, owner name and avatar,
                // message id, coupon count, tap count and one more decoded value.
                String params = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), AccountManager2.instance.getCurrentAccount().userId, ownerName, ownerAvatar,
                        msgId, androidx.core.content.e_2.g(totalCoupons, ""), androidx.core.content.e_2.g(totalTapTimes, ""),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                if (!AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), resultUrl)) {
                    androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""),
                            uri, params);
                } else {
                    androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""),
                            uri, params);
                }
                url = uri.toString();
            }

            // Opened only after all the checks above pass; the reference kept here is what the
            // showing check at the top of this method tests.
            dialog = H5Dialog.create(activity, url);

            dialog.onDismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clearing the reference lets the next rain open a new dialog; onAnimEnd then
                    // ends this cycle.
                    ChestRainManager.this.dialog = null;

                    if (stopListener != null) {
                        stopListener.onAnimEnd();
                    }
                }
            };
            dialog.setLoadOnShow(true);
        }
    };
}
