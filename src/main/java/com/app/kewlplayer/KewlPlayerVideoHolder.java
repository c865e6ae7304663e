/*
 * Plays one video source at a time by wrapping an IjkMediaPlayer in a FrameLayout that hosts a
 * surface or texture render view. setVideoURI releases any earlier player, builds and configures a
 * new one, attaches the listener fields below and starts an asynchronous prepare. playerState
 * records what the player has reached and targetState what the caller asked for; onPrepared and
 * the render callback each call start() once the target is PLAYING and the surface fits the video.
 * Player events raised while no PlayerListener or LoadingListener is set wait in pendingCallbacks
 * or pendingLoadingCallbacks and are replayed on the handler once one is installed. Native invoke
 * events fill PlayerStats timings and answer the player's playback-rate queries, and the static
 * sInstances map lets one screen hand a live holder to another by key.
 */
package com.app.kewlplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.annotation.NonNull;

import com.app.BuilderHelper;
import com.app.common.resource.BitmapUtils;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.NetTimeHelper;
import com.app.immsg.bean.BeanHelper;
import crypto.StringCipher;
import com.app.live.activity.CloudPlayerConfig;
import com.app.network.dns.DnsSingleton;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.example.widget.media.IRenderView$IRenderCallback;
import tv.danmaku.ijk.media.example.widget.media.IRenderView$ISurfaceHolder;
import tv.danmaku.ijk.media.example.widget.media.SurfaceRenderView;
import tv.danmaku.ijk.media.example.widget.media.TextureRenderView;
import tv.danmaku.ijk.media.example.widget.media.IMediaController;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements MediaController.MediaPlayerControl so a standard controller can drive it through
 * start, pause, seekTo and the can* queries. It also implements the two Ijk listener interfaces,
 * which setVideoURI registers so the player it creates calls back into onNativeInvoke and
 * onAudioDataOutput.
 */
public class KewlPlayerVideoHolder extends FrameLayout implements MediaController.MediaPlayerControl, IjkMediaPlayer.OnNativeInvokeListener, IjkMediaPlayer.OnAudioDataOutputListener {

    /**
     * isInPlaybackState treats IDLE, PREPARING and ERROR as not ready. PREPARED, PLAYING, PAUSED
     * and PLAYBACK_COMPLETED all let calls reach the player directly.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;
    private static final int STATE_ERROR = -1;

    /**
     * Render kinds accepted by setRender. The constructor picks TEXTURE_VIEW or SURFACE_VIEW from
     * its flag, and NONE only detaches the current render view.
     */
    private static final int RENDER_NONE = 0;
    private static final int RENDER_SURFACE_VIEW = 1;
    private static final int RENDER_TEXTURE_VIEW = 2;

    public static boolean debugEnabled;
    /**
     * Raw map of cached holders, keyed by the identity-hash strings cacheSelf returns. fromCache
     * removes entries one at a time, and releaseAllInstances releases every cached holder and then
     * empties the map. Values are checked with instanceof before use, because the map is untyped.
     */
    public static final ConcurrentHashMap sInstances;

    static {
        StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
        debugEnabled = false;
        sInstances = new ConcurrentHashMap<>();
    }

    /**
     * Sample aspect ratio denominator, paired with videoSarNum. Both come from the video-size
     * listener and are handed to the render view's c(num, den).
     */
    public int videoSarDen;
    public String srtKey;
    public IMediaPlayer.OnVideoSizeChangedListener screenChangedListener;
    public boolean isOnLive;
    public Bitmap lastFrame;
    public Uri videoUri;
    /**
     * setVideoURI sets this to null immediately before passing it to setDataSource.
     */
    public Map headers;
    /**
     * Last surface size reported by onSurfaceChanged. onPrepared compares it with the video size
     * to decide whether it may start playback itself.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    public int rotationDegree;
    public IMediaController mediaController;
    public int bufferPercentage;
    public PlayerListener playerCallback;
    public LoadingListener loadingCallback;
    /**
     * Holds a surface that was created while no player existed. Each onSurfaceCreated from the
     * current render view first clears it.
     */
    public IRenderView$ISurfaceHolder pendingSurface;
    /**
     * Carries the callback from setCallback to the runnable it posts, which moves it into
     * playerCallback.
     */
    public PlayerListener pendingCallback;
    public LoadingListener pendingLoadingCallback;
    /**
     * Chooses the policy onNativeInvoke asks for a playback rate: chasingPolicy when true,
     * otherwise normalPolicy, which always answers 1.0.
     */
    public boolean useChasing;
    /**
     * A seek requested before the player could take it. onPrepared or onSurfaceChanged applies it,
     * and seekTo resets it to 0. Because 0 means "none", a seek to position 0 is never deferred.
     */
    public int pendingSeekMs;
    public IjkMediaPlayer.OnAudioDataOutputListener audioDataListener;
    public tv.danmaku.ijk.media.example.widget.media.b renderView;
    public int videoSarNum;
    public int playerState = STATE_IDLE;
    public int targetState = STATE_IDLE;
    public IjkMediaPlayer mediaPlayer = null;
    /**
     * FIFO of PlayerListener calls made while playerCallback was null. Entries are added only
     * while a player exists. The runnable posted by setCallback drains them in order, and
     * releasePlayer clears them.
     */
    public final ArrayList<Runnable> pendingCallbacks = new ArrayList<Runnable>(10);
    public final ArrayList<Runnable> pendingLoadingCallbacks = new ArrayList<Runnable>(10);
    /**
     * Play-cache length in ms. It is pushed to the player only when it is at least 1000, both here
     * in onPrepared and in setPlayCache.
     */
    public int playCacheMs = 0;
    /**
     * -1 means the duration has not been read yet. getDuration stores the first value it reads
     * while in a playback state and then keeps returning that value.
     */
    public int cachedDuration = -1;
    public boolean srtEnabled = false;
    /**
     * One record of timings, traffic and stall figures for the current source. setVideoURI resets
     * it and starts it, and releasePlayer stops it. Most listener updates are written only while
     * it is started and not stopped.
     */
    public final PlayerStats stats = new PlayerStats();
    /**
     * When true, a player error also hides the loading indicator before the error is reported.
     */
    public boolean autoRetry = true;

    /**
     * Stores the size and aspect values read back from the player and copies the size into stats.
     * Only when both dimensions are non-zero does it resize the render view, request a new layout
     * and forward the event to screenChangedListener.
     */
    public final IMediaPlayer.OnVideoSizeChangedListener internalVideoSizeListener =
            new IMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
                    videoWidth = mp.getVideoWidth();
                    videoHeight = mp.getVideoHeight();
                    videoSarNum = mp.getVideoSarNum();
                    videoSarDen = mp.getVideoSarDen();
                    stats.videoWidth = videoWidth;
                    stats.videoHeight = videoHeight;

                    if (videoWidth != 0 && videoHeight != 0) {
                        if (renderView != null) {
                            // A frame whose width equals its height counts as landscape. For
                            // example, 720x720 passes true.
                            renderView.setVideoLand(videoWidth >= videoHeight);
                            renderView.a(videoWidth, videoHeight);
                            renderView.c(videoSarNum, videoSarDen);
                        }
                        KewlPlayerVideoHolder.this.requestLayout();
                        if (screenChangedListener != null) {
                            screenChangedListener.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
                        }
                    }
                }
            };

    /**
     * Runs once the asynchronous prepare finishes. It moves the player to PREPARED, reports the
     * event, applies any deferred seek and starts playback here if the surface is ready.
     */
    public final IMediaPlayer.OnPreparedListener preparedListener =
            new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    playerState = STATE_PREPARED;

                    // The play cache is applied now that the player exists and is prepared. A
                    // value under 1000 ms is left unset.
                    if (mediaPlayer instanceof IjkMediaPlayer && playCacheMs >= 1000) {
                        mediaPlayer._setPlayCache(playCacheMs);
                    }

                    if (!stats.isStopped() && stats.isStarted()) {
                        stats.preparedTime = SystemClock.elapsedRealtime();
                        StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
                    }

                    StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
                    // With no callback, the event is queued only while a player exists; otherwise
                    // it is dropped. The same rule holds in the completion, info and error paths.
                    if (playerCallback == null) {
                        if (mediaPlayer != null) {
                            pendingCallbacks.add(new Runnable() {
                                @Override
                                public void run() {
                                    playerCallback.onPlayerPrepared();
                                }
                            });
                        }
                    } else {
                        playerCallback.onPlayerPrepared();
                    }

                    if (mediaController != null) {
                        mediaController.setEnabled(true);
                    }

                    videoWidth = mp.getVideoWidth();
                    videoHeight = mp.getVideoHeight();

                    // The seek can go through now, because PREPARED counts as a playback state;
                    // seekTo then resets pendingSeekMs to 0.
                    int seekMsLocal = pendingSeekMs;
                    if (seekMsLocal != 0) {
                        seekTo(seekMsLocal);
                    }

                    // With a known video size, playback starts here only if the render view does
                    // not need to match sizes (b() is false) or the surface already equals the
                    // video size. For example, with a 1280x720 video on a 1920x1080 surface and
                    // b() true, it waits for onSurfaceChanged to report 1280x720. With no render
                    // view, this branch returns without starting.
                    if (videoWidth != 0 && videoHeight != 0) {
                        if (renderView != null) {
                            renderView.a(videoWidth, videoHeight);
                            renderView.c(videoSarNum, videoSarDen);
                            // wait for the surface to match the video size before starting
                            if (!renderView.b() || (surfaceWidth == videoWidth && surfaceHeight == videoHeight)) {
                                if (targetState == STATE_PLAYING) {
                                    start();
                                }
                            }
                        }
                        return;
                    }
                    // A zero width or height skips the size check and starts at once when PLAYING
                    // is the target.
                    if (targetState == STATE_PLAYING) {
                        start();
                    }
                }
            };

    /**
     * On completion it snapshots the final frame into lastFrame before anything else, then stops
     * the progress ticks. It sets both states to COMPLETED, so a later onSurfaceChanged, which
     * needs targetState PLAYING, does not restart playback.
     */
    public final IMediaPlayer.OnCompletionListener completionListener =
            new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    getLastFrame();
                    handler.removeCallbacks(progressRunnable);
                    progressTicking = false;
                    playerState = STATE_PLAYBACK_COMPLETED;
                    targetState = STATE_PLAYBACK_COMPLETED;
                    if (playerCallback == null) {
                        if (mediaPlayer != null) {
                            pendingCallbacks.add(new Runnable() {
                                @Override
                                public void run() {
                                    playerCallback.onPlayerEnd();
                                }
                            });
                        }
                    } else {
                        playerCallback.onPlayerEnd();
                    }
                }
            };

    /**
     * Every info event is first forwarded to the listener, or queued for it, and then the known
     * codes update state and stats. The method returns true for every code, including the ones it
     * does not handle.
     */
    public final IMediaPlayer.OnInfoListener infoListener =
            new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer mp, int arg1, int arg2) {
                    if (playerCallback == null) {
                        if (mediaPlayer != null) {
                            pendingCallbacks.add(new Runnable() {
                                @Override
                                public void run() {
                                    playerCallback.onPlayerInfo(arg1, arg2);
                                }
                            });
                        }
                    } else {
                        playerCallback.onPlayerInfo(arg1, arg2);
                    }

                    switch (arg1) {
                        case 3:
                            // first video frame rendered
                            StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
                            StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
                            // Marks that a frame has been shown, for getIsFirstFrame. setVideoURI
                            // clears this flag for each new source.
                            firstFrame.set(true);
                            // Posted on the handler with a 10 ms delay, so the loading indicator
                            // is hidden after the current event finishes rather than inside it.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    notifyLoadingShouldShow(KewlPlayerVideoHolder.this, false);
                                }
                            }, 10L);
                            stats.onRenderingStart();
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 901:
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 902:
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 10001:
                            // video rotation changed
                            rotationDegree = arg2;
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            if (renderView != null) {
                                renderView.setVideoRotation(arg2);
                            }
                            break;
                        case 10002:
                            if (!stats.isStopped() && stats.isStarted()) {
                                SystemClock.elapsedRealtime();
                                StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
                            }
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 10101:
                            if (!stats.isStopped() && stats.isStarted()) {
                                // Decode timing is recorded only while stats are started and not
                                // stopped, as with the 10102 end time below.
                                stats.decodeBeginTime = SystemClock.elapsedRealtime();
                                StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
                            }
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 10102:
                            if (!stats.isStopped() && stats.isStarted()) {
                                stats.decodeEndTime = SystemClock.elapsedRealtime();
                                StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
                            }
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 700:
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 701:
                            // buffering started: record the offset of the first three stalls
                            if (!stats.isStopped() && stats.isStarted() && stats.firstFrameTime > 0L) {
                                if (stats.bufferingStartTime > 0L) {
                                    stats.endBuffering();
                                }
                                long count = stats.bufferingCount;
                                if (count == 0L) {
                                    stats.firstBufferingOffset = SystemClock.elapsedRealtime() - stats.firstFrameTime;
                                } else if (count == 1L) {
                                    stats.secondBufferingOffset = SystemClock.elapsedRealtime() - stats.firstFrameTime;
                                } else if (count == 2L) {
                                    stats.thirdBufferingOffset = SystemClock.elapsedRealtime() - stats.firstFrameTime;
                                }
                                stats.bufferingStartTime = SystemClock.elapsedRealtime();
                                stats.bufferingCount += 1L;
                                StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            }
                            if (!stats.isStopped() && stats.isStarted() && stats.firstFrameTime > 0L) {
                                KewlPlayerVideoHolder.this.getClass();
                            }
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 702:
                            // buffering finished
                            stats.endBuffering();
                            if (!stats.isStopped() && stats.isStarted() && stats.firstFrameTime > 0L) {
                                KewlPlayerVideoHolder.this.getClass();
                            }
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 703:
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 800:
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 801:
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        case 802:
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            break;
                        default:
                            break;
                    }

                    return true;
                }
            };

    /**
     * Records both codes in stats and moves both states to ERROR. isInPlaybackState then turns
     * false, so start, pause and seekTo no longer reach the player. The method returns true for
     * every error.
     */
    public final IMediaPlayer.OnErrorListener errorListener =
            new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int arg1, int arg2) {
                    StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));

                    stats.errorCode = arg1;
                    stats.errorDetail = arg2;
                    playerState = STATE_ERROR;
                    targetState = STATE_ERROR;
                    if (autoRetry) {
                        notifyLoadingShouldShow(KewlPlayerVideoHolder.this, false);
                    }
                    notifyError(KewlPlayerVideoHolder.this, arg1, arg2);
                    return true;
                }
            };

    /**
     * Keeps the latest buffered percentage. getBufferPercentage returns it only while a player
     * exists.
     */
    public final IMediaPlayer.OnBufferingUpdateListener bufferingListener =
            new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                    bufferPercentage = percent;
                }
            };

    /**
     * Each of the three callbacks first compares the holder's render view with the current one and
     * ignores events from any other view, such as a view that setRenderView has just replaced.
     */
    public final IRenderView$IRenderCallback renderCallback =
            new IRenderView$IRenderCallback() {
                @Override
                public void onSurfaceChanged(@NonNull IRenderView$ISurfaceHolder holder, int format, int w, int h) {
                    if (holder.getRenderView() != renderView) {
                        StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                        return;
                    }

                    surfaceWidth = w;
                    surfaceHeight = h;
                    // Starts only when PLAYING is the target and either the render view does not
                    // need sizes to match or the new surface equals the video size. For example,
                    // with a 1280x720 video and a 1280x720 surface, a pending seek is applied
                    // first and then start() runs.
                    boolean isValidState = targetState == STATE_PLAYING;
                    boolean hasValidSize = !renderView.b() || (videoWidth == w && videoHeight == h);
                    if (mediaPlayer != null && isValidState && hasValidSize) {
                        if (pendingSeekMs != 0) {
                            seekTo(pendingSeekMs);
                        }
                        start();
                    }

                    if (mediaPlayer != null) {
                        // The display is re-forced after every surface change while a player
                        // exists, whether or not playback started.
                        mediaPlayer._setForceDisplay();
                    }
                }

                @Override
                public void onSurfaceCreated(@NonNull IRenderView$ISurfaceHolder holder, int width, int height) {
                    if (holder.getRenderView() != renderView) {
                        StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                        return;
                    }
                    pendingSurface = null;
                    if (mediaPlayer == null) {
                        // With no player yet, the holder is only remembered. It is bound later,
                        // for example by setRender for a texture view.
                        pendingSurface = holder;
                    } else {
                        // The translucent pixel format is set only when the holder exposes a
                        // SurfaceHolder. Binding then gives the player this surface to draw into.
                        if (null != holder.getSurfaceHolder()) {
                            holder.getSurfaceHolder().setFormat(PixelFormat.TRANSLUCENT);
                        }
                        holder.bindToMediaPlayer(mediaPlayer);
                    }
                }

                @Override
                public void onSurfaceDestroyed(@NonNull IRenderView$ISurfaceHolder holder) {
                    if (holder.getRenderView() != renderView) {
                        StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                        return;
                    }
                    StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
                    Objects.toString(KewlPlayerVideoHolder.this);
                    if (mediaPlayer != null) {
                        // Detaches the player from the surface that is going away, so it stops
                        // drawing into it.
                        mediaPlayer.setDisplay(null);
                    }
                }
            };

    /**
     * Set by info event 3 and cleared by setVideoURI. It is read through getIsFirstFrame and its
     * aliases.
     */
    public final AtomicBoolean firstFrame = new AtomicBoolean(false);
    public boolean initialized = false;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that built the
     * view. Every listener, delayed post and callback drain in this class runs through it.
     */
    public final Handler handler = new Handler();
    /**
     * Stops start() from scheduling a second progress loop while one is already running. It is
     * reset when playback completes or the player is released.
     */
    public boolean progressTicking = false;

    /**
     * Re-posts itself one second ahead before doing anything else, so the loop keeps running while
     * paused and reports ticks only while the player is playing. The loop ends when a tick finds
     * no player or when the runnable is removed. The first tick comes 100 ms after start(), then
     * one every 1000 ms.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                handler.postDelayed(KewlPlayerVideoHolder.this.progressRunnable, 1000L);

                if (mediaPlayer.isPlaying()) {
                    long progress = mediaPlayer.getCurrentPosition();
                    // This may be -1 if the duration has not been read yet; the listener receives
                    // it unchanged.
                    long duration = getDuration();
                    if (playerCallback != null) {
                        playerCallback.onPlayerPlayingTick(progress, duration);
                    }
                }
            }
        }
    };

    /**
     * The rate last answered to the player's rate query, starting at normal speed.
     */
    public float playbackRate = 1.0F;
    /**
     * Wall-clock ms from Date at the last accepted rate change. It is compared against a 60000 ms
     * window in onNativeInvoke.
     */
    public long rateChangeTime = 0L;
    /**
     * Passed to the rate policy as alreadyChasing. It is set when a rate change is accepted and
     * cleared when one is held back.
     */
    public boolean rateLocked = false;
    public final PlaybackRateProvider normalPolicy = new PlaybackRateProvider() {
        @Override
        public float getPlaybackRate(int severity, boolean alreadyChasing) {
            return 1.0f;
        }
    };
    public final Context appContext;
    public PlayerConfig playerConfig;
    public ListenerMarker playerSettings;
    /**
     * Chosen once in the constructor: a ChasingRateController when the config enables chasing,
     * otherwise the same object as normalPolicy.
     */
    public final PlaybackRateProvider chasingPolicy;
    public int videoWidth;
    public int videoHeight;

    /**
     * The view itself, the render views made from getContext() and appContext all use the
     * application context rather than the caller's context. A null cloudConfig falls back to the
     * defaults built here.
     */
    public KewlPlayerVideoHolder(Context context, CloudPlayerConfig cloudConfig, boolean useTextureView) {
        super(context.getApplicationContext());

        // Defaults used when no cloud config is given: watermarks of 1000 ms next and 3000 ms
        // last, chasing on at 4x, starting at 5000 ms cached and stopping at 2000 ms, with no
        // sound stretching.
        PlayerConfig defaultConfig = new PlayerConfig() {
            @Override
            public int cacheLastWatermark() {
                return 3000;
            }

            @Override
            public int cacheNextWatermark() {
                return 1000;
            }

            @Override
            public boolean chasingBySkipEnabled() {
                return false;
            }

            @Override
            public boolean chasingEnabled() {
                return true;
            }

            @Override
            public float chasingPlaybackRate() {
                return 4.0f;
            }

            @Override
            public int chasingStartCacheDuration() {
                return 5000;
            }

            @Override
            public int chasingStopCacheDuration() {
                return 2000;
            }

            @Override
            public boolean isUseSoundtouch() {
                return false;
            }

            @Override
            public int maxBufferTimeSeconds(String hostname) {
                // Converts the chasing start duration to seconds, rounding any remainder up. For
                // example, 5000 gives 5 and 5500 gives 5 + 1 = 6.
                int startCacheDuration = chasingStartCacheDuration();
                // round up to whole seconds
                return startCacheDuration / 1000 + (startCacheDuration % 1000 > 0 ? 1 : 0);
            }
        };

        appContext = context.getApplicationContext();
        this.playerConfig = cloudConfig;
        if (cloudConfig == null) {
            this.playerConfig = defaultConfig;
        }

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        playerSettings = SharedInstance.getInstance();

        // In skip mode the controller gets a rate of 1000.0 instead of the configured one. With
        // the defaults it is built as (4.0, 5000, 2000).
        if (this.playerConfig.chasingEnabled()) {
            this.chasingPolicy = new ChasingRateController(
                this.playerConfig.chasingBySkipEnabled() ? 1000.0f : this.playerConfig.chasingPlaybackRate(),
                this.playerConfig.chasingStartCacheDuration(),
                this.playerConfig.chasingStopCacheDuration()
            );
        } else {
            this.chasingPolicy = this.normalPolicy;
        }

        playerSettings.getClass();
        initialized = true;
        StringDecoder.decode(BeanHelper.logAndGet("", "", BeanHelper.logAndGet("", "", BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), "", ""), "", ""), StringCipher.decrypt("", ""));
        // setRender creates the render view, adds it as a child and registers renderCallback, so
        // surface events can arrive from then on.
        if (useTextureView) {
            setRender(RENDER_TEXTURE_VIEW);
        } else {
            setRender(RENDER_SURFACE_VIEW);
        }
        StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
        videoWidth = 0;
        videoHeight = 0;
        setFocusable(true);
        setFocusableInTouchMode(true);
        playerState = STATE_IDLE;
        targetState = STATE_IDLE;
        setVisibility(View.VISIBLE);
    }

    /**
     * Copies arg1 and arg2 into stats.surfaceState and stats.networkState, then delivers
     * onPlayerError. With no callback, the event is queued only while a player exists. With a
     * callback, it is delivered only while a player exists, so errors reported after release reach
     * nobody.
     */
    public static void notifyError(final KewlPlayerVideoHolder simplePlayerView, final int arg1, final int arg2) {
        PlayerStats stats = simplePlayerView.stats;
        if (stats != null) {
            stats.surfaceState = arg1;
            stats.networkState = arg2;
        }

        if (simplePlayerView.playerCallback == null) {
            if (simplePlayerView.mediaPlayer != null) {
                simplePlayerView.pendingCallbacks.add(new Runnable() {
                    @Override
                    public void run() {
                        simplePlayerView.playerCallback.onPlayerError(arg1, arg2);
                    }
                });
            }
        } else if (simplePlayerView.mediaPlayer != null) {
            simplePlayerView.playerCallback.onPlayerError(arg1, arg2);
        }
    }

    /**
     * Unlike notifyError, this queues the event whenever no loading callback is set, even if no
     * player exists. The queue is drained by setLoadingCallback.
     */
    public static void notifyLoadingShouldShow(final KewlPlayerVideoHolder simplePlayerView, final boolean shouldShow) {
        simplePlayerView.getClass();
        StringDecoder.decode(BeanHelper.logAndGet("", "", BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), "", ""), StringCipher.decrypt("", ""));
        simplePlayerView.toString();
        StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
        if (simplePlayerView.loadingCallback == null) {
            simplePlayerView.pendingLoadingCallbacks.add(new Runnable() {
                @Override
                public void run() {
                    simplePlayerView.loadingCallback.onPlayerLoadingShouldShow(shouldShow);
                }
            });
        } else {
            simplePlayerView.loadingCallback.onPlayerLoadingShouldShow(shouldShow);
        }
    }

    public static String[] parseHostAndPort(String url) {
        String[] strings = new String[3];

        if (!TextUtils.isEmpty(url)) {
            try {
                strings[0] = Uri.parse(url).getHost();
                strings[1] = Uri.parse(url).getHost();
                strings[2] = "" + Uri.parse(url).getPort();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        return strings;
    }

    /**
     * Does nothing when the map is empty. Otherwise it releases each cached holder's player and
     * handler work and then clears the map, so the keys handed out earlier no longer resolve.
     */
    public static void releaseAllInstances() {
        ConcurrentHashMap instances = sInstances;
        if (instances != null && instances.size() > 0) {
            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
            instances.size();
            Collection collection = instances.values();
            if (collection != null && collection.size() > 0) {
                for (Object instance : collection) {
                    if (instance != null && instance instanceof KewlPlayerVideoHolder) {
                        ((KewlPlayerVideoHolder) instance).release();
                    }
                }
            }
            instances.clear();
        }
    }

    // The names the player screens call: release, stats, state and the holder cache that hands a playing
    // holder from one screen to the next
    public final void releaseResources() {
        release();
    }

    public static void releaseAll() {
        releaseAllInstances();
    }

    public static void clearCache() {
        releaseAllInstances();
    }

    /**
     * afterRelease is posted on this holder's handler 500 ms after the background close finishes.
     * If there is no player to close, it is posted right away.
     */
    public final void stopAndRelease(Runnable afterRelease) {
        releasePlayer(afterRelease);
    }

    public static void notifyPlayerError(KewlPlayerVideoHolder holder, int what, int extra) {
        notifyError(holder, what, extra);
    }

    public final void bindMediaController() {
        attachMediaController();
    }

    public final void refreshStats() {
        collectStats();
    }

    public final void updateStats() {
        collectStats();
    }

    public final boolean isPrepared() {
        return isInPlaybackState();
    }

    public final boolean hasRenderedFrame() {
        return getIsFirstFrame();
    }

    public final boolean isRenderStarted() {
        return getIsFirstFrame();
    }

    /**
     * Compares the full string form of the current Uri exactly. A null path or no source gives
     * false.
     */
    public final boolean isSamePath(String path) {
        return videoUri != null && path != null && path.equals(videoUri.toString());
    }

    /** Keeps this holder in the cache and gives the key another screen takes it back by. */
    public final String cacheSelf() {
        // The key is the identity hash, so caching the same holder twice reuses one key and
        // replaces the entry.
        String key = String.valueOf(System.identityHashCode(this));
        sInstances.put(key, this);
        return key;
    }

    /**
     * Returns a key, and as a side effect puts this holder into sInstances.
     */
    public final String getHolderKey() {
        return cacheSelf();
    }

    /** Takes the holder cached under key out of the cache (null when there is none). */
    public static KewlPlayerVideoHolder fromCache(String key) {
        if (key == null) {
            return null;
        }
        // Removes the entry, so a second call with the same key returns null.
        Object holder = sInstances.remove(key);
        return holder instanceof KewlPlayerVideoHolder ? (KewlPlayerVideoHolder) holder : null;
    }

    public static KewlPlayerVideoHolder fromHolderKey(String key) {
        return fromCache(key);
    }

    /**
     * Does nothing unless both a player and a controller exist. The controller is enabled only in
     * a playback state; onPrepared enables it later otherwise.
     */
    public final void attachMediaController() {
        if (this.mediaPlayer != null) {
            if (this.mediaController != null) {
                this.mediaController.setMediaPlayer(this);
                if (this.getParent() instanceof View) {
                    View parent = (View) this.getParent();
                }

                this.mediaController.getClass();
                this.mediaController.setEnabled(this.isInPlaybackState());
            }
        }
    }

    /**
     * All three can* checks return true whatever the settings hold.
     */
    @Override
    public final boolean canPause() {
        this.playerSettings.getClass();
        return true;
    }

    @Override
    public final boolean canSeekBackward() {
        this.playerSettings.getClass();
        return true;
    }

    @Override
    public final boolean canSeekForward() {
        this.playerSettings.getClass();
        return true;
    }

    /**
     * releasePlayer(null) is followed by clearing every pending handler post. That also drops the
     * progress ticks, the delayed loading-hide from the first frame, and any runnable still
     * waiting to install a callback.
     */
    public final void release() {
        this.releasePlayer(null);
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * The order matters. Ticks stop first; the player is stopped on this thread; stats stop; the
     * field is nulled so code here no longer reaches the player; reset and release then run on a
     * background thread, after which states go to IDLE and audio focus is given up. Queued player
     * events are dropped in both branches, but queued loading events are kept.
     */
    public final void releasePlayer(Runnable r) {
        this.handler.removeCallbacks(progressRunnable);
        progressTicking = false;
        if (mediaPlayer != null) {
            this.mediaPlayer.stop();
            // the play ends here: its stats stop taking stage and stall figures
            stats.stop();
            stats.releaseTime = SystemClock.elapsedRealtime();
            CloseVideoRunnable closeRunnable = new CloseVideoRunnable(this.mediaPlayer, this.handler, r);
            this.mediaPlayer = null;
            // reset and release the old player off the UI thread
            BackgroundTasks.runInThreadWithPriority(closeRunnable, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0);
            this.playerState = STATE_IDLE;
            this.targetState = STATE_IDLE;
            ((AudioManager) this.appContext.getSystemService(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")))).abandonAudioFocus(null);
        } else if (r != null) {
            this.handler.post(r);
        }

        this.pendingCallbacks.clear();
    }

    /**
     * Copies the player's counters into stats. A zero reading leaves the earlier value in place.
     * SRT round-trip time and loss rate are copied when they are at least 0, and the receive-loss
     * total when it is above 0.
     */
    public final void collectStats() {
        IjkMediaPlayer player = this.mediaPlayer;
        if (player != null) {
            PlayerStats stats = this.stats;
            stats.getClass();
            if (player.getPacketReadLoops() != 0L) {
                player.getPacketReadLoops();
            }

            if (player.getPacketReadTries() != 0L) {
                stats.packetReadTries = player.getPacketReadTries();
            }

            if (player.getVideoPacketCount() != 0L) {
                stats.videoPacketCount = player.getVideoPacketCount();
            }

            if (player.getVideoPacketSize() != 0L) {
                stats.videoPacketSize = player.getVideoPacketSize();
            }

            if (player.getVideoPacketAbandonCount() != 0L) {
                stats.videoPacketAbandonCount = player.getVideoPacketAbandonCount();
            }

            if (player.getVideoPacketAbandonSize() != 0L) {
                player.getVideoPacketAbandonSize();
            }

            if (player.getAudioPacketCount() != 0L) {
                stats.audioPacketCount = player.getAudioPacketCount();
            }

            if (player.getAudioPacketSize() != 0L) {
                stats.audioPacketSize = player.getAudioPacketSize();
            }

            if (player.getAudioPacketAbandonCount() != 0L) {
                stats.audioPacketAbandonCount = player.getAudioPacketAbandonCount();
            }

            if (player.getAudioPacketAbandonSize() != 0L) {
                player.getAudioPacketAbandonSize();
            }

            if (player.getReadEAGAIN() != 0L) {
                stats.readEagainCount = player.getReadEAGAIN();
            }

            if (player.getVideoCachedDuration() != 0L) {
                stats.videoCachedDuration = player.getVideoCachedDuration();
            }

            if (player.getVideoCachedPackets() != 0L) {
                stats.videoCachedPackets = player.getVideoCachedPackets();
            }

            if (player.getVideoCachedBytes() != 0L) {
                stats.videoCachedBytes = player.getVideoCachedBytes();
            }

            if (player.getAudioCachedDuration() != 0L) {
                stats.audioCachedDuration = player.getAudioCachedDuration();
            }

            if (player.getAudioCachedPackets() != 0L) {
                player.getAudioCachedPackets();
            }

            if (player.getAudioCachedBytes() != 0L) {
                player.getAudioCachedBytes();
            }

            if (player.getVideoDecodeFramesPerSecond() != 0.0F) {
                player.getVideoDecodeFramesPerSecond();
            }

            if (player.getVideoOutputFramesPerSecond() != 0.0F) {
                stats.videoOutputFps = player.getVideoOutputFramesPerSecond();
            }

            // For example, going from 1,000,000 bytes at 10,000 ms to 1,256,000 bytes at 12,000 ms
            // gives 256,000 × 8 / 1024 = 2000 kbit over 2000 ms, which is 1000 kbit/s. Each sample
            // then becomes the base for the next.
            if (player.getTrafficStatisticByteCount() != 0L) {
                long temp = SystemClock.elapsedRealtime();
                long cur = player.getTrafficStatisticByteCount();
                // kbit/s since the previous sample
                stats.trafficSpeed = (long) ((cur - stats.lastTrafficBytes) * 8L / 1024.0D / (temp - stats.lastTrafficTime) * 1000.0D);
                stats.lastTrafficTime = temp;
                stats.lastTrafficBytes = cur;
            }

            if (player.getSrtRtt() >= 0L) {
                stats.srtRtt = player.getSrtRtt();
            }

            if (player.getSrtpktRecTotal() > 0L) {
                player.getSrtpktRecTotal();
            }

            if (player.getSrtPktRecvLossTotal() > 0L) {
                stats.srtPktRecvLossTotal = player.getSrtPktRecvLossTotal();
            }

            if (player.getSrtSendNakTotal() > 0L) {
                player.getSrtSendNakTotal();
            }

            if (player.getSrtByteRectTotal() > 0L) {
                player.getSrtByteRectTotal();
            }

            if (player.getSrtLossrate() >= 0L) {
                stats.srtLossRate = player.getSrtLossrate();
            }

            StringDecoder.decode(BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    BeanHelper.logAndGet("", "",
                    StringCipher.decrypt("", ""), "", ""), "", ""), "", ""),
                    "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
                    "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
                    "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
                    StringCipher.decrypt("", ""));
            Math.round(stats.avgFrameDelay);
            StringDecoder.decode(BeanHelper.logAndGet("", "", BeanHelper.logAndGet("", "", BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), "", ""), "", ""), StringCipher.decrypt("", ""));
            // z is the data span in ms, from dataStartTime to now, or to the later of stop and
            // release once stats have stopped. It is 0 when there is no start or no positive span.
            // Rates below are bytes per second, computed as bytes × 1000 / z; for example,
            // 2,500,000 bytes over z = 20000 gives 125,000. When z is 0, a decoded text is used
            // instead of a number.
            long x = stats.dataStartTime;
            long y = stats.isStopped() ? Math.max(stats.stopTime, stats.releaseTime) : SystemClock.elapsedRealtime();
            long z = (x > 0L && y > x) ? y - x : 0L;
            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
            (z > 0L ? Long.valueOf((stats.videoPacketSize + stats.audioPacketSize) * 1000L / z)
                    : StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))).toString();
            StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
            (z > 0L ? Long.valueOf(stats.receivedBytes * 1000L / z)
                    : StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))).toString();
            StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
        }
    }

    /**
     * Maps the audio stream's channel layout value 4 to 1 and 3 to 2. Any other layout, no player,
     * or no audio metadata gives 0.
     */
    public int getAudioChannel() {
        int defChannel = 0;
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.getMediaInfo().mMeta == null || this.mediaPlayer.getMediaInfo().mMeta.mAudioStream == null) {
                return defChannel;
            }

            long channelMark = this.mediaPlayer.getMediaInfo().mMeta.mAudioStream.mChannelLayout;
            if (4L == channelMark) {
                defChannel = 1;
            } else if (3L == channelMark) {
                defChannel = 2;
            }
        }

        return defChannel;
    }

    /**
     * 0 when there is no player or no audio stream metadata.
     */
    public int getAudioSampleRate() {
        int defSampleRate = 0;
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.getMediaInfo().mMeta != null && this.mediaPlayer.getMediaInfo().mMeta.mAudioStream != null) {
                defSampleRate = this.mediaPlayer.getMediaInfo().mMeta.mAudioStream.mSampleRate;
            }
        }
        return defSampleRate;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        if (this.mediaPlayer != null) {
            return this.bufferPercentage;
        }

        return 0;
    }

    public PlaybackRateProvider getChasingPolicy() {
        return this.useChasing ? this.chasingPolicy : this.normalPolicy;
    }

    /**
     * A missing or negative delay is reported as 0.
     */
    public long getCurrentKeyFrameDelayMS() {
        long frameDelay = this.stats.currentKeyFrameDelay;
        if (frameDelay <= 0L) {
            frameDelay = 0L;
        }

        return frameDelay;
    }

    /**
     * 0 outside a playback state, including while preparing and after an error.
     */
    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) this.mediaPlayer.getCurrentPosition() : 0;
    }

    public double getCurrentTime() {
        return isInPlaybackState() && this.mediaPlayer instanceof IjkMediaPlayer ? this.mediaPlayer.getCurrentTime() : 0.0D;
    }

    /**
     * Before the first read in a playback state it answers -1 and keeps asking. After that it
     * returns the stored value without querying the player. For example, a first read of 125000 is
     * returned for every later call.
     */
    @Override
    public int getDuration() {
        if (this.cachedDuration == -1) {
            if (isInPlaybackState()) {
                this.cachedDuration = (int) this.mediaPlayer.getDuration();
                return this.cachedDuration;
            } else {
                return -1;
            }
        } else {
            return this.cachedDuration;
        }
    }

    public boolean getIsFirstFrame() {
        return firstFrame.get();
    }

    /**
     * Reuses the bitmap while the video size is unchanged and recycles and recreates it when the
     * size changes. Pixels are copied only when the player fills exactly width × height × 4 bytes;
     * for 1280x720 that is 3,686,400. Otherwise the earlier contents stay, and the bitmap returned
     * can be stale, or null when there is no player.
     */
    public Bitmap getLastFrame() {
        IjkMediaPlayer mp = mediaPlayer;
        if (mp != null) {
            int videoW = mp.getVideoWidth();
            int videoH = mp.getVideoHeight();

            if (videoW > 0 && videoH > 0) {
                if (lastFrame == null) {
                    lastFrame = BitmapUtils.createBitmap(videoW, videoH, Bitmap.Config.ARGB_8888);
                } else if (lastFrame.getWidth() != videoW || lastFrame.getHeight() != videoH) {
                    if (lastFrame != null && !lastFrame.isRecycled()) {
                        lastFrame.recycle();
                    }
                    lastFrame = null;
                    lastFrame = BitmapUtils.createBitmap(videoW, videoH, Bitmap.Config.ARGB_8888);
                }
                if (lastFrame != null) {
                    // ARGB_8888: 4 bytes per pixel
                    int size = videoW * videoH * 4;
                    byte[] dstArray = new byte[size];
                    int getSize = mp.getLastFrame(dstArray);
                    if (getSize == size) {
                        lastFrame.copyPixelsFromBuffer(ByteBuffer.wrap(dstArray));
                    }
                }
            }
        }

        return lastFrame;
    }

    /**
     * Builds a multi-line diagnostic text from the player's live counters and from stats. It
     * returns an empty string when there is no player.
     */
    public String getPlayerInfoText() {
        StringBuilder sb = new StringBuilder();
        IjkMediaPlayer ijkMediaPlayer = mediaPlayer;
        if (ijkMediaPlayer == null) {
            return sb.toString();
        }

        long bufferTime = ijkMediaPlayer.getVideoCachedDuration();
        long bufferSize = ijkMediaPlayer.getVideoCachedPackets();
        long bufferPlayUrl = ijkMediaPlayer.getVideoCachedBytes();
        boolean empty = false;
        float fps;
        // estimate the cached duration from packets and fps when the player reports none
        if (bufferTime == 0 && bufferSize > 0 && bufferPlayUrl > 0
                && (fps = ijkMediaPlayer.getVideoOutputFramesPerSecond()) > 0.0f) {
            // For example, 50 cached packets at 25 fps give 50 × 1000 / 25 = 2000 ms, and the
            // estimated flag marks that number in the text.
            bufferTime = Math.round(bufferSize * 1000.0D / fps);
            empty = true;
        }

        PlayerStats stats = this.stats;
        // Start-up intervals are measured from stats.startTime; a zero or negative result is shown
        // as 0.
        long begin = stats.preparedTime - stats.startTime;
        long beginPlayer = stats.firstFrameTime - stats.startTime;

        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(StringDecoder.decode(BuilderHelper.appendStringCharAndResolve(sb, stats.sourceUrl, '\n', "", ""), StringCipher.decrypt("", "")));
        sb.append(begin > 0 ? begin : 0);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(beginPlayer > 0 ? beginPlayer : 0);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(stats.srtPktRecvLossTotal);
        sb.append('\n');

        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(stats.bufferingCount);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(stats.getTotalBufferingTime());
        sb.append('\n');

        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(stats.audioPacketAbandonCount);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(stats.videoPacketAbandonCount);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getVideoWidth());
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getVideoHeight());
        sb.append('\n');

        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getAudioCachedDuration());
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getAudioCachedPackets());
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getAudioCachedBytes());
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append('\n');

        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(bufferTime);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(empty ? StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")) : "");
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(bufferSize);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(bufferPlayUrl);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append('\n');

        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getVideoDecodeFramesPerSecond());
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getVideoOutputFramesPerSecond());
        sb.append('\n');

        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getAudioPacketCount());
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getAudioPacketSize());
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append('\n');

        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getVideoPacketCount());
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getVideoPacketSize());
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append('\n');

        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        long avg = ijkMediaPlayer.getTcpSpeed();
        String str = null;
        if (0 >= avg) {
            sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        } else {
            // Multiplying by 1000 and dividing by 1000 leaves the TCP speed unchanged as a float.
            // The thresholds choose one of three formats: 2,500,000 is passed as 2.5, 1500 as 1.5,
            // and 800 as the whole number 800. A speed of 0 or less prints fixed text instead.
            float airAvgPerMin = avg * 1000f / 1000;
            if (airAvgPerMin >= 1000000f) {
                str = String.format(Locale.US, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), airAvgPerMin / 1000f / 1000f);
            } else if (airAvgPerMin >= 1000f) {
                str = String.format(Locale.US, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), airAvgPerMin / 1000f);
            } else {
                str = String.format(Locale.US, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), (long) airAvgPerMin);
            }
            sb.append(str);
        }

        sb.append('\n');

        long totalDownload = ijkMediaPlayer.getAudioPacketSize() + ijkMediaPlayer.getVideoPacketSize();
        double avgReportSpeed = stats.trafficSpeed;
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(totalDownload);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(avgReportSpeed);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append('\n');

        // 系统转菊花率
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append(ijkMediaPlayer.getReadEAGAIN());
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        // A rate in units of 1/10000: EAGAIN reads × 10000 / read tries. For example, 30 of 12000
        // gives 25. It stays 0 when no reads have been tried.
        int systemFlowerRate = 0;
        if (ijkMediaPlayer.getPacketReadTries() > 0L) {
            systemFlowerRate = (int) (ijkMediaPlayer.getReadEAGAIN() * 10000D / ijkMediaPlayer.getPacketReadTries());
        }
        sb.append(systemFlowerRate);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append('\n');

        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        long keyFrame = stats.currentKeyFrameDelay;
        // A delay of 0 or less prints fixed text instead of a number.
        String keyFrameString = keyFrame <= 0 ? StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")) : String.valueOf(keyFrame);
        sb.append(keyFrameString);
        sb.append(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        sb.append('\n');

        return sb.toString();
    }

    public int getRotationDegree() {
        return this.rotationDegree;
    }

    public PlayerStats getStats() {
        return this.stats;
    }

    public int getmVideoHeight() {
        return this.videoHeight;
    }

    public int getmVideoWidth() {
        return this.videoWidth;
    }

    public final boolean isInPlaybackState() {
        return this.mediaPlayer != null && this.playerState != STATE_ERROR && this.playerState != STATE_IDLE && this.playerState != STATE_PREPARING;
    }

    @Override
    public final boolean isPlaying() {
        return this.isInPlaybackState() && this.mediaPlayer.isPlaying();
    }

    /**
     * Applied only to an existing player. The value is not stored, so a player made later by
     * setVideoURI does not receive it.
     */
    public final void setVolume(float leftVolume, float rightVolume) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * Records the sample rate in stats before passing the buffer on to audioDataListener, if one
     * is set.
     */
    @Override
    public final void onAudioDataOutput(int sampleRate, int channelCount, ByteBuffer buffer) {
        this.stats.audioSampleRate = sampleRate;
        IjkMediaPlayer.OnAudioDataOutputListener listener = this.audioDataListener;
        if (listener != null) {
            listener.onAudioDataOutput(sampleRate, channelCount, buffer);
        }
    }

    /**
     * The player calls this with an event code and a bundle. It returns true for the codes handled
     * below and false for all others. Most cases record timings only while stats are started and
     * not stopped, and two cases write an answer back into the same bundle.
     */
    @Override
    public final boolean onNativeInvoke(int what, Bundle bundle) {
        PlayerStats stats = this.stats;
        String defaultIp = "";
        boolean handled = true;
        boolean success = false;
        switch (what) {
            // Success means the bundle's int field reads 0. dataStartTime set here is the base
            // from which collectStats measures transfer rates.
            case 73730:
                if (bundle != null) {
                    if (bundle.getInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))) == 0) {
                        success = true;
                    }
                    bundle.getString(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), "");
                    bundle.getInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
                    if (!stats.isStopped() && stats.isStarted()) {
                        stats.dataStartTime = SystemClock.elapsedRealtime();
                        StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                        String tag;
                        String keyPart;
                        String saltPart;
                        if (success) {
                            tag = StringCipher.decrypt("", "");
                            keyPart = "";
                            saltPart = "";
                        } else {
                            tag = StringCipher.decrypt("", "");
                            keyPart = "";
                            saltPart = "";
                        }
                        StringDecoder.decode(tag, StringCipher.decrypt(keyPart, saltPart));
                        StringDecoder.decode(BeanHelper.logAndGet("", "", BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), "", ""), StringCipher.decrypt("", ""));
                    }
                }
                break;
            case 74244:
                if (bundle != null) {
                    int byteCount = bundle.getInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
                    // Only positive byte counts are added, and only while stats are running.
                    if (!stats.isStopped() && stats.isStarted() && byteCount > 0) {
                        stats.receivedBytes += byteCount;
                    }
                }
                break;
            case 74496:
                if (bundle != null) {
                    String host = bundle.getString(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), "");
                    if (!stats.isStopped() && stats.isStarted()) {
                        // Clearing connectEndTime lets the following 74497 event record the end
                        // time for this connection.
                        stats.connectEndTime = 0L;
                        stats.host = host;
                        stats.connectStartTime = SystemClock.elapsedRealtime();
                        StringDecoder.decode(BeanHelper.logAndGet("", "", BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), "", ""), StringCipher.decrypt("", ""));
                    }
                }
                break;
            case 74497:
                if (bundle != null) {
                    bundle.getString(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), "");
                    if (bundle.getInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))) == 0) {
                        success = true;
                    }
                    String ip = bundle.getString(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), "");
                    if (!stats.isStopped() && stats.isStarted()) {
                        if (success) {
                            stats.ip = ip;
                        }

                        // The end time is recorded once per start. For example, a start at 1000 ms
                        // and an end at 1180 ms give a 180 ms connect, and a repeated end event is
                        // ignored until the next 74496. The ip is kept only when the bundle
                        // reports success.
                        if (stats.connectStartTime > 0L && stats.connectEndTime == 0L) {
                            stats.connectEndTime = SystemClock.elapsedRealtime();
                            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            String tag;
                            String keyPart;
                            String saltPart;
                            if (success) {
                                tag = StringCipher.decrypt("", "");
                                keyPart = "";
                                saltPart = "";
                            } else {
                                tag = StringCipher.decrypt("", "");
                                keyPart = "";
                                saltPart = "";
                            }
                            StringDecoder.decode(tag, StringCipher.decrypt(keyPart, saltPart));
                            StringDecoder.decode(BeanHelper.logAndGet("", "", BeanHelper.logAndGet("", "", BeanHelper.logAndGet("", "", BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringCipher.decrypt("", ""));
                        }
                    }
                }
                break;
            case 74752:
                if (bundle != null) {
                    String json = bundle.getString(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
                    if (!TextUtils.isEmpty(json)) {
                        // The local time of the first timestamp event is stored even if the JSON
                        // then fails to parse. Parse errors are ignored.
                        if (stats.firstTimestampLocalTime <= 0L) {
                            stats.firstTimestampLocalTime = SystemClock.elapsedRealtime();
                        }
                        try {
                            long timestamp = new JSONObject(json).getLong(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
                            if (stats.firstTimestamp <= 0L) {
                                stats.firstTimestamp = timestamp;
                            }
                            long now = NetTimeHelper.getNetworkTime();
                            if (now > 0L && timestamp > 0L) {
                                long delay = now - timestamp;
                                double average = stats.avgFrameDelay;
                                long samples = stats.frameDelaySamples;
                                long nextSamples = samples + 1L;
                                // running average of the frame delay
                                stats.avgFrameDelay = (average * samples + delay) / nextSamples;
                                stats.frameDelaySamples = nextSamples;
                                stats.currentKeyFrameDelay = delay;
                                long firstLocal = stats.firstTimestampLocalTime;
                                // This is computed only while firstTimestampDelay is 0 or less.
                                // Until the network clock is synced, the result is -1 minus
                                // firstTimestamp, which is negative, so later events try again.
                                if (firstLocal > 0L && stats.firstTimestamp > 0L && stats.firstTimestampDelay <= 0L) {
                                    NetTimeHelper timeHelper = NetTimeHelper.getInstance();
                                    stats.firstTimestampDelay = (timeHelper.synced ? firstLocal + timeHelper.offsetMillis : -1L) - stats.firstTimestamp;
                                }
                            }
                        } catch (JSONException exception) {
                        }
                    }
                }
                break;
            case 75008:
                if (!stats.isStopped() && stats.isStarted()) {
                    stats.stageStartTime = SystemClock.elapsedRealtime();
                }
                break;
            case 75009:
                if (!stats.isStopped() && stats.isStarted()) {
                    stats.stageEndTime = SystemClock.elapsedRealtime();
                }
                break;
            case 75264:
                if (bundle != null) {
                    int dnsSpend;
                    String dnsIpAddress;
                    if (!TextUtils.isEmpty(bundle.getString(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))))) {
                        DnsSingleton.getInstance().getClass();
                        dnsSpend = (int) 0L;
                        DnsSingleton.getInstance().getClass();
                        dnsIpAddress = null;
                    } else {
                        dnsIpAddress = "";
                        dnsSpend = 0;
                    }

                    // The answer is written back into the bundle: a flag that is 1 only when
                    // dnsSpend is non-zero, the spend, two zeros, and the address, with defaultIp
                    // used in place of null.
                    bundle.putInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), dnsSpend == 0 ? 0 : 1);
                    bundle.putInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), dnsSpend);
                    bundle.putInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0);
                    bundle.putInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0);
                    bundle.putString(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), dnsIpAddress != null ? dnsIpAddress : defaultIp);
                }
                break;
            case 75265:
                if (bundle != null) {
                    int level = bundle.getInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));

                    // rateLocked is passed as alreadyChasing. The rate is kept unless the policy
                    // answers something different.
                    float rate = getChasingPolicy().getPlaybackRate(level, this.rateLocked);

                    if (rate != this.playbackRate) {
                        long temp = new Date().getTime();
                        // hold normal speed for at least a minute before chasing again
                        if (Math.abs(this.playbackRate - 1.0F) <= 0.001F && temp < this.rateChangeTime + 60000L) {
                            this.rateLocked = false;
                            rate = this.playbackRate;
                        } else {
                            this.rateLocked = true;
                            this.playbackRate = rate;
                            this.rateChangeTime = temp;
                        }
                    }

                    bundle.putInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 1);
                    // The rate is sent as an int in thousandths, so 1.0 becomes 1000 and 4.0
                    // becomes 4000.
                    bundle.putInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), (int) (rate * 1000.0F));
                }
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * The target becomes PAUSED even when nothing is playing yet. That stops onPrepared and
     * onSurfaceChanged from starting playback later.
     */
    @Override
    public final void pause() {
        if (this.isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.playerState = STATE_PAUSED;
        }

        this.targetState = STATE_PAUSED;
    }

    /**
     * Outside a playback state the position is only stored. For example, seekTo(30000) while
     * preparing is applied in onPrepared, and seekTo(0) at that time cancels any stored seek.
     */
    @Override
    public final void seekTo(int ms) {
        if (this.isInPlaybackState()) {
            this.mediaPlayer.seekTo(ms);
            this.pendingSeekMs = 0;
        } else {
            this.pendingSeekMs = ms;
        }
    }

    public void setAudioDataListener(IjkMediaPlayer.OnAudioDataOutputListener listener) {
        this.audioDataListener = listener;
    }

    public void setBufferingCallback(PlayerMarker listener) {
    }

    /**
     * Installs the callback at once when nothing is queued. Otherwise the callback is installed
     * inside a posted runnable that first moves it into place and then replays the queue in order,
     * so earlier events reach the new callback first. Until that runnable runs, new events keep
     * queuing and are drained by it. If setCallback is called twice before then, the last callback
     * passed wins.
     */
    public void setCallback(PlayerListener callback) {
        if (pendingCallbacks.size() == 0) {
            playerCallback = callback;
        } else {
            pendingCallback = callback;
            // deliver the queued events once the new callback is installed
            handler.post(new Runnable() {
                @Override
                public void run() {
                    playerCallback = pendingCallback;
                    pendingCallback = null;
                    while (pendingCallbacks.size() != 0) {
                        Runnable runnable = pendingCallbacks.get(0);
                        pendingCallbacks.remove(0);
                        runnable.run();
                    }
                }
            });
        }
    }

    public void setIsOnLive(boolean isOnLive) {
        this.isOnLive = isOnLive;
    }

    /**
     * Works the same way as setCallback, but for loading events and their own queue and pending
     * field.
     */
    public void setLoadingCallback(LoadingListener loadingCallback) {
        if (pendingLoadingCallbacks.size() == 0) {
            this.loadingCallback = loadingCallback;
        } else {
            pendingLoadingCallback = loadingCallback;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    KewlPlayerVideoHolder.this.loadingCallback = pendingLoadingCallback;
                    pendingLoadingCallback = null;
                    while (KewlPlayerVideoHolder.this.pendingLoadingCallbacks.size() != 0) {
                        Runnable runnable = KewlPlayerVideoHolder.this.pendingLoadingCallbacks.get(0);
                        KewlPlayerVideoHolder.this.pendingLoadingCallbacks.remove(0);
                        runnable.run();
                    }
                }
            });
        }
    }

    /**
     * Takes effect only when the current Uri ends with the decoded suffix and a player exists. It
     * is not stored, so it must be called after each setVideoURI.
     */
    public void setLooping(final boolean shouldLoop) {
        if (videoUri != null && videoUri.toString().toLowerCase().endsWith(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")))) {
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(shouldLoop);
            }
        }
    }

    public void setMediaController(IMediaController controller) {
        this.mediaController = controller;
        this.attachMediaController();
    }

    /**
     * Sets the option on the current player only. Later players made by setVideoURI do not get it.
     */
    public void setNoSound(boolean noSound) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setOption(4, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), noSound ? 1L : 0L);
        }
    }

    /**
     * The view is removed from its current parent first, because addView throws when a view
     * already has a parent.
     */
    public void setParentView(ViewGroup container) {
        ViewGroup oldParent = (ViewGroup) this.getParent();
        if (oldParent != null) {
            oldParent.removeView(this);
        }

        container.addView(this);
    }

    /**
     * The value is applied at once only in PREPARED or PLAYING and when it is at least 1000. It is
     * always stored, so onPrepared applies it on the next source. A value of 500, for example, is
     * stored but never sent to the player.
     */
    public void setPlayCache(final int playCache) {
        if (this.playerState == STATE_PREPARED || this.playerState == STATE_PLAYING) {
            if (this.mediaPlayer instanceof IjkMediaPlayer && playCache >= 1000) {
                this.mediaPlayer._setPlayCache(playCache);
            }
        }

        this.playCacheMs = playCache;
    }

    /**
     * Applied only to an existing player. It is not stored, and onNativeInvoke rate answers may
     * set a different rate afterwards.
     */
    public void setPlaybackRate(float speed) {
        if (this.mediaPlayer instanceof IjkMediaPlayer) {
            this.mediaPlayer.setPlaybackRate(speed);
        }
    }

    /**
     * null falls back to the shared instance, so playerSettings stays non-null for the getClass()
     * calls elsewhere.
     */
    public void setPlayerSettings(ListenerMarker settings) {
        this.playerSettings = settings;
        if (settings == null) {
            this.playerSettings = SharedInstance.getInstance();
        }
    }

    /**
     * If a player already exists, a new texture view is bound to it right away and given the
     * current video size and aspect values. A surface view instead gets its surface through
     * renderCallback. An unknown kind only formats a message and leaves the current render view in
     * place.
     */
    public void setRender(int render) {
        switch (render) {
            case RENDER_NONE:
                this.setRenderView(null);
                break;
            case RENDER_SURFACE_VIEW:
                this.setRenderView(new SurfaceRenderView(this.getContext()));
                break;
            case RENDER_TEXTURE_VIEW:
                TextureRenderView textureView = new TextureRenderView(this.getContext());
                if (this.mediaPlayer != null) {
                    textureView.getSurfaceHolder().bindToMediaPlayer(this.mediaPlayer);
                    textureView.a(this.mediaPlayer.getVideoWidth(), this.mediaPlayer.getVideoHeight());
                    textureView.c(this.mediaPlayer.getVideoSarNum(), this.mediaPlayer.getVideoSarDen());
                    this.playerSettings.getClass();
                    textureView.setAspectRatio(1);
                }

                this.setRenderView(textureView);
                break;
            default:
                String.format(Locale.getDefault(), StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), Integer.valueOf(render));
                break;
        }
    }

    /**
     * Tears down the old view first: the player's display is cleared, the old view's callback is
     * unregistered, the field is nulled and the view is removed. Passing null stops there. A new
     * view is centred at wrap size, given any known video size and aspect values, added,
     * registered for callbacks and given the current rotation.
     */
    public void setRenderView(tv.danmaku.ijk.media.example.widget.media.b renderView) {
        StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));

        tv.danmaku.ijk.media.example.widget.media.b oldRenderView = this.renderView;
        IRenderView$IRenderCallback renderCallback = this.renderCallback;
        if (oldRenderView != null) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setDisplay(null);
            }

            View oldView = this.renderView.getView();
            // Unregistering before removing the view means its surface events no longer reach
            // renderCallback. Any that still arrive fail the current-view check there.
            this.renderView.d(renderCallback);
            this.renderView = null;
            this.removeView(oldView);
        }

        if (renderView == null) {
            return;
        }

        this.renderView = renderView;

        this.playerSettings.getClass();
        renderView.setAspectRatio(1);

        if (this.videoWidth > 0 && this.videoHeight > 0) {
            renderView.a(this.videoWidth, this.videoHeight);
        }

        if (this.videoSarNum > 0 && this.videoSarDen > 0) {
            renderView.c(this.videoSarNum, this.videoSarDen);
        }

        View renderUIView = this.renderView.getView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        renderUIView.setLayoutParams(lp);
        this.addView(renderUIView);
        // The callback is registered only after the view is added and sized, so onSurfaceCreated
        // sees it as the current render view.
        this.renderView.e(renderCallback);

        this.renderView.setVideoRotation(this.rotationDegree);
    }

    /**
     * Parses the text with Uri.parse and goes through the same path as setVideoURI.
     */
    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    /**
     * Replaces the source. It clears headers and any deferred seek, releases the old player,
     * configures a new one, attaches every listener, sets the data source and requests an
     * asynchronous prepare, then resets stats for the new source. The state ends at PREPARING;
     * playback begins only after start() or an earlier start() target.
     */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        headers = null;
        pendingSeekMs = 0;
        StringDecoder.decode(BeanHelper.logAndGet("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
        setVisibility(View.VISIBLE);
        // release() also removes pending handler posts, so callback drains and loading-hide posts
        // from the previous source are dropped.
        release();

        IjkMediaPlayer newMediaPlayer = new IjkMediaPlayer();
        playerSettings.getClass();
        newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0L);

        playerSettings.getClass();
        newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0L);
        if (playerConfig.isUseSoundtouch()) {
            newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 1L);
        }

        playerSettings.getClass();
        String emptyPrefix = "";
        if (TextUtils.isEmpty("")) {
            newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 842225234L);
        } else {
            newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), "");
        }

        newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0L);
        newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0L);
        newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0L);
        // The last watermark is raised to at least the next one. For example, next 1000 and last
        // 500 become 1000 and 1000, while the defaults of 1000 and 3000 stay as they are.
        long cacheNext = playerConfig.cacheNextWatermark();
        long cacheLast = playerConfig.cacheLastWatermark();
        if (cacheLast < cacheNext) {
            cacheLast = cacheNext;
        }

        newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")),
                cacheNext);
        newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")),
                cacheLast);

        long chasingStartCacheDuration = playerConfig.chasingStartCacheDuration();
        long chasingStopCacheDuration = playerConfig.chasingStopCacheDuration();
        newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")),
                chasingStopCacheDuration);
        // When the host's buffer limit in ms is positive and above the stop duration, it replaces
        // the chasing start duration, both here and inside a ChasingRateController policy. With
        // the defaults, 5 × 1000 = 5000, which is above 2000.
        if (videoUri != null) {
            String hostname = videoUri.getHost();
            if (!TextUtils.isEmpty(hostname)) {
                int maxBufferMs = playerConfig.maxBufferTimeSeconds(hostname) * 1000;
                if (maxBufferMs > 0 && maxBufferMs > playerConfig.chasingStopCacheDuration()) {
                    chasingStartCacheDuration = maxBufferMs;
                    PlaybackRateProvider policy = this.chasingPolicy;
                    if (policy != null && policy instanceof ChasingRateController) {
                        ((ChasingRateController) policy).startCacheDuration = (int) chasingStartCacheDuration;
                    }
                }
            }
        }

        // These options are set only when the start duration is below a watermark. With the
        // default 5000 against 1000 and 3000, neither is set.
        if (chasingStartCacheDuration > 0 && chasingStartCacheDuration < cacheNext) {
            newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")),
                    chasingStartCacheDuration);
        }

        if (chasingStartCacheDuration > 0 && chasingStartCacheDuration < cacheLast) {
            newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")),
                    chasingStartCacheDuration);
        }

        newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 1L);

        newMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0L);
        playerSettings.getClass();
        // The field is assigned only after every option is set, and listeners are attached before
        // setDataSource and prepareAsync so that no player event is missed.
        mediaPlayer = newMediaPlayer;
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnVideoSizeChangedListener(internalVideoSizeListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
        if (mediaPlayer instanceof IjkMediaPlayer) {
            mediaPlayer.setOnNativeInvokeListener(this);
            mediaPlayer.setOnAudioDataOutputListener(this);
        }

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setPlayWithSrt(srtEnabled, srtKey);

        Uri uriLocal = videoUri;
        StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
        Objects.toString(uriLocal);
        StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
        Objects.toString(videoUri);
        // bufferPercentage is reset for the new source. If setDataSource throws IOException, the
        // error path runs with what 1 and extra 0.
        try {
            bufferPercentage = 0;
            mediaPlayer.setDataSource(appContext, uriLocal, this.headers);
        } catch (IOException exception) {
            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
            Objects.toString(uriLocal);
            playerState = STATE_ERROR;
            targetState = STATE_ERROR;
            errorListener.onError(mediaPlayer, 1, 0);
        }
        // Cleared before prepare so the next info event 3 marks the first frame of this source.
        firstFrame.set(false);
        mediaPlayer.prepareAsync();
        stats.reset();
        stats.begin();
        // Both branches resolve the stream url through the player when it is not empty and store
        // it as sourceUrl. The first branch checks the prefix on the original url; the second
        // checks it on the resolved url. In either branch, host, ip and port come from
        // parseHostAndPort only when that prefix matches.
        String urlString = videoUri == null ? "" : videoUri.toString();
        if (!TextUtils.isEmpty(urlString) && urlString.startsWith(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")))) {
            if (!TextUtils.isEmpty(urlString) && (mediaPlayer instanceof IjkMediaPlayer)) {
                urlString = mediaPlayer._getStreamUrl(urlString);
            }
            stats.sourceUrl = urlString;
            String[] strArr = parseHostAndPort(urlString);
            PlayerStats timer = getStats();
            if (timer != null) {
                timer.host = strArr[0];
                timer.ip = strArr[1];
                timer.port = strArr[2];
            }
        } else {
            if (!TextUtils.isEmpty(urlString) && (mediaPlayer instanceof IjkMediaPlayer)) {
                urlString = mediaPlayer._getStreamUrl(urlString);
            }
            stats.sourceUrl = urlString;
            if (urlString.startsWith(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")))) {
                String[] strArr = parseHostAndPort(urlString);
                PlayerStats timer = getStats();
                if (timer != null) {
                    timer.host = strArr[0];
                    timer.ip = strArr[1];
                    timer.port = strArr[2];
                }
            }
        }

        // sourceUrlPrefix is the text before the first decoded separator in sourceUrl, or
        // emptyPrefix when the separator is absent.
        String[] replaceUrl = (!TextUtils.isEmpty(stats.sourceUrl) && stats.sourceUrl.contains(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")))) ? stats.sourceUrl.split(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))) : null;

        stats.sourceUrlPrefix = replaceUrl != null && replaceUrl.length > 0 ? replaceUrl[0] : emptyPrefix;

        playerState = STATE_PREPARING;
    }

    /**
     * Only a SurfaceRenderView takes this; with a texture view or no view nothing changes.
     * setZOrderOnTop below follows the same rule.
     */
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        if (this.renderView != null && this.renderView instanceof SurfaceRenderView) {
            ((SurfaceRenderView) this.renderView).setZOrderMediaOverlay(isMediaOverlay);
        }
    }

    public void setZOrderOnTop(boolean onTop) {
        if (this.renderView != null && this.renderView instanceof SurfaceRenderView) {
            ((SurfaceRenderView) this.renderView).setZOrderOnTop(onTop);
        }
    }

    public void setmScreenChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        this.screenChangedListener = listener;
    }

    /**
     * In a playback state it starts the player and marks PLAYING. Otherwise it only records the
     * target, so onPrepared or onSurfaceChanged starts playback later. Ticks begin 100 ms later
     * unless a loop is already running. If the player throws IllegalStateException, it is
     * swallowed, the states are left unchanged and no ticks start.
     */
    @Override
    public final void start() {
        try {
            if (this.isInPlaybackState()) {
                this.mediaPlayer.start();
                this.playerState = STATE_PLAYING;
            }

            this.targetState = STATE_PLAYING;
            if (!this.progressTicking) {
                this.progressTicking = true;
                this.handler.removeCallbacks(this.progressRunnable);
                this.handler.postDelayed(this.progressRunnable, 100L);
            }
        } catch (IllegalStateException exception) {
        }
    }

    /**
     * Runs on a background thread started by releasePlayer. It resets and then releases the player
     * handed to it and drops its reference. The callback, if any, is posted on the holder's
     * handler 500 ms later, so it runs on that handler's thread.
     */
    public static class CloseVideoRunnable implements Runnable {
        private IMediaPlayer mMediaPlayer;
        private Handler mHandler;
        private Runnable mCallback;

        public CloseVideoRunnable(IMediaPlayer mediaPlayer, Handler handler, Runnable callback) {
            this.mMediaPlayer = mediaPlayer;
            this.mHandler = handler;
            this.mCallback = callback;
        }

        @Override
        public void run() {
            this.mMediaPlayer.reset();
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
            if (this.mCallback != null) {
                this.mHandler.postDelayed(this.mCallback, 500L);
            }
        }
    }
}
