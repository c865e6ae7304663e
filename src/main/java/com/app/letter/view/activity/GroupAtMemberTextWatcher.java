/*
 * Delays the @-member search: each edit stores the text as the keyword and reschedules the
 * activity's searchRunnable to run 300 ms later.
 */
package com.app.letter.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

class GroupAtMemberTextWatcher implements TextWatcher {
    final GroupAtMemberActivity groupActivity;

    public GroupAtMemberTextWatcher(GroupAtMemberActivity groupAtMemberActivity) {
        this.groupActivity = groupAtMemberActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The keyword is stored before the post, because the runnable reads this field when it
        // runs rather than any captured value.
        this.groupActivity.keyword = editable.toString();
        // Restart the delayed search on every change.
        this.groupActivity.handler.removeCallbacks(this.groupActivity.searchRunnable);
        // Typing "abc" quickly leads to one search for "abc" after the last keystroke, not three.
        this.groupActivity.handler.postDelayed(this.groupActivity.searchRunnable, 300);
    }
}
