/*
 * Changes the voice in an edited video's audio and points the editor's player at the result.
 * APPSoundTouch processes the input file into outputPath, and run doesn't return before
 * processFile does. Only then is the presenter's activity checked: it must be a VideoEditActivity
 * that is not finishing and has a player processor. That processor's audio path is set to the
 * output and the listener hears onChangeVoiceSuc on the thread running this task; if any check
 * fails, no one is told.
 */
package com.app.shortvideo.presenter;

import android.app.Activity;
import android.os.Handler;

import com.app.appmultilibrary.audio.APPSoundTouch;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoEditActivity;
import com.app.live.uicommon.StringDecoder;
import com.obleno.recordlib.service.model.processor.Mp4InputProcessor;

class VoiceChangeTask
		implements Runnable
{
	final VoicePresenter presenter;
	final Handler mBaseHandler;
	final APPSoundTouch soundTouch;
	final String inputPath;
	final String outputPath;
	final VoicePresenter$OnChangeVoiceListener listener;
	
	public VoiceChangeTask(VoicePresenter paramVoicePresenter, Handler paramHandler, APPSoundTouch paramAPPSoundTouch, String paramString1, String paramString2, VoicePresenter$OnChangeVoiceListener paramOnChangeVoiceListener)
	{
		presenter = paramVoicePresenter;
		mBaseHandler = paramHandler;
		soundTouch = paramAPPSoundTouch;
		inputPath = paramString1;
		outputPath = paramString2;
		listener = paramOnChangeVoiceListener;
	}
	
	@Override
	public void run()
	{
		System.currentTimeMillis();
		Object localObject = VoicePresenter.voiceNameRes;
		String str1 = StringDecryptor.decrypt("", "");
		String str2 = StringDecryptor.decrypt("", "");
		StringDecoder.decode(str1, str2);
		soundTouch.processFile(inputPath, outputPath);
		System.currentTimeMillis();
		str1 = StringDecryptor.decrypt("", "");
		str2 = StringDecryptor.decrypt("", "");
		StringDecoder.decode(str1, str2);
		// The activity is read after processing, so an activity closed during the work gets no
		// update.
		localObject = presenter.activity;
		if ((localObject != null) && ((localObject instanceof VideoEditActivity)) && (!((Activity) localObject).isFinishing()))
		{
			localObject = ((VideoEditActivity) presenter.activity).playerProcessor;
			if (localObject != null)
			{
				((Mp4InputProcessor) localObject).setAudioPath(outputPath);
				// Called only after setAudioPath, so the listener can rely on the player already
				// using the new audio.
				if (listener != null) {
					listener.onChangeVoiceSuc();
				}
			}
		}
	}
}
