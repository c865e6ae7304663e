/*
 * Shows a badge image and an optional square country image, sized from XML attributes and filled
 * from an account's screen info. updateFromAccount is the entry point: it hides the whole view
 * when there is no honer info or image URL, otherwise loads the badge and then decides whether the
 * country image appears.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.convert.DpConverter;
import app.log2.DebugLog;
import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;

public class HonerView extends FrameLayout {

	public final LowMemImageView honerImage;
	public final LowMemImageView countryImage;

	public HonerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HonerView, 0, 0);
		// Height defaults to 7dp. The ratio is read as a plain float that scales this height into
		// the badge width.
		final int height = typedArray.getDimensionPixelSize(R.styleable.HonerView_hv_height, DpConverter.dpToPx(7.0f));
		final float ratio = typedArray.getFloat(R.styleable.HonerView_hv_ratio, DpConverter.dpToPx(5.0f));
		typedArray.recycle();

		// Inflating with attachToRoot true adds the layout to this view, so findViewById below
		// finds both images; the casts assume their params are FrameLayout params.
		LayoutInflater.from(context).inflate(R.layout.layout_honer, this, true);
		honerImage = (LowMemImageView) findViewById(R.id.image);
		LayoutParams layoutParams = (LayoutParams) honerImage.getLayoutParams();
		// Example: height 20px and ratio 2.5 give a 50px wide badge.
		layoutParams.width = (int) (height * ratio);
		layoutParams.height = height;
		honerImage.setLayoutParams(layoutParams);

		countryImage = (LowMemImageView) findViewById(R.id.countryImage);
		LayoutParams layoutParams1 = (LayoutParams) countryImage.getLayoutParams();
		// The country image is square at three quarters of the badge height, so a 16px height
		// gives 12px by 12px.
		layoutParams1.width = layoutParams1.height = (int) (height * 12.0f / 16.0f);
		countryImage.setLayoutParams(layoutParams1);
	}


	private void setCountry(final BaseContent.HonerInfo honerInfo) {
		// The country image needs both the flag and a non-empty country; otherwise it is GONE and
		// takes no space.
		final boolean isShowCountry = honerInfo.isCountry() && !TextUtils.isEmpty(honerInfo.getCountry());
		countryImage.setVisibility(isShowCountry ? VISIBLE : GONE);
		if (isShowCountry) {

			String key = CountryCodes.buildKey(honerInfo.getCountry());
			String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			StringBuilder builder = new StringBuilder();
			DebugLog.logDebug(tag, KeyedValueHelpers.buildString("", "", StringDecryptor.decrypt("", ""), builder, key), false);
			// default_bmp is passed with the key, while setImage passes -1 in the same position.
			countryImage.loadImage(R.drawable.default_bmp, key);
		}
	}

	private void setImage(BaseContent.HonerInfo honerInfo) {
		honerImage.loadImage(-1, honerInfo.getImageUrl());
	}

	public final void updateFromAccount(AccountInfo accountInfo) {
		BaseContent.ScreenInfo screenInfo = accountInfo.screenInfo;
		// A null screenInfo is treated like missing honer info; a null accountInfo is not checked.
		BaseContent.HonerInfo honerInfo = screenInfo != null ? screenInfo.getHonerInfo() : null;
		if (honerInfo == null || TextUtils.isEmpty(honerInfo.getImageUrl())) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
			setImage(honerInfo);
			setCountry(honerInfo);
		}
	}

}
