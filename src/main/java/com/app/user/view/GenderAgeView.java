/*
 * Compound view that inflates the gender-and-age layout into itself and keeps references to its
 * age text and gender icon for callers to fill in.
 */
package com.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

/**
 * Gender And Age View
 */
public class GenderAgeView extends LinearLayout {

    public final Context context;

    public final LMTextView ageText;

    public final BaseImageView genderIcon;

    public GenderAgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below can find them; the inflate must run before those lookups.
        LayoutInflater.from(context).inflate(R$layout.layout_view_gender_age, this);

        this.ageText = (LMTextView) findViewById(R$id.txt_age);
        this.genderIcon = (BaseImageView) findViewById(R$id.img_gender);
    }

}
