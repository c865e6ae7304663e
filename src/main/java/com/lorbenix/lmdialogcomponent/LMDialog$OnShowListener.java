package com.lorbenix.lmdialogcomponent;

public interface LMDialog$OnShowListener {
    void onShow(Showable dialog);
}
