/*
 * Backs a RecyclerView of labelled text fields built from ItemInfo entries. Each row shows
 * imageUrl as its title and prefills the field from summary or subtitle, or else shows content as
 * a hint. The field is sized by type: type 1 gives a 44 dp field capped at 30 units with no
 * counter, and any other type gives a 100 dp field capped at 500 units with a counter. A per-row
 * TextWatcher trims input over the cap, writes the text back to summary and refreshes the counter,
 * while focus gains are reported through ItemEditCallBack. Lengths come from calculateLength,
 * which counts printable ASCII as one unit and any other character as two.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.ItemInfo;
import app.crypto8.CipherHelper;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.live.lmaimode.R;

import java.util.ArrayList;

public class AICustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows are read from this list by position, so any change to it shows only after the adapter
     * is notified.
     */
    public final ArrayList items = new ArrayList();
    public final Context context;
    public ItemEditCallBack itemEditCallBack;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // Using the position as the id means ids move when rows are inserted or removed.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Rows are left unbound until itemEditCallBack is set, because bindData needs it to report
        // focus.
        if(itemEditCallBack == null){
            return;
        }
        ArrayList arrayList = items;
        if (arrayList.size() == 0) {
            return;
        }
        if (viewHolder instanceof CustomContentViewHolder) {
            CustomContentViewHolder customContentViewHolder = (CustomContentViewHolder) viewHolder;
            customContentViewHolder.bindData(viewHolder, i, (ItemInfo) arrayList.get(i),itemEditCallBack);
        }
    }

    public AICustomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_custom_view, viewGroup, false);
        CustomContentViewHolder customContentViewHolder = new CustomContentViewHolder(inflate,context);
        // Holders are never reused, so each row keeps its own EditText instead of a recycled view
        // that still shows another row's text.
        customContentViewHolder.setIsRecyclable(false);
        return customContentViewHolder;
    }
    public class CustomContentViewHolder extends RecyclerView.ViewHolder{

        private final LMTextView tvTitle;
        private final LMEditText etContent;
        private final LMTextView tvLimit;
        protected Context mContext;
        public CustomContentViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            mContext = context;
            tvTitle = itemView.findViewById(R.id.tv_title);
            etContent = itemView.findViewById(R.id.et_content);
            tvLimit = itemView.findViewById(R.id.tv_input_limit);
        }

        public void bindData(@NonNull RecyclerView.ViewHolder viewHolder, int position, ItemInfo customReplyBean, ItemEditCallBack itemEditCallBack) {
            if(customReplyBean == null){
                return;
            }
            tvTitle.setText(customReplyBean.imageUrl);
            int maxCount;
            // The previous watcher is kept in the field's tag; removing it first stops a rebind
            // from stacking watchers and stops the setText calls below from triggering the old
            // one.
            Object tag = etContent.getTag();
            if (tag instanceof TextWatcher) {
                etContent.removeTextChangedListener((TextWatcher) tag);
            }
            String content = "";
            // summary holds what the watcher wrote back from typing, so it takes priority over
            // subtitle; with neither set, only a hint is shown.
            if (!TextUtils.isEmpty(customReplyBean.summary)) {
                content = customReplyBean.summary;
                etContent.setText(content);
            } else {
                if(!TextUtils.isEmpty(customReplyBean.subtitle) ){
                    content = customReplyBean.subtitle;
                    etContent.setText(content);
                } else {
                    etContent.setHint(customReplyBean.content);
                }
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) etContent.getLayoutParams();
            if(customReplyBean.type == 1){
                maxCount = 30;
                layoutParams.height = DisplayUtils.dipToPxRounded(44);
                etContent.setLayoutParams(layoutParams);
                tvLimit.setVisibility(View.GONE);
            }else {
                maxCount = 500;
                layoutParams.height =DisplayUtils.dipToPxRounded(100);
                etContent.setLayoutParams(layoutParams);
                tvLimit.setVisibility(View.VISIBLE);
            }
            // The counter is set here only when there is prefilled text; an empty field keeps its
            // counter text until the watcher first runs.
            if(!TextUtils.isEmpty(content)){
                tvLimit.setText(calculateLength(content) + CipherHelper.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")) + maxCount);
            }

            // Items whose name equals ItemInfo.logTag accept numeric input only.
            if (TextUtils.equals(customReplyBean.name, ItemInfo.logTag)) {
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            MagicTextLengthWatcher customGiftContentWatcher = new MagicTextLengthWatcher(maxCount, position, customReplyBean);
            etContent.addTextChangedListener(customGiftContentWatcher);
            etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(hasFocus){
                        itemEditCallBack.onFocusChange(etContent);
                    }
                }
            });
            etContent.setTag(customGiftContentWatcher);
        }
        /**
         * For example, "ab" followed by "é" gives 1 + 1 + 2 = 4.
         */
        public int calculateLength(CharSequence charSequence) {
            int charLen = 0;
            for (int i = 0, len = charSequence.length(); i < len; ++i) {
                char c = charSequence.charAt(i);
                if (c >= 0x0020 && c <= 0x007E) { // printable ASCII counts once
                    charLen++;
                } else {   // any other character counts twice
                    charLen += 2;
                }
            }
            return charLen;
        }
        public class MagicTextLengthWatcher implements TextWatcher {

            private int currentEnd = 0;
            @SuppressWarnings("WeakerAccess")
            private final ItemInfo customReplyBean;

            public MagicTextLengthWatcher(int max, int position, ItemInfo customReplyBean) {
                this.customReplyBean = customReplyBean;
                this.position = position;
                setMaxLength(max);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records where the latest edit ends, which is the point from which trimming works
                // backwards.
                currentEnd = start + count;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int fixLength = 10;
                // An overshoot of more than 10 units is cut in one step. For example, pasting 600
                // ASCII characters into an empty field capped at 500 sets currentEnd to 600 and
                // deletes indexes 500 to 600 at once.
                if (calculateLength(editable) > maxLength + fixLength && maxLength >= 0 && currentEnd >= 0 && maxLength < currentEnd && currentEnd <= editable.length()) {
                    editable.delete(maxLength, currentEnd);
                }
                // Characters are then removed one at a time, backwards from currentEnd, until the
                // length fits. For example, with 29 ASCII characters and a cap of 30, typing "é"
                // at the end gives length 31, so index 29 is deleted and the length returns to 29.
                while (calculateLength(editable) > maxLength && currentEnd > 0) {
                    editable.delete(--currentEnd, currentEnd + 1);
                }
                if (customReplyBean != null) {
                    // Writing the text back to summary lets it survive a rebind, since bindData
                    // prefers summary.
                    customReplyBean.summary = (editable.toString());
                }
                if(tvLimit != null){
                    tvLimit.setText(calculateLength(editable) + CipherHelper.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")) + maxLength);
                }
            }

            public final void setMaxLength(int max) {
                // A negative cap is clamped to 0.
                this.maxLength = Math.max(max, 0);
            }

            @SuppressWarnings("WeakerAccess")
            private int maxLength;
            private int position;
        }
    }

    public interface ItemEditCallBack{
        void onFocusChange(LMEditText lmEditText);
    }
}
