/*
 * Plays a local video through a SinglePlayer and feeds its decoded frames into the BaseProcessor
 * frame pipeline, while managing an optional draggable preview view. playVideo or startPlayer
 * opens the player and installs outputListener. Each valid frame goes to onNewFrame, and the first
 * one posts a main-thread task that sizes the view from the room's video mode and notifies
 * stateCallBack. bindDraggableView must run before that first frame, because the task reads
 * liveRoomCallback and draggableView. release pushes a final frame, restores and hides the view,
 * tears down the player, and clears pending tasks and the first-frame flag.
 */
package com.torrovex.video.chat.presenter.aitools;
import com.app.vcall.record.record.MultiPlayer$PlayerVideoOutputListener;
import com.app.user.dialog.report.LiveReportUtil$UploadCallback;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.report.LiveReportUtil;
import com.app.vcall.dimensutils.LayoutDimensUtils;
import com.app.vcall.record.record.SinglePlayer;
import com.obleno.recordlib.service.model.processor.BaseProcessor;
import com.torrovex.video.chat.presenter.aitools.view.AIPlayerDraggableView;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media.frame.VideoFrame2;
import app.http.response.MultiTypeResponseMessage;
import app.live.ui.LiveRoomCallback;
import com.app.user.dialog.report.RequestImageUploadAddressMessage$Result;

public class AIPlayerPresenter extends BaseProcessor implements IAIPlayerPresenter {

    public static final int defaultMode = 0;
    /**
     * Fixed at construction. Mode 2 turns on sizing and showing the draggable view, and mode 1
     * makes the first frame flip smallWindowState before reporting it.
     */
    public final int playMode;
    public SinglePlayer player = null;
    /**
     * The last path given to playVideo, which startPlayer reopens.
     */
    public String videoPath = null;
    /**
     * Set when a player opens and cleared by stopPlayer or release. The first-frame task returns
     * early when it is false, so a task queued just before stopping does not show the view.
     */
    public boolean playing = false;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public IAIPlayerPresenter.IAIPlayerStateCallBack stateCallBack;

    /**
     * Set by the first-frame task and read by the drag callbacks, so drag reports depend on a
     * first frame having been laid out.
     */
    public Rect videoRect = null;
    public AIPlayerDraggableView draggableView;
    public LiveRoomCallback liveRoomCallback;
    /**
     * The view position saved right after the first layout; release moves the view back here,
     * undoing any drag.
     */
    public float lastX;
    public float lastY;

    // 首帧的界面处理放到主线程执行
    public final MultiPlayer$PlayerVideoOutputListener outputListener = new MultiPlayer$PlayerVideoOutputListener() {

        @Override
        public void playerVideoOutput(VideoFrame2 videoFrame) {
            // Frames with a zero bitrate or frame rate, or with no data, are dropped entirely:
            // they neither schedule layout nor reach onNewFrame.
            if (videoFrame != null && videoFrame.bitrate > 0 && videoFrame.frameRate > 0
                    && videoFrame.data != null) {

                // getAndSet lets only the first valid frame post the layout task. The flag stays
                // set until release resets it, even if that task returns early, so layout runs at
                // most once per release cycle.
                if (!frameScheduled.getAndSet(true)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The task runs later on the main thread, so the player may have been
                            // stopped or released in the meantime.
                            if (player == null) {
                                return;
                            }

                            if (!playing) {
                                return;
                            }

                            ConstraintLayout.LayoutParams layoutParams =
                                    (ConstraintLayout.LayoutParams) draggableView.getLayoutParams();

                            int videoMode = liveRoomCallback.getVideoMode();

                            // Modes 0 and 1 anchor the view to the parent's right edge (leftToLeft
                            // is UNSET, rightToRight is the parent) and use the beam rect for
                            // their mode. Any other mode anchors to the left edge and builds the
                            // rect by hand.
                            if (videoMode == 0) {
                                videoRect = LayoutDimensUtils.getBeamRect(false);
                                layoutParams.leftToLeft = -1;
                                layoutParams.rightToRight = 0;
                            } else if (videoMode == 1) {
                                layoutParams.leftToLeft = -1;
                                layoutParams.rightToRight = 0;
                                videoRect = LayoutDimensUtils.getBeamRect(true);
                            } else {
                                layoutParams.leftToLeft = 0;
                                layoutParams.rightToRight = -1;

                                // Example: with a 1080 px width, a scaled row width of 300 and a
                                // cell width of 180, left = 1080 - 480 = 600 and right = 780. The
                                // height is 16*180/9 = 320, giving a 9:16 portrait rect whose top
                                // sits 10 dp above the row.
                                int left = DisplayUtils.getOverrideWidth() * LayoutDimensUtils.rowWidth / LayoutDimensUtils.designWidth + LayoutDimensUtils.getCellWidth();
                                left = DisplayUtils.getOverrideWidth()  - left;
                                int right = left + LayoutDimensUtils.getCellWidth();
                                int top = LayoutDimensUtils.getRowY(false) - DisplayUtils.dipToPxRounded(10);
                                int bottom = top + 16 * LayoutDimensUtils.getCellWidth() / 9;
                                videoRect = new Rect(left, top, right, bottom);
                            }

                            // Only mode 2 applies the rect to the view's width, height and top
                            // margin and makes the view visible.
                            if (draggableView != null && playMode == 2) {
                                layoutParams.width = videoRect.width();
                                layoutParams.height = videoRect.height();
                                layoutParams.topMargin = videoRect.top;
                                draggableView.setVisibility(View.VISIBLE);
                                draggableView.setLayoutParams(layoutParams);
                                // X and Y are read in a later post, queued behind setLayoutParams.
                                // These saved coordinates are what release restores.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        lastX = draggableView.getX();
                                        lastY = draggableView.getY();
                                        if (stateCallBack != null) {
                                            stateCallBack.onPlayerDrag(videoRect.left, videoRect.top, videoRect.width(), videoRect.height());
                                        }
                                    }
                                });

                            }

                            if (stateCallBack != null) {
                                stateCallBack.onPlayerFirstFrame(videoFrame, playMode);

                                // smallWindowState starts true, so in mode 1 the first frame
                                // reports false. Other modes report the current value unchanged.
                                if (playMode == 1) {
                                    smallWindowState = !smallWindowState;
                                    stateCallBack.switchPlayerInSmallWindow(smallWindowState);
                                } else {
                                    stateCallBack.switchPlayerInSmallWindow(smallWindowState);
                                }
                            }
                        }
                    });
                }
                // Every accepted frame, first or not, gets keyInterval 15 and is passed to
                // onNewFrame.
                videoFrame.keyInterval = 15;
                onNewFrame(videoFrame);
            }
        }
    };

    /**
     * Shared between the player's output thread, which sets it, and release, which is the only
     * place that clears it.
     */
    public final AtomicBoolean frameScheduled = new AtomicBoolean(false);

    /**
     * Takes the draggable view from the given root and limits dragging to a rect inset 15 dp from
     * each side, 100 dp from the top and 270 dp from the bottom. Drag events are forwarded to
     * stateCallBack. It returns false every time.
     */
    public final boolean bindDraggableView(View view, LiveRoomCallback liveRoomCallback) {

        liveRoomCallback.getVid();

        draggableView = view.findViewById(R.id.ai_player_draggable_view);
        draggableView.boundsRect = new Rect(
                DisplayUtils.dipToPxRounded(15),
                DisplayUtils.dipToPxRounded(100),
                DisplayUtils.getOverrideWidth() - DisplayUtils.dipToPxRounded(15),
                DisplayUtils.getOverrideHeight() - DisplayUtils.dipToPxRounded(270));

        draggableView.setAIOnDragListener(new AIPlayerDraggableView.OnDragListener() {
            @Override
            public void onDragStart() {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (stateCallBack != null) {
                    stateCallBack.onPlayerDragStart();
                }
            }

            @Override
            public void onDrag(float x, float y) {

                StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                if (stateCallBack != null) {
                    stateCallBack.onPlayerDrag(x, y, videoRect.width(), videoRect.height());
                }
            }

            @Override
            public void onDragEnd() {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (stateCallBack != null) {
                    stateCallBack.onPlayerDragEnd();
                }
            }

            @Override
            public void onClick() {
                // A tap toggles the same flag the first-frame task uses, so taps and mode-1 first
                // frames both flip it.
                smallWindowState = !smallWindowState;
                if (stateCallBack != null) {
                    stateCallBack.switchPlayerInSmallWindow(smallWindowState);
                }
            }
        });
        this.liveRoomCallback = liveRoomCallback;
        return false;
    }

    /**
     * No-op overrides; playback is controlled only through playVideo, startPlayer, stopPlayer and
     * release.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
    }

    /**
     * The small-window flag, shared by the first-frame task and taps on the view; it starts true.
     */
    public boolean smallWindowState = true;

    /**
     * Saves the bitmap as a JPEG using filePath and filename. If the file exists, it runs a chain:
     * request an upload address, upload the file there, then send a signed
     * MultiTypeResponseMessage that carries vid and the returned cover id. An empty path or name,
     * or a failed save, returns before any request.
     */
    public static void reportBitmap(final String vid, Bitmap b, String filePath, final String filename) {
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(filename)) {
            File file = BitmapUtils.saveBitmapAsJpeg(b, filePath, filename);
            if (file != null && file.exists()) {
                final Uri uri = Uri.fromFile(file);
                if (uri == null) {
                    return;
                }

                // Each branch below computes an outcome code for this callback and calls it only
                // when it is non-null. The codes are 1 on success, -2000 for a failed cover
                // request, -1000 - errCode for an upload failure (errCode 3 gives -1003), -20 for
                // missing URLs, and resultCode - 10 otherwise.
                final ResultCallback asyncActionCallback = null;
                LiveReportUtil.sendHttpRequest(new ResultCallback() {
                    public void onResult(final int resultCode, Object data) {
                        if (resultCode == 1 && data instanceof RequestImageUploadAddressMessage$Result) {
                            RequestImageUploadAddressMessage$Result result = (RequestImageUploadAddressMessage$Result) data;
                            // The upload goes ahead only when both the upload URL and the image
                            // URL are non-empty.
                            if (!TextUtils.isEmpty(result.uploadUrl) && !TextUtils.isEmpty(result.imageUrl)) {
                                LiveReportUtil.uploadVideoFile(uri, uri.getPath(), result.uploadUrl, result.imageUrl, new LiveReportUtil$UploadCallback() {
                                    public void onSuccess(Uri fileUri, String fileUrl, final String coveruid) {
                                        ResultCallback coverCallback = new ResultCallback() {
                                            public void onResult(int code, Object response) {
                                                if (code == 1) {
                                                    if (asyncActionCallback != null) {
                                                        asyncActionCallback.onResult(1, coveruid);
                                                    }

                                                } else if (asyncActionCallback != null) {
                                                    asyncActionCallback.onResult(-2000, coveruid);
                                                }

                                            }
                                        };
                                        MultiTypeResponseMessage message = new MultiTypeResponseMessage(true, 14);
                                        message.primaryValue = vid;
                                        message.secondaryValue = coveruid;
                                        message.setCallback(coverCallback);
                                        message.addSignature();
                                        HttpClient.getInstance().sendRequest(message);
                                    }

                                    public void onFailed(int errCode, Uri fileUri, String message) {
                                        if (asyncActionCallback != null) {
                                            asyncActionCallback.onResult(-1000 - errCode, null);
                                        }

                                    }

                                    public void onProgress(Uri fileUri, int progress) {
                                    }
                                });
                            } else if (asyncActionCallback != null) {
                                asyncActionCallback.onResult(-20, null);
                            }

                        } else if (asyncActionCallback != null) {
                            asyncActionCallback.onResult(resultCode - 10, null);
                        }
                    }
                });
            }
        }
    }

    /**
     * Has an effect only in mode 2 after bindDraggableView. Hiding uses GONE, so the view takes no
     * layout space.
     */
    public final void setViewVisible(boolean visible) {
        if (draggableView != null && playMode == 2) {
            draggableView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Any current player is stopped and dropped first, so only one player is ever held. An empty
     * path then returns false with no player. On success, processorStart starts the pipeline and
     * the method returns true.
     */
    public final boolean playVideo(String path) {

        if (player != null) {
            player.stop();
            player = null;
        }

        if (TextUtils.isEmpty(path)) {
            return false;
        }
        videoPath = path;
        player = new SinglePlayer(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoPath);
        player.open(videoPath);
        player.videoListener = outputListener;
        playing = true;
        processorStart();
        return true;
    }

    /**
     * Reopens the last videoPath without calling processorStart. It reports onPlayerFirstFrame
     * with a null frame at once instead of waiting for a decoded frame.
     */
    public final void startPlayer() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        player = new SinglePlayer(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoPath);
        player.open(videoPath);

        player.videoListener = outputListener;
        playing = true;
        if (stateCallBack != null) {
            stateCallBack.onPlayerFirstFrame(null, playMode);
        }
    }

    /**
     * Detaching videoListener before stopping keeps late frames out of onNewFrame. frameScheduled
     * is not reset, so a later startPlayer does not lay the view out again.
     */
    public final void stopPlayer() {
        if (player != null) {
            player.videoListener = null;
            player.clearAudio();
            player.stop();
            player = null;
            playing = false;
        }
    }

    public final void release() {
        // Before teardown, a default frame is stamped with the current nanoTime and a decoded
        // codec value and pushed through onNewFrame.
        VideoFrame2 videoFrame2 = VideoFrame2.DEFAULT;
        videoFrame2.codec = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        videoFrame2.timestamp = System.nanoTime();
        onNewFrame(videoFrame2);

        if (draggableView != null && playMode == 2) {
            draggableView.setX(lastX);
            draggableView.setY(lastY);
            draggableView.setVisibility(View.GONE);
        }

        // With a player, teardown matches stopPlayer; without one, processorStop is called here
        // instead. super.processorStop runs in both cases.
        if (player != null) {
            player.videoListener = null;
            player.clearAudio();
            player.stop();
            player = null;
            playing = false;
        } else {
            processorStop();
        }
        super.processorStop();
        // Queued tasks are removed before the flag is cleared. The reverse order could drop a task
        // posted in between and leave the flag set, which would block layout on the next playback.
        this.mainHandler.removeCallbacksAndMessages(null);
        frameScheduled.compareAndSet(true, false);
    }

    /**
     * playMode is final, so the view behaviour is fixed for this presenter's lifetime.
     */
    public AIPlayerPresenter(int playMode) {
        super(5);
        this.playMode = playMode;
    }
}
