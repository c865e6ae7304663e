/*
 * Wraps a view as a PanelController that only records hide requests in a flag. It rejects show
 * with an IllegalAccessError.
 */
package app.panel.switcher;

import android.view.View;

import app.panel.PanelController;

public final class PanelViewHandler implements PanelController {

    public final View view;
    public boolean hidden = false;
    public boolean dismissible = false;

    public final int[] location = new int[2];

    public boolean isVisibleValue = false;

    public PanelViewHandler(final View view) {
        this.view = view;
    }

    @Override
    public void show() {
        throw new IllegalAccessError("You can't invoke handle show in handler, please instead of handling in the panel layout, maybe just need invoke super.setVisibility(View.VISIBLE)");
    }

    @Override
    public void hide() {
        hidden = true;
    }

    @Override
    public boolean isVisible() {
        // Stays true until hide is called, and nothing in this class clears hidden again.
        return !hidden;
    }

    @Override
    public boolean isDismissible() {
        // Returns isVisibleValue rather than the dismissible field; it is public and starts false.
        return isVisibleValue;
    }
}
