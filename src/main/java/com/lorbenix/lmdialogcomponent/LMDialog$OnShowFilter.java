package com.lorbenix.lmdialogcomponent;

public interface LMDialog$OnShowFilter {
    boolean filter(Showable dialog);
}
