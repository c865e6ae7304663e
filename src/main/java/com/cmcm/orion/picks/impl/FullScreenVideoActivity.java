/*
 * Plays a VAST video ad full-screen from the static session that the caller stores with
 * setSharedAd before launching, and reports playback, volume and click tracking events to that
 * session. onCreate reads the session's response, wires the views and registers a listener with
 * VastReceiver. onResume asks for playback, and startPlayback only prepares the player once the
 * TextureView surface exists, with onSurfaceTextureAvailable retrying through the playPending
 * flag. Pausing stores the position in the session, and onDestroy releases the player, unregisters
 * the listener and clears the shared session.
 */
package com.cmcm.orion.picks.impl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.orion.adsdk.Const;
import com.cmcm.orion.adsdk.OrionSdk;
import com.cmcm.orion.adsdk.R;
import com.cmcm.orion.picks.impl.ScreenEvents.ScreenEventListener;
import com.cmcm.orion.picks.impl.VastAdSession.TrackingEvent;
import com.cmcm.orion.picks.internal.model.Ad;

import java.util.HashMap;

@TargetApi(14)
public class FullScreenVideoActivity extends Activity implements
		TextureView.SurfaceTextureListener, View.OnClickListener {

	/**
	 * Handed over through setSharedAd before launch. onCreate finishes without it, and onDestroy
	 * clears it while it still holds this activity's response, so it must be set again for every launch.
	 */
	static VastAdSession sharedAd;
	
	/**
	 * Must be called before each launch, because onCreate finishes at once when the field is null.
	 */
	public static void setSharedAd(VastAdSession sharedAd) {
		FullScreenVideoActivity.sharedAd = sharedAd;
	}

	// Reports the quartile tracking event matching the given playback position
	static void trackProgress(FullScreenVideoActivity activity, int position) {
		// Both values are divided by 1000, so the ratio is simply position over duration: duration
		// 20000 and position 10000 give 0.5, which is MIDPOINT. With a duration of 0 the result is
		// NaN or infinity, no branch matches and nothing is reported.
		float progress = position * 1.0F / 1000.0F / (activity.duration * 1.0F / 1000.0F);
		if (progress >= 0.25F && progress < 0.5F) {
			sharedAd.trackEvent(TrackingEvent.FIRSTQUARTILE, activity.duration, position);
		} else if (progress >= 0.5F && progress < 0.75F) {
			sharedAd.trackEvent(TrackingEvent.MIDPOINT, activity.duration, position);
		} else if (progress >= 0.75 && progress <= 1.0F) {
			sharedAd.trackEvent(TrackingEvent.THIRDQUARTILE, activity.duration, position);
		}
	}

	VastMediaPlayer mediaPlayer;
	Handler handler;
	TextView timeTextView;
	/**
	 * Playback length in the same units as player positions; it is sent with every tracking event
	 * and is the divisor in trackProgress.
	 */
	int duration;
	int currentPosition;
	private ImageView volumeIcon;
	private VastAdResponse adData;
	/**
	 * surfaceReady and playPending together let a playback request that was made before the
	 * surface existed be replayed when the surface arrives.
	 */
	private boolean surfaceReady = false;
	private boolean playPending = false;
	private boolean muted = false;
	private boolean smallView = false;
	private SurfaceTexture surfaceTexture;
	private ImageView coverImage;
	private HomeKeyListener homeKeyListener = null;

	final class HomeKeyListener implements ScreenEventListener {

		private HomeKeyListener() {
		}

		@Override
		public final void onPausePlayback() {
			FullScreenVideoActivity.this.pausePlayback(false);
		}

		@Override
		public final void onFinishRequested() {
			FullScreenVideoActivity.this.finish();
		}

		@Override
		public final void onVolumeToggled() {
			// A MUTE event is reported only when the device volume has dropped to zero while the
			// ad was not muted; other volume changes only update the player without tracking.
			boolean track = !FullScreenVideoActivity.this.muted
					&& VastUtils.getCurrentVolume(FullScreenVideoActivity.this) == 0.0F;

			FullScreenVideoActivity.this.setVolumeLevel(VastUtils.getCurrentVolume(FullScreenVideoActivity.this), track);
		}

		@Override
		public final void onHomeKey(Intent intent) {
			String reason = intent.getStringExtra("reason");
			// Only the "homekey" reason closes the ad, and any other reason in the intent is
			// ignored.
			if ("homekey".equals(reason)) {
				FullScreenVideoActivity.this.finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cm_activity_new_screen_video);

		// Without a session or a response the activity cannot play anything, and the early returns
		// keep the code below from dereferencing null.
		if (sharedAd == null) {
			finish();
			return;
		}
		this.adData = sharedAd.response;
		if (this.adData == null) {
			finish();
			return;
		}

		// When this extra is true, closing through the root view or Back does not mark the session
		// as closed by the user.
		smallView = this.getIntent().getBooleanExtra("VastSmallView", false);

		handler = new Handler();
		mediaPlayer = new VastMediaPlayer();
		this.homeKeyListener = new HomeKeyListener();
		VastReceiver.addListener(homeKeyListener);

		this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

		this.findViewById(R.id.root_view).setOnClickListener(this);
		View wifi = this.findViewById(R.id.rl_wifi_tag);
		wifi.setVisibility(View.VISIBLE);

		this.findViewById(R.id.learn_more).setOnClickListener(this);
		this.findViewById(R.id.learn_more_full).setOnClickListener(this);

		// The compact learn-more button is shown in portrait and the full-width one in landscape;
		// onConfigurationChanged repeats this choice after rotation.
		boolean isScreenLand = VastUtils.isLandscape(this);
		this.findViewById(R.id.learn_more).setVisibility(
				isScreenLand ? View.GONE : View.VISIBLE);
		this.findViewById(R.id.learn_more_full).setVisibility(
				isScreenLand ? View.VISIBLE : View.GONE);

		VastTextureView vast_view = (VastTextureView) findViewById(R.id.vast_ad);
		vast_view.setSurfaceTextureListener(this);
		vast_view.setOnClickListener(this);

		this.volumeIcon = (ImageView) findViewById(R.id.vast_img_volume);
		this.volumeIcon.setVisibility(View.VISIBLE);
		this.volumeIcon.setOnClickListener(this);

		this.timeTextView = (TextView) findViewById(R.id.vast_time_sec);
		this.coverImage = (ImageView) this.findViewById(R.id.iv_cover_image);

		if (adData != null) {
			VastAdResponse.MediaSize cover = adData.getMediaSize(this);
			// The container takes the media's width over its height, so a 1280 by 720 video gives
			// an aspect ratio of about 1.78.
			if (cover != null) {
				int coverWidth = cover.width;
				int coverHeight = cover.height;
				((AspectRatioRelativeLayout) this
						.findViewById(R.id.vast_video_view_container))
						.setAspectRatio((float) coverWidth / (float) coverHeight);
			}
		}

		// On Wi-Fi the elapsed-time tag is shown, and on other networks the Wi-Fi notice and its
		// divider are shown in its place.
		if (com.cmcm.orion.utils.NetworkUtils.isWifiConnected(this)) {
			this.findViewById(R.id.vast_wifi_tag).setVisibility(View.GONE);
			this.findViewById(R.id.wifi_time_divider_line).setVisibility(View.GONE);
			this.findViewById(R.id.vast_time_sec_tag).setVisibility(View.VISIBLE);	
		} else {
			this.findViewById(R.id.vast_wifi_tag).setVisibility(View.VISIBLE);
			this.findViewById(R.id.wifi_time_divider_line).setVisibility(View.VISIBLE);
			this.findViewById(R.id.vast_time_sec_tag).setVisibility(View.GONE);
		}

		// Sets the initial mute state from the device volume without a tracking event; it needs
		// mediaPlayer already created, because setVolumeLevel reads its position.
		this.setVolumeLevel(VastUtils.getCurrentVolume(this), false);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		boolean isScreenLand = VastUtils.isLandscape(this);
		this.findViewById(R.id.learn_more).setVisibility(
				isScreenLand ? View.GONE : View.VISIBLE);
		this.findViewById(R.id.learn_more_full).setVisibility(
				isScreenLand ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		if (sharedAd != null) {
			// A completed ad is not replayed: the activity finishes instead of marking the session
			// as showing.
			if (!sharedAd.isCompleted()) {
				sharedAd.showing = true;
			} else {
				finish();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		startPlayback();
	}

	private void startPlayback() {
		// The flag is set before the checks, so a surface that arrives later still starts
		// playback.
		this.playPending = true;
		if (surfaceTexture == null || sharedAd == null || !surfaceReady) {
			return;
		}
		try {
			// The player is reset each time, because onResume can run this again on the same
			// player after a pause.
			mediaPlayer.reset();
			mediaPlayer.setSurfaceTexture(surfaceTexture);
			mediaPlayer.setDataSource(UrlHelper.resolvePath(adData.getVideoUrl(this)));
			mediaPlayer.prepare();
			mediaPlayer.setWakeMode(this, PowerManager.SCREEN_BRIGHT_WAKE_LOCK);
			mediaPlayer.setOnPreparedListener(new PreparedListener(this));
			mediaPlayer.setOnCompletionListener(new CompletionListener(this));
		} catch (Exception e) {
			// Any failure while the player is set up or prepared is reported through the session
			// instead of being raised.
			VastAdSession.onPlaybackError(adData);
		}
		return;
	}

	@Override
	protected void onPause() {
		super.onPause();

		// A completed ad records no position and reports no PAUSE event.
		if (sharedAd == null || sharedAd.isCompleted()) {
			return;
		}

		pausePlayback(true);
	}

	/**
	 * The home-key listener passes false, so only onPause can report PAUSE, and not after the user
	 * has closed the ad. The position is stored in the session's lastPosition in both cases.
	 */
	protected final void pausePlayback(boolean trackPause) {
		if (this.mediaPlayer != null) {
			this.currentPosition = this.mediaPlayer.getCurrentPosition();
			this.sharedAd.lastPosition = this.currentPosition;
			if (trackPause && !this.sharedAd.closedByUser) {
				this.sharedAd.trackEvent(TrackingEvent.PAUSE, this.duration, this.currentPosition);
			}

			this.mediaPlayer.pause();
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.vast_img_volume) {
			// When muted, the button restores the current device volume, and otherwise it sets
			// zero. An event is tracked only if the device volume is not zero.
			this.setVolumeLevel(
					this.sharedAd.muted ? VastUtils.getCurrentVolume(this) : 0.0F,
					VastUtils.getCurrentVolume(this) != 0.0F);
		} else {
			if (id == R.id.learn_more || id == R.id.learn_more_full) {
				Const.Event event = Const.Event.CLICKED;
				// The placement id stays empty when the response has no ad.
				String placementId = "";
				new HashMap<String, String>().put("from_vast_view", "2");
				if (this.adData != null) {
					Ad ad = this.adData.ad;
					if (ad != null) {
						placementId = ad.placementId;
					}
				}
				OrionSdk.reportError(placementId, "vav", 0L, null, null);
				this.sharedAd.handleClick(this);
				this.sharedAd.trackEvent(TrackingEvent.CLICK_TRACKING, this.duration, this.currentPosition);
				(new Handler()).postDelayed(new FinishRunnable(this), 500L);
			}
			else if (id == R.id.root_view) {
				if (!this.smallView) {
					this.sharedAd.closedByUser = true;
				}

				this.finish();
			}
		}
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
			int height) {
		// After onDestroy the player is gone, so a late surface callback is ignored.
		if (mediaPlayer == null) {
			return;
		}
		this.surfaceTexture = surface;
		surfaceReady = true;
		if (playPending) {
			startPlayback();
		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
			int height) {
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// Returning true lets TextureView release the texture itself.
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}

	/**
	 * volume is in device stream units, and zero means muted. The player gets volume divided by
	 * the maximum, so 5 of 15 gives 0.33 on both channels.
	 */
	private void setVolumeLevel(float volume, boolean track) {
		boolean isMuted;
		if (volume == 0.0F) {
			isMuted = true;
		} else {
			isMuted = false;
		}

		this.muted = isMuted;
		this.sharedAd.muted = isMuted;
		if (this.volumeIcon != null) {
			ImageView icon = this.volumeIcon;
			int iconRes;
			if (this.muted) {
				iconRes = R.drawable.vast_volume_off;
			} else {
				iconRes = R.drawable.vast_volume_on;
			}

			icon.setImageResource(iconRes);
		}

		// Reads the player's position unconditionally, so mediaPlayer must not be null here.
		this.currentPosition = this.mediaPlayer.getCurrentPosition();
		if (track) {
			VastAdSession session = this.sharedAd;
			TrackingEvent event;
			if (this.muted) {
				event = TrackingEvent.MUTE;
			} else {
				event = TrackingEvent.UNMUTE;
			}

			session.trackEvent(event, this.duration, this.currentPosition);
		}

		float playerVolume = volume / VastUtils.getMaxVolume(this);

		this.mediaPlayer.setVolume(playerVolume, playerVolume);
	}

	@Override
	public void onBackPressed() {
		if (!this.smallView) {
			this.sharedAd.closedByUser = true;
		}

		super.onBackPressed();
	}

	@Override
	public void finish() {
		super.finish();
		// Clears the showing flag on every exit path, including the early finishes from onCreate
		// and onStart.
		if (sharedAd != null) {
			sharedAd.showing = false;
		}
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		VastReceiver.removeListener(this.homeKeyListener);
		handler = null;
		// The session is cleared only while it still holds this activity's response, so a session
		// stored for a newer launch is left in place.
		if (sharedAd != null && sharedAd.response == adData) {
			sharedAd = null;
		}
		adData = null;
		surfaceTexture = null;
	}
}
