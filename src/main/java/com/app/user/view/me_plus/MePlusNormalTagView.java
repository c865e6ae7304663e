/*
 * Normal variant of the tag: 28dp wide, with 6dp horizontal and 3.5dp vertical padding.
 * gradientColors holds the active pair in row 0 and the inactive pair in row 1, chosen by
 * vipState. The image shows the active or inactive text drawable by the same rule. Clicks go to a
 * MePlusTagClickListener of type 1.
 */
package com.app.user.view.me_plus;

import android.content.Context;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.view.LowMemImageView;

public class MePlusNormalTagView extends MePlusBaseTagView {

    public static final int[][] gradientColors = new int[][] {
            new int[]{
                    KeyedValueHelpers.parseKeyedColor("", "", com.app.live.StringDecryptor.decrypt("", "")),
                    KeyedValueHelpers.parseKeyedColor("", "", com.app.live.StringDecryptor.decrypt("", ""))},
            new int[]{
                    KeyedValueHelpers.parseKeyedColor("", "", com.app.live.StringDecryptor.decrypt("", "")),
                    KeyedValueHelpers.parseKeyedColor("", "", com.app.live.StringDecryptor.decrypt("", ""))}
    };
    public static final int paddingH = DisplayUtils.dipToPxRounded(6f);
    public static final int paddingV = DisplayUtils.dipToPxRounded(3.5f);
    public static final int defaultWidth = DisplayUtils.dipToPxRounded(28f);

    public MePlusNormalTagView(Context context) {
        super(context);
    }

    @Override
    public int getDefaultWidth() {
        return defaultWidth;
    }

    @Override
    public int[] getGradientColor() {
        return vipState ? gradientColors[0] : gradientColors[1];
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        // Runs during base construction at ratio 1, so the padding is stored unscaled. vipState is
        // still false here, so the inactive drawable is shown first.
        setPadding(paddingH, paddingV, paddingH, paddingV);
        LowMemImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.showResource(vipState ? R.drawable.me_plus_normal_tag_active_text : R.drawable.me_plus_normal_tag_inactive_text);
        }
        // Type 1 makes the listener open the MePlus rights page.
        setOnClickListener(new MePlusTagClickListener(context,  1));
    }

    @Override
    public final void refreshState() {
        LowMemImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.showResource(vipState ? R.drawable.me_plus_normal_tag_active_text : R.drawable.me_plus_normal_tag_inactive_text);
        }
    }

}
