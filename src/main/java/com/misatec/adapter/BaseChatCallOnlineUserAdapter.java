/*
 * Base adapter for chat-call user lists. It holds the user items, an optional footer row and the
 * listeners that subclasses use when binding. Items are appended through addData. setShowFooter
 * adds or removes one extra row after the items, with view type -1, and this class builds that
 * footer holder. Subclasses create holders for item types taken from each ChatCallUser's itemType
 * and pass other types back here.
 */
package com.misatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misatec.R$layout;
import com.misatec.data.ChatCallUser;
import com.misatec.viewholder.ListFooterViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChatCallOnlineUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Set by the owner and passed to item holders when a subclass binds them; may be null.
     */
    public ChatCallListAdapter.OnChatCallItemClickListener itemClickListener;
    public final ArrayList<ChatCallUser> items = new ArrayList<>();
    public boolean showFooter = false;
    public Callback callback;
    public interface Callback {
        default void onUserCardShow(ChatCallUser user) {}
    }

    public BaseChatCallOnlineUserAdapter(Context context) {
        this.context = context;
        // Works together with getItemId, which returns the position as the id.
        setHasStableIds(true);
    }

    public final void addData(List<ChatCallUser> list) {
        // A null or empty list is ignored, so nothing is notified.
        if (list != null && !list.isEmpty()) {
            ArrayList<ChatCallUser> data = this.items;
            int size = data.size();
            data.addAll(list);
            // The new range starts at the old size: 5 items plus 3 new ones notifies positions 5
            // to 7.
            notifyItemRangeChanged(size, list.size());
        }
    }

    public final void setShowFooter(boolean isShow) {
        this.showFooter = isShow;
        // Full refresh, because the row count changes by one when the footer is toggled.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // The footer adds one row: 4 items with the footer shown gives 5.
        return showFooter ? items.size() + 1 : items.size();
    }
    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so an item's id changes if it moves.
        return position;
    }
    @Override
    public final int getItemViewType(int position) {
        // The footer, when shown, is the last item
        if (showFooter && position == getItemCount() - 1) {
            return -1;
        }
        // Any position that is not the footer must index into items.
        return items.get(position).itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subclasses fall back here for types they do not build themselves; only the footer type
        // -1 is handled.
        if (viewType == -1) {
            return new ListFooterViewHolder(LayoutInflater.from(context).inflate(R$layout.footer_list_view_layout, parent, false));
        }
        return null;
    }
}
