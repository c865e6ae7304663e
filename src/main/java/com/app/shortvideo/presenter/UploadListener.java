/*
 * Passes a Tencent video publish outcome to the VidInfo it was started for. retCode 0 hands the
 * video and cover URLs to onSuccess; any other code hands the code and description to onError and
 * then builds a text from them. Progress reports become a whole percent sent with the first
 * signature.
 */
package com.app.shortvideo.presenter;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef;

class UploadListener
		implements TXUGCPublishTypeDef.ITXVideoPublishListener
{
	final TencentUploader uploader;
	final VidInfo vidInfo;
	
	public UploadListener(TencentUploader paramTencentUploader, VidInfo paramVidInfo)
	{
		uploader = paramTencentUploader;
		vidInfo = paramVidInfo;
	}
	
	@Override
	public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult paramTXPublishResult)
	{
		int retCode = paramTXPublishResult.retCode;
		if (retCode == 0)
		{
			if (vidInfo != null) {
				vidInfo.onSuccess(paramTXPublishResult.videoURL, paramTXPublishResult.coverURL);
			}
		}
		else
		{
			if (vidInfo != null) {
				vidInfo.onError(retCode, paramTXPublishResult.descMsg);
			}
			// The text joins the return code, fixed pieces and descMsg in a builder local to this
			// call.
			Object localObject1 = new StringBuilder();
			Object localObject2 = "";
			String str = StringDecryptor.decrypt("", "");
			BeanHelper.appendStringAndInt(retCode, (String) localObject2, "", str, (StringBuilder) localObject1);
			localObject2 = StringDecryptor.decrypt("", "");
			KeyedValueHelpers.appendUiKeyed("", "", (String) localObject2, (StringBuilder) localObject1);
			BeamDataUtils.appendStringDefault(paramTXPublishResult.descMsg, "com.app.shortvideo.presenter.d", (StringBuilder) localObject1);
		}
	}
	
	@Override
	public void onPublishProgress(long paramLong1, long paramLong2)
	{
		// Multiplies before dividing, in long, so 512 of 2048 gives 25 and large counts don't
		// overflow; a total of 0 throws ArithmeticException.
		int i = (int) (paramLong1 * 100L / paramLong2);
		String str1 = StringDecryptor.decrypt("", "");
		String str2 = StringDecryptor.decrypt("", "");
		StringDecoder.decode(str1, str2);
		if (vidInfo != null)
		{
			// Needs vidInfo.signatures to hold at least one entry, or this throws.
			vidInfo.onProgress(i, vidInfo.signatures[0]);
		}
	}
}
