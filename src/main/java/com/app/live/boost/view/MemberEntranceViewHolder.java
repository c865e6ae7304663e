/*
 * Holds a RecyclerView row and looks up its MemberEntranceLayout once by id; a view of another
 * type under that id makes the cast throw.
 */
package com.app.live.boost.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;

public class MemberEntranceViewHolder extends RecyclerView.ViewHolder {
    public final MemberEntranceLayout layout;

    public MemberEntranceViewHolder(View itemView) {
        super(itemView);
        layout = (MemberEntranceLayout) itemView.findViewById(R.id.member_face_anim_entrance_layout);
    }
}
