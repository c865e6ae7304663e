/*
 * LogPrinter whose print calls StringDecryptor.decrypt and discards the result for levels 1, 2 and
 * 3. Any other level leaves at once through the labeled break.
 */
package com.lorbenix.lmdialogcomponent;

import app.logging5.LogPrinter;
import com.app.live.StringDecryptor;

class LMDialogManager$InnerLogPrinter implements LogPrinter {
    public LMDialogManager$InnerLogPrinter() {
    }

    @Override
    public void print(final int n, final String s) {
        printing:
        {
            switch (n) {
                default: {
                    break printing;
                }
                case 1: {
                    StringDecryptor.decrypt("", "");
                    break;
                }
                case 2: {
                    StringDecryptor.decrypt("", "");
                    break;
                }
                case 3: {
                    StringDecryptor.decrypt("", "");
                }
            }
        }
    }
}
