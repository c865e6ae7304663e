/*
 * Callback for a click on an item, giving its view and position.
 */
package app.ui.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
