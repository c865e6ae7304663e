package com.lorbenix.lmdialogcomponent;

public interface LMDialog$OnCancelListener {
    void onCancel(Showable dialog);
}
