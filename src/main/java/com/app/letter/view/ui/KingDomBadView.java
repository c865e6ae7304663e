/*
 * Badge row that inflates layout_kingdom_badge and sizes its square icon from the king_iconsize
 * attribute. It also gives the icon a one-unit border and sets the group_member_role_bg
 * background. setTextSize passes sizes through to the label.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$styleable;
import com.app.live.uicommon.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class KingDomBadView extends LinearLayout {
    public final LMCommonImageView kingdomIcon;
    public final LMTextView kingdomText;

    public KingDomBadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.KingDomBadView);
        // Icon size in dp used when the attribute is absent. It is read with getInt, so the
        // attribute holds an integer; 16 becomes dipToPxRounded(16) pixels per side.
        int defValue = 16;
        int iconSize = typedArray.getInt(R$styleable.KingDomBadView_king_iconsize, defValue);
        // Recycled right after the single read; the TypedArray must not be touched afterwards.
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R$layout.layout_kingdom_badge, this);
        kingdomIcon = findViewById(R$id.img_kingdom);
        // The cast requires the icon's parent in the layout to be a LinearLayout. The params are
        // edited in place during construction, before the view is first laid out.
        LayoutParams layoutParams = (LayoutParams) kingdomIcon.getLayoutParams();
        layoutParams.height = DisplayUtils.dipToPxRounded(iconSize);
        layoutParams.width = DisplayUtils.dipToPxRounded(iconSize);
        // Border width 1 with a colour from Color.parseColor, which throws on text it cannot
        // parse.
        kingdomIcon.setBorderStyle(1, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        kingdomText = findViewById(R$id.txt_kingdom);
        setBackground(ResourceManager.getInstance().getDrawable(R$drawable.group_member_role_bg));
    }

    public void setTextSize(float size) {
        // kingdomText is final and assigned in the constructor, so this check only matters if the
        // layout has no txt_kingdom view.
        if (kingdomText != null) {
            kingdomText.setTextSize(size);
        }
    }

}
