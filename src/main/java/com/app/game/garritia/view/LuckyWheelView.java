package com.app.game.garritia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The turnplate's wheel in layout_turnplate_view (the binding's wheelView, between the outer ring and the
 * pointer). Nothing hands it data or turns it: the turntable pages draw their discs with the newluckyturnplate views.
 */
public class LuckyWheelView extends View {

    public LuckyWheelView(@NonNull Context context) {
        super(context);
    }

    public LuckyWheelView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LuckyWheelView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
