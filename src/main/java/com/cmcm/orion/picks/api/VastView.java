/*
 * Plays a VAST video ad inside an aspect-ratio layout and reports playback, clicks and tracking
 * through a VastAdSession. Clicks are dispatched by view id. Volume toggles mute; install and
 * learn-more run the click action. Watch-again resets the session and restarts the player. The
 * root view either runs the click or pauses and opens FullScreenVideoActivity with the same
 * session. The static access methods share playState, currentPosition and duration with helper
 * classes, cache the video bitmap weakly, and fire quartile tracking.
 */
package com.cmcm.orion.picks.api;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.orion.adsdk.Const;
import com.cmcm.orion.adsdk.InternalAdError;
import com.cmcm.orion.adsdk.OrionSdk;
import com.cmcm.orion.adsdk.R;
import com.cmcm.orion.picks.data.model.Ad;
import com.cmcm.orion.picks.impl.AspectRatioRelativeLayout;
import com.cmcm.orion.picks.impl.FullScreenVideoActivity;
import com.cmcm.orion.picks.impl.ScreenEventReceiver;
import com.cmcm.orion.picks.impl.UrlHelper;
import com.cmcm.orion.picks.impl.VastAdResponse;
import com.cmcm.orion.picks.impl.VastAdSession;
import com.cmcm.orion.picks.impl.VastMediaPlayer;
import com.cmcm.orion.picks.impl.VastUtils;
import com.cmcm.orion.utils.HandlerUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class VastView extends AspectRatioRelativeLayout implements View.OnClickListener, ScreenEventReceiver.ScreenEventListener {

    /**
     * Numeric playback state. Pausing for full screen sets 2, finishPlay and a failed restart set
     * 5, a restart sets 6, and the restart path skips states 1 and 6.
     */
    public int playState;
    boolean muted;
    private boolean surfaceAvailable;
    private boolean playRequested;
    boolean replayed;
    boolean completed;
    private boolean checkVisibility;
    private boolean clickThrough;
    /**
     * volatile, so a write made on one thread is visible to reads on another.
     */
    volatile int currentPosition;
    int duration;
    Context context;
    VastAdResponse adResponse;
    ViewHolder holder;
    private View anchorView;
    private SurfaceTexture surfaceTexture;
    VastMediaPlayer player;
    VastAdSession session;
    Handler handler;
    /**
     * A weak cache of the decoded frame that the garbage collector may clear; access$9000 decodes
     * again when it is empty.
     */
    WeakReference<Bitmap> bitmapRef;

    static void access$6200(VastView view, float volume) {
        view.setVolume(volume, false);
    }

    static void access$6300(VastView view, long time, InternalAdError error) {
        view.report(time, error);
    }

    /**
     * Advances the stored position by 1000 and returns the new value; for example, 4000 becomes
     * 5000.
     */
    static int access$8200(VastView view) {
        return view.currentPosition += 1000;
    }

    static void access$8700(VastView view) {
        view.finishPlay(true);
    }

    static boolean access$8800(VastView view) {
        view.completed = true;
        return true;
    }

    /**
     * Returns null when there is no adResponse. Otherwise it reuses the cached bitmap while the
     * weak reference still holds it. It decodes the local copy of the media URL when there is no
     * reference or the old one was cleared, and stores a fresh reference.
     */
    static Bitmap access$9000(VastView view) {
        Bitmap bitmap;
        if (view.adResponse == null) {
            bitmap = null;
        } else {
            String path = UrlHelper.toLocalPath(view.adResponse.getMediaUrl(view.context));
            if (view.bitmapRef != null) {
                bitmap = view.bitmapRef.get();
                if (bitmap == null) {
                    bitmap = VastUtils.decodeBitmap(path);
                    view.bitmapRef = new WeakReference<>(bitmap);
                }
            } else {
                bitmap = VastUtils.decodeBitmap(path);
                view.bitmapRef = new WeakReference<>(bitmap);
            }
        }
        return bitmap;
    }

    @Override
    public boolean performClick() {
        handleClick();
        return super.performClick();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Acts only while playing: a muted session restores the device volume, otherwise the
        // volume drops to 0. The change is tracked only when the device volume isn't already 0.
        if (id == R.id.vast_img_volume) {
            if (player.isPlaying()) {
                boolean report = VastUtils.getVolume(context) != 0.0F;
                setVolume(session.muted ? VastUtils.getVolume(context) : 0.0F, report);
            }
        } else if (id != R.id.vast_install && id != R.id.learn_more_full) {
            // Replay resets the session and records an unfinished play state before deciding
            // whether to restart. currentPosition returns to 0 so tracking starts over.
            if (id == R.id.vast_watch_again) {
                session.reset();
                HandlerUtils.post(new VastReplayRunnable(this));
                this.replayed = true;
                session.updatePlayState(false, duration, true);
                currentPosition = 0;
                if (session != null && adResponse != null) {
                    // When the session says it should finish, the replay ends instead of playing.
                    if (session.shouldFinish()) {
                        finishPlay(false);
                    } else {
                        playRequested = true;
                        // Playback starts only if visibility isn't required or the anchor view is
                        // shown, and the surface texture is available. Otherwise playRequested
                        // stays set.
                        if ((!checkVisibility || (anchorView != null && anchorView.isShown())) && surfaceAvailable && surfaceTexture != null) {
                            try {
                                // The block sets playState to 6 itself, so a second tap in that
                                // state doesn't reset the player again.
                                if (holder != null && playState != 1 && playState != 6) {
                                    player.reset();
                                    player.setSurfaceTexture(surfaceTexture);
                                    player.setDataSource(UrlHelper.toLocalPath(adResponse.getMediaUrl(context)));
                                    player.prepare();
                                    playState = 6;
                                    player.setWakeMode(context, 10);
                                    player.setOnPreparedListener(new VastPreparedListener(this));
                                    player.setOnErrorListener(new VastErrorListener(this));
                                    completed = false;
                                    player.setOnCompletionListener(new VastCompletionListener(this));
                                }
                            } catch (Exception e) {
                                Const.Event event = Const.Event.SHOW_FAIL;
                                report(0L, InternalAdError.EXCEPTION_ERROR.withException(e));
                                VastAdSession.markFailed(adResponse);
                                playState = 5;
                            }
                        }
                    }
                }
            } else if (id == R.id.vast_rootView) {
                // With click-through the tap counts as an ad click. Otherwise playback pauses
                // unless already in state 2 or 5, the position is saved in the session, and the
                // full-screen activity opens.
                if (clickThrough) {
                    handleClick();
                } else {
                    session.position = player.getCurrentPosition();
                    playRequested = false;
                    if (playState != 2 && playState != 5) {
                        if (player != null) {
                            player.pause();
                            currentPosition = player.getCurrentPosition();
                        }
                        session.position = currentPosition;
                        playState = 2;
                    }
                    if (context != null) {
                        Intent intent = new Intent(context, FullScreenVideoActivity.class);
                        // NEW_TASK is needed because context may not be an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The session is handed over through a static setter before the start,
                        // since the intent doesn't carry it.
                        FullScreenVideoActivity.setSession(session);
                        context.startActivity(intent);
                    }
                    session.track(VastAdSession.TrackingEvent.FULL_SCREEN, duration, currentPosition);
                }
            }
        } else {
            handleClick();
        }
    }

    /**
     * Reports a click with no error. If a session exists, it also lets the session handle the
     * click and tracks CLICK_TRACKING at the current duration and position.
     */
    private void handleClick() {
        Const.Event event = Const.Event.CLICKED;
        report(0L, null);
        if (session != null) {
            session.click(context);
            session.track(VastAdSession.TrackingEvent.CLICK_TRACKING, duration, currentPosition);
        }
    }

    /**
     * userAction is passed to the session. The player stops if present, state becomes 5, and
     * VastFinishRunnable is posted through HandlerUtils.
     */
    private void finishPlay(boolean userAction) {
        session.updatePlayState(true, duration, userAction);
        if (player != null) {
            player.stop();
        }
        playState = 5;
        HandlerUtils.post(new VastFinishRunnable(this));
    }

    /**
     * A volume of 0 means muted, and the flag is copied to the session. For example, 7 of a device
     * maximum of 15 gives the player about 0.47 on both channels.
     */
    private void setVolume(float volume, boolean report) {
        muted = volume == 0.0F;
        session.muted = muted;
        if (holder != null && holder.volumeButton != null) {
            HandlerUtils.post(new VastVolumeRunnable(this));
        }
        if (report) {
            session.track(muted ? VastAdSession.TrackingEvent.MUTE : VastAdSession.TrackingEvent.UNMUTE, duration, currentPosition);
        }
        // The player expects a volume relative to the device's maximum.
        float relativeVolume = volume / VastUtils.getMaxVolume(context);
        player.setVolume(relativeVolume, relativeVolume);
    }

    /**
     * posId stays empty and extras stay null unless the session has a vastConfig; the event always
     * carries the "vav" tag.
     */
    private void report(long time, InternalAdError error) {
        String posId = "";
        Map<String, String> extras = null;
        if (session != null && session.vastConfig != null) {
            extras = new HashMap<>();
            extras.put("xml_cached", "" + session.vastConfig.xmlCached);
            extras.put("video_cached", "" + session.vastConfig.videoCached);
            extras.put("from_vast_view", "1");
            Ad ad = adResponse.ad;
            if (ad != null) {
                posId = ad.posId;
            }
        }
        OrionSdk.reportVastEvent(posId, "vav", time, error, extras);
    }

    // Tracks the quartile reached at the given playback position.
    static void access$9100(VastView view, int position) {
        // Both sides are scaled by 1/1000, so the ratio equals position/duration. For 10000: 3000
        // gives 0.3 and FIRSTQUARTILE, 5000 gives MIDPOINT, and 8000 gives THIRDQUARTILE. Nothing
        // is tracked below 0.25 or above 1.0.
        float ratio = position * 1.0F / 1000.0F / (view.duration * 1.0F / 1000.0F);
        if (ratio >= 0.25F && ratio < 0.5F) {
            view.session.track(VastAdSession.TrackingEvent.FIRSTQUARTILE, view.duration, position);
        } else if (ratio >= 0.5F && ratio < 0.75F) {
            view.session.track(VastAdSession.TrackingEvent.MIDPOINT, view.duration, position);
        } else if (ratio >= 0.75F && ratio <= 1.0F) {
            view.session.track(VastAdSession.TrackingEvent.THIRDQUARTILE, view.duration, position);
        }
    }

    protected VastView() {
        super(null);
    }

    /**
     * Holds the overlay views; setVolume posts VastVolumeRunnable only when holder and its
     * volumeButton exist.
     */
    final class ViewHolder {
        public ImageView volumeButton;
        public RelativeLayout contentLayout;
        public RelativeLayout controlLayout;
        public TextView messageText;
        public ImageView iconImage;
    }

}
