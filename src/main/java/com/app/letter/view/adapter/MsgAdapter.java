/*
 * Two pieces of shared state drive every row: actionPosition, the one row whose delete and pin
 * buttons show, and selectedPositions, the rows picked in batch mode. onBindViewHolder tags each
 * row view with its position, and the tap and long-press handlers set in onCreateViewHolder read
 * it back through positionOf, while the delete and pin handlers use the holder's binding position
 * instead. Switching mode through setBatchDeleteMode clears both states and tells the page the
 * count is zero.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.letter.util.ChatConst$MessageConst;
import com.app.live.uicommon.R;
import com.app.view.LowMemImageView;

import java.util.Set;
import java.util.TreeSet;

/**
 * The rows of a conversation list (the message tab, the unfollowed and system lists, the chat box):
 * one row a LetterItem of the list it is given, with avatar, name, last message, time and unread count.
 * A tap asks the page's listener to open the conversation (jumpTo, with the kind of chat the page and
 * the row stand for); a long press shows the row's delete and pin buttons. In batch delete mode a tap
 * selects the row instead, and the selection is counted to the page.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MsgViewHolder> {

    /** The list a page shows. */
    public enum PAGE_TYPE {
        /**
         * jumpTarget settles SYS, UN_FOL and MINOR by page alone; the others fall through to the
         * row's own type.
         */
        MAJOR, MINOR, UN_FOL, SYS, CHAT_BOX, CHAT_BOX_REMIND
    }

    /** Where a tapped row leads. */
    public enum JUMP_TO {
        TO_CHAT, TO_GROUP, TO_SYS, TO_NOT_FOLLOW, TO_CHAT_BOX
    }

    /**
     * onItemClick runs for every tap outside batch mode, before jumpTo; delete and pin pass both
     * the item and its position.
     */
    public interface OnMessageClickListener {
        void onItemClick(View v, int position);

        void onDealTop(LetterItem item, View v, int position);

        void onDeleteClick(LetterItem item, View v, int position);

        void jumpTo(JUMP_TO jumpTo, int position);
    }

    /**
     * Called in place of jumpTo when the tapped row's user id is the customer service id.
     */
    public interface OnCustomerServiceListener {
        void onEntryChat();
    }

    /**
     * Gets zero on each mode change and the current selection size after each batch-mode tap.
     */
    public interface OnBatchDeleteModeChangeListener {
        void onBatchDeleteModeChanged(boolean batchDeleteMode, int selectedCount);
    }

    /**
     * Every view is looked up in item_letter_msg, and binding checks each one for null, so a
     * layout lacking any of them still binds.
     */
    public static class MsgViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView name;
        public final TextView content;
        public final TextView time;
        public final TextView unread;
        public final CheckBox check;
        public final View deleteButton;
        public final TextView topButton;

        public MsgViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.lm_letter_avatar);
            name = itemView.findViewById(R.id.name_tv);
            content = itemView.findViewById(R.id.lm_letter_msg_content);
            time = itemView.findViewById(R.id.time_tv);
            unread = itemView.findViewById(R.id.unread_count);
            check = itemView.findViewById(R.id.checkbox_batch_delete);
            deleteButton = itemView.findViewById(R.id.delete_btn);
            topButton = itemView.findViewById(R.id.msg_set_top);
        }
    }

    public final Context context;
    public final LetterList list;
    public final PAGE_TYPE pageType;
    public final OnMessageClickListener listener;
    public OnCustomerServiceListener customerServiceListener;
    public OnBatchDeleteModeChangeListener batchDeleteModeChangeListener;
    public boolean batchDeleteMode;
    /**
     * Keyed by adapter position, not by item, and kept in ascending order by the TreeSet.
     */
    public final Set<Integer> selectedPositions = new TreeSet<>();
    /** The row whose delete and pin buttons are shown, -1 for none. */
    public int actionPosition = -1;

    /**
     * The list may be null, which makes the count zero and getItem null; the listener may be null
     * too, and every call to it is checked.
     */
    public MsgAdapter(Context context, LetterList list, PAGE_TYPE pageType, OnMessageClickListener listener) {
        this.context = context;
        this.list = list;
        this.pageType = pageType;
        this.listener = listener;
    }

    public final void setOnCustomerServiceListener(OnCustomerServiceListener l) {
        this.customerServiceListener = l;
    }

    public final void setOnBatchDeleteModeChangeListener(OnBatchDeleteModeChangeListener l) {
        this.batchDeleteModeChangeListener = l;
    }

    public final boolean isBatchDeleteMode() {
        return batchDeleteMode;
    }

    /** Enters or leaves batch delete mode; either way the selection starts empty. */
    public final void setBatchDeleteMode(boolean mode) {
        batchDeleteMode = mode;
        selectedPositions.clear();
        actionPosition = -1;
        notifyDataSetChanged();
        if (batchDeleteModeChangeListener != null) {
            batchDeleteModeChangeListener.onBatchDeleteModeChanged(mode, 0);
        }
    }

    public final Set<Integer> getSelectedPositions() {
        // Returns a copy, so a caller that changes it leaves the adapter's selection untouched.
        return new TreeSet<>(selectedPositions);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The bounds check returns null for -1 from positionOf or from getBindingAdapterPosition, so
     * each handler needs only one null test.
     */
    public final LetterItem getItem(int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.getItem(position);
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_letter_msg, parent, false);
        MsgViewHolder holder = new MsgViewHolder(view);
        view.setOnClickListener(this::onItemClick);
        // Ignored in batch mode so the action buttons never show beside checkboxes; returning
        // false leaves the press unconsumed.
        view.setOnLongClickListener(v -> {
            if (batchDeleteMode) {
                return false;
            }
            int position = positionOf(v);
            if (position < 0) {
                return false;
            }
            int old = actionPosition;
            // Toggles the buttons: with row 2 open, a long press on row 5 sets 5 and a second
            // press on row 5 sets -1.
            actionPosition = old == position ? -1 : position;
            // The previously open row is redrawn so its buttons hide; -1 means no row was open and
            // is skipped.
            if (old >= 0) {
                notifyItemChanged(old);
            }
            notifyItemChanged(position);
            return true;
        });
        if (holder.deleteButton != null) {
            holder.deleteButton.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                LetterItem item = getItem(position);
                // Cleared before the listener runs, so no row counts as open while it removes the
                // item.
                actionPosition = -1;
                if (item != null && listener != null) {
                    listener.onDeleteClick(item, v, position);
                }
            });
        }
        if (holder.topButton != null) {
            holder.topButton.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                LetterItem item = getItem(position);
                actionPosition = -1;
                // Redrawn first so the buttons hide before the listener changes the pin state.
                notifyItemChanged(position);
                if (item != null && listener != null) {
                    listener.onDealTop(item, v, position);
                }
            });
        }
        return holder;
    }

    /**
     * A view not yet bound carries no Integer tag and yields -1, which getItem turns into null.
     */
    private static int positionOf(View itemView) {
        Object tag = itemView.getTag();
        return tag instanceof Integer ? (Integer) tag : -1;
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        LetterItem item = getItem(position);
        // Set before the null check, so a tap on any bound row reads its current position even
        // when it has no item.
        holder.itemView.setTag(position);
        if (item == null) {
            return;
        }
        UserInfo user = item.user;
        if (holder.name != null) {
            holder.name.setText(user.nickname == null ? "" : user.nickname);
        }
        if (holder.content != null) {
            // the last message of the conversation is kept under city (see LetterChatAct's list update)
            holder.content.setText(user.city == null ? "" : user.city);
        }
        if (holder.time != null) {
            // A time of zero or less shows blank; otherwise DateUtils phrases it relative to now.
            holder.time.setText(user.registerTime > 0
                    ? DateUtils.getRelativeTimeSpanString(user.registerTime) : "");
        }
        if (holder.unread != null) {
            int unread = user.role; // the unread count of the conversation (see ChatBoxPresenter, LetterChatAct)
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // For example an unread count of 150 shows "99+", and zero hides the badge.
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        }
        // The image loads only on a LowMemImageView with a non-empty url; otherwise the default
        // badge is set, so a reused row never keeps an old avatar.
        if (holder.avatar instanceof LowMemImageView && !TextUtils.isEmpty(user.avatarUrl)) {
            ((LowMemImageView) holder.avatar).displayImage(user.avatarUrl, R.drawable.badge_default);
        } else if (holder.avatar != null) {
            holder.avatar.setImageResource(R.drawable.badge_default);
        }
        if (holder.check != null) {
            holder.check.setVisibility(batchDeleteMode ? View.VISIBLE : View.GONE);
            holder.check.setChecked(selectedPositions.contains(position));
            // Not clickable, so the tap reaches the row and onItemClick toggles the selection that
            // the check mark is drawn from.
            holder.check.setClickable(false);
        }
        // The buttons show only on actionPosition's row and never in batch mode.
        boolean actions = !batchDeleteMode && actionPosition == position;
        if (holder.deleteButton != null) {
            holder.deleteButton.setVisibility(actions ? View.VISIBLE : View.GONE);
        }
        if (holder.topButton != null) {
            holder.topButton.setVisibility(actions ? View.VISIBLE : View.GONE);
            // A priority above zero picks letter_chat_top_no, otherwise letter_chat_top_yes.
            holder.topButton.setText(item.priority > 0 ? R.string.letter_chat_top_no : R.string.letter_chat_top_yes);
        }
    }

    /** A row was tapped: selects it in batch delete mode, else opens its conversation. */
    public final void onItemClick(View v) {
        int position = positionOf(v);
        LetterItem item = getItem(position);
        if (item == null) {
            return;
        }
        if (batchDeleteMode) {
            // remove returns false when absent, so a tap toggles: with {1, 3} selected, tapping 3
            // leaves {1} and reports a count of one.
            if (!selectedPositions.remove(position)) {
                selectedPositions.add(position);
            }
            notifyItemChanged(position);
            if (batchDeleteModeChangeListener != null) {
                batchDeleteModeChangeListener.onBatchDeleteModeChanged(true, selectedPositions.size());
            }
            return;
        }
        // Any tap closes an open row's buttons before the conversation opens.
        if (actionPosition >= 0) {
            int old = actionPosition;
            actionPosition = -1;
            notifyItemChanged(old);
        }
        if (listener != null) {
            listener.onItemClick(v, position);
        }
        // The customer service row still gets onItemClick above but goes only to
        // customerServiceListener, never to jumpTo.
        if (TextUtils.equals(item.user.userId, ChatConst$MessageConst.UID_CHAT_CUSTOMER_SERVICE)) {
            if (customerServiceListener != null) {
                customerServiceListener.onEntryChat();
            }
            return;
        }
        if (listener != null) {
            listener.jumpTo(jumpTarget(item), position);
        }
    }

    /** Where a row of this page leads: the page decides for the system and unfollowed lists, else the row's kind. */
    public final JUMP_TO jumpTarget(LetterItem item) {
        // The page wins over the row: a row of type 4 leads to TO_SYS on the SYS page and to
        // TO_GROUP on MAJOR.
        switch (pageType) {
            case SYS:
                return JUMP_TO.TO_SYS;
            case UN_FOL:
            case MINOR:
                return JUMP_TO.TO_NOT_FOLLOW;
            default:
                break;
        }
        // On the other pages the type decides: 9, -12, 2 and 4 map as below, and any other type
        // leads to TO_CHAT.
        int type = item.user.typeCode;
        if (type == 9) {
            return JUMP_TO.TO_NOT_FOLLOW;
        }
        if (type == -12) {
            return JUMP_TO.TO_CHAT_BOX;
        }
        if (type == 2) {
            return JUMP_TO.TO_SYS;
        }
        if (type == 4) {
            return JUMP_TO.TO_GROUP;
        }
        return JUMP_TO.TO_CHAT;
    }
}
