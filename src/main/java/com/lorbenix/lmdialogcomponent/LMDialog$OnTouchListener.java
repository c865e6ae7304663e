package com.lorbenix.lmdialogcomponent;

import android.view.MotionEvent;

public interface LMDialog$OnTouchListener {
    boolean onTouchEvent(Showable dialog, MotionEvent motionEvent);
}
