package com.app.letter.view.dialog;

import androidx.recyclerview.widget.RecyclerView;

/** The member list stopped at its end: the next page is asked for. */
class LetterGroupLiveMembersDialog$2 extends RecyclerView.OnScrollListener {
    final LetterGroupLiveMembersDialog dialog;

    LetterGroupLiveMembersDialog$2(LetterGroupLiveMembersDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            dialog.requestMembers(false);
        }
    }
}
