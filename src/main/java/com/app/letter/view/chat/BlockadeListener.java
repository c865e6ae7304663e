/*
 * Callback interface that reports one boolean blockade state to its implementer.
 */
package com.app.letter.view.chat;

public interface BlockadeListener {
    void toBlockade(boolean blockade);
}
