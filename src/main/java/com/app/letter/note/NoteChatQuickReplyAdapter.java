/*
 * Each reply chip is built in code as a one-line TextView on a rounded grey background, with sizes
 * given in dp and converted through DisplayUtils. The click listener is attached once per holder
 * when the holder is created, and it looks up the holder's current position at tap time. That lets
 * the same holder serve whatever reply it is later bound to.
 */
package com.app.letter.note;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

import java.util.ArrayList;

/**
 * The quick replies offered above the note chat input: one tappable text a reply; a tap hands the
 * text to the listener, which sends it.
 */
public class NoteChatQuickReplyAdapter extends RecyclerView.Adapter<NoteChatQuickReplyAdapter.ReplyHolder> {

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    public static class ReplyHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ReplyHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    public final Context context;
    /**
     * A null list counts as zero items in getItemCount.
     */
    public ArrayList<String> quickReplies = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public NoteChatQuickReplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return quickReplies == null ? 0 : quickReplies.size();
    }

    @Override
    public ReplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // This gives 12dp of horizontal and 6dp of vertical padding, each rounded to whole pixels.
        int h = DisplayUtils.dipToPxRounded(12.0F);
        int v = DisplayUtils.dipToPxRounded(6.0F);
        view.setPadding(h, v, h, v);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(Color.parseColor("#212121"));
        view.setMaxLines(1);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setCornerRadius(DisplayUtils.dipToPxRounded(14.0F));
        view.setBackground(background);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ReplyHolder holder = new ReplyHolder(view);
        view.setOnClickListener(clicked -> {
            // The position is read at tap time rather than captured here, because the holder is
            // rebound to other rows. During a layout change it can be NO_POSITION (-1), which the
            // range check rejects.
            int position = holder.getBindingAdapterPosition();
            // The upper bound also catches a list that shrank before the layout caught up.
            if (itemClickListener != null && position >= 0 && position < getItemCount()) {
                itemClickListener.onItemClick(quickReplies.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ReplyHolder holder, int position) {
        // This assumes quickReplies is non-null and holds the position RecyclerView asks for.
        holder.textView.setText(quickReplies.get(position));
    }
}
