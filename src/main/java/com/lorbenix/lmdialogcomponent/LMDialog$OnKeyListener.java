package com.lorbenix.lmdialogcomponent;

import android.view.KeyEvent;

public interface LMDialog$OnKeyListener {
    boolean onKey(Showable dialog, int keyCode, KeyEvent keyEvent);
}
