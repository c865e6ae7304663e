/*
 * Lists OptionItem entries as radio-button rows and lets the user pick one when selection is
 * enabled. Each row shows the item's label and one of three radio icons, chosen from the item's
 * selected flag and the adapter-wide selectable flag. Clicks go from the row holder to
 * OnLanguageClickListener with the adapter position. The adapter never changes an item's selected
 * flag, so the listener must update the list and refresh it. There is no constructor: context and
 * languages must be assigned before the adapter is attached, since creating and counting rows read
 * them.
 */
package com.misatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto9.StringCrypto;
import com.app.live.StringDecryptor;
import app.model2.OptionItem;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * A raw list whose elements are cast to OptionItem on every read, so it must hold only
     * OptionItem.
     */
    public List languages;
    public OnLanguageClickListener listener;
    /**
     * When false, clicks are ignored, and a selected row shows the enabled icon instead of the
     * selected one.
     */
    public boolean selectable;

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        private LMTextView mLanguageText;
        private LMCommonImageView mRadioButton;

        public LanguageViewHolder(@NonNull View view) {
            super(view);
            mLanguageText = view.findViewById(R.id.language_text);
            mRadioButton = view.findViewById(R.id.radio_button);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so it stays correct after
                    // rows move. NO_POSITION means the row currently has no adapter position.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null && selectable) {
                        listener.onLanguageClick(position, (OptionItem) languages.get(position));
                    }
                    // The tracking call runs for every click, including clicks that are not
                    // forwarded.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(OptionItem item, int position) {
            mLanguageText.setText(item.label);
            // Selected and selectable gives ic_radio_selected, and selected but not selectable
            // gives ic_radio_ennabled. Any unselected item gives ic_radio_unselected whatever
            // selectable is.
            if (item.selected) {
                if (selectable) {
                    mRadioButton.setImageResource(R.drawable.ic_radio_selected);
                } else {
                    mRadioButton.setImageResource(R.drawable.ic_radio_ennabled);
                }
            } else {
                mRadioButton.setImageResource(R.drawable.ic_radio_unselected);
            }
        }
    }

    public interface OnLanguageClickListener {
        void onLanguageClick(int i, OptionItem languageItem);
    }

    /**
     * Returns the value of the first selected item in list order. If none is selected, or the list
     * is empty, it returns a decrypted constant.
     */
    public final String getSelectedName() {
        for (OptionItem optionItem : (List<OptionItem>) languages){
            if (optionItem.selected)
                return optionItem.value;
        }
        return StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
    public final void setSelectable(boolean selectable) {
        if (!selectable){
            this.selectable = false;
        }else {
            this.selectable = true;
        }
        // Rows are redrawn only when there are rows, so the new radio icons appear at once.
        if (!languages.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language_option, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        // A position past the end leaves the holder showing its previous item.
        if (position < languages.size()) {
            languageViewHolder.bind((OptionItem) languages.get(position), position);
        }
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }
}
