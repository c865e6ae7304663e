/*
 * Runs deferred steps that focus a fragment's temporary edit field and bring up the soft keyboard
 * for it, with the step chosen by action. Every action other than 0 to 3 focuses the field, moves
 * the caret to its end and posts a second SoftInputRunnable to the field. Actions 4, 5 and 6 post
 * actions 1, 0 and 3; any other value posts 2. The keyboard request therefore runs in a later pass
 * of the main loop, after focus has taken effect. Actions 0 to 3 look up the input method service
 * and force the keyboard open, and action 3 also requests focus afterwards.
 */
package com.torrovex.video.chat.fragment;

import android.view.inputmethod.InputMethodManager;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

public final class SoftInputRunnable implements Runnable {
    /**
     * Values 0 to 3 show the keyboard. Every other value focuses the field and schedules one of 0
     * to 3, so a chain is at most two steps long.
     */
    public final int action;
    public final AIModeProFragment fragment;

    public SoftInputRunnable(AIModeProFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                AIModeProFragment fragment = this.fragment;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                InputMethodManager manager = (InputMethodManager) AnchorSubJsonUtils.getSystemServiceByKey(fragment.requireContext(), "", "", StringDecryptor.decrypt("", ""));
                // Without a manager nothing is shown, and no retry is scheduled.
                if (manager != null) {
                    // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, not just
                    // when focus moves.
                    manager.showSoftInput(fragment.tempEditText, InputMethodManager.SHOW_FORCED);
                    return;
                }
                return;
            }
            case 1: {
                AIModeProFragment fragment = this.fragment;
                InputMethodManager manager = (InputMethodManager) AnchorSubJsonUtils.getSystemServiceByKey(fragment.requireContext(), "", "", StringDecryptor.decrypt("", ""));
                if (manager != null) {
                    manager.showSoftInput(fragment.tempEditText, InputMethodManager.SHOW_FORCED);
                    return;
                }
                return;
            }
            case 2: {
                AIModeProFragment fragment = this.fragment;
                InputMethodManager manager = (InputMethodManager) AnchorSubJsonUtils.getSystemServiceByKey(fragment.requireContext(), "", "", StringDecryptor.decrypt("", ""));
                if (manager != null) {
                    manager.showSoftInput(fragment.tempEditText, InputMethodManager.SHOW_FORCED);
                    return;
                }
                return;
            }
            case 3: {
                AIModeProFragment fragment = this.fragment;
                InputMethodManager manager = (InputMethodManager) AnchorSubJsonUtils.getSystemServiceByKey(fragment.requireContext(), "", "", StringDecryptor.decrypt("", ""));
                if (manager != null) {
                    manager.showSoftInput(fragment.tempEditText, InputMethodManager.SHOW_FORCED);
                    // Only this action re-requests focus after showing the keyboard, so the field
                    // holds focus even if showing it shifted focus.
                    fragment.tempEditText.requestFocus();
                    return;
                }
                return;
            }
            case 4: {
                AIModeProFragment fragment = this.fragment;
                fragment.tempEditText.requestFocus();
                // Setting the selection to the text length places the caret after the last
                // character; for example, "hello" gives position 5.
                fragment.tempEditText.setSelection(fragment.tempEditText.getText().length());
                // Posting to the field's queue delays the keyboard request until the focus change
                // has been processed.
                fragment.tempEditText.post(new SoftInputRunnable(fragment, 1));
                return;
            }
            case 5: {
                AIModeProFragment fragment = this.fragment;
                fragment.tempEditText.requestFocus();
                fragment.tempEditText.setSelection(fragment.tempEditText.getText().length());
                fragment.tempEditText.post(new SoftInputRunnable(fragment, 0));
                return;
            }
            case 6: {
                AIModeProFragment fragment = this.fragment;
                fragment.tempEditText.requestFocus();
                fragment.tempEditText.setSelection(fragment.tempEditText.getText().length());
                fragment.tempEditText.post(new SoftInputRunnable(fragment, 3));
                return;
            }
            // Covers every value outside 0 to 6, negatives included, and chains to action 2.
            default: {
                AIModeProFragment fragment = this.fragment;
                fragment.tempEditText.requestFocus();
                fragment.tempEditText.setSelection(fragment.tempEditText.getText().length());
                fragment.tempEditText.post(new SoftInputRunnable(fragment, 2));
                return;
            }
        }
    }
}
