/*
 * Callback a pin request uses to ask its host to show a loading state.
 */
package com.app.letter.view.presenter;

public interface LMPinPresenter$LoadingListener {
    void showPinLoading();
}
