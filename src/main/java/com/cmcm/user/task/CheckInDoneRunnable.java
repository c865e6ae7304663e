/*
 * Marks a check-in as done: the row's button shows the checked-in label and is disabled, the
 * adapter's check-in listener gets the result, any coin reward is added to the account, and the
 * adapter callback learns a task finished. It then shows either the star-limit toast or, when
 * stars were added, a reward dialog.
 */
package com.cmcm.user.task;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.bo.CheckInBO;
import com.app.user.checkin.view.dialog.CoinExpDialog;
import com.torrovex.cmvideo.chat.util.CustomToast;

final class CheckInDoneRunnable implements Runnable {

	final TaskAdapter adapter;
	final TextView view;
	final CheckInBO bo;
	final int position;

	CheckInDoneRunnable(TaskAdapter adapter, TextView view, CheckInBO bo, int isFooterRow) {
		this.adapter = adapter;
		this.view = view;
		this.bo = bo;
		this.position = isFooterRow;
	}

	@Override
	public
	final void run() {
		view.setText(R.string.task_daily_btn_checked_in);
		view.setEnabled(false);

		if (adapter.checkInListener != null) {
			adapter.checkInListener.onCheckIn(bo);
		}

		if (bo.coinReward != 0) {
			AccountManager2.getInstance().addCoins(bo.coinReward);
		}
		if (adapter.callback != null) {
			adapter.callback.onTaskDone();
		}

		// The limit toast wins only when no stars were added. With islimit 1 and addstar 3, the
		// dialog path still runs.
		if(bo.getIslimit() == 1 && bo.getAddstar() == 0){
			CustomToast.showToast(adapter.context, R.string.task_star_done_limit, 1000);
		} else {
			if (bo.getAddstar() != 0) {
				Dialog d = CoinExpDialog.create(adapter.context, position, bo.getAddstar(), 1);
				d.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {

					}
				});

				// The dialog is shown only if the adapter allows it, and the presenter is told
				// only after it is actually shown.
				if (adapter.canShowCoinDialog()) {
					d.show();

					CheckInPresenter.getInstance();
					CheckInPresenter.onRewardDialogShown();
				}
			}
		}
	}

}
