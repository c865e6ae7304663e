/*
 * Runnable that shows one fixed toast message on the application context through ToastUtils. The
 * message is built by StringDecoder from two StringDecryptor results.
 */
package com.app.shortvideo.presenter;

import android.app.Application;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import app.AppGlobals;

class VoicePresenter$1$1
		implements Runnable
{
	final VoiceChangeTask outer;
	
	public VoicePresenter$1$1(VoiceChangeTask param1)
	{
		outer = param1;
	}
	
	@Override
	public void run()
	{
		Application localApplication = AppGlobals.application;
		int i = 0;
		String str1 = StringDecryptor.decrypt("", "");
		String str2 = StringDecryptor.decrypt("", "");
		String localObject2 = StringDecoder.decode(str1, str2);
		ToastUtils.showToast(localApplication, i, localObject2);
	}
}
