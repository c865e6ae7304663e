/*
 * A small view that shows a sex icon on a coloured background next to an age. The constructor
 * inflates its layout into itself and keeps the three child views. setSexAndAge then picks the
 * icon and background from the sex code and hands the age to a shared helper.
 */
package com.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class SexAgeView extends LinearLayout {

    public final LinearLayout sexBgLayout;
    public final LMCommonImageView sexImage;
    public final LMTextView ageText;

    public SexAgeView(Context context, @Nullable AttributeSet attrs) {
        // Default style attribute and style resource are both 0, so only the XML attributes style
        // the view.
        super(context, attrs, 0, 0);
        // Inflated with this view as root and attached, so the layout's views become children of
        // this LinearLayout.
        LayoutInflater.from(context).inflate(R$layout.layout_sex, this);
        sexBgLayout = (LinearLayout) findViewById(R$id.llt_sex_bg);
        sexImage = (LMCommonImageView) findViewById(R$id.img_sex);
        ageText = (LMTextView) findViewById(R$id.txt_age);

    }

    /**
     * Each child is null-checked, so if the layout lacks one of the ids, that part is left
     * unchanged.
     */
    public final void setSexAndAge(int sex, int age) {
        // 0 is female, 1 is male, anything else is unknown
        if (sex == 0) {
            if (sexImage != null&& sexBgLayout != null) {
                sexImage.setImageResource(R$drawable.female);
            }
            if (sexBgLayout != null) {
                sexBgLayout.setBackgroundResource(R$drawable.sex_female_bg);
            }
        } else if (sex == 1) {
            if (sexImage != null) {
                sexImage.setImageResource(R$drawable.male);
            }
            if (sexBgLayout != null) {
                sexBgLayout.setBackgroundResource(R$drawable.sex_male_bg);
            }
        } else {
            if (sexImage != null) {
                sexImage.setImageResource(R$drawable.sex_unkown_icon);
            }
            if (sexBgLayout != null) {
                sexBgLayout.setBackgroundResource(R$drawable.sex_unknow_bg);
            }
        }
        if (ageText != null) {
            RendaBexUtils.setIntText(age, "", ageText);
        }

    }
}
