package com.app.letter.view.adapter;

/** Asked by the blacklist rows to close the search keyboard of the page that holds the list. */
public interface BlacklistAdapter$OnHideKeyboard {

    void hideKeyboard(boolean hide);
}
