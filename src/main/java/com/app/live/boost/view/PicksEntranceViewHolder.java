/*
 * Holds a RecyclerView row and looks up its PicksEntranceLayout once by id; a view of another type
 * under that id makes the cast throw.
 */
package com.app.live.boost.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;

public class PicksEntranceViewHolder extends RecyclerView.ViewHolder {
    public final PicksEntranceLayout layout;

    public PicksEntranceViewHolder(View itemView) {
        super(itemView);
        layout = (PicksEntranceLayout) itemView.findViewById(R.id.call_anim_entrance_layout);
    }
}
