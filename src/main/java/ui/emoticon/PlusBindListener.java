/*
 * Binds one PlusAdapter cell, given its position, parent, ViewHolder and item.
 */
package ui.emoticon;

import android.view.ViewGroup;

import com.sobot.chat.widget.kpswitch.widget.adpater.PlusAdapter;

public interface PlusBindListener {

    void onBindView(int i, ViewGroup parent, PlusAdapter.ViewHolder holder, Object obj);
}
