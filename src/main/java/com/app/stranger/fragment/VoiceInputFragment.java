/*
 * Records a voice clip of up to 60 seconds with an AMR recorder, plays back either that clip or an
 * existing audio URI through ExoPlayer, and lets the user throw the clip away. The arguments set
 * in newInstance and read back in onCreate do two jobs: the source type picks bubble or note
 * styling, and a non-empty audio path with its duration makes the screen open on the playback
 * controls instead of the recording controls. onClick handles every user action by comparing the
 * clicked view with four fields: start recording, stop recording, toggle playback and reset. The
 * flags recording, playing and playedToEnd, together with durationMillis, the player and the two
 * timers, are state shared by clicks, recorder and player callbacks, timer ticks and lifecycle
 * methods. The completion listener is told after each kept, too-short or failed recording and
 * after each reset.
 */
package com.app.stranger.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.util.AmrAudioEngine$OnAmrAudioListener;
import com.app.letter.util.AmrRecorder;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.fra.BaseFra;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.util.PermissionUtil2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util.ClickDebouncer;
import app.AppGlobals;

import java.io.File;

/**
 * Acts as its own click listener and as the countdown listener of the recording timer. Playback
 * ticks go to tickListener instead, so onTick and onFinish of this class only ever serve
 * recording.
 */
public class VoiceInputFragment extends BaseFra implements View.OnClickListener, MyCountDownTimer.CountDownLitener {

    /**
     * Bundle keys used both by newInstance to write and by onCreate to read, so the keys on the
     * two sides always match.
     */
    public static final String ARG_AUDIO_PATH = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_DURATION_SECONDS = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_SOURCE_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * View references, all assigned in onViewCreated; they are null before the view exists, which
     * is why stopPlayback and onTick test a view before touching it.
     */
    public LMCommonImageView startRecordButton;
    public Group startRecordGroup;
    public LMCommonImageView endRecordButton;
    public ProgressBar recordProgress;
    public LMAppCompatTextView recordTimeText;
    public Group endRecordGroup;
    public View backLayout;
    public LMCommonImageView voiceButton;
    public ProgressBar playProgress;
    public LMAppCompatTextView voiceTimeText;
    public LMCommonImageView resetButton;
    public Group playGroup;
    public LMCommonImageView thumbtackImage;

    // Current state flags (recording/playing) and media player
    public boolean recording;
    /**
     * recording is set on a start click and cleared by the recorder listener. playing is set on a
     * play click and cleared by stop, reset, pause, end of playback or the playback timeout, and
     * the layout click reads it to choose stop or play.
     */
    public boolean playing = false;
    /**
     * Built lazily on a play click; its media item is set only at creation, so a player kept from
     * an earlier play keeps that source. stopPlayback and onDestroy release it and null it out.
     */
    public ExoPlayer player;

    // Audio parameters passed from the containing fragment
    public int durationSeconds;         // Total duration in seconds
    /**
     * Only the value 1 selects bubble drawables and hides the thumbtack; the value 2 is tested
     * separately before each analytics call.
     */
    public int sourceType;              // Source type: 1 = bubble, others = note
    /**
     * A non-empty value makes a play click use this URI; start and reset both set it to empty so
     * that playback falls back to recordFile.
     */
    public String audioPath;             // URL/path if recorded audio already exists

    /**
     * Created on the first start click together with its listener and reused for every later
     * recording; released only in onDestroy.
     */
    public AmrRecorder recorder;      // AMR audio recorder
    /**
     * Null while no clip is kept; set by createRecordFile on start and set back to null on a
     * too-short clip, a recorder error or a reset.
     */
    public File recordFile;            // Local recording file

    // Countdown timers for recording and playback duration display
    public CountDownTimeFormatter recordTimer;
    /**
     * recordTimer reports to this fragment's onTick and playTimer to tickListener. Each is
     * cancelled and detached before it is replaced, so an old timer cannot keep writing to the
     * labels.
     */
    public CountDownTimeFormatter playTimer;

    /**
     * Held only in this field and not in the argument Bundle, so it is null whenever the fragment
     * was not built by newInstance; every call site checks it for null.
     */
    public OnAudioRecordCompletionListener completionListener;

    /**
     * Callback interface for audio recording completion/reset events.
     */
    public interface OnAudioRecordCompletionListener {
        /**
         * Called when audio recording process is completed, fails or is reset.
         */
        void onAudioRecordCompletion();
    }

    /**
     * Factory method to create a new fragment instance with given parameters.
     *
     * @param sourceType      Source type flag (1 = bubble, other = note)
     * @param audioPath       URL/path if audio already exists (empty for new recording)
     * @param durationSeconds Duration of audio if exists
     * @return Configured VoiceInputFragment instance
     */
    public static VoiceInputFragment newInstance(int sourceType, String audioPath,
                                                 int durationSeconds, OnAudioRecordCompletionListener listener) {
        VoiceInputFragment fragment = new VoiceInputFragment();
        fragment.completionListener = listener;
        // Path and numbers go into the arguments Bundle, and onCreate copies them back into
        // fields.
        Bundle args = new Bundle();
        args.putString(ARG_AUDIO_PATH, audioPath);
        args.putInt(ARG_DURATION_SECONDS, durationSeconds);
        args.putInt(ARG_SOURCE_TYPE, sourceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults: a null path, zero duration and source
        // type 0. That opens on the recording controls with note styling.
        if (getArguments() != null) {
            audioPath = getArguments().getString(ARG_AUDIO_PATH);
            durationSeconds = getArguments().getInt(ARG_DURATION_SECONDS);
            sourceType = getArguments().getInt(ARG_SOURCE_TYPE);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the main layout containing recording and playback controls
        return inflater.inflate(R.layout.fragment_normal_voice_input_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize UI components
        startRecordButton = view.findViewById(R.id.iv_start_record);
        startRecordGroup = view.findViewById(R.id.group_start_record);
        endRecordButton = view.findViewById(R.id.iv_end_record);
        recordProgress = view.findViewById(R.id.progress_bar);
        recordTimeText = view.findViewById(R.id.tv_record_time);
        endRecordGroup = view.findViewById(R.id.group_end_record);
        backLayout = view.findViewById(R.id.fl_back_content);
        voiceButton = view.findViewById(R.id.iv_voice_btn);
        playProgress = view.findViewById(R.id.progress_anim);
        voiceTimeText = view.findViewById(R.id.tv_voice_time);
        resetButton = view.findViewById(R.id.iv_voice_reset);
        playGroup = view.findViewById(R.id.group_voice_play);
        thumbtackImage = view.findViewById(R.id.iv_thumbtack);

        // Set click listeners
        startRecordButton.setOnClickListener(this);
        endRecordButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        resetButton.setOnClickListener(this);

        // Example: sourceType 1 gives bubble drawables with the thumbtack hidden, while 2 or any
        // other value gives note drawables with the thumbtack shown.
        boolean isSquare = sourceType == 1;
        thumbtackImage.setVisibility(isSquare ? View.GONE : View.VISIBLE);

        startRecordButton.showResource(isSquare ? R.drawable.icon_bubble_start_record_img : R.drawable.icon_note_start_record_img);
        endRecordButton.showResource(isSquare ? R.drawable.icon_bubble_end_record_img : R.drawable.icon_note_end_record_img);
        recordProgress.setProgressDrawable(ResourceManager.getInstance().getDrawable(isSquare ? R.drawable.bg_voice_progress_color_one : R.drawable.bg_voice_progress_color_note));
        backLayout.setBackgroundResource(isSquare ? R.drawable.bg_post_bubble_select_item : R.drawable.bg_post_note_select_item);

        // Set default visibility states
        if (TextUtils.isEmpty(audioPath)) {
            // No audio recorded yet - show recording controls
            startRecordGroup.setVisibility(View.VISIBLE);
            endRecordGroup.setVisibility(View.GONE);
            playGroup.setVisibility(View.GONE);
        } else {
            // Audio already recorded - show playback controls
            startRecordGroup.setVisibility(View.GONE);
            endRecordGroup.setVisibility(View.GONE);
            playGroup.setVisibility(View.VISIBLE);
            // durationSeconds is in whole seconds. durationMillis stays 0 until a recording
            // finishes or URL playback reaches READY.
            voiceTimeText.setAppText(CountDownTimeFormatter.formatStringMMss(durationSeconds));
        }
    }

    @Override
    public final void onClick(View view) {
        // Record button click handling
        if (view == startRecordButton) {
            // Check required permissions
            if (PermissionUtil2.lacksPermissions(PermissionUtil2.cameraPermissions)) {
                // Request code 4 comes back to onRequestPermissionsResult. The early return means
                // recording starts only on a later tap once permission is granted. Each early
                // return records the click for tracking itself, because the tracking call at the
                // end of onClick is skipped.
                ActivityCompat.requestPermissions(activity, PermissionUtil2.cameraPermissions, 4);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Prevent rapid clicks
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Reset any existing recording timer
            if (recordTimer != null) {
                // Cancelling and detaching first keeps ticks of an earlier timer from reaching
                // onTick alongside the new one.
                recordTimer.cancel();
                recordTimer.setCountDownListener(null);
            }

            // Start new recording timer (60 seconds max with 100ms intervals)
            recordTimer = new CountDownTimeFormatter(60 * 1000, 100);
            // 60 000 ms in 100 ms steps gives about 600 ticks, which onTick turns into a 0 to 600
            // progress value and a count of elapsed seconds.
            recordTimer.setCountDownListener(this);
            recordTimer.start();
            recording = true;
            // From here on the play branch uses the new recordFile, because it falls back to
            // recordFile only when audioPath is empty.
            audioPath = "";

            // Initialize recorder if needed
            if (recorder == null) {
                // The listener is attached once, together with the recorder, so later recordings
                // report through the same callbacks.
                recorder = new AmrRecorder();
                recorder.listener = new AmrAudioEngine$OnAmrAudioListener() {
                    @Override
                    public void onRecordCompletion(long time) {
                        // All view changes are posted to mainHandler, so they run on the main
                        // thread whatever thread the recorder calls from. The flag is set at once.
                        recording = false;
                        mainHandler.post(() -> {
                            // Check if recording is too short (<1 second)
                            if (time / 1000 < 1) {
                                // time is in milliseconds and integer division truncates. For
                                // example, 999 ms gives 0 and is rejected as too short, while 1000
                                // ms gives 1 and is kept.
                                ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getString(R.string.stranger_bubbles_record_voice_short));
                                // Dropping recordFile means a later play click with an empty
                                // audioPath builds no player.
                                recordFile = null;
                                // Reset UI to initial state
                                if (completionListener != null) {
                                    completionListener.onAudioRecordCompletion();
                                }
                                startRecordGroup.setVisibility(View.VISIBLE);
                                endRecordGroup.setVisibility(View.GONE);
                                playGroup.setVisibility(View.GONE);
                                return;
                            }

                            // Cancel recording timer
                            if (recordTimer != null) {
                                // If the user stops early the timer is still running; cancelling
                                // it keeps its remaining ticks from changing the hidden recording
                                // progress.
                                recordTimer.cancel();
                                recordTimer.setCountDownListener(null);
                            }

                            // Show playback controls
                            startRecordGroup.setVisibility(View.GONE);
                            endRecordGroup.setVisibility(View.GONE);
                            playGroup.setVisibility(View.VISIBLE);

                            // Update UI with recording duration
                            durationMillis = (int) time;
                            // durationMillis keeps the exact length for the local playback timer
                            // and progress, while the label rounds to seconds. For example, 2600
                            // ms shows 3 and 2400 ms shows 2.
                            voiceTimeText.setAppText(CountDownTimeFormatter.formatStringMMss(Math.round(time / 1000f)));
                            if (completionListener != null) {
                                completionListener.onAudioRecordCompletion();
                            }
                        });
                    }

                    // This fragment plays audio through ExoPlayer, so the recorder's own play
                    // callback is left empty.
                    @Override
                    public void onPlayCompletion() {
                    }

                    @Override
                    public void onError(int error) {
                        // Reset UI to initial state on error
                        recording = false;
                        // An error leads to the same end state as a too-short clip: recording
                        // controls, no recordFile, and the listener is notified. Permission is
                        // asked for again only if it is still missing.
                        startRecordGroup.setVisibility(View.VISIBLE);
                        endRecordGroup.setVisibility(View.GONE);
                        playGroup.setVisibility(View.GONE);
                        if (recordFile != null) {
                            recordFile.deleteOnExit();
                            recordFile = null;
                        }

                        if (null != completionListener) {
                            completionListener.onAudioRecordCompletion();
                        }

                        if (PermissionUtil2.lacksPermissions(PermissionUtil2.cameraPermissions)) {
                            ActivityCompat.requestPermissions(activity, PermissionUtil2.cameraPermissions, 4);
                        }
                    }
                };
            }

            // Create and start recording
            recordFile = AmrRecorder.createRecordFile();
            // Recording is started only when a file could be created.
            if (recordFile != null) {
                recorder.startRecording(recordFile);
            }

            // Show recording indicator
            startRecordGroup.setVisibility(View.GONE);
            endRecordGroup.setVisibility(View.VISIBLE);

            // Log analytics
            if (sourceType == 2) {
                // The start of recording is reported as event 1020201; stop, play and reset report
                // 1020202, 1020203 and 1020204 below.
                FaceCameraHelper.showToastMessage(1020201, "",
                        "", StringDecryptor.decrypt("", ""));
            } else {
                FaceCameraHelper.showToastMessage(1020201, "",
                        "", StringDecryptor.decrypt("", ""));
            }

        }
        // Stop recording button click
        else if (view == endRecordButton) {
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // No controls change here; the listener set up on the start click switches them.
            recorder.stopRecording(true);
            if (sourceType == 2) {
                FaceCameraHelper.showToastMessage(1020202, "",
                        "", StringDecryptor.decrypt("", ""));
            } else {
                FaceCameraHelper.showToastMessage(1020202, "",
                        "", StringDecryptor.decrypt("", ""));
            }
        }
        // Play/Pause button click
        else if (view == backLayout) {
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Toggle play state
            if (playing) {
                // Stop playback
                stopPlayback();
                // Stopping releases the player, so the next play click builds a new one and starts
                // the media from the beginning.
                voiceButton.showResource(R.drawable.icon_bubble_audio_play);
                playing = false;
            } else {
                // Resume playback - first try existing audio URL
                if (!TextUtils.isEmpty(audioPath)) {
                    String uriString = audioPath;

                    try {
                        // The player and its listener are created only when no player exists;
                        // while playedToEnd keeps the player alive, a replay reuses it as is.
                        if (player == null) {
                            // Initialize player
                            player = new ExoPlayer.Builder(AppGlobals.application.getApplicationContext()).build();
                            MediaItem mediaItem = MediaItem.fromUri(uriString);
                            player.setMediaItem(mediaItem);

                            // Add player event listener
                            player.addListener(new Player.Listener() {
                                @Override
                                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                    // Handle playback state changes
                                    if (playbackState == Player.STATE_READY) {
                                        // Playback ready - cancel timeout and start countdown timer
                                        mainHandler.removeCallbacks(playTimeoutTask);
                                        // Reaching READY removes the timeout posted at play time,
                                        // so the error toast appears only if READY does not come
                                        // within 3 s. The length comes from the argument: for
                                        // example, 15 s gives durationMillis 15000 and a 15 000 ms
                                        // timer with 100 ms ticks.
                                        durationMillis = durationSeconds * 1000;
                                        cancelPlayTimer();
                                        playTimer = new CountDownTimeFormatter(Math.round(durationSeconds * 1000.0F), 100);
                                        playTimer.setCountDownListener(tickListener);
                                        playTimer.start();
                                    } else if (playbackState == Player.STATE_ENDED) {
                                        // Playback completed - reset UI
                                        cancelPlayTimer();
                                        voiceButton.showResource(R.drawable.icon_bubble_audio_play);
                                        // The label is capped at 60 s, the recording limit. For
                                        // example, a durationMillis of 75000 would still show 60.
                                        voiceTimeText.setAppText(CountDownTimeFormatter.formatStringMMss(Math.min(Math.round(durationMillis / 1000f), 60)));
                                        playProgress.setProgress(0);
                                        playing = false;
                                        // Marks the player as finished but kept, so the next play
                                        // seeks to 0 instead of preparing again.
                                        playedToEnd = true;
                                    }
                                }

                                @Override
                                public void onPlayerError(PlaybackException error) {
                                    // Handle playback errors
                                    Player.Listener.super.onPlayerError(error);
                                    // Only a network error toast is shown, posted to mainHandler.
                                    mainHandler.post(() -> ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getString(R.string.net_err)));
                                }
                            });
                        }

                        // Start playback or replay from beginning
                        if (playedToEnd) {
                            // A finished player is restarted by seeking to 0 and setting
                            // play-when-ready, without calling prepare again.
                            playedToEnd = false;
                            player.seekTo(0);
                            player.setPlayWhenReady(true);
                        } else {
                            player.prepare();
                            player.play();

                            // Only a first URL play arms this 3000 ms timeout; a replay and the
                            // local-file branch arm none.
                            mainHandler.postDelayed(playTimeoutTask, 3000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Play locally recorded file
                    if (recordFile != null) {
                        Uri uri = Uri.parse(recordFile.getPath());

                        try {
                            if (player == null) {
                                // Initialize player (similar to URL case)
                                player = new ExoPlayer.Builder(activity).build();
                                MediaItem mediaItem = MediaItem.fromUri(uri);
                                player.setMediaItem(mediaItem);

                                player.addListener(new Player.Listener() {
                                    @Override
                                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                        // Handle playback state changes
                                        if (playbackState == Player.STATE_READY) {
                                            // Playback ready - start countdown timer
                                            cancelPlayTimer();
                                            // Local playback times itself with durationMillis
                                            // saved when recording completed rather than with
                                            // durationSeconds. For example, a 2600 ms clip runs a
                                            // 2600 ms timer.
                                            playTimer = new CountDownTimeFormatter(Math.round(durationMillis), 100);
                                            playTimer.setCountDownListener(tickListener);
                                            playTimer.start();
                                        } else if (playbackState == Player.STATE_ENDED) {
                                            // Playback completed - reset UI
                                            cancelPlayTimer();
                                            voiceButton.showResource(R.drawable.icon_bubble_audio_play);
                                            // Unlike the URL branch, this label is not capped at
                                            // 60 s.
                                            voiceTimeText.setAppText(CountDownTimeFormatter.formatStringMMss(Math.round(durationMillis / 1000f)));
                                            playProgress.setProgress(0);
                                            playing = false;
                                            playedToEnd = true;
                                        }
                                    }

                                    @Override
                                    public void onPlayerError(PlaybackException error) {
                                        // Handle playback errors
                                        Player.Listener.super.onPlayerError(error);
                                        mainHandler.post(() -> ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getString(R.string.net_err)));
                                    }
                                });
                            }

                            // Start playback or replay from beginning
                            if (playedToEnd) {
                                playedToEnd = false;
                                player.seekTo(0);
                                player.setPlayWhenReady(true);
                            } else {
                                player.prepare();
                                player.play();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Log playback start analytics
                if (sourceType == 2) {
                    FaceCameraHelper.showToastMessage(1020203, "",
                            "", StringDecryptor.decrypt("", ""));
                } else {
                    FaceCameraHelper.showToastMessage(1020203, "",
                            "", StringDecryptor.decrypt("", ""));
                }
                // The icon and flag are set whichever branch ran, so the next layout click always
                // takes the stop path.
                voiceButton.showResource(R.drawable.icon_bubble_audio_stop);
                playing = true;
            }
        }
        // Reset button click - clears current recording
        else if (view == resetButton) {
            audioPath = ""; // Clear any existing audio reference

            // Stop playback if active
            if (playing) {
                stopPlayback();
                playing = false;
            }
            // Runs even when nothing is playing, so a timer left from an earlier play cannot
            // overwrite the cleared label.
            cancelPlayTimer();

            // Reset UI to initial state
            voiceButton.showResource(R.drawable.icon_bubble_audio_play);
            // The label shows 0. durationMillis keeps its old value until the next recording or
            // URL playback sets it.
            voiceTimeText.setAppText(CountDownTimeFormatter.formatStringMMss(0L));
            playProgress.setProgress(0);
            startRecordGroup.setVisibility(View.VISIBLE);
            endRecordGroup.setVisibility(View.GONE);
            playGroup.setVisibility(View.GONE);

            // Delete recorded file if exists
            if (recordFile != null) {
                recordFile.deleteOnExit();
                recordFile = null;
            }

            // Notify completion listener
            if (null != completionListener) {
                completionListener.onAudioRecordCompletion();
            }

            // Log reset analytics
            if (sourceType == 2) {
                FaceCameraHelper.showToastMessage(1020204, "",
                        "", StringDecryptor.decrypt("", ""));
            } else {
                FaceCameraHelper.showToastMessage(1020204, "",
                        "", StringDecryptor.decrypt("", ""));
            }
        }

        // Analytics click tracking
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stops audio playback and resets player state
     * - Releases ExoPlayer resources
     * - Cancels playback timer
     * - Resets UI elements to initial state
     */
    public final void stopPlayback() {
        if (player != null) {
            // Clearing playedToEnd together with the release makes the next play build and prepare
            // a new player instead of seeking on one that has been released.
            playedToEnd = false;
            player.release();
            player = null;
        }
        
        cancelPlayTimer();
        if (playTimer != null) {
            playTimer = null;
        }

        // The label shows durationMillis rounded to seconds; for example, 2400 ms gives 2.
        if (voiceButton != null) {
            voiceButton.showResource(R.drawable.icon_bubble_audio_play);
            voiceTimeText.setAppText(CountDownTimeFormatter.formatStringMMss(Math.round(durationMillis / 1000f)));
            playProgress.setProgress(0);
        }
        playing = false;
    }

    /**
     * Drives the playback label and progress from playTimer. The label shows the remaining
     * seconds, rounded. Progress is 100 divided by durationMillis, times the elapsed milliseconds:
     * for example, a total of 10000 with 4000 left gives 100/10000*6000 = 60.
     */
    public final MyCountDownTimer.CountDownLitener tickListener = new MyCountDownTimer.CountDownLitener() {
        @Override
        public void onTick(long millisUntilFinished) {
            voiceTimeText.setAppText(CountDownTimeFormatter.formatStringMMss(Math.round(millisUntilFinished / 1000f)));
            // With under 350 ms left the bar is set to full. For example, 300 ms left out of 10000
            // gives 100 instead of 97.
            playProgress.setProgress((int) (100f / durationMillis * (millisUntilFinished < 350 ? durationMillis : (durationMillis - millisUntilFinished))), true);
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Posted 3000 ms after a first URL play and removed when the player reaches READY. When it
     * runs it shows the error, resets the icon, label and progress, and clears playing, while the
     * player itself is left in place.
     */
    public final Runnable playTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // 通知播放出错
            ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getString(R.string.net_err));

            // 重置 UI 和状态
            cancelPlayTimer();
            voiceButton.showResource(R.drawable.icon_bubble_audio_play);
            voiceTimeText.setAppText(CountDownTimeFormatter.formatStringMMss(Math.round(durationMillis / 1000f)));
            playProgress.setProgress(0);
            playing = false;
        }
    };

    /**
     * Stops the ticks and detaches tickListener but keeps the reference; callers that need it gone
     * set playTimer to null afterwards.
     */
    public final void cancelPlayTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer.setCountDownListener(null);
        }
    }

    /**
     * Lifecycle method called when fragment is destroyed
     * - Releases all media resources (recorder, player)
     * - Cleans up timers
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (recorder != null) {
            recorder.release();
        }

        // Releases the player as stopPlayback does, but touches no views.
        if (player != null) {
            player.release();
            player = null;
        }
        
        // Both timers are cancelled and detached so that no tick reaches the views of the
        // destroyed fragment.
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer.setCountDownListener(null);
        }
        
        if (recordTimer != null) {
            recordTimer = null;
        }

        cancelPlayTimer();
        if (playTimer != null) {
            playTimer = null;
        }
    }

    /**
     * Handles permission request results
     * - Checks if required permissions were granted
     * - Shows permission dialog if denied
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result is checked against the camera permission set, whatever the request code. If
        // permission is still missing, the dialog is shown with that request code.
        if (PermissionUtil2.lacksPermissions(PermissionUtil2.cameraPermissions)) {
            AppGlobals.commonInfo.showMissingPermissionDialog(activity, false, requestCode);
        }
    }

    /**
     * Called when activity pauses:
     * 1. Stops active recording if in progress
     * 2. Stops playback if active
     */
    @Override
    public final void onPause() {
        super.onPause();
        // A recording in progress is ended as if stop had been pressed, and the play controls are
        // shown right away. The recording flag itself is cleared by the recorder listener.
        if (recording) {
            if (recordTimer != null) {
                recordTimer.cancel();
                recordTimer.setCountDownListener(null);
            }
            startRecordGroup.setVisibility(View.GONE);
            endRecordGroup.setVisibility(View.GONE);
            playGroup.setVisibility(View.VISIBLE);
            // Stop recording if still in progress
            recorder.stopRecording(true);
        }
        if (playing) {
            // Leaving the screen releases the player, so coming back and pressing play starts the
            // audio from the beginning.
            stopPlayback();
            voiceButton.showResource(R.drawable.icon_bubble_audio_play);
            playing = false;
        }
    }

    /**
     * Called on each timer tick during recording
     * - Updates recording progress bar
     * - Updates countdown text display
     * - Calculates remaining recording time
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        if (null != recordProgress) {
            // Elapsed seconds are 60 minus the remaining seconds. For example, at 45 000 ms left,
            // |45 - 60| = 15.
            int num = Math.abs(Math.round((millisUntilFinished * 1f / 1000)) - 60);
            // The progress value counts elapsed 100 ms steps. For example, 45 000 ms left gives
            // |450 - 600| = 150, and 59 950 ms left gives |599 - 600| = 1.
            recordProgress.setProgress((int) Math.abs(millisUntilFinished / 100 - 600), true);
            recordTimeText.setAppText(ResourceManager.getInstance().formatString(R.string.stranger_bubbles_post_page_record_time, String.valueOf(num)));
        }
    }

    /**
     * Called when recording timer finishes (60 seconds limit reached); nothing is done here.
     */
    @Override
    public final void onFinish() {
        // Recording timer finished (max duration reached)
    }

    /**
     * Playback length in milliseconds, set when recording completes or when URL playback reaches
     * READY. It is the divisor for progress in tickListener and the source of the reset labels.
     */
    public int durationMillis;
    /**
     * True after STATE_ENDED while the player is kept. It is cleared when a replay starts or when
     * stopPlayback releases the player.
     */
    public boolean playedToEnd;
}
