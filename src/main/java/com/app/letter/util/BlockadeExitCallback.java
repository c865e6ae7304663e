/*
 * Hook that BlockadeDialog stores as exitCallback and runs on exit paths such as the close button.
 */
package com.app.letter.util;

public interface BlockadeExitCallback {
    void exit();
}
