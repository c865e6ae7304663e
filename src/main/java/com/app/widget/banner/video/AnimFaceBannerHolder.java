/*
 * RecyclerView holder that looks up the face-animation entrance layout in the item view once and
 * exposes it in a public final field.
 */
package com.app.widget.banner.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.boost.view.AnimFaceEntranceLayout;
import com.app.livesdk.R$id;

public class AnimFaceBannerHolder extends RecyclerView.ViewHolder {

    public final AnimFaceEntranceLayout entranceLayout;
    public AnimFaceBannerHolder(View itemView) {
        super(itemView);
        entranceLayout = itemView.findViewById(R$id.face_anim_entrance_layout);
    }
}
