/*
 * Callback interface for showing or hiding the keyboard and for handling a more-button click.
 */
package com.app.letter.view.chat;

public interface CalvaTraLetterInputHelp$OnCalvaTraInputHelpCallBack {
    void hideKeyBoard();

    void onOnClickMore();

    void showKeyBoard();
}
