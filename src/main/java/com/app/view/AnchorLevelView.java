/*
 * Shows an anchor level badge made of a background, an icon and a label, all picked by LevelUtils
 * from a single level number, inside a layout inflated into this frame. setLevel fills them only
 * while the flavor's anchor-level switch is on and otherwise hides the view. setHeight and
 * setTextSize size the icon and the label separately.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.livesdk.R;
import com.app.util.LevelUtils;
import com.component.view.textview.LMTextView;
import flavor.CommonFlavorHolder;

public class AnchorLevelView extends FrameLayout {


    public final Context context;
    public final LMCommonImageView levelImage;
    public final LMTextView levelText;

    public AnchorLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the layout's children to this frame, so the two
        // findViewById lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.layout_view_anchor_level, this);
        levelImage = findViewById(R.id.img_anchor_level);
        levelText = findViewById(R.id.txt_anchor_level);
    }

    /**
     * 设置徽章的大小
     */
    public void setHeight(int dp) {
        // The cast requires the icon's layout params, if present, to be LinearLayout params. The
        // value goes into them unchanged, so Android reads it as pixels, and width equals height,
        // which keeps the icon square.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) levelImage.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(dp, dp);
        } else {
            layoutParams.width = dp;
            layoutParams.height = dp;
        }
        levelImage.setLayoutParams(layoutParams);
    }

    public void setLevel(int level) {
        if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            setVisibility(VISIBLE);
            setBackgroundResource(LevelUtils.getAnchorLevelBgRes(level));
            levelImage.setImageResource(LevelUtils.getAnchorLevelIconRes(level));
            levelText.setAppText(LevelUtils.formatLevelLabel(level));
        } else {
            // GONE rather than INVISIBLE, so a hidden badge also gives up its space in the layout.
            setVisibility(GONE);
        }
    }

    /**
     * 设置等级文字大小
     *
     * @param textSize 单位为SP
     */
    public void setTextSize(float textSize) {
        levelText.setTextSize(textSize);
    }

}
