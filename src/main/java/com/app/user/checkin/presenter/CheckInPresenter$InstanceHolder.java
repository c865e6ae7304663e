/*
 * Holds the single CheckInPresenter, created with checkIn set to false when getInstance first
 * loads this class.
 */
package com.app.user.checkin.presenter;

final class CheckInPresenter$InstanceHolder {
    private final static CheckInPresenter INSTANCE;

    static {
        CheckInPresenter presenter = new CheckInPresenter();
        presenter.checkIn = false;
        INSTANCE = presenter;
    }
    
    private CheckInPresenter$InstanceHolder() {}

    public static CheckInPresenter getInstance() {
        return INSTANCE;
    }
}
