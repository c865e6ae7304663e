/*
 * Shows a list of VersionInfo tabs in a RecyclerView, each row with the tab's label and an edit
 * icon. The selected flag is fixed at construction and applies to every row. It picks the selected
 * or unselected label background and text color, and the delete or add icon. setData replaces the
 * whole list and redraws it. onBindViewHolder attaches a BagClickHandler, built from this adapter,
 * the row position and the constant 1, to each row's icon. The public listener field is left for
 * the caller to set.
 */
package com.app.user.bag.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.version.VersionInfo;
import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R;
import com.app.user.bag.BagClickHandler;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

public class BagTabEditAdapter extends RecyclerView.Adapter {

    /**
     * Backing list owned by the adapter: setData copies the caller's entries into it rather than
     * keeping the caller's list.
     */
    public final ArrayList<VersionInfo> items = new ArrayList<>();
    public final Context context;
    /**
     * The dialog creates one adapter with true for the active tabs and one with false for the
     * inactive tabs.
     */
    public final boolean selected;
    public OnClickListener listener;

    public BagTabEditAdapter(Context context, boolean selected) {
        this.context = context;
        this.selected = selected;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BagEditTabViewHolder realViewHolder = (BagEditTabViewHolder)holder;
        // A position at or past the end of the list leaves the row unbound instead of throwing.
        if (!items.isEmpty() && items.size() > position) {
            realViewHolder.bindData(items.get(position), selected);
            // The handler keeps the position from bind time, so any change that shifts positions
            // needs a rebind before the next click.
            realViewHolder.mEditView.setOnClickListener(new BagClickHandler(this, position, 1));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BagEditTabViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_bag_tab_edit_item, parent, false)
        );
    }

    public final void setData(List<VersionInfo> data) {
        // Replaces rather than merges. notifyDataSetChanged then rebinds every row, so the
        // positions stored in the click handlers match the new list.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public static class BagEditTabViewHolder extends RecyclerView.ViewHolder {
        public final LMCommonImageView mEditView;
        private final LMTextView mTabName;

        public BagEditTabViewHolder(@NonNull View itemView) {
            super(itemView);
            mEditView = itemView.findViewById(R.id.bag_tab_edit);
            mTabName = itemView.findViewById(R.id.bag_tab_title);
        }

        public void bindData(VersionInfo data, boolean selected) {
            mTabName.setText(data.label);
            if (selected) {
                mTabName.setBackgroundResource(R.drawable.bg_bag_tab_selected);
                mTabName.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
            } else {
                mTabName.setBackgroundResource(R.drawable.bg_bag_edit_tab_unselect);
                mTabName.setTextColor(ResourceManager.getInstance().getColor(R.color.color_9D1DFF));
            }

            mEditView.setImageResource(selected ? R.drawable.bag_tab_edit_delete : R.drawable.bag_tab_edit_add);
            // GONE rather than INVISIBLE, so a tab whose visible flag is false has no icon to
            // click and cannot be moved through this row.
            if (data.visible) {
                mEditView.setVisibility(View.VISIBLE);
            } else {
                mEditView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both callbacks default to no-ops, so each implementer overrides only the one it uses: the
     * dialog overrides onDeleteClick on the selected adapter and onAddClick on the other.
     */
    public interface OnClickListener {

        default void onDeleteClick(@NonNull VersionInfo data) {
        }

        default void onAddClick(@NonNull VersionInfo data) {
        }
    }
}
