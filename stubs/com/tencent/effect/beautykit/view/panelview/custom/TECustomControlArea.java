// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.panelview.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The kit's control area above the beauty panel (the strength slider); here an empty frame. */
public class TECustomControlArea extends FrameLayout {
    public TECustomControlArea(Context context) {
        super(context);
    }

    public TECustomControlArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the strength slider: the stand-in shows none, so the area is hidden. */
    public void hideSeekBar() {
        setVisibility(GONE);
    }
}
