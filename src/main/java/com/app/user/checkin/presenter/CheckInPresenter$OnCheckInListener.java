/*
 * Gets loadStatus's outcome: true with a StatusBO and the seven-day map, false with nulls.
 */
package com.app.user.checkin.presenter;

import android.util.SparseArray;

import com.app.user.checkin.presenter.bo.StatusBO;

public interface CheckInPresenter$OnCheckInListener {
    void showCheckInDialog(boolean status, StatusBO bo, SparseArray<String> map);
}
