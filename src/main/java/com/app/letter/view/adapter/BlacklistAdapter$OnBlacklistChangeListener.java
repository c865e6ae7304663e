package com.app.letter.view.adapter;

/** Hears a confirmed removal from the blacklist (or the banned list) of the row in the item. */
public interface BlacklistAdapter$OnBlacklistChangeListener {

    void onDelete(BlacklistAdapter$ClickItem item);
}
