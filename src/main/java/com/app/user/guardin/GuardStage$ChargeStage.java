/*
 * Describes one purchasable guard tier, tagged with one of three type constants, together with its
 * duration options and the option that was picked.
 */
package com.app.user.guardin;

import java.util.List;

public class GuardStage$ChargeStage {
	public static final int STAGE_TYPE_ANGEL = 1;
	public static final int STAGE_TYPE_SUPER = 2;
	public static final int STAGE_TYPE_KNIGHT = 3;

	private List<GuardStage$GuardSelectTime> list;
	private GuardStage$GuardSelectTime selectedTime;
	private int type;

	public List<GuardStage$GuardSelectTime> getList() {
		return list;
	}

	/**
	 * Falls back to the first option when none is picked, and to a new empty option when the list
	 * is null or empty, so callers never get null. The fallback is not stored.
	 */
	public GuardStage$GuardSelectTime getSelectedTime() {
		if (selectedTime == null) {
			if (list != null && !list.isEmpty()) {
				return list.get(0);
			}
			return new GuardStage$GuardSelectTime();
		}
		return selectedTime;
	}

	public int getType() {
		return type;
	}

	public void setList(List<GuardStage$GuardSelectTime> list) {
		this.list = list;
	}

	public void setSelectedTime(GuardStage$GuardSelectTime selectedTime) {
		this.selectedTime = selectedTime;
	}

	public void setType(int type) {
		this.type = type;
	}
}
