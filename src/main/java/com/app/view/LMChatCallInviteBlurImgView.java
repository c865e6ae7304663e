/*
 * Shows one URL's image twice, as a plain layer and as a blurred copy whose visibility follows the
 * blur flag. setImage starts an asynchronous load and fills both layers when the bitmap arrives;
 * setBlur only toggles the blurred layer.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.app.common.resource.BitmapUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;

public class LMChatCallInviteBlurImgView extends FrameLayout {
	public final LMCommonImageView blurImage;
	public final Context context;

	public final LMCommonImageView normalImage;
	public boolean blur;

	public LMChatCallInviteBlurImgView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		// Blur starts off, so the blurred layer stays hidden until setBlur(true).
		this.blur = false;
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.chat_call_invite_blur_img_view, this);
		this.normalImage = (LMCommonImageView) findViewById(R.id.normal_img);
		this.blurImage = (LMCommonImageView) findViewById(R.id.blur_img);
		// An empty URL only hides the plain image and returns before the blurred layer's
		// visibility is touched.
		setImage("");
	}

	public void setBlur(boolean blur) {
		if (this.blurImage == null)
			return;

		this.blur = blur;
		this.blurImage.setVisibility(blur ? View.VISIBLE : View.GONE);
	}

	public void setImage(String imgUrl) {
		if (TextUtils.isEmpty(imgUrl)) {
			normalImage.setVisibility(GONE);
			return;
		}
		normalImage.setVisibility(VISIBLE);
		ImageLoadUtils.loadImage(imgUrl, -1, -1, new ImageUtils$LoadImageCallback() {
			@Override
			public void onLoadingComplete(String str, View view, Bitmap bitmap) {
				normalImage.setImageBitmap(bitmap);
				// The blurred copy is made from the same loaded bitmap, so both layers always show
				// one source.
				Bitmap blurBitmap = BitmapUtils.blurThumbnail(3, bitmap);
				blurImage.setImageBitmap(blurBitmap);
			}

			// On failure both views keep whatever bitmaps they had before.
			@Override
			public void onLoadingFailed(String str, View view, ExceptionHolder failReason) {
			}
		});
		// Runs right after the load starts, before the callback, so visibility follows the flag at
		// call time.
		blurImage.setVisibility(blur ? VISIBLE : GONE);
	}

}
