/*
 * Handles the server reply for a finished normal task, always on the adapter's handler. A reply
 * with code 1 and a TaskDoneMessage.Result updates the row; anything else shows a failure toast.
 * Statuses 4001 and 4003 change nothing, 4002 only marks the row done, and every other status also
 * credits coins and may report completion or show a reward dialog.
 */
package com.cmcm.user.task;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;

import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.view.dialog.CoinExpDialog;
import com.app.user.task.message.TaskDoneMessage;
import com.torrovex.cmvideo.chat.util.CustomToast;

final class NormalViewHolderCallback implements AsyncActionCallback {

	final TaskAdapter.NormalViewHolder holder;

	NormalViewHolderCallback(TaskAdapter.NormalViewHolder normalViewHolder) {
		holder = normalViewHolder;
	}

	@Override
	public final void onActionResult(final int ret, final Object extra) {
		holder.adapter.handler.post(new Runnable() {
			@Override
			public final void run() {
				if (ret == 1 && extra != null && extra instanceof TaskDoneMessage.Result) {
					TaskDoneMessage.Result result = (TaskDoneMessage.Result) extra;
					if (result.status == 4001 || result.status == 4003) {
						return;
					}
					if (result.status != 4002) {
						if(result.coinReward != 0){
							AccountManager2.getInstance().addCoins(result.coinReward);
						}
						// Status 3 is set on the shared task object, so a later rebind of this row
						// keeps the done state.
						holder.task.status = 3;

						holder.statusView.setText(R.string.task_daily_btn_done);
						holder.statusView.setBackgroundResource(0);
						holder.statusView.setTextColor(Color.parseColor("#659b9b9b"));

						// At the limit with no stars added, only a toast is shown and the adapter
						// callback is skipped. If stars were added, the callback runs even when
						// islimit is 1.
						if(result.islimit == 1 && result.addstar == 0){
							CustomToast.showToast(holder.adapter.context, R.string.task_daily_done_limit, 1000);
						} else {
							if (holder.adapter.callback != null) {
								holder.adapter.callback.onTaskDone();
							}

							if(result.addstar != 0){
								Dialog d = CoinExpDialog.create(holder.adapter.context, result.coinReward, result.addstar, 1);
								d.setOnDismissListener(new DialogInterface.OnDismissListener() {
									@Override
									public void onDismiss(DialogInterface dialog) {

									}
								});

								// The dialog is built whenever stars were added but shown only
								// when the adapter allows it, and onRewardDialogShown is reported
								// only then.
								if(holder.adapter.canShowCoinDialog()){
									d.show();

									CheckInPresenter.getInstance();
									CheckInPresenter.onRewardDialogShown();
								}
							}
						}
					} else {
						// Status 4002 greys out the row like a normal finish but credits no coins
						// and shows no toast or dialog.
						holder.statusView.setText(R.string.task_daily_btn_done);
						holder.statusView.setBackgroundResource(0);
						holder.statusView.setTextColor(Color.parseColor("#659b9b9b"));
						holder.task.status = 3;
					}
				} else {
					CustomToast.showToast(holder.adapter.context, R.string.task_daily_done_failed, 1000);
				}
			}
		});
	}
}
