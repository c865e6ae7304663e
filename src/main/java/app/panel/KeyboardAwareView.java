/*
 * A view that exposes a settable height and is told when the keyboard shows or hides.
 */
package app.panel;

public interface KeyboardAwareView {
    int getHeight();

    void onKeyboardShowing(boolean isShowing);

    void setHeight(int height);
}
