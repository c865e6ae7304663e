/*
 * Holder idiom: the presenter is created once, thread-safely, when getInstance first loads this
 * class.
 */
package com.app.letter.Presenter;

/** Holds the one GroupPresenter. */
final class GroupPresenter$InstanceHolder {
    private static final GroupPresenter INSTANCE = new GroupPresenter();

    private GroupPresenter$InstanceHolder() {}

    public static GroupPresenter getInstance() {
        return INSTANCE;
    }
}
