/*
 * Entry point for resource-based animations: it resolves the resource's local file, downloads it
 * when missing, and plays it through the first registered resource adapter that accepts the file.
 * enqueueAndPlay and startTask register the task with the AnimationDispatcher under its lock. Both
 * then go through downloadAndPlay, which either plays a ready file under a timeout or ends at once
 * with an error code and starts the download. playWithAdapter does the adapter lookup, and a
 * subclass bypasses it by overriding playFallback. timeoutRunnable is instance state shared
 * between the timeout set in downloadAndPlay and its cancellation in the end callback.
 */
package com.app.animation.resource;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.animation.AnimationClient;
import com.app.animation.AnimationLog;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;
import com.app.animation.common.AnimationTask;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.dispatcher.AnimationDispatcher;
import com.app.animation.dispatcher.AnimationTaskState;
import com.app.animation.download.DownloadInfo;
import com.app.animation.download.DownloadInfo$Builder;
import com.app.animation.download.DownloadListener;
import com.app.animation.bravator.BravaTorDownloadListener;
import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import app.crypto.StringFogHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 资源类动画的播放入口，如果定义子类，只需重写 {@link #playFallback(ResourceAnimationInfo, AnimationEndListener)}
 * 就可以实现使用自定义的播放器播放
 */
public class LMResourceAnimationPlayer implements IResourceAnimationPlayAdapter {
    public static final String logTag = StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Set to the EMPTY instance. It is told of start, download and end events at the stages below.
     */
    public final BravaTorDownloadListener bravaTorHelper = BravaTorDownloadListener.EMPTY;
    /**
     * Optional listener from the config. enqueueAndPlay forwards each start and end to it after
     * the caller's listener, and skips it when it is null.
     */
    public final AnimationEndListener animationCallback;
    /**
     * Pending timeout for the current timed play. It is set when a ready file starts playing and
     * cleared when the end arrives, so a second timed play on the same instance replaces it.
     */
    public Runnable timeoutRunnable;

    public LMResourceAnimationPlayer(ResourceAnimationConfig mConfig) {
        // Only the config's callback is kept; the config itself must be non-null because it is
        // dereferenced here.
        this.animationCallback = mConfig.callback;
    }
    @Override
    public boolean canPlay(String resourcePath) {
        // Returns false, so the base class is never chosen when it shows up among the factories'
        // adapters in playWithAdapter.
        return false;
    }

    /**
     * Empty here. A subclass overrides it to play with its own player, and both play and
     * playWithAdapter route to it.
     */
    public void playFallback(ResourceAnimationInfo animationInfo, AnimationEndListener listener) {
    }

    @Override
    public void play(ResourceAnimationInfo animationInfo, AnimationEndListener listener) {
        playFallback(animationInfo, listener);
    }

    /**
     * 用Adapter播放动画
     */
    public final void playWithAdapter(AnimationClient animationClient, final ResourceAnimationInfo info,
                                      final AnimationEndListener listener) {
        //如果是自定义的播放器，直接播放fallback
        if (getClass() != LMResourceAnimationPlayer.class) {
            playFallback(info, listener);
            return;
        }
        // Only the base class reaches here. The local path comes from DownloadUtil for the URL and
        // stays null when the URL is empty, so in that case each adapter is asked canPlay(null).
        String url = info.resourceUrl;
        String filePath = null;
        if (!TextUtils.isEmpty(url)) {
            filePath = DownloadUtil.getInstance().getOrCreatePath(url, DownloadUtil.TYPE_FILE, "");
        }
        IResourceAnimationPlayAdapter playerAdapter = null;
        // Factories are checked in registration order, and the first resource adapter that accepts
        // the path wins. Adapters of other kinds are skipped, and each resource adapter is logged
        // before it is asked.
        for (IAnimationPlayAdapter.Factory factory : animationClient.factories) {
            IAnimationPlayAdapter adapter = factory.getAnimationPlayer();
            if (adapter instanceof IResourceAnimationPlayAdapter) {
                //打印log
                String logMessage = StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                        adapter.getClass().getSimpleName();
                AnimationLog.info(AnimationClient.TAG, logMessage, true);
                IResourceAnimationPlayAdapter resourceAdapter = (IResourceAnimationPlayAdapter) adapter;
                if (resourceAdapter.canPlay(filePath)) {
                    playerAdapter = resourceAdapter;
                    break;
                }
            }
        }
        if (playerAdapter != null) {
            AnimationLog.info(logTag, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + playerAdapter.getClass().getSimpleName(), true);
            // The chosen adapter gets the caller's listener unchanged, so reporting the start and
            // the end is left to it.
            playerAdapter.play(info, listener);
        } else {
            // No adapter accepted the file. The listener still gets a start with -2 and then an
            // end with 3000, so it always sees a start/end pair.
            listener.onAnimationStart(info, new AnimationResult(-2));
            StringBuilder builder = new StringBuilder();
            AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder);
            String logMessage = builder.append(info.animationKey)
                    .append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(filePath)
                    .toString();
            AnimationLog.error(logTag, logMessage, true);
            listener.onAnimationEnd(info, new AnimationResult(3000));
        }
    }

    public final void downloadAndPlay(AnimationClient animationClient, final ResourceAnimationInfo info, final Consumer<AnimationResult> resultCallback,
                                      final AnimationEndListener listener, final DownloadListener downloadListener) {
        // resultCallback receives each end result before the listener's onAnimationEnd;
        // downloadListener is used only when the file is missing and a URL exists.
        String resourceUrl = info.resourceUrl;
        AnimationLog.info(logTag, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + resourceUrl, true);
        String url = info.resourceUrl;
        String filePath = null;
        if (!TextUtils.isEmpty(url)) {
            filePath = DownloadUtil.getInstance().getOrCreatePath(url, DownloadUtil.TYPE_FILE, "");
        }
        // Ready case. endFlag is also handed to the timeout runnable, and in the end callback
        // below only the call that flips it from false to true delivers the result.
        if (!TextUtils.isEmpty(filePath) && DownloadUtil.getInstance().isFileReady(filePath)) {
            final AtomicBoolean endFlag = new AtomicBoolean();
            timeoutRunnable = new DispatchRunnable(this, endFlag, resultCallback, listener, info, 0);
            // The timeout scales with count: count 0 is treated as 1 and gives 30000 ms, and count
            // 3 gives 90000 ms, posted on the client's handler.
            int defaultCount = info.count != 0 ? info.count : 1;
            animationClient.handler.postDelayed(timeoutRunnable, 30000 * defaultCount);
            playWithAdapter(animationClient, info, new AnimationEndListener() {
                @Override
                public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
                    if (endFlag.compareAndSet(false, true)) {
                        // The timeout is cancelled before the result is reported, so it cannot
                        // fire after this end; the field is then cleared.
                        animationClient.handler.removeCallbacks(timeoutRunnable);
                        timeoutRunnable = null;
                        // Order on a normal end: result callback, then the bravaTorHelper, then
                        // the caller's listener.
                        resultCallback.accept(result);
                        bravaTorHelper.onAnimationEnd(result);
                        //把结果返给调用处
                        listener.onAnimationEnd(animationInfo, result);
                    } else {
                        // A second end for the same play is only logged with a stack trace and is
                        // not forwarded.
                        AnimationLog.error(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Log.getStackTraceString(new RuntimeException(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))), true);
                    }
                }

                @Override
                public void onAnimationStart(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
                    // The start goes to the bravaTorHelper first, then to the caller; it is not
                    // guarded by endFlag.
                    bravaTorHelper.onAnimationStart();
                    //把结果返给调用处
                    listener.onAnimationStart(animationInfo, result);
                }
            });
            return;
        }

        // File not ready. A start with -2 is reported first, and the animation ends within this
        // call without playing.
        listener.onAnimationStart(info, new AnimationResult(-2));
        // With no URL there is nothing to download, so the animation ends with 3000.
        if (TextUtils.isEmpty(resourceUrl)) {
            AnimationLog.info(logTag, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            AnimationResult result = new AnimationResult(3000);
            resultCallback.accept(result);
            //把结果返给调用处
            listener.onAnimationEnd(info, result);
        } else {
            // With a URL, the play ends at once with 3001 and the download starts only after that.
            // Nothing is played here when it finishes; only the download events reach
            // downloadListener.
            AnimationResult result = new AnimationResult(3001);
            resultCallback.accept(result);
            //把结果返给调用处
            listener.onAnimationEnd(info, result);
            AnimationLog.info(logTag, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + resourceUrl, true);
            // Up to 3 tries. Each download event is passed to the bravaTorHelper and then
            // forwarded to the caller's downloadListener, except progress, which only goes to the
            // caller.
            animationClient.downloadUtil.startDownload(
                    new DownloadInfo$Builder()
                            .setResourceUrl(resourceUrl)
                            .setTryCount(3)
                            .build(),
                    new DownloadListener() {
                        @Override
                        public void onDownloadFail(DownloadInfo downloadInfo) {
                            bravaTorHelper.onDownloadStart();
                            downloadListener.onDownloadFail(downloadInfo);
                        }

                        @Override
                        public void onDownloadFinish(DownloadInfo downloadInfo) {
                            bravaTorHelper.onDownloadFinish();
                            downloadListener.onDownloadFinish(downloadInfo);
                        }

                        @Override
                        public void onDownloadStart(DownloadInfo downloadInfo) {
                            bravaTorHelper.onDownloadStart();
                            downloadListener.onDownloadStart(downloadInfo);
                        }

                        @Override
                        public void onProgress(DownloadInfo downloadInfo) {
                            downloadListener.onProgress(downloadInfo);
                        }
                    });
        }
    }

    /**
     * 当前任务入队列并等待执行
     */
    public final void enqueueAndPlay(AnimationClient animationClient, final ResourceAnimationInfo info,
                                     final LMAnimationTask$EnqueueAnimationTask enqueueTask,
                                     final AnimationEndListener listener) {
        DownloadListener downloadListener = DownloadListener.NO_OP_LISTENER;
        // Wraps the caller's listener. On a failed end it posts the info's failAnimationInfo, when
        // present, to the client's handler, logs the result code and message, then forwards to the
        // caller and to animationCallback in that order.
        AnimationEndListener wrapListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
                // Any non-success result counts here, including the immediate 3000 or 3001 ends
                // that downloadAndPlay reports when the file is missing.
                if (!result.isSuccess()) {
                    Object failInfo = info.failAnimationInfo;
                    if (failInfo != null) {
                        animationClient.handler.post(new androidx.browser.trusted.c_2(22, animationClient, failInfo));
                    }
                }

                String tag = StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(result.code);
                AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder);
                AnimationLog.info(tag, builder.append(result.message).toString(), true);
                //把结果返给调用处
                listener.onAnimationEnd(animationInfo, result);
                if (animationCallback != null) {
                    animationCallback.onAnimationEnd(animationInfo, result);
                }
            }

            @Override
            public void onAnimationStart(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
                //把结果返给调用处
                listener.onAnimationStart(animationInfo, result);
                if (animationCallback != null) {
                    animationCallback.onAnimationStart(animationInfo, result);
                }
            }
        };
        bravaTorHelper.onStart();
        // The task is marked running on the dispatcher before any download or play starts. Results
        // go through an AnimationResultCallback built with argument 1 and this task.
        animationClient.dispatcher.markRunning(enqueueTask);
        AnimationResultCallback userFinishedCallback = new AnimationResultCallback(this, 1, enqueueTask, animationClient);
        // The download hooks keep the task in the dispatcher's tempQueue while its resource
        // downloads. It is added on start, moved back with enqueue on finish and dropped on
        // failure. Each step holds dispatcher.lock, so the check-and-move is atomic against other
        // code that takes the same lock.
        downloadAndPlay(animationClient, info, userFinishedCallback, wrapListener, new DownloadListener() {
            @Override
            public void onDownloadFail(DownloadInfo downloadInfo) {
                AnimationDispatcher dispatcher = animationClient.dispatcher;
                synchronized (dispatcher.lock) {
                    dispatcher.tempQueue.remove(enqueueTask);
                }
            }

            @Override
            public void onDownloadFinish(DownloadInfo downloadInfo) {
                AnimationDispatcher dispatcher = animationClient.dispatcher;
                synchronized (dispatcher.lock) {
                    // remove returns false once the task has left tempQueue, for example after
                    // onDownloadFail, so a dropped task is not enqueued again.
                    if (dispatcher.tempQueue.remove(enqueueTask)) {
                        dispatcher.enqueue(enqueueTask);
                    }
                }
                downloadListener.onDownloadFinish(downloadInfo);
            }

            @Override
            public void onDownloadStart(DownloadInfo downloadInfo) {
                AnimationDispatcher dispatcher = animationClient.dispatcher;
                synchronized (dispatcher.lock) {
                    dispatcher.tempQueue.add(enqueueTask);
                }
                downloadListener.onDownloadStart(downloadInfo);
            }

            @Override
            public void onProgress(DownloadInfo downloadInfo) {
                //不需要进度条
            }
        });
    }

    /**
     * 立刻开始播放当前任务
     */
    public final void startTask(AnimationClient animationClient, final ResourceAnimationInfo info, final AnimationTask task,
                                final AnimationEndListener listener, final DownloadListener downloadListener, final boolean selfDealDownloadFinish) {
        bravaTorHelper.onStart();
        AnimationDispatcher dispatcher = animationClient.dispatcher;
        synchronized (dispatcher.lock) {
            AnimationTaskState state = AnimationTaskState.IDLE;
            // Immediate path: there is a single pendingTask slot. Claiming it while another task
            // holds it fails with an AssertionError, and the check and the assignment share the
            // lock.
            if (dispatcher.pendingTask != null) {
                throw new AssertionError(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            dispatcher.pendingTask = task;
        }
        // Built with argument 0 and this task. It receives the results from downloadAndPlay and
        // also from the download hooks below.
        final AnimationResultCallback userFinishedCallback = new AnimationResultCallback(this, 0, task, animationClient);
        //下载资源并立刻播放
        downloadAndPlay(animationClient, info, userFinishedCallback, listener, new DownloadListener() {
            @Override
            public void onDownloadFail(DownloadInfo downloadInfo) {
                // A failed download ends the task with 3001 through the result callback only; the
                // listener is not called from here.
                AnimationResult result = new AnimationResult(3001);
                userFinishedCallback.accept(result);
            }

            @Override
            public void onDownloadFinish(DownloadInfo downloadInfo) {
                // If the caller handles the finish itself and passed a listener, the file is left
                // for it. Otherwise the file is played right away through playWithAdapter, without
                // the timeout that downloadAndPlay sets for files already on disk.
                if (selfDealDownloadFinish && downloadListener != null) {
                    downloadListener.onDownloadFinish(downloadInfo);
                } else {
                    playWithAdapter(animationClient, info, new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
                            // The result callback runs first, then the caller's listener, the same
                            // order downloadAndPlay uses.
                            userFinishedCallback.accept(result);
                            listener.onAnimationEnd(animationInfo, result);
                        }

                        @Override
                        public void onAnimationStart(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
                            //把结果返给调用处
                            listener.onAnimationStart(animationInfo, result);
                        }
                    });
                }
            }

            @Override
            public void onDownloadStart(DownloadInfo downloadInfo) {
                //不用处理
            }

            @Override
            public void onProgress(DownloadInfo downloadInfo) {
                //不需要进度条
            }
        });
    }

}
