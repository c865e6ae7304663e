/*
 * Plays a video ad full screen on a TextureView and reports playback tracking events to the shared
 * static VastAdSession. launch stores the session in a static field before starting the activity,
 * and onCreate reads it, wires the portrait and landscape close, volume and learn-more controls,
 * logs the create-view and full-screen events and applies the session's mute state. The player is
 * prepared only once a resume has asked for playback and a surface texture exists, so onResume,
 * onSurfaceTextureAvailable and onSurfaceTextureDestroyed coordinate through playRequested,
 * surfaceTexture and surfaceChanged. Finishing while the response carries one of two checked error
 * codes opens VideoAdDetailActivity with any cached bitmaps.
 */
package com.cmcm.orion.picks.impl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cmcm.orion.adsdk.OrionSdk;
import com.cmcm.orion.adsdk.R;
import com.cmcm.orion.picks.api.VastVideoProgressListener;
import com.cmcm.orion.picks.impl.VastAdResponse.Creative;
import com.cmcm.orion.picks.impl.VastAdResponse.Size;
import com.cmcm.orion.picks.impl.VastAdSession.TrackingEvent;

import java.lang.ref.WeakReference;
import java.util.List;

@TargetApi(14)
public class IncentiveVideoPlayActivity extends Activity implements
        TextureView.SurfaceTextureListener,
        View.OnClickListener,
        ScreenEventReceiver.ScreenEventListener {

    /**
     * Static so that launch can hand the session to the instance the system creates; every
     * instance reads and writes this same object.
     */
    static VastAdSession adSession;
    private VastTextureView videoView;
    private ImageView closePortraitButton;
    private ImageView closeLandscapeButton;
    private ImageView volumePortraitButton;
    private ImageView volumeLandscapeButton;
    private TextView learnMorePortraitView;
    private TextView learnMoreLandscapeView;

    /**
     * Created in onCreate, then released and set to null in onDestroy.
     */
    VastMediaPlayer mediaPlayer;
    private SurfaceTexture surfaceTexture;
    /**
     * Set by preparePlayer and cleared by pausePlayback; when a surface arrives while it is true,
     * onSurfaceTextureAvailable prepares at once.
     */
    private boolean playRequested;
    private VastAdResponse adResponse;
    /**
     * Mirrors adSession.muted, and setVolume keeps the two in step; the volume buttons pick their
     * icon from this field.
     */
    private boolean muted = true;
    /**
     * True when the current texture differs from the one last prepared on, or after the texture is
     * destroyed; onResume then prepares again instead of only calling start.
     */
    private boolean surfaceChanged;
    /**
     * Package-private; holds milliseconds, since setVolume fills it from getCurrentPosition, and
     * the visibility checks compare it with duration.
     */
    int currentPosition;
    int duration;
    ProgressBar progressBar;
    /**
     * Weak references let cached ad images be collected; finish passes on whatever is still
     * reachable.
     */
    private WeakReference<Bitmap> mainBitmapRef;
    private WeakReference<Bitmap> iconBitmapRef;
    /**
     * Posted on progressBar in onResume and removed in pausePlayback, so it runs on that view's
     * message queue.
     */
    Runnable progressTicker = new ProgressTicker(this);
    private static VastVideoProgressListener progressListener;

    // Fires the quartile tracking event that matches the given play position.
    static void trackQuartile(IncentiveVideoPlayActivity activity, int position) {
        float progress = 0.0F;
        // Both values become seconds, so progress is position over duration. Example: position
        // 30000 with duration 100000 gives 0.3, which logs FIRSTQUARTILE.
        float positionSeconds = position * 1.0F / 1000.0F;
        float durationSeconds = activity.duration * 1.0F / 1000.0F;
        // A zero duration leaves progress at 0, which falls in no band, so nothing is logged.
        if (durationSeconds != 0.0F) {
            progress = positionSeconds / durationSeconds;
        }
        if (progress >= 0.25F && progress < 0.5F) {
            adSession.logEvent(TrackingEvent.FIRSTQUARTILE, activity.duration, position);
        } else if (progress >= 0.5F && progress < 0.75F) {
            adSession.logEvent(TrackingEvent.MIDPOINT, activity.duration, position);
        } else if (progress >= 0.75 && progress <= 1.0F) {
            adSession.logEvent(TrackingEvent.THIRDQUARTILE, activity.duration, position);
        }
    }

    private boolean isStateAborted() {
        return getStatusCode() == 50007;
    }

    private boolean isStateFailed() {
        return getStatusCode() == 50004;
    }
    /**
     * Returns -1 when there is no response or no error info, so both state checks are false in
     * that case.
     */
    private int getStatusCode() {
        int statusCode = -1;
        if (!(adResponse == null || adResponse.errorInfo == null)) {
            statusCode = adResponse.errorInfo.code;
        }
        return statusCode;
    }
    /**
     * Clears playRequested first so a surface that arrives while paused does not trigger a
     * prepare; the paused flag makes any second call do nothing more.
     */
    private void pausePlayback() {
        playRequested = false;
        if (!adSession.paused) {
            adSession.paused = true;
            progressBar.removeCallbacks(progressTicker);
            if (mediaPlayer != null) {
                new StringBuilder("video activity:to pause,set play time =").append(mediaPlayer.getCurrentPosition());
                // The saved position goes into the PAUSE event, and resumePending makes the next
                // onResume log RESUME once.
                adSession.pausedPosition = mediaPlayer.getCurrentPosition();
                adSession.logEvent(TrackingEvent.PAUSE, duration, adSession.pausedPosition);
                adSession.resumePending = true;
                mediaPlayer.pause();
            }
        }
    }

    /**
     * Returns false and starts nothing when either argument is null; otherwise the session is kept
     * statically for onCreate to pick up.
     */
    public static boolean launch(Context context, VastAdSession session) {
        if (context == null || session == null) {
            return false;
        }
        adSession = session;
        Intent intent = new Intent(context, IncentiveVideoPlayActivity.class);
        intent.setFlags(268435456);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cm_activity_incentive_video);
        // Without a session or response there is nothing to play, so the activity closes right
        // after setting its layout.
        if (adSession == null || adSession.adResponse == null) {
            finish();
            return;
        }
        adResponse = adSession.adResponse;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        mediaPlayer = new VastMediaPlayer();
        mediaPlayer.setAudioStreamType(3);
        videoView = (VastTextureView) findViewById(R.id.video_full_screen);
        videoView.setSurfaceTextureListener(this);
        closePortraitButton = (ImageView) findViewById(R.id.vast_img_close_portrait);
        closePortraitButton.setOnClickListener(this);
        volumePortraitButton = (ImageView) findViewById(R.id.vast_img_volume_portrait);
        volumePortraitButton.setOnClickListener(this);
        closeLandscapeButton = (ImageView) findViewById(R.id.vast_img_close_landscape);
        closeLandscapeButton.setOnClickListener(this);
        volumeLandscapeButton = (ImageView) findViewById(R.id.vast_img_volume_landscape);
        volumeLandscapeButton.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.video_full_screen_progress);
        learnMoreLandscapeView = (TextView) findViewById(R.id.learn_more_landscape);
        learnMoreLandscapeView.setOnClickListener(this);
        learnMorePortraitView = (TextView) findViewById(R.id.learn_more_portrait);
        learnMorePortraitView.setOnClickListener(this);
        Size size;
        if (adResponse != null) {
            size = adResponse.getVideoSize(this);
            if (size != null) {
                int videoWidth = size.width;
                int videoHeight = size.height;
                ((AspectRatioRelativeLayout) findViewById(R.id.vast_video_view_container)).setAspectRatio(((float) videoWidth) / ((float) videoHeight));
            }
        }
        // Shows the controls for the current orientation before any playback starts.
        refreshControls();
        // duration has not been assigned at this point, so these events and the progress carry 0.
        adSession.logEvent(TrackingEvent.CREATE_VIEW, duration, 0);
        adSession.logEvent(TrackingEvent.FULL_SCREEN, duration, 0);
        adSession.setProgress(duration, 0);
        adResponse.prepare();
        // Passes false so no MUTE or UNMUTE event is logged when the saved mute state is applied
        // at start.
        if (adSession.muted) {
            setVolume(0.0f, false);
        } else {
            setVolume(VastUtils.getVolume(this), false);
        }
        if (OrionSdk.getImageDownloadListener() != null && adResponse != null) {
            List<Creative> creatives = adResponse.creatives;
            // Picks the creative of at least 300x250 whose ratio is closest to 6:5; an exact match wins at once.
            if (creatives != null && creatives.size() > 0) {
                float expectedRatio = 300.0f / 250;
                float bestDiff = Float.MAX_VALUE;
                Creative bestCreative = null;

                // Example: a 600x500 creative has ratio exactly 1.2 and ends the loop; otherwise
                // 320x250 (ratio 1.28, diff 0.08) beats 400x250 (1.6, diff 0.4). Creatives under
                // either minimum or without URLs are skipped, and on equal diffs the earlier one
                // stays because the test is strict.
                for (Creative creative : creatives) {
                    if (creative.width >= 300 &&
                            creative.height >= 250 &&
                            creative.urls != null &&
                            !creative.urls.isEmpty()) {
                        float ratio = (float) creative.width / creative.height;
                        if (ratio == expectedRatio) {
                            bestCreative = creative;
                            break;
                        } else {
                            if (Math.abs(ratio - expectedRatio) < bestDiff) {
                                bestDiff = Math.abs(ratio - expectedRatio);
                                bestCreative = creative;
                            }
                        }
                    }
                }
                if (bestCreative != null) {
                    // Stored on the session so VideoAdDetailActivity can read this creative's
                    // tracking map later.
                    adSession.selectedCreative = bestCreative;
                    List<String> urls = bestCreative.urls;
                    OrionSdk.getImageDownloadListener();
                    urls.get(0);
                    new CreativeImageCallback(this);
                }
            }
            OrionSdk.getImageDownloadListener();
            new AdImageCallback(this);
        }
    }
    /**
     * Runs at creation and on each configuration change, so only the controls for the current
     * orientation are visible.
     */
    private void refreshControls() {
        updateVolumeButton();
        updateLearnMoreButtons();
        updateCloseButtons();
    }
    /**
     * Landscape shows only the landscape button and portrait only the portrait one; the icon
     * follows the muted field.
     */
    private void updateVolumeButton() {
        if (VastUtils.isLandscape(this)) {
            volumeLandscapeButton.setVisibility(View.VISIBLE);
            volumeLandscapeButton.setImageResource(this.muted ? R.drawable.vast_volume_off : R.drawable.vast_volume_on);
            volumePortraitButton.setVisibility(View.GONE);
            return;
        }
        volumeLandscapeButton.setVisibility(View.GONE);
        volumePortraitButton.setVisibility(View.VISIBLE);
        volumePortraitButton.setImageResource(this.muted ? R.drawable.vast_volume_off : R.drawable.vast_volume_on);
    }

    /**
     * A close button shows only when the failed-state code matches and playback has passed a
     * quarter of duration; with duration 20000, currentPosition must exceed 5000. Every other case
     * hides both.
     */
    final void updateCloseButtons() {
        if (!isStateFailed()) {
            closeLandscapeButton.setVisibility(View.GONE);
            closePortraitButton.setVisibility(View.GONE);
        } else if (((float) this.currentPosition) > ((float) this.duration) * 0.25f) {
            if (VastUtils.isLandscape(this)) {
                closeLandscapeButton.setVisibility(View.VISIBLE);
                closePortraitButton.setVisibility(View.GONE);
            } else {
                closeLandscapeButton.setVisibility(View.GONE);
                closePortraitButton.setVisibility(View.VISIBLE);
            }
        } else {
            closeLandscapeButton.setVisibility(View.GONE);
            closePortraitButton.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same condition as the close buttons and picks the view by orientation.
     */
    final void updateLearnMoreButtons() {
        if (isStateFailed()) {
            if (((float) this.currentPosition) > ((float) this.duration) * 0.25f) {
                if (VastUtils.isLandscape(this)) {
                    learnMoreLandscapeView.setVisibility(View.VISIBLE);
                    learnMorePortraitView.setVisibility(View.GONE);
                    return;
                }
                learnMoreLandscapeView.setVisibility(View.GONE);
                learnMorePortraitView.setVisibility(View.VISIBLE);
                return;
            }
            learnMoreLandscapeView.setVisibility(View.GONE);
            learnMorePortraitView.setVisibility(View.GONE);
            return;
        }
        learnMoreLandscapeView.setVisibility(View.GONE);
        learnMorePortraitView.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Re-picks control visibility for the new orientation.
        super.onConfigurationChanged(configuration);
        refreshControls();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (adSession != null) {
            adSession.started = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the shared receiver, once for the whole app, and this listener; onPause undoes
        // both.
        VastReceiver.registerScreenReceiver(this);
        VastReceiver.addListener(this);
        if (adSession != null) {
            adSession.paused = false;
            // RESUME is logged only after pausePlayback recorded a position.
            if (adSession.resumePending) {
                adSession.logEvent(TrackingEvent.RESUME, duration, (long) mediaPlayer.getCurrentPosition());
                adSession.resumePending = false;
            }
            // Prepares when there is no player, no surface yet or a changed surface; otherwise the
            // already prepared player is started and the ticker posted. With no surface,
            // preparePlayer only sets playRequested and leaves the work to
            // onSurfaceTextureAvailable.
            if (mediaPlayer == null || surfaceTexture == null || surfaceChanged) {
                preparePlayer();
                return;
            }
            mediaPlayer.start();
            progressBar.post(progressTicker);
        }
    }

    private void preparePlayer() {
        // Set even without a surface so the texture callback can finish the preparation later.
        playRequested = true;
        if (surfaceTexture != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setSurfaceTexture(surfaceTexture);
                // The player reads the media from a local path derived from the ad's media URL.
                mediaPlayer.setDataSource(UrlHelper.toLocalPath(adResponse.getMediaUrl(this)));
                mediaPlayer.prepare();
                // Cleared only once prepared, so a failed prepare is tried again on the next resume
                // instead of calling start on an unprepared player.
                surfaceChanged = false;
                mediaPlayer.setWakeMode(this, 10);
                mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
                mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
            } catch (Exception e) {
                VastAdSession.reportPlayerError(adResponse);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is removed first because the receiver is unregistered only when no
        // listeners remain.
        VastReceiver.removeListener(this);
        VastReceiver.unregisterScreenReceiver(this);
        // Only a playing session is paused, which records the position for the later RESUME event.
        if (adSession != null && adSession.isPlaying()) {
            pausePlayback();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.learn_more_portrait || id == R.id.learn_more_landscape) {
            adSession.handleClick(this);
            // The click is logged at the last recorded position.
            adSession.logEvent(TrackingEvent.CLICK_TRACKING, duration, currentPosition);
            if (progressListener != null) {
            }
        } else if (id == R.id.vast_img_close_portrait || id == R.id.vast_img_close_landscape) {
            finish();
        } else if (id == R.id.vast_img_volume_portrait || id == R.id.vast_img_volume_landscape) {
            // Toggles: when muted it restores the device volume, otherwise it mutes. An event is
            // logged only when the device volume is nonzero; at device volume 0, unmuting sets
            // volume 0 again, so the state stays muted.
            boolean hasVolume = VastUtils.getVolume(this) != 0.0f;
            setVolume(this.muted ? VastUtils.getVolume(this) : 0.0f, hasVolume);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mediaPlayer != null) {
            // Set to null so later lifecycle calls see that there is no player.
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In the two checked states the superclass handling of the back key is skipped and the key
        // is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && (isStateAborted() || isStateFailed())) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // The detail screen is opened before finishing, with each bitmap only if its reference is
        // still live.
        if (adSession != null && (isStateAborted() || isStateFailed())) {
            VideoAdDetailActivity.launch(this, adSession, this.mainBitmapRef != null ? this.mainBitmapRef.get() : null, this.iconBitmapRef != null ? this.iconBitmapRef.get() : null);
        }
        super.finish();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The same texture object again leaves surfaceChanged false; a different one marks it
        // true. Preparing here happens only if a resume asked for playback.
        surfaceChanged = surfaceTexture != surface;
        surfaceTexture = surface;
        if (this.mediaPlayer != null && playRequested) {
            preparePlayer();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Forces the next onResume to prepare again, on whatever texture arrives next. Returning
        // true lets TextureView release the texture, which nothing else holds any more.
        surfaceChanged = true;
        surfaceTexture = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private void setVolume(float newVolume, boolean fireTrackingEvent) {
        // Exactly 0 counts as muted, and the flag is copied to the session so a replay keeps it.
        muted = newVolume == 0.0f;
        adSession.muted = muted;
        currentPosition = mediaPlayer.getCurrentPosition();
        if (fireTrackingEvent) {
            adSession.logEvent(muted ? TrackingEvent.MUTE : TrackingEvent.UNMUTE, duration, currentPosition);
        }
        // Converts device volume units to the player's 0..1 scale: volume 7 with maximum 15 gives
        // about 0.47 on both channels. A zero maximum yields 0 instead of dividing by zero.
        float maxVolume = VastUtils.getMaxVolume(this);
        if (maxVolume == 0.0f) {
            maxVolume = 0.0f;
        } else {
            maxVolume = newVolume / maxVolume;
        }
        mediaPlayer.setVolume(maxVolume, maxVolume);
        updateVolumeButton();
    }

    @Override
    public final void onScreenOff() {
        // Turning the screen off pauses playback only in the two checked states.
        if (isStateAborted() || isStateFailed()) {
            pausePlayback();
        }
    }

    @Override
    public final void onUserPresent() {
    }

    @Override
    public final void onVolumeChanged() {
        float volume = VastUtils.getVolume(this);
        // Logs an event only when the volume drops to 0 while unmuted; a rise in volume while
        // muted unmutes without logging.
        boolean fireTracking = !this.muted && volume == 0.0f;
        setVolume(volume, fireTracking);
    }

    @Override
    public final void onSystemDialogsClosed(Intent intent) {
    }
}
