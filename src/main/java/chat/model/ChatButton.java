/*
 * Mutable holder for one button's label, size, offset, click listener and visibility.
 */
package chat.model;

import android.view.View;

public final class ChatButton {
    public String label;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public View.OnClickListener clickListener;
    public boolean visible;
}
