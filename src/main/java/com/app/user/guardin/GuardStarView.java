/*
 * Inflates a transparent guard star badge and exposes its frame and avatar image views.
 * setGuardStar sets the frame, makes the avatar square and shows either a stealth icon or the
 * loaded avatar.
 */
package com.app.user.guardin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;

public class GuardStarView extends FrameLayout {
	public final BaseImageView guardStarImage;
	public final LMCommonImageView avatarImage;

	public GuardStarView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.setBackgroundColor(Color.TRANSPARENT);
		LayoutInflater.from(context).inflate(R.layout.layout_guard_star, this);
		avatarImage = findViewById(R.id.img_avatar);
		guardStarImage = findViewById(R.id.img_guard_star);
	}

	/**
	 * The frame is always the super guard drawable, whatever bizType is. When hidden is true,
	 * imgUrl is not loaded at all.
	 */
	public final void setGuardStar(String imgUrl, int widthDp, int bizType, boolean hidden) {
		guardStarImage.setImageResource(R.drawable.bg_super_guard);
		// The cast assumes the avatar's parent in the inflated layout is a FrameLayout; any other
		// parent type would throw ClassCastException.
		LayoutParams avatarLp = (LayoutParams) avatarImage.getLayoutParams();
		// This value is applied as both width and height in pixels, which keeps the avatar square.
		avatarLp.width = widthDp;
		avatarLp.height = widthDp;
		avatarImage.setLayoutParams(avatarLp);
		avatarImage.setVisibility(View.VISIBLE);
		if (hidden) {
			avatarImage.setImageResource(R.drawable.ic_guard_stealth);
		} else {
			avatarImage.displayImage(bizType, imgUrl);
		}
	}

}
