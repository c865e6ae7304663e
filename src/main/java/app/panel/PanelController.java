/*
 * A panel that can be shown or hidden and asked whether it is visible or dismissible.
 */
package app.panel;

public interface PanelController {
    void hide();

    boolean isDismissible();

    boolean isVisible();

    void show();
}
