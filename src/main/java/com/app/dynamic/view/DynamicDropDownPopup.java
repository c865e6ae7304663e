/*
 * A popup window that, instead of showing at once, posts a task built from itself and the anchor
 * to the anchor view's queue.
 */
package com.app.dynamic.view;

import android.view.View;

import androidx.browser.trusted.c_2;

import com.app.view.SafePopupWindow;

public final class DynamicDropDownPopup extends SafePopupWindow {
    public DynamicDropDownPopup(int i) {
        super(i);
    }

    @Override
    public final void showAsDropDown(View view) {
        view.post(new c_2(29, this, view));
    }
}
