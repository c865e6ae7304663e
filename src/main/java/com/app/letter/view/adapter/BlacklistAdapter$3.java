package com.app.letter.view.adapter;

import android.view.View;

import com.app.letter.view.dialog.ConfirmDialog$OnComponentClickListener;

/** The confirm dialog's buttons: the action button hands the tapped row (the remove button's tag) to the adapter's change listener. */
final class BlacklistAdapter$3 implements ConfirmDialog$OnComponentClickListener {
    final BlacklistAdapter adapter;
    final View view;

    BlacklistAdapter$3(BlacklistAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    // the cancel button: ConfirmDialog closes itself
    @Override
    public void onClickFirst() {
    }

    @Override
    public void onClickSecond() {
        Object tag = view.getTag();
        BlacklistAdapter$OnBlacklistChangeListener listener = adapter.changeListener;
        if (tag instanceof BlacklistAdapter$ClickItem && listener != null) {
            BlacklistAdapter$ClickItem item = (BlacklistAdapter$ClickItem) tag;
            item.fromSearch = adapter.allowSelect;
            listener.onDelete(item);
        }
    }
}
