package com.app.letter.view.dialog;

/** Hears the two buttons of a confirm dialog (BaseConfirmDialog): the first is cancel, the second the action. */
public interface ConfirmDialog$OnComponentClickListener {

    void onClickFirst();

    void onClickSecond();
}
