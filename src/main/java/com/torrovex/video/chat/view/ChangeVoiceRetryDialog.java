/*
 * Records a short voice-changed clip while the record image is held, writes it to a WAV file
 * through APPVoiceChanger, then plays a preview through a WavPlayer. onAttached opens the WAV
 * handle and installs the touch listener. A press starts the SDK's voice-change recording on
 * another thread and a one-second tick loop on the main-looper handler. Release, cancel or the
 * fifth tick call finishRecording, which stops recording, cancels pending ticks and rebuilds the
 * player. dismiss stops recording, frees the player, closes the WAV handle and clears pending
 * callbacks.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.appmultilibrary.audio.APPVoiceChanger;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.cms_cloud_config.util.FileUtil2;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.vcall.AudienceVcallPlayer;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.obleno.recordlib.livesdk.VoiceAudioDataCallback;
import com.torrovex.video.chat.util.WavPlayer;
import com.torrovex.video.chat.util.WavPlayer$WavPlayerListener;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class ChangeVoiceRetryDialog extends LMDialogProxy {
    public FrescoImageWarpper recordImage;
    public LMTextView timeText;
    public LMTextView titleText;
    public WavPlayer wavPlayer;
    /**
     * Native handle from APPVoiceChanger.createWavFile; zero means no file is open, and both the
     * audio callback and dismiss test for zero before using it.
     */
    public long wavFileHandle;
    /**
     * Sample rate passed to createWavFile; the preview AudioTrack in finishRecording uses a
     * literal 48000 rather than this field, so the two must be changed together.
     */
    public final int sampleRate = 48000;
    /**
     * Count of elapsed one-second ticks in the current take; reset to zero on each press and
     * stopped at five by tick.
     */
    public long seconds = 0;
    /**
     * Main-looper handler that carries the tick loop; removing all its callbacks is how
     * finishRecording and dismiss stop the timer.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ByteArrayOutputStream recordBuffer = new ByteArrayOutputStream();
    /**
     * Session whose engine.liveSdk starts and stops voice-change recording; finishRecording and
     * dismiss tolerate a null session or engine.
     */
    public final AudienceVcallPlayer vCallSession;

    public ChangeVoiceRetryDialog(Context context, AudienceVcallPlayer videoCallDialog) {
        super(context);
        // 该队列创建后未被使用
        new LinkedBlockingQueue<>();
        this.vCallSession = videoCallDialog;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.CHANGE_VOICE_RETRY_DIALOG_ID).setContentView(R.layout.dialog_change_voice_retry).setGestureMode(2).setGestureEnable(false).build();
    }

    @Override
    public final void dismiss() {
        // Order matters: SDK recording stops first so no further buffers are written, then the
        // preview track is released, and only then is the WAV handle closed and zeroed so a later
        // callback skips writing.
        super.dismiss();
        // 关闭变音管线录音
        if (vCallSession != null && vCallSession.engine != null && vCallSession.engine.liveSdk != null) {
            vCallSession.engine.liveSdk.stopRecordVoiceChange();
        }
        if (this.wavPlayer != null) {
            this.wavPlayer.stop();
            // 释放播放器
            this.wavPlayer.stop();
            AudioTrack track = this.wavPlayer.audioTrack;
            if (track != null) {
                track.release();
                this.wavPlayer.audioTrack = null;
            }
            this.wavPlayer.filePath = null;
            this.wavPlayer = null;
        }
        if (0 != this.wavFileHandle) {
            APPVoiceChanger.closeWavFile(this.wavFileHandle);
            this.wavFileHandle = 0;
        }
        // Drops any pending tick so the timer cannot call finishRecording on a dismissed dialog.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onAttached() {
        this.recordImage = (FrescoImageWarpper) this.findViewById(R.id.record_img);
        this.timeText = (LMTextView) this.findViewById(R.id.time_base);
        this.titleText = (LMTextView) this.findViewById(R.id.title_tv);
        AnchorSubJsonUtils.setJoinedText("", "", StringDecryptor.decrypt("", ""), this.timeText);
        this.titleText.setAppText(ResourceManager.getInstance().getString(R.string.change_voice_record_title));
        // The WAV file is opened in the user's cache directory before any touch, so the handle is
        // ready when the first audio callback arrives; the same directory path is later handed to
        // the WavPlayer.
        this.wavFileHandle = APPVoiceChanger.createWavFile(FileUtil2.getCacheDirPath(this.context, AccountManager2.instance.getUserId()), sampleRate, 1, 2);

        // Press-and-hold control: ACTION_DOWN starts a take, ACTION_UP or ACTION_CANCEL ends it,
        // and other actions such as ACTION_MOVE only swap the image; returning true for every
        // action keeps the rest of the gesture coming to this listener.
        this.recordImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ChangeVoiceRetryDialog.this.recordImage.loadResource(R.drawable.change_voice_record_down_bt);

                        AnchorSubJsonUtils.setJoinedText("", "", StringDecryptor.decrypt("", ""), ChangeVoiceRetryDialog.this.timeText);
                        // Each press starts a fresh take, so the counter and the in-memory buffer
                        // are cleared before recording begins.
                        ChangeVoiceRetryDialog.this.seconds = 0L;
                        ChangeVoiceRetryDialog.this.recordBuffer.reset();
                        // Recording is started off the main thread through ThreadHandlers; the SDK
                        // then delivers converted audio to onChangeVoiceAudioData.
                        ThreadHandlers.postToFirst(new Runnable() {
                            @Override
                            public void run() {
                                AudienceVcallPlayer session = ChangeVoiceRetryDialog.this.vCallSession;
                                if (session.engine != null && session.engine.liveSdk != null) {
                                    session.engine.liveSdk.startRecordVoiceChange(new VoiceAudioDataCallback() {
                                        @Override
                                        public void onChangeVoiceAudioData(ByteBuffer buffer, int bufferSize, int format, int sampleRate, int channels, int numBuffers) {
                                            StringDecoder.decode(KeyedValueHelpers.joinStrings("", "",
                                                    KeyedValueHelpers.joinStrings("", "",
                                                            KeyedValueHelpers.joinStrings("", "",
                                                                    StringDecryptor.decrypt("", ""),
                                                                    "", ""),
                                                            "", ""), "",
                                                    ""), StringDecryptor.decrypt("", ""));

                                            // The handle is read once per callback; once dismiss
                                            // has zeroed it, later buffers are dropped instead of
                                            // being written to a closed file.
                                            long handle = ChangeVoiceRetryDialog.this.wavFileHandle;
                                            if (0 != handle) {
                                                APPVoiceChanger.writeBufferToWavFile(handle, buffer, numBuffers, channels);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                        // The first tick runs at once, so the counter shows 1 as soon as the press
                        // lands.
                        ChangeVoiceRetryDialog.this.tick();
                        ChangeVoiceRetryDialog.this.titleText.setAppText(ResourceManager.getInstance().getString(R.string.change_voice_release_record_title));
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ChangeVoiceRetryDialog.this.recordImage.loadResource(R.drawable.change_voice_record_play_bt);
                        // Releasing or cancelling ends the take before the five-tick limit.
                        ChangeVoiceRetryDialog.this.finishRecording();
                        return true;
                    default:
                        ChangeVoiceRetryDialog.this.recordImage.loadResource(R.drawable.change_voice_record_bt);
                        return true;
                }
            }
        });
    }

    /**
     * Advances the counter and shows it against the fixed limit of 5, then either ends the take or
     * schedules itself again after 1000 ms on the main handler.
     */
    public final void tick() {
        ++seconds;
        StringBuilder builder = new StringBuilder();
        builder.append(seconds);
        KeyedValueHelpers.appendStrings("", "", StringDecryptor.decrypt("", ""), builder);
        this.timeText.setAppText(builder.append(5L)
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).toString());
        // Example: the press-time tick moves seconds from 0 to 1, ticks at 1 s, 2 s and 3 s give
        // 2, 3 and 4, and the tick at 4 s gives 5 and finishes instead of posting again, so a held
        // press records about four seconds.
        if (seconds >= 5) {
            this.finishRecording();
        } else {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChangeVoiceRetryDialog.this.tick();
                }
            }, 1000L);
        }

    }

    /**
     * Ends a take and starts the preview: stops SDK recording, cancels the tick loop, switches the
     * title, then on a background thread replaces any earlier WavPlayer with a new one and plays
     * it.
     */
    public final void finishRecording() {
        // 关闭变音管线录音
        if (vCallSession != null && vCallSession.engine != null && vCallSession.engine.liveSdk != null) {
            vCallSession.engine.liveSdk.stopRecordVoiceChange();
        }

        // Cancels the pending tick, so a release before the limit freezes the counter where it is.
        this.handler.removeCallbacksAndMessages(null);
        this.titleText.setAppText(ResourceManager.getInstance().getString(R.string.change_voice_release_previewing_title));
        ThreadHandlers.postToFirst(new Runnable() {
            @Override
            public void run() {

                ChangeVoiceRetryDialog.this.recordBuffer.toByteArray();
                // An earlier preview player is stopped and its AudioTrack released before being
                // replaced, so repeated takes do not leave tracks open.
                if (ChangeVoiceRetryDialog.this.wavPlayer != null) {
                    ChangeVoiceRetryDialog.this.wavPlayer.stop();
                    AudioTrack track = ChangeVoiceRetryDialog.this.wavPlayer.audioTrack;
                    if (track != null) {
                        track.release();
                        ChangeVoiceRetryDialog.this.wavPlayer.audioTrack = null;
                    }
                    ChangeVoiceRetryDialog.this.wavPlayer.filePath = null;
                }
                ChangeVoiceRetryDialog.this.wavPlayer = new WavPlayer();

                String path = FileUtil2.getCacheDirPath(ChangeVoiceRetryDialog.this.context, AccountManager2.instance.getUserId());
                WavPlayer player = ChangeVoiceRetryDialog.this.wavPlayer;

                // 初始化播放器
                int result;
                // Setup result codes: -1 when the cache path is empty, -2 when the player already
                // owns a track, 0 after a new track is created.
                if (TextUtils.isEmpty(path)) {
                    result = -1;
                } else if (player.audioTrack != null) {
                    result = -2;
                } else {
                    player.filePath = path;
                    AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                    // The buffer is the platform minimum for 48000 Hz mono 16-bit output, and
                    // MODE_STREAM means the player feeds data through successive writes.
                    player.bufferSize = AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    AudioFormat format = new AudioFormat.Builder().setSampleRate(48000).setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build();
                    player.audioTrack = new AudioTrack(attributes, format, player.bufferSize, AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE);
                    result = 0;
                }

                // A nonzero code is thrown as a RuntimeException on the background thread, so play
                // is never called for that take.
                if (result != 0) {
                    StringBuilder builder = new StringBuilder();
                    String msg = AnchorSubJsonUtils.appendIntWithKey(result, "", "", StringDecryptor.decrypt("", ""), builder);
                    throw new RuntimeException(msg);
                } else {
                    // Both listener callbacks are empty, so the dialog does not react to playback
                    // start or stop.
                    ChangeVoiceRetryDialog.this.wavPlayer.play(new WavPlayer$WavPlayerListener() {
                        @Override
                        public void onWavPlayStart(WavPlayer player) {
                        }

                        @Override
                        public void onWavPlayStop(WavPlayer player, int code) {
                        }
                    });
                }
            }
        });
    }


}
