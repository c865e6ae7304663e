/*
 * Callback with a single no-argument method for reacting to a button click.
 */
package com.app.live.activity.dialog;

public interface ReceiveGiftDialog$ClickBtnListener {
    void onClickBtn();
}
