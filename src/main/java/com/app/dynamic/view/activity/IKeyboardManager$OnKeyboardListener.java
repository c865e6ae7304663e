/*
 * Callbacks that KeyboardManager.notifyListeners invokes, one per keyboard state.
 */
package com.app.dynamic.view.activity;

public interface IKeyboardManager$OnKeyboardListener {
    void onKeyboardHide();

    void onKeyboardShow();
}
