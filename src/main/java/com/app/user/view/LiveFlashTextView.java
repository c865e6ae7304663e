/*
 * Text view that draws a moving shine over a mask bitmap beneath the text, but only while its
 * window is visible and flashing is enabled; it then redraws itself about every 20 ms. The mask is
 * rescaled to the view on size changes and in setMask. The shine's position is the posBitmap
 * matrix, which onDraw advances on each frame. The Paint is static, so every instance shares it.
 */
package com.app.user.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$drawable;
import com.component.view.textview.LMTextView;

/**
 * 带闪光效果的文字
 * 
 */
public class LiveFlashTextView extends LMTextView {

	public Bitmap flashBitmap, maskBitmap;

	public boolean flashEnabled = true;
	/**
	 * Frame counter for the shine sweep: 60 steps of 6 px, then a reset.
	 */
	public int step = 0;
	public boolean isVisible;
	public final Matrix posBitmap;
	/**
	 * Created by the first constructor and reconfigured by each later one.
	 */
	public static Paint mPaint;

	public LiveFlashTextView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		if (mPaint == null) {
			mPaint = new Paint();
		}
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL);

		
		posBitmap = new Matrix();
		// Starts the shine 250 px to the left of the view's origin.
		posBitmap.postTranslate(-250, 0);
		flashBitmap = ((BitmapDrawable) ResourceManager.getInstance()
				.getDrawable(R$drawable.video_live_tag_anim)).getBitmap();
		maskBitmap = ((BitmapDrawable) ResourceManager.getInstance()
				.getDrawable(R$drawable.video_live_tag_mask)).getBitmap();
	}

	public void setFlashed(boolean flashed) {
		flashEnabled = flashed;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		if (flashEnabled && isVisible) {
			int saveCount = canvas.saveLayer(0, 0, this.getMeasuredWidth(), this
					.getMeasuredHeight(), mPaint, Canvas.ALL_SAVE_FLAG);

			Xfermode mode = mPaint.getXfermode();
			
			// Each frame shifts the shine 6 px. After 60 frames (360 px) the matrix jumps back 360
			// px, so the sweep restarts at -250 and loops over the same track.
			if (step < 60) {
				posBitmap.postTranslate(6, 0);
				step++;
			} else {
				step = 0;

				posBitmap.postTranslate(-360, 0);
			}
			canvas.drawBitmap(maskBitmap, 0, 0, mPaint);
			
			// SRC_ATOP keeps the flash only where the mask already drew, so the shine takes the
			// mask's shape.
			mPaint.setXfermode(new PorterDuffXfermode(
					PorterDuff.Mode.SRC_ATOP));
			canvas.drawBitmap(flashBitmap, posBitmap, mPaint);
			// Restores the previous Xfermode so later draws with the shared paint are unaffected.
			mPaint.setXfermode(mode);
			canvas.restoreToCount(saveCount);
			// Schedules the next frame; the loop stops once onDraw finds flashing off or the
			// window hidden.
			this.postInvalidateDelayed(20);
		}
		super.onDraw(canvas);
	}

	
	public static Bitmap scaleBitmap(Bitmap tunrnBitmap, int newWidth,
			int newHeight) {
		int width = tunrnBitmap.getWidth();
		int height = tunrnBitmap.getHeight();
		Matrix matrix = new Matrix();
		// For example, a 100x40 source scaled to 200x20 gives scales of 2.0 and 0.5.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		matrix.postScale(scaleWidth, scaleHeight);
		if (width > 0 && height > 0) {
			return BitmapUtils.resizeBitmap(tunrnBitmap, width,
					height, matrix, true);
		}
		return tunrnBitmap;
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (0 != w && 0 != h) {
			maskBitmap = scaleBitmap(maskBitmap, w, h);
		}
	}
	
	public void setMask(Bitmap mask) {
		// Before measurement the mask is kept as given; onSizeChanged scales it once a size is
		// known.
		if (0 ==getMeasuredWidth() || 0 == getMeasuredHeight()) {
			maskBitmap = mask;
		}else {
			maskBitmap = scaleBitmap(mask, getMeasuredWidth()
					,getMeasuredHeight());
		}
	}

	@Override
	public final void onWindowVisibilityChanged(int visibility) {
		if (visibility == VISIBLE) {
			isVisible = true;
		} else {
			isVisible = false;
		}
		super.onWindowVisibilityChanged(visibility);
	}
}
