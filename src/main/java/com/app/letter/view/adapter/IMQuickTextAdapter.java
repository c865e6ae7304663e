/*
 * Fills a RecyclerView with quick-reply rows from quickTexts, after one hidden leading row and,
 * when showCallMe is set, a call-me row. Positions map to content in order: 0 is the leading row,
 * 1 is call-me if it is enabled, and the rest index quickTexts after that offset is subtracted.
 * Taps go to itemClickListener with the quickTexts index, or -1 for call-me. quickTexts and
 * showCallMe are plain public fields, so the caller sets them before the list asks for counts and
 * binds rows.
 */
package com.app.letter.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chatview.R;
import com.app.common.resource.ResourceManager;

public class IMQuickTextAdapter extends RecyclerView.Adapter {

    /**
     * May be null; every click path checks it before calling.
     */
    public OnItemClickListener itemClickListener;
    public String[] quickTexts;
    public boolean showCallMe;

    public interface OnItemClickListener {
        void onItemClick(int position, String quickTextInfo);
        void onColse();
    }

    @Override
    public int getItemCount() {
        // Counts the leading row, the optional call-me row and one row per quick text. With 3
        // texts and showCallMe on this gives 3+1+1 = 5; with a null array and showCallMe off it
        // still gives 1.
        return (quickTexts == null ? 0 : quickTexts.length) + 1 + (showCallMe ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tv_quick = holder.itemView.findViewById(R.id.tv_quick);
        View iv_close = holder.itemView.findViewById(R.id.lm_icon_colse);
        // The leading row shows neither the close icon nor any text, even though a close listener
        // is still attached to the icon.
        if(position ==0){
            iv_close.setVisibility(View.GONE);
            tv_quick.setVisibility(View.GONE);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onColse();
                    }
                }
            });
            return;
        }
        // The close icon is hidden on every non-leading row, so only the text view can show.
        iv_close.setVisibility(View.GONE);
        tv_quick.setVisibility(View.VISIBLE);

        // The call-me text is read again when the row is tapped and is reported with index -1, so
        // it cannot collide with an array index.
        if (position == 1 && showCallMe) {
            tv_quick.setText(ResourceManager.getInstance().getString(R.string.call_me));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(-1, ResourceManager.getInstance().getString(R.string.call_me));
                    }
                }
            });
            return;
        }

        // With no texts, any position after call-me binds as a blank row with no click listener.
        if(quickTexts == null || quickTexts.length == 0){
            tv_quick.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }

        // skip the leading item and the optional call-me item
        int index = position - (showCallMe ? 2 : 1);
        // Example: with showCallMe on, position 2 gives index 0. Out-of-range or null entries
        // render blank, and their listener is cleared because a recycled view may still carry an
        // old one.
        if(index >= 0 && index < quickTexts.length) {
            String quickInfo = quickTexts[index];
            if (quickInfo != null) {
                tv_quick.setText(quickInfo);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // index is captured at bind time, so the caller receives the
                            // quickTexts index rather than the adapter position.
                            itemClickListener.onItemClick(index, quickTexts[index]);
                        }
                    }
                });
            } else {
                tv_quick.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            }
        }else{
            tv_quick.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout; viewType is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.letter_chat_quick, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            @Override
            public String toString() {
                return super.toString();
            }
        };
        return holder;
    }
}
