package style;

/**
 * The look of one home tab: the colour of its title, as a colour string ("#RRGGBB" or "#AARRGGBB").
 */
public final class TabStyle {
    public String color;

    public TabStyle(String color) {
        this.color = color;
    }
}
