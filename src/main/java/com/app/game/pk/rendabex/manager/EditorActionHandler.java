/*
 * Handles any editor action from the search field by hiding the keyboard through the search
 * controller, and returns true so the action counts as consumed.
 */
package com.app.game.pk.rendabex.manager;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final PKBlackSearchController manager;

    public EditorActionHandler(PKBlackSearchController manager) {
        this.manager = manager;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        manager.hideKeyboard();
        return true;
    }
}
