/*
 * Describes one pop-up menu action as an action type, a text resource and an icon resource, all
 * derived from a kind number.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$drawable;
import com.app.chatview.R$string;

public final class LetterPopMenuItem {
    public int actionType;
    public int textResId;
    public int iconResId;

    /**
     * The action type differs from the kind: for example, kind 6 gives action 3 with the report
     * text and icon, and kind 8 gives action 9 with save. A kind outside 0 to 8 leaves all three
     * fields at 0, unless an override text is applied.
     */
    public LetterPopMenuItem(int kind, int textResOverride) {
        if (kind == 0) {
            actionType = 2;
            textResId = R$string.letter_delete;
            iconResId = R$drawable.letter_pop_delete;
        } else if (kind == 1) {
            actionType = 1;
            textResId = R$string.letter_copy;
            iconResId = R$drawable.letter_pop_copy;
        } else if (kind == 2) {
            actionType = 7;
            textResId = R$string.letter_pin;
            iconResId = R$drawable.letter_pop_pin;
        } else if (kind == 3) {
            actionType = 5;
            textResId = R$string.letter_trans;
            iconResId = R$drawable.letter_pop_translate;
        } else if (kind == 4) {
            actionType = 8;
            textResId = R$string.letter_revert_message;
            iconResId = R$drawable.letter_pop_withdraw;
        } else if (kind == 5) {
            actionType = 4;
            textResId = R$string.letter_collect;
            iconResId = R$drawable.letter_pop_collect;
        } else if (kind == 6) {
            actionType = 3;
            textResId = R$string.letter_report;
            iconResId = R$drawable.letter_pop_report;
        } else if (kind == 7) {
            actionType = 6;
            textResId = R$string.fam_mute_title;
            iconResId = R$drawable.letter_pop_ban;
        } else if (kind == 8) {
            actionType = 9;
            textResId = R$string.letter_save;
            iconResId = R$drawable.letter_pop_save;
        }
        // -1 keeps the default text of the kind
        if (textResOverride != -1) {
            this.textResId = textResOverride;
        }
    }
}
