/*
 * Adapter for gold amount choices in a chat call setting list, inflating one row layout per item.
 * Its ViewHoder shows a gold value, picks a selected or unselected background and registers itself
 * as the row's click listener. onIteamClick declares a callback that takes the gold and a selected
 * position.
 */
package com.app.live.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChatCallSetGoldSelectAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHoder = null;
        // A holder is built only when the parent has a context; otherwise null is returned.
        if (parent.getContext() != null) {
            viewHoder = new ViewHoder(LayoutInflater.from(parent.getContext()).inflate(R$layout.layout_chatcall_setting_gold_item, parent, false));
        }
        return viewHoder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHoder viewHoder = (ViewHoder) holder;
    }

    public class  ViewHoder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private LMTextView mGoldTV;
        private LinearLayout mRootView;


        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            mGoldTV = (LMTextView) itemView.findViewById(R$id.tv);
            mRootView = (LinearLayout) itemView.findViewById(R$id.item_root);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // getBindingAdapterPosition gives a negative value once the holder is no longer bound,
            // which skips the branch below.
            int position = getBindingAdapterPosition();
            if (position >= 0) {
                // 有效位置时总是抛出 NullPointerException
                throw null;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * selectPos acts as a flag here: 0 gives the selected background and any other value the
         * unselected one. The gold value is written into the text view through
         * RendaBexUtils.setIntText.
         */
        public void setData(int gold, int selectPos) {
            if (selectPos == 0){
                mRootView.setBackgroundResource(R$drawable.chat_call_setting_gold_item_select_bg);
            }else{
                mRootView.setBackgroundResource(R$drawable.chat_call_setting_gold_item_no_select_bg);
            }
            RendaBexUtils.setIntText(gold,  "", mGoldTV);
            mRootView.setOnClickListener(this);
            mRootView.setOnClickListener(this);
        }
    }

    public interface onIteamClick{
        void onItemClick(int gold, Integer selectPos);
    }
}
