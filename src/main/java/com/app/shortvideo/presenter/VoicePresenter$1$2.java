/*
 * Runnable that shows a toast on the application context. Its text is a fixed prefix followed by
 * the captured duration, passed through RequestParamEncoder.buildStringParam.
 */
package com.app.shortvideo.presenter;

import android.app.Application;

import com.app.KeyedValueHelpers;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;

import app.AppGlobals;
import app.request4.RequestParamEncoder;

class VoicePresenter$1$2
		implements Runnable
{
	final VoiceChangeTask outer;
	final long duration;
	
	public VoicePresenter$1$2(VoiceChangeTask param1, long paramLong)
	{
		outer = param1;
		duration = paramLong;
	}
	
	@Override
	public void run()
	{
		Application localApplication = AppGlobals.application;
		StringBuilder localStringBuilder = new StringBuilder();
		String str = StringDecryptor.decrypt("", "");
		KeyedValueHelpers.appendUiKeyed("", "", str, localStringBuilder);
		// The long is appended as decimal digits, e.g. a duration of 1500 adds 1500 after the
		// prefix.
		StringBuilder localStringBuilder1 = localStringBuilder.append(duration);
		String localObject1 = RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), localStringBuilder1);
		ToastUtils.showToast(localApplication, 0, localObject1);
	}
}
