package app.view.geometry;

/**
 * Where a guest's picture sits in the broadcaster's mixed stream: the canvas size and the guest window's
 * position and size, all in the canvas's units (the record client makes it from the layout's design sizes).
 */
public class PictureMixParam {
    public final int canvasWidth;
    public final int canvasHeight;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    /** The canvas width that the window's coordinates are measured in. */
    public final int videoWidth;
    /** The lower edge of the guest window on the canvas. */
    public final int videoBottom;

    public PictureMixParam(int canvasWidth, int canvasHeight, int x, int y, int width, int height) {
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.videoWidth = canvasWidth;
        this.videoBottom = y + height;
    }
}
