/*
 * Reacts to the soft keyboard opening or closing, but only while the encoded search text is empty.
 * In that case it schedules focus or reset work on the main thread 200 ms later.
 */
package com.app.game.pk.rendabex.manager;

import android.text.TextUtils;

import com.app.util.MainThreads;
import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;

class PKAddBlackUserManager$4 implements SoftKeyBoardListener$OnSoftKeyBoardChangeListener {
    final PKBlackSearchController controller;

    public PKAddBlackUserManager$4(PKBlackSearchController controller) {
        this.controller = controller;
    }

    @Override
    public void keyBoardHide(int height) {
        // When a query is present and the keyboard hides, nothing is scheduled, so the typed text
        // and its results stay.
        if (TextUtils.isEmpty(controller.searchText)) {
            MainThreads.postDelayed(200L, new PKAddBlackUserManager$4$2(this));
        }
    }

    @Override
    public void keyBoardShow(int height) {
        if (TextUtils.isEmpty(controller.searchText)) {
            MainThreads.postDelayed(200L, new PKAddBlackUserManager$4$1(this));
        }
    }
}
