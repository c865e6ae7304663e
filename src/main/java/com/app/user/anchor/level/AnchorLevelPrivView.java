/*
 * A privilege row that inflates its item layout into itself and caches the icon and text views;
 * setupView then binds one privilege entry.
 */
package com.app.user.anchor.level;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.immsg.bean.AnchorLevelUpData;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public class AnchorLevelPrivView extends LinearLayout {
    public final LowMemImageView prerogativeIcon;
    public final LMTextView prerogativeText;

    /**
     * This two-argument constructor is the one Android calls when the view is inflated from XML,
     * as it is in the pager item layout.
     */
    public AnchorLevelPrivView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R$layout.view_anchor_level_priv_item, this);
        prerogativeIcon = (LowMemImageView)findViewById(R$id.prerogative_icon);
        prerogativeText = (LMTextView)findViewById(R$id.prerogative_tv);
    }

    /**
     * Shows the entry's image url and its desc text; info must not be null.
     */
    public void setupView(AnchorLevelUpData.AnchorPrivInfo info)
    {
        prerogativeIcon.loadImage(0, info.url);
        prerogativeText.setAppText(info.desc);
    }
}
