/*
 * Abstract banner entry that styles its icon, member label, description, arrow and rounded
 * background from a VIP badge tag. Subclasses supply the views by assigning the public fields, and
 * each styling step skips a view that is still null. bind is the single entry point: it reads the
 * badge once from MeVipInfo and passes it through the arrow, description, background, icon and
 * member steps, each branching on the same MeVipInfo tag constants.
 */
package com.app.user.me_plus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.user.account.MeVipInfo;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public abstract class LMMePlusBaseBannerEntryView extends FrameLayout {
    /**
     * Computed once at class load; used as the description's side padding for every tag except
     * LABEL_PLUS.
     */
    public static final int paddingSmall = DisplayUtils.dipToPxRounded(8.0F);
    public static final int cornerRadius = DisplayUtils.dipToPxRounded(12.0F);

    public LMCommonImageView iconView;
    public LMTextView memberView;
    public LMTextView descView;
    public LMCommonImageView arrowView;
    public LinearLayout rootView;

    public static void applyGradient(int[] colors, TextView view) {
        // colors must be non-null; with fewer than two entries the paint is left unchanged.
        if (view != null && colors.length >= 2) {
            view.getPaint()
                    .setShader(new LinearGradient(0.0F, 0.0F, 0.0F, view.getTextSize(), colors, null, Shader.TileMode.CLAMP));
            view.invalidate();
        }
    }

    public LMMePlusBaseBannerEntryView(Context context,
                                       AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setEntryArrowStyle(String tag) {
        if (arrowView == null) return;
        // The comparison is called on the constant, so a null tag is allowed and simply hides the
        // arrow.
        boolean isPlusVip = MeVipInfo.LABEL_PLUS.equals(tag);
        arrowView.setVisibility(isPlusVip ? VISIBLE : GONE);
        if (isPlusVip) {
            arrowView.displayResource(R$drawable.ic_arrow_right_gray);
        }
    }

    private void setDescStyle(String tag) {
        if (descView == null) return;
        boolean isNormalTag = MeVipInfo.LABEL_DEFAULT.equals(tag);

        if (isNormalTag) {
            descView.setBackgroundResource(R$drawable.bg_vip_enter_content_normal);
        } else {
            descView.setBackground(null);
        }
        descView.setTextColor(isNormalTag
                ? KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))
                : KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")));

        // LABEL_PLUS gets no side padding; every other tag, null included, gets paddingSmall on
        // left and right.
        final int padding = MeVipInfo.LABEL_PLUS.equals(tag) ? 0 : paddingSmall;
        descView.setPadding(padding, 0, padding, 0);
    }

    private void setMemberStyle(String tag) {
        if (memberView == null) return;
        if (TextUtils.isEmpty(tag)) {
            memberView.setTextColor(Color.WHITE);
            // The shader is cleared because a gradient set by an earlier bind would otherwise keep
            // painting over the plain text color.
            memberView.getPaint().setShader(null);
        } else if (tag.equals(MeVipInfo.LABEL_GOLD)) {
            AnchorSubJsonUtils.applyTextColor("", "", StringDecryptor.decrypt("", ""), memberView);
            memberView.getPaint().setShader(null);
        } else if (tag.equals(MeVipInfo.LABEL_STATUS_ONE)) {
            // These two branches set only a shader, not a text color; the shader paints over
            // whatever color the view already has.
            applyGradient(new int[]{KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")), KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))}, this.memberView);
        } else if (tag.equals(MeVipInfo.LABEL_PLUS)) {
            applyGradient(new int[]{KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")), KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))}, this.memberView);
        } else {
            memberView.setTextColor(Color.WHITE);
            memberView.getPaint().setShader(null);
        }
    }

    private void setRootStyle(String tag) {
        if (rootView == null) return;
        // Each branch yields exactly two colors; there is no LABEL_STATUS_ONE branch here, so that
        // tag takes the last pair unless it matches an earlier check.
        int[] colors;
        if (TextUtils.isEmpty(tag)) {
            colors = new int[]{KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")), KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))};
        } else if (tag.equals(MeVipInfo.LABEL_GOLD)) {
            colors = new int[]{KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")), KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))};
        } else if (tag.equals(MeVipInfo.LABEL_PLUS)) {
            colors = new int[]{KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")), KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))};
        } else {
            colors = new int[]{KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")), KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))};
        }

        // A new drawable is built on each call, so the 12dp corners and left-to-right gradient
        // always reflect the current tag.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadius(cornerRadius);
        rootView.setBackground(drawable);

    }

    public void bind(MeVipInfo vipInfo) {
        // vipInfo must be non-null; the badge is read once and the same tag drives every step
        // below, so the views stay consistent with one another.
        String currentDrawable = vipInfo.getVipBadge();
        setEntryArrowStyle(currentDrawable);
        setDescStyle(currentDrawable);
        setRootStyle(currentDrawable);
        boolean goldAnimActive = vipInfo.isGoldVip();
        if (iconView != null) {
            int iconResId;
            if (TextUtils.isEmpty(currentDrawable)) {
                iconResId = R$drawable.ic_me_plus_inactivity;
            } else if (currentDrawable.equals(MeVipInfo.LABEL_GOLD)) {
                iconResId = R$drawable.ic_me_plus_gold;
            } else if (currentDrawable.equals(MeVipInfo.LABEL_STATUS_ONE)) {
                iconResId = R$drawable.ic_me_plus_normal;
            } else if (currentDrawable.equals(MeVipInfo.LABEL_PLUS)) {
                // Only this branch uses isGoldVip: a plus badge shows the gold inactive icon for a
                // gold VIP and the plain inactive icon otherwise.
                iconResId = goldAnimActive ? R$drawable.ic_me_plus_inactivity_gold : R$drawable.ic_me_plus_inactivity;
            } else {
                iconResId = R$drawable.ic_me_plus_inactivity;
            }
            iconView.displayResource(iconResId);
        }
        setMemberStyle(currentDrawable);
    }
}
