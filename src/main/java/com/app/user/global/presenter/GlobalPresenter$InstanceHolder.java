/*
 * Holds one GlobalPresenter, created eagerly when this holder class loads.
 */
package com.app.user.global.presenter;

final class GlobalPresenter$InstanceHolder {
    private static final GlobalPresenter INSTANCE = new GlobalPresenter();

    private GlobalPresenter$InstanceHolder() {

    }
}
