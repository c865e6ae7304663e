/*
 * Placeholder drawable that fills its bounds with a faint translucent black and draws a logo
 * centered on top. The logo bitmap is decoded once under a double-checked lock and shared by every
 * instance that create returns.
 */
package com.cmcm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.cmcm.live.R;

public class ServerDefaultDrawable extends Drawable {

	static private Bitmap logoBitmap;
	private Bitmap bitmap;
	private Paint paint;
	private Paint bitmapPaint = new Paint();

	public static ServerDefaultDrawable create(Context context) {
		if (logoBitmap == null) {
			synchronized (ServerDefaultDrawable.class) {
				if (logoBitmap == null) {
					logoBitmap = BitmapFactory.decodeResource(context.getResources(),
							R.drawable.ic_calvatra_logo);
				}
			}
		}
		return new ServerDefaultDrawable(logoBitmap);
	}

	private ServerDefaultDrawable(Bitmap logoBitmap) {
		bitmap = logoBitmap;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0x07000000);
		paint.setStyle(Paint.Style.FILL);
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		canvas.drawRect(bounds, paint);

		// The logo is a square sized to the shorter side; for bounds 200 by 100, halfSize is 50,
		// the center is 100,50 and the destination is 50,0 to 150,100.
		float halfSize = Math.min((float) (bounds.right - bounds.left),
				(float) (bounds.bottom - bounds.top)) / 2.0F;
		float centerX = bounds.exactCenterX();
		float centerY = bounds.exactCenterY();
		Rect dstRect = new Rect();
		dstRect.left = (int) (centerX - halfSize);
		dstRect.top = (int) (centerY - halfSize);
		dstRect.right = (int) (centerX + halfSize);
		dstRect.bottom = (int) (centerY + halfSize);
		canvas.drawBitmap(bitmap, null, dstRect, bitmapPaint);
	}

	@Override
	public void setAlpha(int alpha) {
		// Scales the fill's small base alpha by the requested alpha with integer math: 255 gives 7
		// and 128 gives 3.
		paint.setAlpha(0x07 * alpha / 255);
		bitmapPaint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		// Only the fill paint gets the filter; the logo is drawn unfiltered.
		paint.setColorFilter(cf);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
