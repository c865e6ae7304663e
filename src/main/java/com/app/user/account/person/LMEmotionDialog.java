/*
 * Bottom sheet that lets the user pick one EmotionType and reports the choice through
 * OnEmotionSelectListener. createDialog builds the LMDialog from dialog_emotion_select and
 * registers this object as the view callback. onDialogViewCreated then wires the cancel row and
 * fills the RecyclerView with one row per EmotionType. A row click reaches
 * EmotionViewHolder.select through OnClickDispatcher, which hands the row's type to the listener
 * and dismisses the sheet. The cancel row only dismisses.
 */
package com.app.user.account.person;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.BaseDialog;
import com.lorbenix.lmdialogcomponent.LMDialog;

import com.app.album.holder.OnClickDispatcher;

public class LMEmotionDialog extends BaseDialog implements LMDialog.ViewCallback, View.OnClickListener {
    /**
     * Set in onDialogViewCreated, so it is null until the dialog view has been inflated.
     */
    public RecyclerView recyclerView;
    /**
     * May be null; a row click then only dismisses the sheet.
     */
    public OnEmotionSelectListener listener;

    public LMEmotionDialog(Context context, OnEmotionSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The adapter lists these in declaration order and maps a row position to values()[position].
     * Reordering the constants therefore reorders both the list and the type a row reports.
     * mEmotionIndex (1 to 5) plays no part in that mapping.
     */
    public enum EmotionType {
        SINGLEHOOD(1, R.string.emotion_singlehood),
        MARRIED(2, R.string.emotion_married),
        LOVE(3, R.string.emotion_love),
        SEARCH_PASSION(4, R.string.emotion_search_passion),
        SECRET(5, R.string.emotion_secret);

        private final int mEmotionIndex;
        /**
         * A string resource id, passed straight to TextView.setText when a row binds.
         */
        private final int mEmotionText;

        private EmotionType(int emotionIndex, int emotionText) {
            this.mEmotionIndex = emotionIndex;
            this.mEmotionText = emotionText;
        }

        public int getEmotionIndex() {
            return this.mEmotionIndex;
        }

        public int getEmotionText() {
            return this.mEmotionText;
        }
    }

    public interface OnEmotionSelectListener {
        void onEmotionSelect(EmotionType emotionType);
    }

    @Override
    public LMDialog createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        builder.tag = "EmotionSelect";
        builder.setLayout(R.layout.dialog_emotion_select);
        // Gravity.BOTTOM | Gravity.FILL_HORIZONTAL
        builder.gravity = 87;
        builder.setCancelable(true);
        // Makes onDialogViewCreated run once the layout is inflated; without it the list would
        // never be filled and the cancel row would do nothing.
        builder.viewCreatedListener = this;
        return builder.build();
    }

    @Override
    public void onDialogViewCreated(LMDialog lMDialog, View view) {
        ((LinearLayout) view.findViewById(R.id.ll_cancel)).setOnClickListener(this);
        // The cancel row above is wired to this dialog's own onClick, which dismisses without
        // calling the listener.
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        EmotionAdapter emotionAdapter = new EmotionAdapter();
        this.recyclerView.setAdapter(emotionAdapter);
    }

    public class EmotionAdapter extends RecyclerView.Adapter{
        public EmotionAdapter() {
        }

        public int getItemCount() {
            // One row per constant, so five rows.
            return EmotionType.values().length;
        }

        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i2) {
            EmotionType type = EmotionType.values()[i2];
            EmotionViewHolder emotionHolder = (EmotionViewHolder)viewHolder;
            emotionHolder.emotionText.setText(type.mEmotionText);
            // Hides the divider on the last row only, so no line sits
            // under the final entry. With five types, only position 4 is hidden.
            emotionHolder.divider.setVisibility(emotionHolder.getBindingAdapterPosition() == EmotionType.values().length - 1 ? View.GONE:  View.VISIBLE);
        }

        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i2) {
            return new EmotionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_emotion, viewGroup, false));
        }
    }

    public class EmotionViewHolder extends RecyclerView.ViewHolder {
        public TextView emotionText;
        public View divider;

        public EmotionViewHolder(View view) {
            super(view);
            this.emotionText = (TextView) view.findViewById(R.id.tv_emotion_text);
            this.divider = view.findViewById(R.id.line);
            view.setOnClickListener(new OnClickDispatcher(this, 15));
        }

        /** A row's click (OnClickDispatcher kind 15): its type goes to the listener and the sheet closes. */
        public static void onClick(EmotionViewHolder holder, View view) {
            holder.select();
        }

        private void select() {
            // Returns NO_POSITION (-1) when the holder is not bound to the adapter. The range
            // check below then skips the listener call, but the sheet is still dismissed.
            int position = getBindingAdapterPosition();
            EmotionType[] types = EmotionType.values();
            if (position >= 0 && position < types.length && listener != null) {
                listener.onEmotionSelect(types[position]);
            }
            dismiss();
        }
    }

    /**
     * Handles only the cancel row; row clicks go through EmotionViewHolder instead.
     */
    public void onClick(View view) {
        dismiss();
    }
}
