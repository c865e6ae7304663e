/*
 * Shows a centered confirmation dialog for renewing a bag item and runs the callback only when the
 * confirm button is tapped. The message is built once in onCreate from count and one of two text
 * templates chosen by renewType. Callers must therefore set count and renewType before the dialog
 * is first shown. The close and cancel buttons only dismiss it.
 */
package com.app.user.bag.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R;
import com.app.security.util.ManagedDialog;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BagRenewConfirmDialog extends ManagedDialog implements View.OnClickListener {

	public interface CallBack {
		void onConfirm();
	}

	/**
	 * Invoked only by the confirm button; when null, confirm just closes the dialog.
	 */
	public CallBack callback;

	public int count;
	public int renewType;

	public BagRenewConfirmDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_bag_renew_confirm);

		Window window = this.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.gravity = Gravity.CENTER;
		// Width is 80% of the screen, e.g. a 1080 px wide screen gives 864 px; the height follows
		// the content.
		wl.width = (int)(DisplayUtils.computeScreenWidth() * 0.8F);
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

		window.setWindowAnimations(R.style.anchor_dialog_anim);
		window.setAttributes(wl);

		findViewById(R.id.close).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
		findViewById(R.id.confirm).setOnClickListener(this);

		// Any renewType other than 0 selects the points template; count is turned into text by
		// string concatenation.
		if ( renewType == 0) {
			((LMTextView)findViewById(R.id.content)).setText(ResourceManager.getInstance().formatString(R.string.bag_renew_confirm_tips, "" + count));
		} else {
			((LMTextView)findViewById(R.id.content)).setText(ResourceManager.getInstance().formatString(R.string.bag_points_renew_confirm_tips, "" + count));
		}
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		if (id == R.id.close || id == R.id.cancel) {
			dismiss();
		} else if (id == R.id.confirm) {
			if (callback!=null) {
				callback.onConfirm();
			}
			dismiss();
		}
		// Tracking runs for every click, after any dismissal.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
