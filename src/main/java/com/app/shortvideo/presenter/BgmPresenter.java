/*
 * Manages background music for short-video editing. It requests the music list from the server and
 * downloads a track into the edit directory that the SoundEffectManager gives for that track. It
 * then converts the downloaded file into the file at the track's wav path by feeding an
 * AudioFileReader into a RecorderCore. hasMp3 and hasWav decide whether a track is already on disk
 * and fill in its paths, and downloadBgm and addBgm use them to skip work already done. Sound
 * effects go through a lazily built SoundPool tracked in sounds, and playWav streams a file
 * through a WavReader on a RecordPlayThread. release frees the pool and player and drops the file
 * manager, after which the lookup methods find no files.
 */
package com.app.shortvideo.presenter;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.MediaUtils;
import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpClient;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import text.TextHelper;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.shortvideo.model.ShortVidMsg$BgmMsg;
import com.app.shortvideo.presenter.bo.BgmBO;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.core.RecorderCore;
import com.obleno.recordlib.service.model.processor.AudioFileReader;
import com.obleno.recordlib.service.model.processor.MediaExtractorProcessor;
import com.obleno.recordlib.service.util.MediaPathHelper;
import com.obleno.recordlib.service.util.SoundEffectManager;
import app.crypto6.StringFogDecryptor;
import app.AppGlobals;
import audio.wav.WavReader;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class BgmPresenter
{
    /**
     * Held weakly so the presenter does not keep a closed Activity alive.
     */
    public final WeakReference<Activity> activityRef;
    /**
     *bgm音频播放器
     */
    public MediaPlayer mediaPlayer ;
    /**
     * Appended to the sanitized track name to form the download path that hasMp3 checks; wavSuffix
     * forms the converted path that hasWav checks.
     */
    public final static String mp3Suffix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) ;
    public final static String wavSuffix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) ;
    public static final String TAG = BgmPresenter.class.getCanonicalName() ;
    /**
     * Supplies the per-track edit directory. Once release sets it to null, lookups return false
     * and downloads and conversions do nothing.
     */
    public SoundEffectManager fileManager;
    // SoundPool对象
    public SoundPool soundPool;
    /**
     * Kept so stopRecordPlay can stop the latest thread started by playWav; each playWav call
     * replaces it.
     */
    public BgmPresenter$RecordPlayThread recordPlayThread;
    public AudioTrack audioTrack;
    /**
     * Shared by all instances and filled lazily by ensureExecutor.
     */
    public static volatile Executor executor;

    /**
     * Turns a track name into a single path segment. Null or empty input gives "", and each
     * File.separatorChar becomes '_', so where the separator is '/' the name "a/b" becomes "a_b".
     */
    public static String sanitizeFileName(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        } else {
            return input.replace(File.separatorChar, '_');
        }
    }

    /**
     * Starts with an idle MediaPlayer, empty sound and task lists, and playState 1, which
     * requestBgm sends with each list request.
     */
    public BgmPresenter(Activity activity, SoundEffectManager fileHelper) {
        this.mediaPlayer = new MediaPlayer();
        this.sounds = new ArrayList();
        this.pendingTasks = new ArrayList();
        this.activityRef = new WeakReference(activity);
        this.fileManager = fileHelper;
        this.playState = 1;
    }

    /**
     * Sends one list request carrying the user id, the current playState and the value 10;
     * BgmPresenter$1 wraps callback and handles the reply.
     */
    public final void requestBgm(int userId, ResultCallback callback) {
        BgmPresenter$1 handler = new BgmPresenter$1(this, callback);
        ShortVidMsg$BgmMsg msg = new ShortVidMsg$BgmMsg(userId, this.playState, 10, handler);
        HttpClient client = HttpClient.getInstance();
        client.getClass();
        HttpClient.send(msg);
    }

    /**
     * Copies the background executor into the shared static field only while it is null, so later
     * calls keep the first value.
     */
    public final synchronized void ensureExecutor() {
        if (executor == null) {
            executor = BackgroundTasks.executor;
        }
    }

    /**
     * If hasMp3 or hasWav already finds a non-empty file, the listener gets onBgmExisted and
     * nothing downloads. Otherwise the target path is stored in bgm.mp3Path before the transfer
     * starts. With no fileManager the call returns silently and the listener is never called.
     */
    public final void downloadBgm(BgmBO bgm, BgmPresenter$OnBgmDownloadListener listener) {
        if (this.isBgmDownloaded(bgm)) {
            listener.onBgmExisted();
            return;
        }
        this.ensureExecutor();
        if (this.fileManager != null) {

            String name = sanitizeFileName(bgm.name);
            SoundEffectManager manager = this.fileManager;
            manager.getClass();
            String dir = this.fileManager.buildEditDirPath(name);
            bgm.mp3Path = android.support.v4.media.a_2.u(dir).append(File.separator).append(name).append(mp3Suffix).toString();

            // A file here can only be empty, since a non-empty one would have passed
            // isBgmDownloaded. It is removed and recreated as an empty placeholder, which hasMp3
            // still treats as absent. A failed create is only printed, and the download still
            // starts.
            File file = new File(bgm.mp3Path);
            if (file.exists()) {
                file.delete();
            }

            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The full file path, not a directory, is given as output; the job is tagged TYPE_BGM
            // with priority 3, and BgmPresenter$2 is handed the listener.
            DownloadInfo info = new DownloadInfo$Builder(bgm.url).outputDir(bgm.mp3Path).priority(3)
                    .type(DownloadUtil.TYPE_BGM).build();
            DownloadUtil downloadUtil = DownloadUtil.getInstance();
            BgmPresenter$2 downloadCallback = new BgmPresenter$2(this, listener);
            downloadUtil.getClass();
            DownloadUtil.startDownload(downloadUtil, info, downloadCallback);

        }
    }


    /**
     * Does nothing when wavPath is null. If the file cannot be opened, listener (when set) gets
     * onBgmAddErr with the exception message appended, and no thread starts.
     */
    public final void playWav(long seekTime, String wavPath, float volume, BgmPresenter$OnSelectBgmListener listener) {
        BgmPresenter$RecordPlayThread thread;
        if (wavPath != null) {
            WavReader reader = new WavReader() ;
            try {
                reader.open(wavPath);
            } catch (IOException e) {
                if (listener != null) {
                    listener.onBgmAddErr(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
                }
                return;
            }

            // Bytes per sample come from the header's bit depth, so 16-bit audio gives 2 and 8-bit
            // gives 1.
            int bytesPerSample = reader.format.bitsPerSample / 8;
            thread = new BgmPresenter$RecordPlayThread(this, seekTime, bytesPerSample, volume, reader);
            // Stored before starting so stopRecordPlay can reach it; the thread runs on
            // BackgroundTasks with priority 0.
            this.recordPlayThread = thread;
            BackgroundTasks.runInThreadWithPriority(thread, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        }
    }

    /**
     * Builds the pool only once, with at most 2 simultaneous streams on legacy stream type 3;
     * BgmPresenter$7 is set as the load-complete listener.
     */
    public final void initSoundPool() {
        if (this.soundPool == null)  {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(2);
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            attributesBuilder.setLegacyStreamType(3);
            builder.setAudioAttributes(attributesBuilder.build());
            SoundPool pool = builder.build();
            this.soundPool = pool;
            pool.setOnLoadCompleteListener(new BgmPresenter$7(this));
        }
    }

    /**
     * The load listener is cleared before the pool is released. The fields are nulled so that a
     * later initSoundPool builds a fresh pool.
     */
    public final void release() {
        if (this.soundPool != null) {
            soundPool.setOnLoadCompleteListener(null);
            soundPool.release();
            this.soundPool =  null ;
        }

        if (this.fileManager != null) {
            this.fileManager = null;
        }

        if (this.mediaPlayer != null) {
            mediaPlayer.release();
            this.mediaPlayer = null ;
        }

    }


    /**
     * True when either a non-empty mp3 or a non-empty wav file exists for the track; null gives
     * false. Because the checks run through hasMp3 and hasWav, a match also fills in that path on
     * bgm. The wav check runs only when the mp3 check fails.
     */
    public final boolean isBgmDownloaded(BgmBO bgm) {
        boolean result = false;
        if (bgm != null) {
            result = true;
            if (this.hasMp3(bgm) || this.hasWav(bgm)) {
                return result;
            }

            result = false;
        }
        return result;
    }

    /**
     * Rebuilds the same path that downloadBgm writes to. A missing or zero-length file counts as
     * not downloaded, and only a hit writes the path back into bgm.mp3Path.
     */
    public final boolean hasMp3(BgmBO bgm) {
        if (bgm == null) {
            return false;
        } else if (this.fileManager == null) {
            return false;
        } else {
            String name = sanitizeFileName(bgm.name);
            String dir =   android.support.v4.media.a_2.u(this.fileManager.buildEditDirPath(name)).append(File.separator).append(name).append(mp3Suffix).toString();

            File file = new File(dir);
            if (!file.exists() || file.length() == 0L) {
                return false;
            }

            bgm.mp3Path = dir;
            return true;
        }
    }

    /**
     * Same check as hasMp3, but for the path recordWithBgm writes when isVideo is false; a hit
     * stores it in bgm.wavPath.
     */
    public final boolean hasWav(BgmBO bgm) {
        if (bgm == null) {
            return false;
        } else if ( this.fileManager == null) {
            return false;
        } else {
            String name = sanitizeFileName(bgm.name);
            String dir =   android.support.v4.media.a_2.u(this.fileManager.buildEditDirPath(name)).append(File.separator).append(name).append(wavSuffix).toString();

            File file = new File(dir);
            if (!file.exists() || file.length() == 0L) {
                return false;
            }

            bgm.wavPath = dir;
            return true;
        }
    }

    /**
     * Silences any playing effects first. A track already converted is reported as added at once,
     * and one with only the mp3 on disk is converted through recordWithBgm. A track with neither
     * file gets no callback.
     */
    public final void addBgm(BgmBO bgm, BgmPresenter$OnSelectBgmListener listener) {
        this.stopSounds();
        if (this.isBgmDownloaded(bgm)) {
            //文件存在
            if (this.hasWav(bgm)) {
                DownloadUtil.getInstance().recordPath(DownloadUtil.TYPE_BGM, bgm.url, bgm.mp3Path);
                listener.onBgmAddSuc();
                return;
            }

            if (this.hasMp3(bgm)) {
                // startTime -1 skips the seek, and 17000000 is passed as recordTime. isVideo false
                // makes the output the wav path that hasWav looks for.
                recordWithBgm(bgm, listener, -1L, 17000000L, false);

            }

        }
    }


    /**
     * Sounds currently loaded into soundPool, each with the stream and sample ids that stopSounds
     * needs to stop and unload it.
     */
    public final ArrayList sounds;
    public final ArrayList pendingTasks;
    public int playState;
    /** The background music items loaded so far, page by page (the music list shows them). */
    public final ArrayList bgmList = new ArrayList();

    /**
     * Creates the pool if needed, so the loop below always has one to work on.
     */
    public final void stopSounds() {
        initSoundPool();
        if (soundPool != null) {
            // 关闭所有正在播放的音效
            for (int i = sounds.size() - 1; i >= 0; i--) {
                // Walking from the end lets remove(i) drop each entry without shifting the ones
                // still to visit; the list is empty when the loop ends.
                BgmPresenter$Sound player = (BgmPresenter$Sound) sounds.get(i);

                soundPool.stop(player.streamId);// 关闭音效播放
                soundPool.unload(player.soundId);// 卸载音效
                sounds.remove(i);
            }
        }
    }


    /**
     * Does nothing if playWav has never started a thread.
     */
    public final void stopRecordPlay() {
        if(recordPlayThread!=null){
            recordPlayThread.stopFormWAV();
        }
    }
    /**
     *
     * @param startTime 起始时间，大于0时先定位到该位置
     * @param recordTime 录制时间
     */
    public final void recordWithBgm(BgmBO bgm, BgmPresenter$OnSelectBgmListener listener, long startTime, long recordTime, boolean isVideo) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        // Encoder settings are mode 2, hardware codec on and rotation not done by the codec.
        // Profile, size, bit rates, frame rate and keyframe interval come from cloud config for
        // the current record quality.
        KsyRecordClientConfig.Builder configBuilder = new KsyRecordClientConfig.Builder();
        configBuilder.setMode(2);
        configBuilder.setVideoProfile(MediaPathHelper.mapRecordMode(CloudConfigValues.getRecordQuality()));
        configBuilder.setVideoWidth(MediaPathHelper.getHeightForQuality(CloudConfigValues.getRecordQuality()));
        configBuilder.setVideoHeigh(MediaPathHelper.getWidthForQuality(CloudConfigValues.getRecordQuality()));
        configBuilder.setVideoBitRate(CloudConfigValues.getVideoBitRate());
        configBuilder.setVideoFrameRate(CloudConfigValues.getVideoFrameRate());
        configBuilder.setVideoKeyframeInterval(CloudConfigValues.getKeyframeInterval());
        configBuilder.setAudioBitRate(CloudConfigValues.getAudioBitRate());
        configBuilder.setMediaCodecEnabled(true);
        configBuilder.setRotateByCodec(false);
        KsyRecordClientConfig clientConfig = null;

        // If building fails, the error is only printed and a null config is still handed to the
        // recorder below.
        try {
            clientConfig = configBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.fileManager != null) {
            // Scales recordTime by 88200 per million: 17000000 gives 88200 * 17000000 / 1000000 =
            // 1499400. Zero or negative recordTime gives -1. The value is passed to the frame
            // listener.
            long recordingDuration = recordTime > 0L ? 88200L * recordTime / 1000000L : -1L;


            String audioName = sanitizeFileName(bgm.name);
            SoundEffectManager manager = this.fileManager;
            manager.getClass();
            String dir = this.fileManager.buildEditDirPath(audioName);
            String outputPath;

            // Video output goes to the shared media directory under the track name. Otherwise the
            // file lands next to the downloaded mp3 with wavSuffix, the path hasWav checks.
            if (isVideo) {
                manager = this.fileManager;

                String mediaDir = MediaPathHelper.mediaDirName;
                manager.getClass();
                outputPath = MediaPathHelper.buildFilePath(mediaDir, audioName, true);

            } else {
                outputPath =  android.support.v4.media.a_2.u(dir).append(File.separator).append(audioName).append(wavSuffix).toString();
            }

            // The recorder is given ready paths: an empty video path, the chosen audio path, and
            // the track name as its custom file name.
            RecorderCore recorderCore = new RecorderCore(AppGlobals.application, 0, 2, false);
            recorderCore.pathsReady = true;
            recorderCore.videoPath =  "";

            recorderCore.audioPath = outputPath;
            recorderCore.useCustomName = true;
            recorderCore.customName = audioName;
            recorderCore.sessionStore.mediaCore = clientConfig;

            // BgmPresenter$3 is handed the listener, recorder, track and output path to act on
            // recorder events.
            recorderCore.videoListener = new BgmPresenter$3(this, listener, recorderCore, bgm, outputPath);
            // A uri already set on the track takes precedence; otherwise one is made from the
            // downloaded mp3 path.
            Uri uri = bgm.uri;
            if (uri == null) {
                uri = MediaUtils.getFileUri(bgm.mp3Path);
            }

            AudioFileReader audioReader = new AudioFileReader(uri, 0L);
            audioReader.setInfoListener(new BgmPresenter$4(this, listener));
            // Frames go to BgmPresenter$5 together with recordingDuration, BgmPresenter$6 is the
            // reader's end callback, and the info listener BgmPresenter$4 gets the select
            // listener.
            audioReader.addFrameListener(new BgmPresenter$5(this, recorderCore, recordingDuration, audioReader));
            audioReader.endCallback = new BgmPresenter$6(this, recorderCore, audioReader);
            // Both processors start before any seek, so the seek below applies only while the
            // reader is working.
            recorderCore.processorStart();
            audioReader.processorStart();
            // A positive startTime is multiplied by 1000, reduced by the reader's startOffset,
            // divided by 1000 again and clamped between 0 and the total duration. Example:
            // startTime 5000 with startOffset 0 gives 5000000, then 5000; with a total of 3000 the
            // target becomes 3000.
            if (startTime > 0L) {
                long seekMicros = startTime * 1000L;
                if (audioReader.isWorking()) {
                    MediaExtractorProcessor extractor = audioReader.extractor;
                    if (extractor != null) {
                        long targetSeek = (seekMicros - audioReader.startOffset) / 1000L;
                        // Total length is the longer of the video and audio durations.
                        long totalDuration = Math.max(extractor.videoDurationUs, extractor.audioDurationUs);
                        if (totalDuration < 0L) {
                            StringFogDecryptor.decryptPair(TextHelper.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                                    StringDecryptor.decrypt("", ""));
                        }

                        targetSeek = Math.min(Math.max(targetSeek, 0L), totalDuration);
                        Object lock = audioReader.lock;
                        // 定位到起始位置，等待读取线程完成定位
                        synchronized (lock) {
                            // State 1 marks a pending seek. Positions are set on both the reader
                            // and its extractor, and the last positions are reset to -1 before the
                            // extractor's seek flag is raised.
                            audioReader.state.set(1);
                            audioReader.seekPts = targetSeek;
                            audioReader.lastPts = -1L;
                            extractor = audioReader.extractor;
                            extractor.seekPts = targetSeek;
                            extractor.lastPts = -1;
                            extractor.seekRequested.set(true);

                            // Blocks the caller until the reading thread sets state back to 0 or
                            // the reader stops working. wait releases the lock in the meantime,
                            // and an interrupt only leads to another check.
                            while (audioReader.state.get() != 0 && audioReader.isWorking()) {
                                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                try {
                                    audioReader.lock.wait();
                                } catch (InterruptedException e) {
                                }
                            }

                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                    }
                }
            }

        }

    }

}
