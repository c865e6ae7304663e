/*
 * A text view whose color, size and optional bold-on-select typeface follow the active skin. The
 * constructor loads SkinViewHelper attributes, copies the SkinView text attributes into a
 * TextSkinHelper, and applies the SkinEntity that LinkBuilder caches under the helper's scene.
 * Selection changes reapply that cached skin and, when selectedBold is set, swap between bold and
 * regular fonts. While the view is attached, posted SkinEntity events go to both helpers.
 */
package com.app.skinengine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.link.BackgroundEventListener;
import app.link.LinkBuilder;

import com.app.live.StringDecryptor;
import com.app.skinengine.entity.SkinEntity;
import com.app.skinengine.helper.SkinViewHelper;
import com.app.skinengine.helper.TextSkinHelper;
import com.app.view.LogUtil;
import com.app.view.R;
import com.component.view.textview.LMAppCompatTextView;

import de.greenrobot.event.EventBus;

public class SkinTextView extends LMAppCompatTextView implements BackgroundEventListener {

    public final SkinViewHelper viewHelper = new SkinViewHelper(this);
    public final TextSkinHelper textHelper;

    public SkinTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        viewHelper.loadAttributes(attrs);

        textHelper = new TextSkinHelper(this);
        // tv is this view, because textHelper was just built from this.
        TextView tv = textHelper.textView;

        TypedArray ta = tv.getContext().obtainStyledAttributes(attrs, R.styleable.SkinView, 0, 0);
        try {
            // Name attributes are copied only when present, so an absent one leaves its field as
            // it was: null for the color and size names, and the field's initial value for scene.
            if (ta.hasValue(R.styleable.SkinView_skin_text_color_name_normal)) {
                textHelper.normalColorName = ta.getString(R.styleable.SkinView_skin_text_color_name_normal);
            }

            // Colors default to 0, which applyTheme treats as no fallback color.
            textHelper.normalColor = ta.getColor(R.styleable.SkinView_skin_text_color_normal, 0);

            if (ta.hasValue(R.styleable.SkinView_skin_text_color_name_selected)) {
                textHelper.selectedColorName = ta.getString(R.styleable.SkinView_skin_text_color_name_selected);
            }

            textHelper.selectedColor = ta.getColor(R.styleable.SkinView_skin_text_color_selected, 0);

            if (ta.hasValue(R.styleable.SkinView_skin_text_size_name)) {
                textHelper.textSizeName = ta.getString(R.styleable.SkinView_skin_text_size_name);
            }
            // getDimension returns pixels, which matches the COMPLEX_UNIT_PX that applyTheme uses
            // when it has no entity.
            textHelper.textSize = ta.getDimension(R.styleable.SkinView_skin_text_size, 0);

            if (ta.hasValue(R.styleable.SkinView_skin_scene_name)) {
                textHelper.scene = ta.getString(R.styleable.SkinView_skin_scene_name);
            }

            textHelper.selectedBold = ta.getBoolean(R.styleable.SkinView_skin_text_selected_bold, false);
        } finally {
            ta.recycle();
        }

        SkinEntity skinData = LinkBuilder.getInstance().cache.getEntry(textHelper.scene);
        textHelper.applyTheme(skinData);
    }

    /**
     * Only stores the scene, and nothing is reapplied until the next selection change or skin
     * event.
     */
    public void setScene(String scene) {
        if (viewHelper != null) {
            viewHelper.sceneName = scene;
        }
        if (textHelper != null) {
            textHelper.scene = scene;
        }
    }

    /**
     * Stores the new selected color and applies just the stored color for the current state, with
     * no skin lookup, so it replaces any skin color until applyTheme runs again.
     */
    public void setTextColorSelected(@ColorInt int selectedColor) {
        if (textHelper != null) {
            textHelper.selectedColor = selectedColor;
            TextView textView = textHelper.textView;
            int tc = textView == null ? 0 : textView.isSelected() ? textHelper.selectedColor : textHelper.normalColor;
            if (tc != 0) {
                textView.setTextColor(tc);
            }
        }
    }

    @Override
    public final void dispatchSetSelected(boolean selected) {
        super.dispatchSetSelected(selected);
        // textHelper is final but is still null if this override runs from the superclass
        // constructor, before it is assigned.
        if (textHelper != null) {
            LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            SkinEntity skinData = LinkBuilder.getInstance().cache.getEntry(textHelper.scene);
            textHelper.applyTheme(skinData);

            // The font is switched only when selectedBold is set, so other views keep the typeface
            // they have.
            if(textHelper.selectedBold) {
                TextView tv = textHelper.textView;
                if(selected) {
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.proximanova_bold), Typeface.BOLD);
                } else {
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.proximanova_regular), Typeface.NORMAL);
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onEventBackgroundThread(SkinEntity entity) {
        if(textHelper != null) {
            textHelper.applyTheme(entity);
        }

        if (viewHelper != null) {
            viewHelper.applySkin(entity);
        }
    }
}
