/*
 * Shows a VIP tag for an account inside a given container: an icon, a name and two backgrounds.
 * The constructor looks up the icon and text views once. bindInfo later fills them from the
 * account's SN VIP info, hides the container when that info is absent, sets a start margin by
 * style and attaches a click. createBackground turns a four-color array into a left-to-right
 * gradient with a thin stroke. Both the icon background and the text background use it, and they
 * differ only in their left corners.
 */
package app.anchor.vip;

import app.click.ClickDispatcher;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.uicommon.R$id;
import com.app.user.account.AccountInfo;
import com.app.user.anchor.s_nvip.AnchorSNVIPTagViewManager$Callback;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.Arrays;

public final class AnchorVipTagView {

    public final ViewGroup container;

    public LMTextView nameView;

    public LMCommonImageView iconView;

    public final int style;

    public AnchorSNVIPTagViewManager$Callback callback;

    /**
     * With a null container both views stay null, and bindInfo then returns at once without
     * touching anything.
     */
    public AnchorVipTagView(ViewGroup container, int style) {
        this.container = container;
        this.style = style;
        if (container != null) {
            nameView = container.findViewById(R$id.anchor_s_vip_tag_view_tv);
            iconView = container.findViewById(R$id.anchor_s_vip_tag_icon);
        }
    }

    /**
     * First color is start gradient
     * Second color is end gradient
     * Third color is stroke color
     * Fourth color is text color
     */
    public static GradientDrawable createBackground(int[] color, boolean isIcon) {
        // An array with fewer than four entries yields null instead of a drawable.
        if (color.length < 4) {
            return null;
        }
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color[0], color[1]});
        gradientDrawable.setStroke(DisplayUtils.dipToPxRounded(0.7f), color[2]);
        float[] corners = new float[8];
        // GradientDrawable reads the eight floats as x/y radius pairs for the top-left, top-right,
        // bottom-right and bottom-left corners, so every corner starts at 8dp.
        Arrays.fill(corners, DisplayUtils.dipToPxRounded(8));
        if (!isIcon) {
            // Zeroing indices 0, 1, 6 and 7 squares the top-left and bottom-left corners. The text
            // background then keeps only its right side rounded, while the icon background stays
            // rounded on all four corners.
            corners[0] = corners[1] = corners[6] = corners[7] = 0;
        }
        gradientDrawable.setCornerRadii(corners);
        return gradientDrawable;
    }

    public final void bindInfo(AccountInfo info) {
        if (info == null || container == null) {
            return;
        }
        if (iconView == null || nameView == null) {
            return;
        }
        BaseContent.SNVipInfo snVipInfo = info.snVipInfo;
        // Without VIP info the tag is hidden; nothing here sets it visible again on a later bind.
        if (snVipInfo == null) {
            container.setVisibility(View.GONE);
            return;
        }
        int[] colors = snVipInfo.getSNVIPColors();
        int textGapDp;
        // Style 2 gets no gap; any other style gets a 5dp start margin.
        if (style == 2) {
            textGapDp = 0;
        } else {
            textGapDp = 5;
        }
        // The container's layout params must be LinearLayout.LayoutParams, or this cast throws.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
        // With a zero gap the margin set by the layout is left as it is.
        if (textGapDp != 0) {
            params.setMarginStart(DisplayUtils.dipToPxRounded(textGapDp));
        }
        container.setLayoutParams(params);

        iconView.loadImage(0, snVipInfo.getIcon());
        nameView.setAppText(snVipInfo.getName());
        // The fourth color is the text color; the first three feed the gradient and stroke.
        nameView.setTextColor(colors[3]);
        container.findViewById(R$id.anchor_s_vip_tag_icon_bg).setBackground(createBackground(colors, true));
        View bg = container.findViewById(R$id.anchor_s_vip_tag_view_bg);
        bg.setBackground(createBackground(colors, false));

        // The click handler receives this tag and the same VIP info that was bound.
        container.setOnClickListener(new ClickDispatcher(25, this, snVipInfo));
    }
}
