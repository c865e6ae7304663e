package floatview;

/** The floating live window's view, as the window manager keeps it. */
public interface IFloatingView {
}
