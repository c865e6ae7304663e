/*
 * Maps a MessageStyleConfig to rendering values: text and button colors from app color resources,
 * a background resource or a stroked rounded drawable, and padding in pixels. Most methods branch
 * on styleType, and for type 5 on subType or bubbleType; any unmatched value falls through to a
 * default resource. resolveDisplayType instead turns a content's guard badge type into a display
 * type number. The methods keep no state apart from two pixel constants computed once when the
 * class loads.
 */
package app.chat.style;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.user.account.AccountInfo;

/**
 * 集中处理不同消息样式应使用的背景、文字颜色以及内边距。
 */
public final class MessageStyleUtils {

    /**
     * One dip rounded to pixels, computed once at class load and used as the bubble stroke width.
     */
    public static final int strokeWidth = DisplayUtils.dipToPxRounded(1.0F);
    /**
     * Twelve times the stroke width, e.g. a 3 px stroke gives a 36 px corner radius.
     */
    public static final int cornerRadius = strokeWidth * 12;

    /**
     * 根据消息样式返回主要文字颜色。
     */
    public static int listColor(MessageStyleConfig style) {
        // An explicit text color string overrides every type mapping; a malformed value makes
        // Color.parseColor throw IllegalArgumentException, which reaches the caller.
        if (!TextUtils.isEmpty(style.textColor)) {
            return Color.parseColor(style.textColor);
        }
        if (style.styleType == 4) {
            return ResourceManager.getInstance().getColor(R.color.color_chat_message_list_2);
        }
        if (style.styleType == 3) {
            return ResourceManager.getInstance().getColor(R.color.color_chat_message_list_1);
        }
        if (style.styleType == 1) {
            return ResourceManager.getInstance().getColor(R.color.color_chat_message_list_1);
        }
        if (style.styleType == 5) {
            // Type 5 picks by subType; a config built by either constructor has subType 0 and so
            // takes the default list_1 color.
            switch (style.subType) {
                case 5:
                    return ResourceManager.getInstance().getColor(R.color.color_chat_message_list_2);
                case 6:
                    return ResourceManager.getInstance().getColor(R.color.color_chat_message_list_guardin);
                case 1:
                    return ResourceManager.getInstance().getColor(R.color.fans_msg_color);
                case 2:
                    return ResourceManager.getInstance().getColor(R.color.join_msg_neaby_color);
                case 3:
                    return ResourceManager.getInstance().getColor(R.color.white);
                default:
                    return ResourceManager.getInstance().getColor(R.color.color_chat_message_list_1);
            }
        }
        if (style.styleType == 7) {
            return ResourceManager.getInstance().getColor(R.color.color_chat_message_list_1);
        }
        if (style.styleType == 8) {
            return ResourceManager.getInstance().getColor(R.color.color_chat_message_list_2);
        }
        if (style.styleType == 9) {
            return ResourceManager.getInstance().getColor(R.color.color_chat_message_list_3);
        }
        // Any other type, including 2, 6 and negative values, uses list_1.
        return ResourceManager.getInstance().getColor(R.color.color_chat_message_list_1);
    }

    /**
     * 根据账号类型映射内容的显示类型。
     */
    public static int resolveDisplayType(BaseContent content, int defaultType) {
        // content must not be null, since its common data is read unconditionally.
        int badgeType = AccountInfo.guardBadgeType(content.getCommonData());
        // Badge types 1, 4 and 11 map to display type 6, badge 10 maps to 1, and any other badge
        // keeps defaultType; e.g. badge 10 with default 3 returns 1, badge 2 with default 3
        // returns 3.
        switch (badgeType) {
            case 1:
            case 4:
            case 11:
                return 6;
            case 10:
                return 1;
            default:
                return defaultType;
        }
    }

    /**
     * 根据消息样式返回按钮颜色。
     */
    public static int buttonColor(MessageStyleConfig style) {
        // Only types 7, 8 and 9 have their own button colors; every other type gets color 1, the
        // same as type 7.
        if (style.styleType == 7) {
            return ResourceManager.getInstance().getColor(R.color.color_chat_message_button_color_1);
        }
        if (style.styleType == 8) {
            return ResourceManager.getInstance().getColor(R.color.color_chat_message_button_color_2);
        }
        if (style.styleType == 9) {
            return ResourceManager.getInstance().getColor(R.color.color_chat_message_button_color_3);
        }
        return ResourceManager.getInstance().getColor(R.color.color_chat_message_button_color_1);
    }

    /**
     * 当样式提供描边颜色时，创建带描边的圆角背景。
     */
    public static GradientDrawable createBubbleDrawable(MessageStyleConfig style) {
        // A null style yields null here, whereas the other methods read style fields directly.
        if (style == null) {
            return null;
        }
        GradientDrawable bg = null;
        // Without a stroke color no drawable is built and null is returned.
        if (!TextUtils.isEmpty(style.strokeColor)) {
            bg = new GradientDrawable();
            // 0x4D000000 is passed as the default color, semi-transparent black with alpha 0x4D,
            // about 30 percent.
            int stroke = AppHelper.parseColorOrDefault(0x4D000000, style.strokeColor);
            bg.setStroke(strokeWidth, stroke);
            bg.setCornerRadius(cornerRadius);
            // The fill is the same semi-transparent black for every style, so only the stroke
            // color varies.
            bg.setColor(0x4D000000);
        }
        return bg;
    }

    /**
     * 根据消息样式返回对应的气泡背景资源。
     */
    public static int bubbleBackgroundRes(MessageStyleConfig style) {
        if (style.styleType == 4) {
            return R.drawable.bg_message_list_guide;
        }
        // Type 5 chooses by bubbleType; both constructors set it to 0, so an unchanged type 5
        // config gets the normal background.
        if (style.styleType == 5) {
            switch (style.bubbleType) {
                case 1:
                    return R.drawable.bg_bag_joinstyle5;
                case 2:
                    return R.drawable.bg_bag_joinstyle20;
                default:
                    return R.drawable.bg_message_list_normal;
            }
        }
        if (style.styleType == 6) {
            return R.drawable.bg_message_list_normal;
        }
        return R.drawable.bg_message_list_normal;
    }

    /**
     * 根据消息样式返回气泡内边距。
     */
    public static Rect bubblePadding(MessageStyleConfig style) {
        // Rect takes left, top, right, bottom, so types 7 and 8 get 8, 5, 8, 8 dp, a larger bottom
        // than the 5 dp of other types.
        if (style.styleType == 7 || style.styleType == 8) {
            return new Rect(DisplayUtils.dipToPxRounded(8.0F), DisplayUtils.dipToPxRounded(5.0F),
                    DisplayUtils.dipToPxRounded(8.0F), DisplayUtils.dipToPxRounded(8.0F));
        }
        if (style.styleType == 4) {
            return new Rect(DisplayUtils.dipToPxRounded(8.0F), DisplayUtils.dipToPxRounded(5.0F),
                    DisplayUtils.dipToPxRounded(8.0F), DisplayUtils.dipToPxRounded(5.0F));
        }
        // A new Rect is built on each call, so a caller may change the returned padding without
        // affecting later calls.
        return new Rect(DisplayUtils.dipToPxRounded(8.0F), DisplayUtils.dipToPxRounded(5.0F),
                DisplayUtils.dipToPxRounded(8.0F), DisplayUtils.dipToPxRounded(5.0F));
    }
}
