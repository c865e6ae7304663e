package com.lorbenix.lmdialogcomponent;

public interface LMDialog$OnWindowFocusChangeListener {
    void onWindowFocusChanged(boolean hasFocus);
}
