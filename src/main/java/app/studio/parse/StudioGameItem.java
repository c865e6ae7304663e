package app.studio.parse;

/**
 * One game of a studio game tab: its pictures, name and description, what tapping it does (type: 1
 * opens its page, 2 sends its action request, 3 sends its gift), its state and extra data, and what
 * the room does with an action's answer (handleType 1 redraws the tab with the answer, 2 shows the
 * toast text).
 */
public class StudioGameItem {
    public String imageUrl;
    public String altImageUrl;
    public String name;
    public String description;
    public int type;
    public int state;
    /** The page address (type 1) or the action request address (type 2). */
    public String jumpUrl;
    /** The parameter of the action request. */
    public String extra;
    public int handleType;
    public String toastText;
    public String giftId;
}
