/*
 * Builds a slide guide from sections that are appended one per addGuideItem call. Each section
 * holds a 48dp arrow image above a white 14sp label, gathered toward the section's top or bottom
 * edge, and the section's size share comes from its weight.
 */
package com.app.live.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.app.view.LoadingIndicator;
import com.component.view.textview.LMTextView;

public class LiveRoomSlideGuideView extends LinearLayout {
	public final void addGuideItem(int weight, int stringRes, boolean isTop) {
		LinearLayout.LayoutParams layoutParams;
		LinearLayout item = new LinearLayout(getContext());
		item.setOrientation(LinearLayout.VERTICAL);
		// A height of 0 plus a weight lets a vertically oriented parent divide its height among
		// the sections by weight, so weights 1 and 2 give one third and two thirds.
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		layoutParams.weight = weight;
		// isTop selects the edge at which the image and label gather.
		item.setGravity((isTop ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER);

		LMTextView textView = new LMTextView(getContext());
		textView.setTextColor(0xFFFFFFFF);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		textView.setAppText(stringRes);

		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		Context context = getContext();
		LoadingIndicator imageData = new LoadingIndicator(context);
		LMCommonImageView imageView = new LMCommonImageView(imageData.context, null);
		imageView.setImageData(imageData);
		imageView.showResource(R.drawable.live_room_slide_guide_arrow);

		int size = DisplayUtils.dipToPxRounded(48);
		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
		// The margins mirror each other: a top section puts 36dp above the image and 16dp above
		// the label, and a bottom section puts 16dp below the image and 36dp below the label.
		if (isTop) {
			textParams.topMargin = DisplayUtils.dipToPxRounded(16);
			imageParams.topMargin = DisplayUtils.dipToPxRounded(36);
		} else {
			textParams.bottomMargin = DisplayUtils.dipToPxRounded(36);
			imageParams.bottomMargin = DisplayUtils.dipToPxRounded(16);
		}
		// The image is always added before the text, so the arrow sits above the label in both
		// cases.
		item.addView(imageView, imageParams);
		item.addView(textView, textParams);

		addView(item, layoutParams);
	}

	public LiveRoomSlideGuideView(Context context) {
		super(context);
	}
}
