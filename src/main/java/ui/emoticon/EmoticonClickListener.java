/*
 * Reports a tapped emoticon item and whether it was the delete button.
 */
package ui.emoticon;

public interface EmoticonClickListener {
    void onEmoticonClick(Object emoticon, boolean isDelBtn);
}
