/*
 * Shows a two-option gender picker (female and male texts plus an image) inflated from a layout,
 * and keeps the current choice in each TextView's tag as a STATUS value. setGender sets the
 * drawables, text colors and tags for the chosen gender in the current style, then reports
 * getGender to the registered listener. getGender reads the tags back. setStyle switches the whole
 * view to the unselected look of WHITE or GRAY. Clicks on the two texts go to FemaleClickListener
 * and MaleClickListener, each built with this layout.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.view.BaseImageView;
import com.cmcm.live.R;

import common.StatsReporter;

public class GenderSelectLayout extends LinearLayout {

    /**
     * Stored as view tags on femaleText and maleText; CHECKED on one of them marks that gender as
     * selected.
     */
    public enum STATUS {CHECKED, UNCHECKED}

    /**
     * SECRET means neither text is checked, and getGender returns it when no tag reads CHECKED.
     */
    public enum GENDER {MALE, FEMALE, SECRET}

    /**
     * Chooses which drawables and colors the unselected state uses; GRAY matches the constructor's
     * initial look.
     */
    public enum STYLE {WHITE, GRAY}

    public TextView femaleText, maleText;
    public BaseImageView genderImage;
    public OnGenderClickListener onGenderClickListener;
    /**
     * setGender reads this on every call, so changing it through setStyle affects how later
     * selections are drawn.
     */
    public STYLE style = STYLE.GRAY;

    /**
     * Delegates with defStyleAttr 0, so all setup happens in the three-argument constructor.
     */
    public GenderSelectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Female is tested first, so if both tags ever read CHECKED the result is FEMALE; a missing or
     * non-STATUS tag counts as unchecked. Example: after setGender(MALE) the female tag is
     * UNCHECKED and the male tag is CHECKED, giving MALE.
     */
    public GENDER getGender() {
        if (femaleText.getTag() != null && femaleText.getTag() instanceof STATUS && femaleText.getTag() == STATUS.CHECKED) {
            return GENDER.FEMALE;
        } else if (maleText.getTag() != null && maleText.getTag() instanceof STATUS && maleText.getTag() == STATUS.CHECKED) {
            return GENDER.MALE;
        } else {
            return GENDER.SECRET;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Each branch gives the chosen text the checked background and color and tags it CHECKED, then
     * gives the other text the normal look of the current style and tags it UNCHECKED; SECRET
     * resets both. A null gender matches no branch and changes nothing, but the listener still
     * fires with the existing selection.
     */
    public void setGender(GENDER gender) {
        if (gender == GENDER.MALE) {
            maleText.setBackgroundResource(R.drawable.bg_txt_gender_checked);
            StatsReporter.setTextColor(R.color.ff42ff, maleText);
            maleText.setTag(STATUS.CHECKED);

            // Only the image and the unselected text depend on style; the checked look is the same
            // in both styles.
            if(style == STYLE.WHITE){
                genderImage.setImageResource(R.drawable.sign_gender_male_white);
                femaleText.setBackgroundResource(R.drawable.bg_txt_gender_normal_white);
                StatsReporter.setTextColor(R.color.white, femaleText);
            }else if(style == STYLE.GRAY){
                genderImage.setImageResource(R.drawable.sign_gender_male);
                femaleText.setBackgroundResource(R.drawable.bg_txt_gender_normal);
                StatsReporter.setTextColor(R.color.B3B4B3, femaleText);
            }

            femaleText.setTag(STATUS.UNCHECKED);

        } else if (gender == GENDER.FEMALE) {
            femaleText.setBackgroundResource(R.drawable.bg_txt_gender_checked);
            StatsReporter.setTextColor(R.color.ff42ff, femaleText);
            femaleText.setTag(STATUS.CHECKED);

            if(style == STYLE.WHITE){
                genderImage.setImageResource(R.drawable.sign_gender_female_white);
                maleText.setBackgroundResource(R.drawable.bg_txt_gender_normal_white);
                StatsReporter.setTextColor(R.color.white, maleText);
            }else if(style == STYLE.GRAY){
                genderImage.setImageResource(R.drawable.sign_gender_female);
                maleText.setBackgroundResource(R.drawable.bg_txt_gender_normal);
                StatsReporter.setTextColor(R.color.B3B4B3, maleText);
            }

            maleText.setTag(STATUS.UNCHECKED);
        } else if (gender == GENDER.SECRET) {
            if(style == STYLE.WHITE){
                genderImage.setImageResource(R.drawable.sign_gender_secret_white);
                maleText.setBackgroundResource(R.drawable.bg_txt_gender_normal_white);
                StatsReporter.setTextColor(R.color.white, maleText);
                femaleText.setBackgroundResource(R.drawable.bg_txt_gender_normal_white);
                StatsReporter.setTextColor(R.color.white, femaleText);
            }else if(style == STYLE.GRAY){
                genderImage.setImageResource(R.drawable.sign_gender_secret);
                maleText.setBackgroundResource(R.drawable.bg_txt_gender_normal);
                StatsReporter.setTextColor(R.color.B3B4B3, maleText);
                femaleText.setBackgroundResource(R.drawable.bg_txt_gender_normal);
                StatsReporter.setTextColor(R.color.B3B4B3, femaleText);
            }

            maleText.setTag(STATUS.UNCHECKED);
            femaleText.setTag(STATUS.UNCHECKED);
        }
        // The listener fires for programmatic calls as well as taps, and it receives the value
        // read back from the tags, not the argument.
        if (onGenderClickListener != null) {
            onGenderClickListener.onGenderClick(getGender());
        }
    }

    public void setOnGenderClickListener(OnGenderClickListener onGenderClickListener) {
        this.onGenderClickListener = onGenderClickListener;
    }

    /**
     * Resets the image and both texts to the unselected look of the new style but leaves the tags
     * alone, so getGender still returns whatever was chosen before.
     */
    public void setStyle(STYLE style) {
        this.style = style;
        if(this.style == STYLE.WHITE){
            genderImage.setImageResource(R.drawable.sign_gender_secret_white);
            femaleText.setBackgroundResource(R.drawable.bg_txt_gender_normal_white);
            StatsReporter.setTextColor(R.color.white, femaleText);
            maleText.setBackgroundResource(R.drawable.bg_txt_gender_normal_white);
            StatsReporter.setTextColor(R.color.white, maleText);
        }else if(this.style == STYLE.GRAY){
            genderImage.setImageResource(R.drawable.sign_gender_secret);
            femaleText.setBackgroundResource(R.drawable.bg_txt_gender_normal);
            StatsReporter.setTextColor(R.color.B3B4B3, femaleText);
            maleText.setBackgroundResource(R.drawable.bg_txt_gender_normal);
            StatsReporter.setTextColor(R.color.B3B4B3, maleText);
        }
    }

    /**
     * The layout is inflated without a parent, so its root layout params are set by hand to match
     * the width and wrap the height before addView. The initial state is GRAY and unselected,
     * matching the default style field.
     */
    public GenderSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_gender, null);
        genderImage = view.findViewById(R.id.img_gender);
        genderImage.setImageResource(R.drawable.sign_gender_secret);
        femaleText = view.findViewById(R.id.txt_female);
        femaleText.setBackgroundResource(R.drawable.bg_txt_gender_normal);
        StatsReporter.setTextColor(R.color.B3B4B3, femaleText);
        femaleText.setTag(STATUS.UNCHECKED);
        maleText = view.findViewById(R.id.txt_male);
        maleText.setBackgroundResource(R.drawable.bg_txt_gender_normal);
        StatsReporter.setTextColor(R.color.B3B4B3, maleText);

        maleText.setTag(STATUS.UNCHECKED);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
        femaleText.setOnClickListener(new FemaleClickListener(this));
        maleText.setOnClickListener(new MaleClickListener(this));
    }

    /**
     * Receives the selection each time setGender runs.
     */
    public interface OnGenderClickListener {
        void onGenderClick(GENDER selectGender);
    }
}
