/*
 * Shows a list of shortcut messages, each row with a name, a gold amount and either an authorised
 * or a normal background, and reports row taps to a callback the caller supplies. The adapter has
 * no constructor, so the caller must set context, items and itemClickCallBack on the public fields
 * before the RecyclerView uses it. onBindViewHolder casts each entry to AIShortcutMsgData and
 * passes it to the holder's bindData, which fills the views and installs a click listener that
 * carries the bound position and data.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.live.lmaimode.R;
import com.live.lmaimode.aiiamge.AIShortcutMsgData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AIModeShortcutMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context                      context;
    /**
     * Raw list whose elements must all be AIShortcutMsgData. It must be non-null, because
     * getItemCount reads its size without a check.
     */
    public ArrayList                    items;
    public ItemClickCallBack            itemClickCallBack;

    public interface ItemClickCallBack {

        void onItemClick(int pos, AIShortcutMsgData shortCutMsgData);

    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Without a callback nothing is bound, so a row keeps whatever the inflated layout or an
        // earlier bind left in it.
        if (itemClickCallBack == null) return;
        if (items.size() == 0) return;
        if (viewHolder instanceof AIModeShortCutMsgItemAdapterHolder) {
            AIShortcutMsgData shortCutMsgData = (AIShortcutMsgData) items.get(i);
            ((AIModeShortCutMsgItemAdapterHolder) viewHolder).bindData(viewHolder, i, shortCutMsgData, itemClickCallBack);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent with attachToRoot false so RecyclerView attaches the row
        // itself. There is only one view type, so the view type argument is ignored.
        return new AIModeShortCutMsgItemAdapterHolder(LayoutInflater.from(this.context).inflate(R.layout.ai_mode_adapter_shortcut_msg_item_layout, viewGroup, false),this.context);
    }


    public static class AIModeShortCutMsgItemAdapterHolder extends RecyclerView.ViewHolder {
        protected Context    mContext;
        private   LMCommonImageView goldIcon;
        private   LMTextView mGoldTV;

        private   LMTextView  nameTV;

        //是否被授权
        private View authBg;
        private View rootview;

        public AIModeShortCutMsgItemAdapterHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            this.rootview = itemView;
            this.nameTV =  itemView.findViewById(R.id.name_tv);
            this.goldIcon =  itemView.findViewById(R.id.play_icon);
            this.mGoldTV = (LMTextView) itemView.findViewById(R.id.gold_tv);
            this.authBg = itemView.findViewById(R.id.view_auth_bg);

        }

        public void bindData(@NonNull RecyclerView.ViewHolder holder, int pos, AIShortcutMsgData  shortCutMsgData , ItemClickCallBack itemClickCallBack) {
            nameTV.setAppText(shortCutMsgData.name);
            // Both gold views are made visible on every bind; nothing in this adapter hides them.
            goldIcon.setVisibility(View.VISIBLE);
            mGoldTV.setVisibility(View.VISIBLE);
            // Writes the gold value into mGoldTV through the helper; the text colour is set
            // separately below.
            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), shortCutMsgData.gold, "", this.mGoldTV);
            if (shortCutMsgData.gold > 0) {
                if (shortCutMsgData.isAuth){
                    mGoldTV.setTextColor(0xFF874A00);
                }else {
                    mGoldTV.setTextColor(0xFFFF2626);
                }
                mGoldTV.setTextColor(0xFF999999);
            } else {
                // A gold amount of zero or less is shown in red (0xFFFF2626).
                mGoldTV.setTextColor(0xFFFF2626);
            }
            rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                     // pos and shortCutMsgData are captured at bind time, so a tap reports the row
                     // as it was last bound. The Sensors tracking call runs after the callback.
                     if (itemClickCallBack != null)itemClickCallBack.onItemClick(pos,shortCutMsgData);
                     SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Both branches set the background and the overlay visibility, so a recycled holder
            // never keeps the previous row's authorised look.
            if (shortCutMsgData.isAuth){
                holder.itemView.setBackgroundResource(R.drawable.ai_mode_shortcut_msg_item_auth_bg);
                authBg.setVisibility(View.VISIBLE);
            }else{
                holder.itemView.setBackgroundResource(R.drawable.ai_mode_shortcut_msg_item_bg);
                authBg.setVisibility(View.GONE);
            }
        }

    }

}
