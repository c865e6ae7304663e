package lib.app.letter.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.letter.view.activity.StartChatActivity;

/** Filters the friends of the start chat screen by the text typed in the search box. */
public final class SearchTextWatcher implements TextWatcher {

    public final StartChatActivity activity;

    public SearchTextWatcher(StartChatActivity activity) {
        this.activity = activity;
    }

    // only afterTextChanged acts
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // only afterTextChanged acts
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.filterFriends(s == null ? "" : s.toString());
    }
}
