/*
 * Looks up the title row's views once. Only refreshImage is kept as a field, for
 * ChatCallListTitleViewHolder$1 to measure and spin on click; the other lookups stay local to the
 * constructor.
 */
package com.misatec.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.misatec.R;

public class ChatCallListTitleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Read by the refresh click handler for its size and rotation.
     */
    public final LMCommonImageView refreshImage;
    public ChatCallListTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        LMAppCompatTextView titleText = itemView.findViewById(R.id.tv_title);
        LMCommonImageView iconImage = itemView.findViewById(R.id.iv_icon);
        LMAppCompatTextView joinInText = itemView.findViewById(R.id.tv_joinin);
        LinearLayout mJoinInLayout = itemView.findViewById(R.id.join_in_layout);
        LowMemImageView mClockIcon = itemView.findViewById(R.id.clock_icon);
        refreshImage = itemView.findViewById(R.id.refresh_img);

    }
}
