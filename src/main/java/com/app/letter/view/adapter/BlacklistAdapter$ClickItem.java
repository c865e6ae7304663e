package com.app.letter.view.adapter;

import com.app.letter.view.BO.LetterSummary;

/**
 * The row whose remove button was tapped: its position in the adapter, its user, and whether the
 * adapter is the search list (set when the removal is confirmed), so the list can drop it.
 */
public final class BlacklistAdapter$ClickItem {
    public final int position;
    public final LetterSummary user;
    public boolean fromSearch;

    public BlacklistAdapter$ClickItem(int position, LetterSummary user) {
        this.position = position;
        this.user = user;
    }
}
