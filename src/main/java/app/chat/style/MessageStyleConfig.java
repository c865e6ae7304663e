/*
 * Holds one message's display style in mutable public fields, which MessageStyleUtils reads to
 * pick colors, backgrounds and padding; the constructors set only the type, alignment and border
 * and zero both sub-types.
 */
package app.chat.style;

/**
 * 描述一条消息的显示样式。
 */
public final class MessageStyleConfig {

    public int styleType;
    public int subType;
    public int bubbleType;
    public String strokeColor;
    public String backgroundColor;
    public String textColor;
    public String iconUrl;
    public boolean leftAligned;
    public boolean showBorder;
    public boolean highlighted;

    /**
     * Defaults to style type 4 with the border shown.
     */
    public MessageStyleConfig(boolean leftAligned) {
        this(4, leftAligned, true);
    }

    public MessageStyleConfig(int styleType, boolean leftAligned, boolean showBorder) {
        this.styleType = styleType;
        this.subType = 0;
        this.bubbleType = 0;
        this.leftAligned = leftAligned;
        this.showBorder = showBorder;
    }
}
