/*
 * Binds the load-more row: bindData shows the loading icon and attaches a tracking-only click
 * handler to the entire row.
 */
package com.misatec.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misatec.R;
import com.misatec.adapter.ChatCallListAdapter;
import com.misatec.data.ChatCallUser;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChatCallLoadMoreViewHolder extends RecyclerView.ViewHolder {

    public final View loadingIcon;
    public final View rootView;
    public ChatCallLoadMoreViewHolder(@NonNull View itemView) {
        super(itemView);
        // Kept as its own field, it is the same view as itemView and serves as the click target.
        this.rootView = itemView;
        // Looked up once here, so each bind only toggles its visibility.
        loadingIcon = itemView.findViewById(R.id.iv_icon);
    }

    public final void bindData(final ChatCallUser chatListUserInfo, final ChatCallListAdapter.OnChatCallItemClickListener listener) {
        // click load more; the click is only tracked, no listener is notified
        loadingIcon.setVisibility(View.VISIBLE);
        // Each bind replaces the row's previous click handler rather than adding another.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
