/*
 * A bare FrameLayout page. AutoFlipperAvatar inflates the three-avatar layout into it and fills in
 * its context and boardText fields after construction.
 */
package com.app.user.World.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.component.view.textview.LMTextView;

public class ThreeAvatarView extends FrameLayout {

    public Context context;

    public LMTextView boardText;

    public ThreeAvatarView(Context context) {
        super(context);
    }
}
