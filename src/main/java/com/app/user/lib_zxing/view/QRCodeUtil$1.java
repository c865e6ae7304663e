/*
 * Encodes text into a size-by-size QR code with ZXing's QRCodeWriter and passes the result to
 * callback. Success gives code 1 with an ARGB_8888 bitmap; an empty text or a WriterException
 * gives code 2 with null.
 */
package com.app.user.lib_zxing.view;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

class QRCodeUtil$1
	implements Runnable
{

	final String text;
	final ResultCallback callback;
	final int size;

	public QRCodeUtil$1(String s, ResultCallback resultcallback, int i)
	{
		text = s;
		callback = resultcallback;
		size = i;
	}

	@Override
	public void run()
	{
		BitMatrix bitMatrix;
		if (TextUtils.isEmpty(text))
		{
			callback.onResult(2, null);
			return;
		}
		try
		{
			Hashtable hashtable = new Hashtable();
			hashtable.put(EncodeHintType.CHARACTER_SET, StringDecryptor.decrypt("", ""));
			bitMatrix = (new QRCodeWriter()).encode(text, BarcodeFormat.QR_CODE, size, size, hashtable);
		}
		catch (WriterException writerexception)
		{
			writerexception.printStackTrace();
			callback.onResult(2, null);
			return;
		}
		// One int per pixel, row by row: with size 200 the array holds 40000 entries and module
		// (3, 2) lands at 2*200+3 = 403. Set modules become opaque black and the rest opaque
		// white.
		int pixels[] = new int[size * size];
		for (int y = 0; y < size; y++)
		{
			for (int x = 0; x < size; x++)
				if (bitMatrix.get(x, y))
					pixels[y * size + x] = 0xff000000;
				else
					pixels[y * size + x] = 0xffffffff;

		}

		Bitmap bitmap = BitmapUtils.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
		callback.onResult(1, bitmap);
	}
}
