package com.app.game.eat.dialog;

import android.view.View;
import android.widget.AdapterView;

/** A click on a game of the grid starts it; the dialog closes unless it is kept open. */
final class GameChooseDialog$1 implements AdapterView.OnItemClickListener {
    public final GameChooseDialog dialog;

    GameChooseDialog$1(GameChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.startGame();
        if (!dialog.keepOpen && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
