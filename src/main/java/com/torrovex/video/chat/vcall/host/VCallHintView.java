/*
 * Shows a host-side hint popup about a call request from one user and routes its buttons back to
 * the hint manager. bindHint stores the user and hint type. Once the views exist, it fills in the
 * level, name, avatar and status and picks which button row shows. showHintDialog either builds
 * and shows a dialog whose create, show, terminal, cancel and dismiss listeners all take this
 * object, or dismisses the current dialog and forgets it. Button taps become hint types passed to
 * the manager's handleHintType.
 */
package com.torrovex.video.chat.vcall.host;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.app.ConstantStrings;
import com.app.common.util.StringUtils2;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VCallHintView implements View.OnClickListener {
	public final Context context;
	public HostVcallHintManager callback;

	/**
	 * Stored before the view check in bindHint, so they are kept even when the views do not exist
	 * yet.
	 */
	public VcallUserInfo hintData;
	public HostVCallHintManage.HostVCallHintType hintType;

	/**
	 * Non-null from a show until the next hide through this object.
	 */
	public Showable hintDialog;

	public LMTextView titleText;
	public LMTextView nameText;
	public BaseImageView levelImage;
	public LMCommonImageView avatarImage;
	public LMTextView statusText;
	public LinearLayout applyButtons;
	public LMTextView hangupButton;
	public LMTextView applyButton;
	public LMTextView otherHangupButton;
	public LinearLayout resultButtons;

	public VCallHintView(Context context, HostVcallHintManager callback) {
		this.context = context;
		this.callback = callback;
	}

	public final void bindHint(VcallUserInfo data, HostVCallHintManage.HostVCallHintType type) {
		if (data == null) {
			return;
		}
		this.hintData = data;
		this.hintType = type;
		// A null titleText means the views are not bound yet, so only the data is kept.
		if (this.titleText == null) {
			return;
		}
		this.titleText.setAppText("");
		// The level is parsed from sessionId as an integer; a non-numeric value throws
		// NumberFormatException.
		int level = Integer.parseInt(data.sessionId);
		LevelUtils.applyLevelImage(this.levelImage, level);
		LMTextView lmTextView = this.nameText;
		RendaBexUtils.appendToTextView(new StringBuilder(), data.nickname, "", lmTextView);
		// An empty avatar URL shows the default icon; otherwise the URL is loaded with the default
		// icon passed along.
		if (!StringUtils2.isEmpty(data.avatarUrl)) {
			this.avatarImage.loadImage(R$drawable.default_icon, data.avatarUrl);
		} else {
			this.avatarImage.setImageResource(R$drawable.default_icon);
		}
		// The verified type is parsed from statusCode only when it is present.
		if (data.statusCode != null) {
			this.avatarImage.setVirefiedType(Integer.parseInt(data.statusCode));
		}
		// Only three types change the status text and buttons. Apply shows the apply row; decline
		// and timeout show the result row. Any other type leaves them as they were.
		switch (type) {
			case SQ_HOST_APPLY: {
				this.statusText.setAppText(R$string.vcall_host_hint_dialog_coning);
				this.resultButtons.setVisibility(View.GONE);
				this.applyButtons.setVisibility(View.VISIBLE);
				break;
			}
			case SQ_HOST_APPLY_AUDIENCE_DISACCEPT: {
				this.statusText.setAppText(R$string.vcall_host_hint_dialog_declined);
				this.applyButtons.setVisibility(View.GONE);
				this.resultButtons.setVisibility(View.VISIBLE);
				break;
			}
			case SQ_HOST_APPLY_TIMEOUT: {
				this.statusText.setAppText(R$string.vcall_host_hint_dialog_no_answer);
				this.applyButtons.setVisibility(View.GONE);
				this.resultButtons.setVisibility(View.VISIBLE);
			}
		}
	}

	public final void showHintDialog(boolean show) {
		// A show request while the current dialog is already showing does nothing, so a second
		// dialog is never stacked.
		if (show && (this.hintDialog != null) && ((DialogCore)this.hintDialog).isShowing) {
			return;
		}
		if (show) {
			// Full width, wrap-content height, transparent background, gesture mode 2.
			LMDialog.GestureBuilder bt = new LMDialog.Builder<>(this.context)
					.setIdentifyId(ConstantStrings.VCALL_HOST_HINT_DIALOG_ID)
					.setContentView(R$layout.dialog_vcall_simple_hostalert, -1, -2)
					.setGestureMode(2)
					.setBackgroundAlpha(0.0f)
					.setOnCreateListener(new HostVCallHintDialog$5(this))
					.setOnShowListener(new HostVCallHintDialog$4(this));
			bt = bt.setOnTerminalListener(new HostVCallHintDialog$3(this));
			bt = bt.setOnCancelListener(new HostVCallHintDialog$2(this));
			Showable dialog = bt.setOnDismissListener(new HostVCallHintDialog$1(this)).build();
			this.hintDialog = dialog;
			dialog.show();
		} else if (this.hintDialog != null) {
			((DialogCore)this.hintDialog).dismiss();
			// Cleared so the next show builds a fresh dialog.
			this.hintDialog = null;
		}
	}

	@Override
	public final void onClick(View view) {
		// Without a manager, taps are only tracked.
		if (this.callback == null) {
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
			return;
		}

		// The apply button maps to SQ_HOST_APPLY, hang-up to SQ_HOST_APPLY_HANGP and the other
		// hang-up to SQ_HOST_APPLY_OTHER_HANGP. Other views send nothing but are still tracked.
		if (view == this.applyButton) {
			this.callback.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY);
		} else {
			if (view == this.hangupButton) {
				this.callback.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_HANGP);
			} else if (view == this.otherHangupButton) {
				this.callback.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_OTHER_HANGP);
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
