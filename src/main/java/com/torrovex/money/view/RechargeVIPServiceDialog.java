/*
 * Shows a VIP service dialog whose texts and buttons depend on errorType and on the value from
 * AppConfig.getMaxRetries(). Its buttons open a full-screen page at jumpUrl, a feedback page or a
 * VIP service chat. createDialog builds the view from the layout, onAttached binds and fills the
 * views, and onClick routes each button and then dismisses. Values other than 1, 2, 3 and 5 leave
 * the layout's own texts unchanged.
 */
package com.torrovex.money.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.notification.ActivityAct;
import com.app.util.AppConfig;
import com.app.view.BaseImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppContext;

public class RechargeVIPServiceDialog extends LMDialogProxy implements View.OnClickListener {

	/**
	 * errorType 1 selects the err1 message; any other value selects err2, or err3 alone when the
	 * config value is 2.
	 */
	public final int errorType;
	/**
	 * Opened by the ok button when the config value is 2, and by the cancel button; a null or
	 * empty url opens nothing.
	 */
	public final String jumpUrl;

	public RechargeVIPServiceDialog(Context context, int errorType, String jumpUrl) {
		super(context);
		this.errorType = errorType;
		this.jumpUrl = jumpUrl;
	}

	@Override
	public final Showable createDialog(Context context) {
		return AnchorSubJsonUtils.buildDialog(
				new LMDialog.Builder<>(context)
						.setIdentifyId(ConstantStrings.VIP_SERVICE_DIALOG_ID),
				R$layout.dialog_recharge_vipservice, false);

	}

	/**
	 * These view fields stay null until onAttached binds them from the layout.
	 */
	public LMTextView okTv;
	public LMTextView cancelTv;
	public ServerFrescoImage headIcon;
	public LMTextView titleTv;
	public LMTextView contentTv;

	@Override
	public final void onAttached() {
		okTv = (LMTextView) this.findViewById(R$id.ok_tv);
		okTv.setOnClickListener(this);
		cancelTv = (LMTextView) this.findViewById(R$id.cancle_btn);
		cancelTv.setOnClickListener(this);
		BaseImageView closeIv = (BaseImageView) this.findViewById(R$id.close_iv);
		closeIv.setOnClickListener(this);

		headIcon = (ServerFrescoImage) findViewById(R$id.head_icon);
		titleTv = (LMTextView) findViewById(R$id.title_tv);
		contentTv = (LMTextView) findViewById(R$id.content_tv);

		// Values 5 and 1 show a single ok button. Value 3 also shows a cancel button with the
		// "other" text. Value 2 uses title2 and the continue text. For example, errorType 1 with
		// value 2 shows err1 and err3 joined by a line break.
		int channel = AppConfig.getMaxRetries();
		if (channel == 5 || channel == 1) {
			BeanHelper.setFrescoImage("", "", StringDecryptor.decrypt("", ""), headIcon, 3);

			titleTv.setAppText(R$string.vip_service_title);
			if (errorType == 1) {
				contentTv.setAppText(R$string.vip_service_err1);
			} else {
				contentTv.setAppText(R$string.vip_service_err2);
			}
			okTv.setAppText(R$string.vip_service_exclusive);
			cancelTv.setVisibility(View.GONE);
		} else if (channel == 3) {
			BeanHelper.setFrescoImage("", "", StringDecryptor.decrypt("", ""), headIcon, 3);

			titleTv.setAppText(R$string.vip_service_title);
			if (errorType == 1) {
				contentTv.setAppText(R$string.vip_service_err1);
			} else {
				contentTv.setAppText(R$string.vip_service_err2);
			}
			okTv.setAppText(R$string.vip_service_exclusive);
			cancelTv.setVisibility(View.VISIBLE);
			cancelTv.setAppText(R$string.vip_service_other);
		} else if (channel == 2) {
			BeanHelper.setFrescoImage("", "", StringDecryptor.decrypt("", ""), headIcon, 3);
			titleTv.setAppText(R$string.vip_service_title2);
			if (errorType == 1) {
				// The two strings are resolved through ResourceManager here because they are
				// concatenated with a newline into one text.
				contentTv.setAppText(ResourceManager.getInstance().getString(R$string.vip_service_err1)
						+"\n"+ResourceManager.getInstance().getString(R$string.vip_service_err3));
			} else {
				contentTv.setAppText(R$string.vip_service_err3);
			}
			okTv.setAppText(R$string.vip_service_continue);
			cancelTv.setVisibility(View.GONE);
		}

	}

	@Override
	public final void onClick(View view) {
		int id = view.getId();
		if (id == R$id.ok_tv) {
			int channel = AppConfig.getMaxRetries();
			if (channel == 2) {
				// Navigation happens only while cancelable is false, but the dialog is dismissed
				// either way.
				if (!TextUtils.isEmpty(jumpUrl) && !cancelable) {
					ActivityAct.startWithFullScreen(context, jumpUrl, false);
				}
			} else {
				if (!cancelable) {
					// Outside value 2, VIP recharge types go to the feedback page with type 2 and
					// all other types open the VIP service chat. The chat path needs context to be
					// an Activity, or the cast throws.
					if (RechargeBaseDialogFragment.isVipRechargeType()) {
						AppContext.commonInfo.feedbackJumpToPost(context, 2, false);
					} else {
						LetterChatAct.startVipServiceChat(8, (Activity) context);
					}
				}
			}
			dismiss();
		} else if (id == R$id.cancle_btn) {
			if (!TextUtils.isEmpty(jumpUrl) && !cancelable) {
				ActivityAct.startWithFullScreen(context, jumpUrl, false);
			}
			dismiss();
		} else if (id == R$id.close_iv) {
			dismiss();
		}
		// Reports the click to the Sensors Data auto-tracker for every view that reaches onClick,
		// including ids not handled above.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

}
