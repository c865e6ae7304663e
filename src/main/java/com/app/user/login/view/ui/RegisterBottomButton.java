/*
 * Draws a registration button whose pill-shaped background and text color follow the view's
 * enabled state. Each background is built on first use with a 30dp corner radius and then cached,
 * so later setEnabled calls only swap them. Settings read while building, such as altColorMode,
 * take effect only before the matching background exists.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.utils.AppHelper;
import com.app.view.StrokedRoundRectShape;
import com.component.view.textview.LMTextView;

public final class RegisterBottomButton extends FrameLayout {

    public final LMTextView buttonText;

    /**
     * Created lazily by updateBackground; null until that state is first drawn.
     */
    public ShapeDrawable enableBackground;
    public ShapeDrawable disableBackground;;
    
    /**
     * Set true by updateBackground when it builds the enabled background in altColorMode, or
     * directly through setInit.
     */
    public boolean initialized;
    public boolean altColorMode = false;
    /** The enabled state was set by the page itself rather than by the form's input. */
    public boolean manualState;
    /** Keep cachedState when the state is set by hand. */
    public boolean holdState;
    /** The enabled state kept for later, or null. */
    public Boolean cachedState;

    public void setBtnText(int txt) {
        buttonText.setAppText(txt);
    }

    /**
     * The initial background follows whatever enabled state the view already has when it is
     * constructed.
     */
    public RegisterBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.initialized = false;

        LayoutInflater.from(context).inflate(R.layout.register_btm_btn_layout, this);

        buttonText = (LMTextView) findViewById(R.id.btnTv);

        buttonText.setGravity(Gravity.CENTER);

        updateBackground(isEnabled());
    }

    public final void updateBackground(boolean isEnabled) {
        AppCompatTextView tv = buttonText;
        ShapeDrawable mDrawable;
        if (isEnabled) {
            if (enableBackground == null) {
                getContext();
                int altColor;
                if (altColorMode) {
                    initialized = true;
                    altColor = ResourceManager.getInstance().getColor(R.color.common_color_button);
                } else {
                    altColor = ResourceManager.getInstance().getColor(R.color.common_color_button);
                }
                // On this product type, the parsed color replaces the resource color for the
                // enabled fill and stroke.
                if (AppHelper.isProductType3()) {
                    altColor = BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""));
                }
                // Fill and stroke share one color.
                this.enableBackground = new ShapeDrawable(new StrokedRoundRectShape(altColor, altColor, DisplayUtils.dipToPx(30f)));
            }
            mDrawable = enableBackground;
        } else {
            if (disableBackground == null) {
                getContext();
                int color = BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""));
                this.disableBackground = new ShapeDrawable(new StrokedRoundRectShape(color, color, DisplayUtils.dipToPx(30f)));
            }
            mDrawable = disableBackground;
        }
        // The background goes on the inner text view, not on this frame.
        tv.setBackgroundDrawable(mDrawable);
        if (AppHelper.isProductType3()) {
            // Dark text on the enabled fill and white text on the disabled one, only for this
            // product type.
            buttonText.setTextColor(isEnabled ? 0xFF111111 : 0xFFFFFFFF);
        }
    }

    @Override
    public void setEnabled(boolean mEnabled) {
        // super runs first so isEnabled() reports the new state before the background is chosen.
        super.setEnabled(mEnabled);
        updateBackground(isEnabled());
    }

    public void setBtnText(CharSequence txt) {
        buttonText.setAppText(txt);
    }

    public void setInit(boolean initit){
        this.initialized = initit;
    }
}
