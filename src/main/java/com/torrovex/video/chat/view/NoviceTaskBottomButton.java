/*
 * Wraps a centered LMTextView, inflated from a layout, and swaps its background between two
 * rounded-rectangle drawables as the enabled state changes. Each drawable is built only when first
 * needed and then cached in a field, so later toggles reuse it. The enabled color comes from a
 * resource, or from a string decoded from XOR'd bytes when CommonsSDK reports custom style. The
 * disabled color always comes from decoded bytes. In custom style the text color is switched as
 * well.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.app.live.utils.CommonsSDK;
import com.app.view.StrokedRoundRectShape;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import com.app.common.resource.ResourceManager;
import com.cmcm.live.utils.DimenUtils;

public final class NoviceTaskBottomButton extends FrameLayout {

    /**
     * Both backgrounds stay null until the first render in the matching state, then are reused.
     */
    public Drawable enabledBackground;
    public Drawable disabledBackground;
    public LMTextView btnText;

    public NoviceTaskBottomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoviceTaskBottomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.register_btm_btn_layout, this);
        btnText = (LMTextView) findViewById(R.id.btnTv);
        btnText.setGravity(Gravity.CENTER);
        // Applied once during construction, so the first background matches isEnabled() before any
        // setEnabled call.
        applyEnabledState(isEnabled());
    }

    /**
     * Both overloads forward to setAppText on the inner label. This one takes text, the other
     * takes a string resource id.
     */
    public void setBtnText(CharSequence text) {
        btnText.setAppText(text);
    }

    public void setBtnText(int resId) {
        btnText.setAppText(resId);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Reads isEnabled() back rather than using the argument, so the background follows the
        // state the superclass actually stored.
        applyEnabledState(isEnabled());
    }

    public final void applyEnabledState(boolean enabled) {
        if (enabled) {
            if (enabledBackground == null) {
                Context context = getContext();
                int color = ResourceManager.getInstance().getColor(com.cmcm.live.R.color.common_color_button);
                // In custom style, the resource color is replaced by a color string rebuilt from
                // colorBytes.
                if (CommonsSDK.isCustomStyle()) {
                    byte[] colorBytes = {49, -67, 84, -67, 84, -66, 33, -53, 34};
                    byte[] mask = {18, -5};
                    // Each byte is XORed with mask[j], and j cycles 0,1,0,1 (i=0 uses mask[0], i=1
                    // uses mask[1], i=2 uses mask[0] again). The nine bytes are then read as
                    // UTF-8. Color.parseColor throws IllegalArgumentException if the text is not a
                    // color it accepts.
                    for (int i = 0, j = 0; i < 9; i++, j++) {
                        if (j >= 2) {
                            j = 0;
                        }
                        colorBytes[i] ^= mask[j];
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    color = Color.parseColor(new String(colorBytes, charset));
                }
                // The corner radius is 30dp converted to pixels. The same color value is passed
                // twice to StrokedRoundRectShape.
                int corner = DimenUtils.dpToPxByContext(context, 30);
                StrokedRoundRectShape border = new StrokedRoundRectShape(color,color,corner);
                enabledBackground = new ShapeDrawable(border);

            }
            btnText.setBackgroundDrawable(enabledBackground);
        } else {
            if (disabledBackground == null) {
                Context context = getContext();
                // Unlike the enabled branch, there is no resource color here; the color comes only
                // from these bytes, using the same cycling XOR.
                byte[] colorBytes = {-38, -85, -97, -119, -54, -119, -54, -119, -54};
                byte[] mask = {-7, -51};
                for (int i = 0, j = 0; i < 9; i++, j++) {
                    if (j >= 2) {
                        j = 0;
                    }
                    colorBytes[i] ^= mask[j];
                }
                Charset charset = StandardCharsets.UTF_8;
                int color = Color.parseColor(new String(colorBytes, charset));
                int corner = DimenUtils.dpToPxByContext(context, 30);
                StrokedRoundRectShape border = new StrokedRoundRectShape(color,color,corner);
                disabledBackground = new ShapeDrawable(border);
            }
            btnText.setBackgroundDrawable(disabledBackground);
        }

        // Outside custom style, the text color is never touched, so it keeps whatever the layout
        // set. Inside it, enabled uses 0xff111111 and disabled uses opaque white.
        if (CommonsSDK.isCustomStyle()) {
            btnText.setTextColor(enabled?0xff111111:0xffffffff);
        }
    }
}
