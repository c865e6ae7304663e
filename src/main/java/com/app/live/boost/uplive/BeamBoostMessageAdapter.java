/*
 * Drives a RecyclerView list of boost rows, each an Item holding a payload and a row Type, plus a
 * trailing status row shown by EmptyHolder. A row's view type is its Type's ordinal, and
 * onCreateViewHolder maps that number back to the Type to pick the layout and holder. For MY rows,
 * onBindViewHolder shows a live countdown and hands the row to the handler once time runs out.
 * USER rows get a join button whose click goes to BeamBoostItemClickListener. The items list is
 * public and assigned from outside; while it is null the list shows no rows.
 */
package com.app.live.boost.uplive;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.boost.view.TimeTextView;
import com.app.user.view.UserAvartView;
import com.cmcm.live.R;

import java.util.List;

import app.feed.JsonRecord;

import com.app.live.boost.util.DurationFormatter;

public class BeamBoostMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static class BoostViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public UserAvartView avatar;
        public TextView nameText;
        public TextView contentText;
        public TimeTextView actionButton;

        public BoostViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView;
            avatar = itemView.findViewById(R.id.headImage);
            nameText = itemView.findViewById(R.id.name);
            contentText = itemView.findViewById(R.id.content);
            actionButton = itemView.findViewById(R.id.button);
        }
    }

    /**
     * Pairs a row payload with its row type; the timestamp taken at construction is the zero point
     * that updateCountdown measures elapsed time from.
     */
    public static class Item {
        public Object object;
        public Type type;
        public long timestamp;
        public Item(Object object, Type type) {
            this.object = object;
            this.type = type;
            timestamp = System.currentTimeMillis();
        }
    }

    /**
     * The ordinal is the RecyclerView view type. MY and USER inflate the same layout but keep
     * separate view types, so their holders are recycled in separate pools.
     */
    public enum Type {
        MY(R.layout.layout_beam_boost_item_user),
        USER(R.layout.layout_beam_boost_item_user),
        LAST(R.layout.layout_loadmore_item);

        private final int layoutId;
        Type(int id) {
            layoutId = id;
        }
    }

    public final BeamBoostHost callback;
    public final BeamBoostActionListener listener;
    public final Handler handler;
    public List<Item> items;

    public BeamBoostMessageAdapter(BeamBoostHost cb, BeamBoostActionListener listener, Handler handler) {
        callback = cb;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal returned here is turned back into a Type by Type.values() in
        // onCreateViewHolder, so both sides rely on the same constant order.
        return items != null ? items.get(position).type.ordinal() : super.getItemViewType(position);
    }

    /**
     * Returns without touching the button when the payload is not a JsonRecord or when the host or
     * handler is missing.
     */
    public void updateCountdown(TextView btn, Item item) {
        if (btn == null || !(item.object instanceof JsonRecord) || callback == null || handler == null) {
            return;
        }
        JsonRecord userInfo = (JsonRecord) item.object;
        // The own message stays up from its start to its end time (seconds), counted from when the item was listed.
        long countdown = (userInfo.endTime - userInfo.startTime) - (System.currentTimeMillis() - item.timestamp) / 1000;
        if (countdown > 0) {
            btn.setText(DurationFormatter.formatDuration(countdown));
        } else {
            // Once the time is used up, nothing is written to the button and a task carrying this
            // adapter and the item is posted to the handler.
            handler.post(new BoostTaskRunnable(0, this, item));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        if (holder instanceof BoostViewHolder && item != null && item.object instanceof JsonRecord) {
            BoostViewHolder h = (BoostViewHolder) holder;
            JsonRecord user = (JsonRecord) item.object;
            boolean my = item.type == Type.MY;
            h.avatar.loadAvatar(user.author, R.drawable.default_icon_150, UserAvartView.Scene.DEFAULT);
            h.nameText.setText(user.coverUrl);
            h.contentText.setText(user.content);
            // Drops any listener left from an earlier bind, so MY rows never keep a click handler;
            // USER rows set a new one below.
            h.actionButton.setOnClickListener(null);
            if (my) {
                h.actionButton.setBackgroundResource(R.drawable.beam_boost_join_bg_my);
                h.actionButton.setTextColor(Color.parseColor("#FFFE4B40"));
                // The button's initial text comes from updateCountdown and is filled only while
                // time remains.
                updateCountdown(h.actionButton, item);
                h.root.setTag(item);
            } else {
                h.actionButton.setBackgroundResource(R.drawable.beam_boost_join_bg);
                h.actionButton.setTextColor(Color.WHITE);
                h.actionButton.fixedText = true;
                h.actionButton.setText(R.string.beam_boost_join);
                h.actionButton.setOnClickListener(new BeamBoostItemClickListener(this, user));
            }
        } else if (holder instanceof EmptyHolder) {
            // A payload that is not a Status becomes null, which bindStatus shows as the loading
            // state.
            EmptyHolder.Status s = item.object instanceof EmptyHolder.Status ? (EmptyHolder.Status) item.object : null;
            ((EmptyHolder) holder).bindStatus(s);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The reverse of getItemViewType; every type except LAST gets a BoostViewHolder.
        Type type = Type.values()[viewType];
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (type != Type.LAST) {
            return new BoostViewHolder(inflater.inflate(type.layoutId, parent, false));
        } else {
            return new EmptyHolder(inflater.inflate(type.layoutId, parent, false));
        }
    }
}
