/*
 * Holds the one shared SnsBindPresenter, created when this class is first initialised, so every
 * get() returns the same instance.
 */
package com.app.user.account.social.presenter;

final class SnsBindPresenter$InstanceHolder {
    private static final SnsBindPresenter INSTANCE = new SnsBindPresenter();

    private SnsBindPresenter$InstanceHolder() {
    }

    public static SnsBindPresenter get() {
        return INSTANCE;
    }
}
