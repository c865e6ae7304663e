/*
 * Binds one emoticon cell, given its position, parent, ViewHolder, item and delete-button flag.
 */
package ui.emoticon;

import android.view.ViewGroup;

import com.sobot.chat.widget.kpswitch.widget.adpater.EmoticonsAdapter;

public interface EmoticonBindListener {
    void onBindView(int i, ViewGroup parent, EmoticonsAdapter.ViewHolder holder, Object obj, boolean isDelBtn);
}
