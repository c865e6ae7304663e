package com.app.notification;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * The web page of ActivityAct over a see-through window (PlaygroundActivity opens its feedback page so): the same
 * extras, with the window's own background DEFAULT_COLOR.
 */
public class TransparentActivityAct extends ActivityAct {
    public static final int DEFAULT_COLOR = Color.TRANSPARENT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(DEFAULT_COLOR));
    }
}
