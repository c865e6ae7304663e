package com.lorbenix.lmdialogcomponent;

public interface LMDialog$OnDismissListener {
    void onDismiss(Showable dialog);
}
