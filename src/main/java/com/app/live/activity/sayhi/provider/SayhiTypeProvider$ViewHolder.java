package com.app.live.activity.sayhi.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.view.LowMemImageView;

/** The header row of the invited new users (say_hi_type_item): its icon, the expand arrow and the count tip. */
public class SayhiTypeProvider$ViewHolder extends RecyclerView.ViewHolder {
    public final LowMemImageView sayhiTypeIc;
    public final View sayhiTypeArrow;
    public final TextView sayhiTypeTip;

    public SayhiTypeProvider$ViewHolder(@NonNull View itemView) {
        super(itemView);
        this.sayhiTypeIc = (LowMemImageView) itemView.findViewById(R.id.sayhi_newuser_ic);
        this.sayhiTypeArrow = itemView.findViewById(R.id.sayhi_arrow);
        this.sayhiTypeTip = (TextView) itemView.findViewById(R.id.sayhi_type_tip);
        itemView.setTag(this);
    }
}
