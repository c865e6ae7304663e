/*
 * Shows a dialog with an optional title, image and tip text, each taken from a public field the
 * caller sets. onAttached looks up the views in the layout named by createDialog and routes both
 * buttons to onClick. onShow then copies the fields into those views, so the fields must be
 * assigned before the dialog is shown to take effect.
 */
package com.torrovex.video.chat.dailytask;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.livesdk.R;
import com.app.view.LowMemImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DailyImgTipDialog extends LMDialogProxy
	implements View.OnClickListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
	/**
	 * Any of these fields left null or empty is skipped in onShow, so its view keeps whatever the
	 * layout defines.
	 */
	public String imageUrl;
	public String tipText;
	public String titleText;
	public LowMemImageView imageView;
	public TextView tipView;

	public TextView titleView;

	@Override
	public final Showable createDialog(Context context) {
		return AnchorSubJsonUtils.buildDialog(
				new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant082),
				R.layout.daily_task_img_tip_dialog_layout,
				false);
	}

	@Override
	public final void onAttached() {
		titleView = (TextView) findViewById(R.id.daily_task_img_tip_title);
		imageView = (LowMemImageView) findViewById(R.id.daily_task_img);
		tipView = (TextView) findViewById(R.id.daily_task_img_tip_text);
		findViewById(R.id.daily_task_img_tip_confirm).setOnClickListener(this);
		findViewById(R.id.daily_task_img_close).setOnClickListener(this);
	}

	@Override
	public final void onClick(View v) {
		// Confirm and close both only dismiss; every click, matched or not, is still passed to the
		// analytics tracker.
		if (v.getId() == R.id.daily_task_img_close || v.getId() == R.id.daily_task_img_tip_confirm) {
			dismiss();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		// Each write also checks its view, so a view missing from the layout skips that field
		// instead of throwing.
		if (!TextUtils.isEmpty(titleText) && null != titleView) {
			titleView.setText(titleText);
		}
		if (!TextUtils.isEmpty(imageUrl) && null != imageView) {
			imageView.loadImage(0, imageUrl);
		}
		if (!TextUtils.isEmpty(tipText) && null != tipView) {
			tipView.setText(tipText);
		}
	}

	public DailyImgTipDialog(Context context) {
		super(context);
	}
}
