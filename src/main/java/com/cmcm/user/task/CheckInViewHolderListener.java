/*
 * Takes a check-in result from the presenter and posts the TaskManager status update to the
 * adapter's handler. The update happens only on success with a non-null status.
 */
package com.cmcm.user.task;

import android.util.SparseArray;

import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.bo.StatusBO;

final class CheckInViewHolderListener implements CheckInPresenter.OnCheckInListener {

	final TaskAdapter.CheckInViewHolder holder;

	CheckInViewHolderListener(TaskAdapter.CheckInViewHolder checkInViewHolder) {
		holder = checkInViewHolder;
	}

	@Override
	public final void onCheckInResult(final boolean success, final StatusBO statusBO, final SparseArray<String> sparseArray) {
		holder.adapter.handler.post(new Runnable() {
			@Override
			public final void run() {
				if (success) {
					if (statusBO != null) {
						TaskManager.getInstance().updateStatus(statusBO);
					}
				}
			}
		});
		// The flag is cleared at once on the calling thread, before the posted update runs and
		// whether or not the check-in succeeded.
		holder.checkingIn = false;
	}
}
