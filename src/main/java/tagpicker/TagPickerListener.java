package tagpicker;

/**
 * The screen that picks profile tags (TagAct): the tag group list (TagAdapter) and each group's tag
 * chips (SubTagAdapter) hold it as their listener, and a tap on a chip adds the tag to, or takes it
 * from, the screen's selection.
 */
public interface TagPickerListener {
}
