/*
 * Mutable label and value pair with a selection flag, unselected when created.
 */
package app.model2;

public final class OptionItem {
    public String label;
    public String value;
    public boolean selected;

    public OptionItem() {
        this.selected = false;
    }
}
