package com.lorbenix.lmdialogcomponent;

import android.view.View;

public interface LMDialog$OnCreateListener {
    void onCreate(Showable dialog, View view);
}
