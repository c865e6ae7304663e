package com.lorbenix.lmdialogcomponent;

import androidx.annotation.IntRange;

public interface LMDialog$OnNotificationListener {
    void dismiss(Showable dialog, @IntRange(from = 0L, to = 2L) int mark);

    void show(Showable dialog);
}
