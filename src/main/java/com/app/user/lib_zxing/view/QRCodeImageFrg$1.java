/*
 * Delivers a QR result to QRCodeImageFrg. Only code 1 with a non-null result is handled: it is
 * posted to the fragment's mainHandler, which stores the bitmap and, if the views exist, shows it
 * and hides loadingBar.
 */
package com.app.user.lib_zxing.view;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.common.ResultCallback;

class QRCodeImageFrg$1 implements ResultCallback
{
	final QRCodeImageFrg this$0;

	public QRCodeImageFrg$1(QRCodeImageFrg qrcodeimagefrg)
	{
		this$0 = qrcodeimagefrg;
	}

	@Override
	public void onResult(int code, final Object result)
	{
		if(code == 1 && result != null){
			this$0.mainHandler.post(new Runnable() {
				@Override
				public void run() {
					this$0.qrBitmap = (Bitmap) result;
					if (this$0.qrImage != null && this$0.loadingBar != null) {
						this$0.qrImage.setImageBitmap(this$0.qrBitmap);
						this$0.loadingBar.setVisibility(View.GONE);
					}
				}
			});
		}

	}
}
