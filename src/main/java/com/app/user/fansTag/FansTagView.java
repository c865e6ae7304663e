/*
 * Displays a fan-level badge inflated from fans_tag_view: a round icon, a level number and a pill
 * holding tag text. bindTag fills every part from a UserTagInfo, and showContent and showEditor
 * switch the pill between a read-only text view and an edit field. While editing, innerWatcher
 * relays changes to a single external watcher and swaps the tips hint in and out. onMeasure
 * rescales the icon, margins and text sizes to the measured height, taking 54dp as scale 1.
 */
package com.app.user.fansTag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.UserTagInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.ServerFrescoImage;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;

/**
 * 粉丝团勋章
 */
public class FansTagView extends LinearLayout {
    public static final int SMALL_SIZE = DisplayUtils.dipToPxRounded(14f);

    public static final int LARGE_SIZE = DisplayUtils.dipToPxRounded(24F);

    public static final int TEXT_SIZE = DisplayUtils.spToPxAlt(9);

    public static final int STROKE_WIDTH = DisplayUtils.dipToPxRounded(0.5f);

    public final View rootView;

    public final ServerFrescoImage tagIcon;

    /**
     * Only one watcher is kept. Each showEditor call replaces it, and removeTextWatcher clears it
     * only when handed the same instance.
     */
    public TextWatcher externalWatcher;

    /**
     * One fixed instance, so showContent can detach exactly what showEditor attached. It relays
     * each callback to externalWatcher when one is set, then shows the tips hint only while the
     * field is empty. Typing a first letter clears the hint; deleting the last letter restores it.
     */
    public final TextWatcher innerWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (externalWatcher != null)
                externalWatcher.beforeTextChanged(s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (externalWatcher != null)
                externalWatcher.onTextChanged(s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (externalWatcher != null)
                externalWatcher.afterTextChanged(s);
            if (editText != null) {
                if (!TextUtils.isEmpty(s)) {
                    if (!TextUtils.isEmpty(editText.getHint()))
                        editText.setAppHint("");
                } else {
                    if (TextUtils.isEmpty(editText.getHint()))
                        editText.setAppHint(R.string.mytag_tips);
                }
            }
        }
    };

    public final TextView levelText;

    public final ViewGroup contentLayout;

    public final LMTextView contentText;

    public final LMEditText editText;

    public FansTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.fans_tag_view, this);
        tagIcon = rootView.findViewById(R.id.tag_iv);
        levelText = rootView.findViewById(R.id.tag_level);
        contentLayout = rootView.findViewById(R.id.tag_content_layout);
        contentText = rootView.findViewById(R.id.tag_content);
        editText = rootView.findViewById(R.id.tag_edit);
    }

    /**
     * Detaching innerWatcher stops later setText calls, such as the one in bindTag, from reaching
     * the external watcher, though externalWatcher itself stays set.
     */
    public void showContent() {
        if (contentText != null) {
            contentText.setVisibility(VISIBLE);
        }
        if (editText != null) {
            editText.setVisibility(GONE);
            editText.clearFocus();
            editText.removeTextChangedListener(innerWatcher);
        }
    }

    /**
     * Each call adds innerWatcher to the field again, so calls should alternate with showContent
     * to keep it registered only once.
     */
    public void showEditor(TextWatcher watcher) {
        if (contentText != null) {
            contentText.setVisibility(GONE);
        }
        if (editText != null) {
            editText.setVisibility(VISIBLE);
            externalWatcher = watcher;
            editText.addTextChangedListener(innerWatcher);
        }
    }

    /** Stops handing the editor's changes to this watcher (the one showEditor was given). */
    public void removeTextWatcher(TextWatcher watcher) {
        // Compared by identity, so any other watcher leaves the current one in place; innerWatcher
        // stays attached either way.
        if (externalWatcher == watcher) {
            externalWatcher = null;
        }
    }

    public void setContentTextViewColor(int color){
        if (contentText!=null){
            contentText.setTextColor(color);
        }
    }

    /**
     * @param enable 设置true=外显输入、false=不外显输入
     */
    public void setInputEnable(boolean enable) {
        if (editText != null) {
            // TYPE_NULL gives the field no text input type, so the keyboard treats it as not
            // editable; TYPE_CLASS_TEXT restores plain text entry.
            editText.setInputType(enable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
        }
    }

    public void bindTag(UserTagInfo tag) {
        // A null tag leaves the view as previously bound. A level of 0 or less shows a fixed
        // decoded label instead of a number, while level 7 shows "7".
        if (null != tag && null != tagIcon) {
            //粉丝等级展示
            levelText.setText(tag.level <= 0
                    ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    : tag.level + "");
            //背景颜色
            contentLayout.setBackground(null);
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    new int[]{UserTagInfo.parseColor(Color.RED, tag.colorStart), UserTagInfo.parseColor(Color.RED, tag.colorEnd)});
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(DisplayUtils.dipToPxRounded(50));
            // The 1dp stroke is drawn only when the border parses to something other than white,
            // so a border that resolves to white draws no outline.
            if (UserTagInfo.parseColor(Color.WHITE, tag.borderColor) != Color.WHITE) {
                drawable.setStroke(DisplayUtils.dipToPxRounded(1), UserTagInfo.parseColor(Color.WHITE, tag.borderColor));
            }
            contentLayout.setBackground(drawable);
            //粉丝等级LOGO
            tagIcon.loadImageWithPlaceholder(tag.tagUrl, 0, null);
            //粉丝等级文字展示
            contentText.setText(tag.txt);
            //编辑框文字
            editText.setText(tag.txt);
            //同步hint和文本
            if (TextUtils.isEmpty(tag.txt)) {
                // Only contentText's hint is set here; editText's hint is kept by innerWatcher,
                // which also relays the setText above to the external watcher while editing.
                contentText.setAppHint(R.string.mytag_tips);
            } else {
                contentText.setAppHint("");
            }
        }
    }

    /**
     * Params and text sizes change after super.onMeasure has measured the children, so they take
     * effect on the following pass. At 2x density (54dp = 108px), a 54px height gives p 0.5, a
     * 54px square icon, a pill 27px in and 30px tall, a text left margin of 19+10=29px and 7sp
     * text.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //整个自定义View的宽
        MeasureSpec.getSize(widthMeasureSpec);
        //整个自定义View的高
        int height = MeasureSpec.getSize(heightMeasureSpec);
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        //高度大于0时才按高度缩放布局
        if (height > 0 && null != tagIcon) {
            //相对54dp高度的缩放比例
            float p = 1.0f * height / DisplayUtils.dipToPxRounded(54f);
            //使得宽高相同
            tagIcon.getLayoutParams().width = height;
            tagIcon.getLayoutParams().height = height;
            // These casts require contentLayout, contentText and editText to have FrameLayout
            // parents; otherwise a ClassCastException is thrown.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
            lp.leftMargin = (int) (height / 2f);
            lp.height = (int) (DisplayUtils.dipToPxRounded(30f) * p);
            //粉丝等级文字展示
            lp = (FrameLayout.LayoutParams) contentText.getLayoutParams();
            // The left inset is height/2.8 plus a scaled 10dp. editText below gets the same
            // insets, so the text sits in the same place in both modes.
            lp.leftMargin = (int) (height / 2.8f) + (int) (DisplayUtils.dipToPxRounded(10f) * p);
            lp.rightMargin = (int) (DisplayUtils.dipToPxRounded(10f) * p);
            //编辑框文字
            lp = (FrameLayout.LayoutParams) editText.getLayoutParams();
            lp.leftMargin = (int) (height / 2.8f) + (int) (DisplayUtils.dipToPxRounded(10f) * p);
            lp.rightMargin = (int) (DisplayUtils.dipToPxRounded(10f) * p);
            //粉丝等级数值展示
            levelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f * p);
            //粉丝等级文字展示
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f * p);
            //编辑框文字
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f * p);
        }
    }
}
