/*
 * Holds display settings in plain fields. The constructor starts sortOrder at -1, both flags at
 * false and both times at 0. Width, height and the texts keep Java's default values.
 */
package app.view.geometry;

public final class SettingsState {
    public boolean enabled;
    public boolean visible;
    public int sortOrder;
    public int width;
    public int height;
    public long startTime;
    public long endTime;
    public String title;
    public String subtitle;

    public SettingsState() {
        this.sortOrder = -1;
        this.enabled = false;
        this.visible = false;
        this.startTime = 0L;
        this.endTime = 0L;
    }
}
