package com.lorbenix.lmdialogcomponent;

public interface LMDialog$OnTerminalListener {
    void onTerminal(Showable dialog);
}
