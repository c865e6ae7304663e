package com.app.search.adapter;

/** Told by SearchUserAdapter to hide the soft keyboard when a row is clicked. */
public interface SearchAdapter$OnHideKeyboard {
    void hideKeyboard(boolean hide);
}
