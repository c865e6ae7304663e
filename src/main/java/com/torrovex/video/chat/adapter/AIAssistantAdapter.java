/*
 * Shows a list of assistants as avatar-and-name rows and highlights the one whose id equals
 * selectedId. setAssistants replaces the list and the selected id together and redraws every row,
 * and onBindViewHolder hands each position's entry to the holder's bind, which picks border
 * visibility and name color by comparing ids. A row click goes through HolderClickListener with
 * type 0 into handleClick. handleClick stores the clicked assistant's id as selectedId, notifies
 * the listener, then redraws all rows so the highlight moves. The list, selectedId and listener
 * are public fields that the adapter and its inner holders share.
 */
package com.torrovex.video.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.torrovex.video.chat.model.AIConfigMessage$Assistant;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class AIAssistantAdapter extends RecyclerView.Adapter<AIAssistantAdapter.ViewHolder> {

    /**
     * Backing list, which may be null until setAssistants runs; while it is null getItemCount
     * reports 0, so no row is ever bound.
     */
    public List<AIConfigMessage$Assistant> assistants;
    /**
     * Id of the highlighted assistant, matched by equality against each assistant's id in bind, so
     * every assistant sharing that id is highlighted. It is written both by setAssistants and by
     * row clicks.
     */
    public int selectedId;
    /**
     * Optional callback; while it is null a click leaves selectedId unchanged, but all rows are
     * still redrawn.
     */
    public OnAssistantClickListener listener;

    /**
     * Called after selectedId has already been set to the clicked assistant's id, so a listener
     * reading selectedId sees the new value.
     */
    public interface OnAssistantClickListener {
        void onAssistantClick(AIConfigMessage$Assistant assistant, int position);
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent with attachToRoot false, so it gets the
        // RecyclerView's layout params while RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R$layout.item_ai_assistant_avatar, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Non-static inner class, so it reads and writes the adapter's assistants, selectedId and
     * listener directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private UserAvartView ivAvatar;
        private BaseImageView ivSelectedBorder;
        private TextView tvAssistantName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R$id.iv_avatar);
            ivSelectedBorder = itemView.findViewById(R$id.iv_selected_border);
            tvAssistantName = itemView.findViewById(R$id.tv_assistant_name);

            // Type 0 makes HolderClickListener cast this holder to AIAssistantAdapter.ViewHolder
            // and call handleClick. The click listener is attached once per holder, not on each
            // bind, so the clicked item is looked up when the click happens.
            itemView.setOnClickListener(new HolderClickListener(this, 0));
        }

        @SensorsDataInstrumented
        void handleClick(View v) {
            StringDecoder.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""), StringDecryptor.decrypt("", ""));
            getAdapterPosition();
            if (listener != null) {
                // The position is read at click time because a recycled holder may now show a
                // different item. NO_POSITION means the holder has no current adapter position, so
                // nothing is selected.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    StringDecoder.decode(KeyedValueHelpers.concat("", "",
                            StringDecryptor.decrypt("", ""),
                            "", ""), StringDecryptor.decrypt("", ""));
                    String name = assistants.get(position).name;
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // The selection changes before the listener runs and before the redraw at the
                    // end of this method.
                    selectedId = assistants.get(position).id;
                    listener.onAssistantClick(assistants.get(position), position);
                    StringDecoder.decode(KeyedValueHelpers.concat("", "",
                            StringDecryptor.decrypt("", ""),
                            "", ""), StringDecryptor.decrypt("", ""));
                    int currentSelectedId = selectedId;
                } else {
                    StringDecoder.decode(KeyedValueHelpers.concat("", "",
                            StringDecryptor.decrypt("", ""),
                            "", ""), StringDecryptor.decrypt("", ""));
                }
            } else {
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""), StringDecryptor.decrypt("", ""));
            }
            // Runs on every click, even with no listener or no position, so all rows rebind: the
            // previously highlighted row loses its border and the newly selected one gains it.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bind(AIConfigMessage$Assistant assistant, int position) {
            StringDecoder.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""), StringDecryptor.decrypt("", ""));
            String name = assistant.name;
            StringDecoder.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""), StringDecryptor.decrypt("", ""));
            int currentSelectedId = selectedId;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            tvAssistantName.setText(assistant.name);
            // The avatar is loaded only for a non-null, non-empty URL, with default_icon passed
            // along to loadAvatar.
            if (assistant.avatar != null && !assistant.avatar.isEmpty()) {
                ivAvatar.loadAvatar(R$drawable.default_icon, assistant.avatar);
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""), StringDecryptor.decrypt("", ""));
            } else {
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""), StringDecryptor.decrypt("", ""));
            }
            // Both branches set both the border visibility and the text color, because holders are
            // recycled and would otherwise keep the previous row's look. GONE also removes the
            // border's space from the layout.
            if (assistant.id == selectedId) {
                ivSelectedBorder.setVisibility(View.VISIBLE);
                tvAssistantName.setTextColor(itemView.getContext().getResources().getColor(R$color.color_171717));
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""), StringDecryptor.decrypt("", ""));
            } else {
                ivSelectedBorder.setVisibility(View.GONE);
                tvAssistantName.setTextColor(itemView.getContext().getResources().getColor(R$color.te_beauty_color_FF333333));
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list is read without a null check, which holds whenever getItemCount has reported
        // more than zero rows.
        AIConfigMessage$Assistant assistant = assistants.get(position);
        holder.bind(assistant, position);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        int size = assistants != null ? assistants.size() : 0;
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""), "",
                        ""), "", ""),
                StringDecryptor.decrypt("", ""));
        (assistants != null ? Integer.valueOf(assistants.size())
                : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .toString();
        return size;
    }

    /**
     * The selected id is stored together with the list; for example, setAssistants(5, list) over
     * assistants with ids 3, 5 and 8 highlights only the second row.
     */
    public final void setAssistants(int selectedId, List<AIConfigMessage$Assistant> assistants) {
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        (assistants != null ? Integer.valueOf(assistants.size())
                : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .toString();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.assistants = assistants;
        this.selectedId = selectedId;
        // Full refresh, because both the rows and the selected id may have changed.
        notifyDataSetChanged();
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), StringDecryptor.decrypt("", ""));
    }
}
