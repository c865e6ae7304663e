/*
 * Passes an async check-in result to its row. Only code 1 with a CheckInBO payload is applied
 * through TaskAdapter.applyCheckIn; any other result is ignored.
 */
package com.cmcm.user.task;

import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.checkin.presenter.bo.CheckInBO;

final class CheckInViewHolderCallback implements AsyncActionCallback {

	final TaskAdapter.CheckInViewHolder holder;

	CheckInViewHolderCallback(TaskAdapter.CheckInViewHolder checkInViewHolder) {
		holder = checkInViewHolder;
	}

	@Override
	public final void onActionResult(int ret, Object extra) {
		if (ret == 1 && extra != null && extra instanceof CheckInBO) {
			TaskAdapter.applyCheckIn(holder.adapter, holder.checkInView, (CheckInBO) extra);
		}
	}
}
