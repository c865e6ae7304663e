/*
 * Applies a voice effect to the edited video's original audio. For pitch 0, changeVoice points the
 * VideoEditActivity's player back at the original audio. For any other pitch, it writes a
 * pitch-shifted copy to a new file on a background VoiceChangeTask, using an APPSoundTouch set to
 * that pitch in speech mode. pitches, voiceNameRes and voiceIconRes are parallel arrays: index i
 * of each describes one of the six voices.
 */
package com.app.shortvideo.presenter;

import android.app.Activity;
import android.os.Handler;

import com.app.KeyedValueHelpers;
import com.app.appmultilibrary.audio.APPSoundTouch;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoEditActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.obleno.recordlib.service.model.processor.Mp4InputProcessor;
import com.obleno.recordlib.service.util.MediaPathHelper;
import com.obleno.recordlib.service.util.SoundEffectManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 人声相关操作
 */
public final class VoicePresenter
{
    /**
     * Must be set, along with its editVideoInfo, before changeVoice, which reads the original
     * audio path from it.
     */
    public SoundEffectManager fileHelper;
    /**
     * 0:原声
     * 6:外星人
     * -8:熊孩子
     * 2:小萝莉
     * -2:大叔
     * ,4:机器人
     */
    public final static float[] pitches = new float[]{0.0F, 6.0F, -8.0F, 2.0F, -2.0F, 4.0F} ;
    /**
     * For pitch 0, only a VideoEditActivity that is not finishing gets its player updated.
     */
    public BaseActivity activity;

    public ArrayList voices;

    public final static int[] voiceNameRes = new int[]{R.string.original, R.string.alien, R.string.monster, R.string.girl,
            R.string.uncle, R.string.robot}  ;

    public final static int[] voiceIconRes = new int[]{R.drawable.live_shootvideo_edit_voicechange_1_ico, R.drawable.live_shootvideo_edit_voicechange_5_ico,
            R.drawable.live_shootvideo_edit_voicechange_2_ico, R.drawable.live_shootvideo_edit_voicechange_6_ico,
            R.drawable.live_shootvideo_edit_voicechange_4_ico, R.drawable.live_shootvideo_edit_voicechange_3_ico}  ;

    /**
     * pitch is compared exactly with 0.0, so only the first entry of pitches takes the
     * no-processing path. On that path, if there is no matching activity or player, listener is
     * not called.
     */
    public final void changeVoice(Handler handler, float pitch, VoicePresenter$OnChangeVoiceListener listener) {
        APPSoundTouch sound = APPSoundTouch.createInstance();
        sound.setPitch(pitch);
        sound.setSpeech(true);
        String srcAudioPath = fileHelper.editVideoInfo.mOriginalAudioPath;

        if (pitch == 0.0F) {
            //判断当前是否在VideoEditActivity变声
            Activity currentActivity = this.activity ;
            if (currentActivity!=null &&currentActivity instanceof VideoEditActivity && !currentActivity.isFinishing()){
                Mp4InputProcessor playerProcessor = ((VideoEditActivity) currentActivity).playerProcessor;
                if (playerProcessor != null) {
                    playerProcessor.setAudioPath(srcAudioPath);
                    if (listener != null) {
                        listener.onChangeVoiceSuc();
                    }
                 }
            }
        } else {

            // Each non-zero change gets a fresh file name in the media directory. Any file already
            // there is replaced by an empty one, and a failed create is only printed.
            String dstAudioPath = MediaPathHelper.buildFilePath(MediaPathHelper.mediaDirName, MediaPathHelper.generateFileName() + MediaPathHelper.audioSuffix, true);
            File srcFile = new File(srcAudioPath);
            File dstFile = new File(dstAudioPath);
            if (dstFile.exists()) {
               dstFile.delete();
            }
            try {
                dstFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            srcFile.getAbsolutePath();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            srcFile.exists();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            srcFile.length();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dstFile.getAbsolutePath();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dstFile.exists();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dstFile.length();


            // The task gets the handler, the configured SoundTouch, both paths and the listener,
            // and runs on BackgroundTasks at priority 0; the call returns before processing ends.
            BackgroundTasks.runInThreadWithPriority( new VoiceChangeTask(this, handler, sound, srcAudioPath, dstAudioPath, listener),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);


        }
    }




}
