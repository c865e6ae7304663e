/*
 * Creates the View for a position inside a container, given a model argument.
 */
package ui.emoticon;

import android.view.View;
import android.view.ViewGroup;

public interface EmoticonPageFactory {
    View instantiateItem(ViewGroup container, int position, com.sobot.chat.widget.kpswitch.widget.data.b model);
}
