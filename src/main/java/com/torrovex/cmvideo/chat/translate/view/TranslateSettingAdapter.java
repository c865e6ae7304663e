/*
 * Lists language options for the translation settings dialog and marks the selected one in a
 * highlight color. getView binds each row, picks the highlighted row from stored config, and
 * attaches an ItemClickListener. A click recolors rows, writes the chosen textCode to
 * ConfigManager, and then forwards to the public itemClickListener. selectedView is shared between
 * getView and the listeners and holds the TextView currently highlighted. mode decides whether the
 * voice setting or the per-key text setting is read and written.
 */
package com.torrovex.cmvideo.chat.translate.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.cmcm.user.config.ConfigManager;
import com.torrovex.cmvideo.chat.translate.TranslateManager;
import com.torrovex.cmvideo.chat.translate.message.TranslateCode;

import java.util.ArrayList;

public class TranslateSettingAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<TranslateCode> codes;
    private LayoutInflater inflater;
    public View.OnClickListener itemClickListener;

    // 1 selects the voice language, anything else the text language
    private int mode;
    private String defaultLang;
    private String textConfigKey;

    /**
     * Set by getView when a row matches the saved language, and by clicks.
     */
    private TextView selectedView;

    public TranslateSettingAdapter(Context context, ArrayList<TranslateCode> codes, String textConfigKey, int mode, String defaultLang) {
        this.context = context;
        this.codes = codes;
        this.textConfigKey = textConfigKey;
        this.mode = mode;
        this.defaultLang = defaultLang;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (codes != null) ? codes.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (position < codes.size()) {
            return codes.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TranslateCode item = (TranslateCode) this.getItem(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_translate_setting_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_coutry);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(item.showText);
        // The color is reset on every bind because convertView may be recycled from a row that was
        // highlighted.
        viewHolder.textView.setTextColor(0xff333333);
        // A new listener is made on each bind so it captures this row's item and holder.
        convertView.setOnClickListener(new ItemClickListener(context, item, viewHolder));

        if (this.mode==1) {
            String voiceLang = ConfigManager.getInstance().getTransLang();
            if (voiceLang.equals(item.textCode)) {
                viewHolder.textView.setTextColor(0xffff42ff);
                selectedView = viewHolder.textView;
            } else {
                // This fallback applies only when no voice language is saved. The device locale
                // language is mapped through findLanguage; if that returns null, the row whose
                // textCode is "en" is highlighted.
                if (TextUtils.isEmpty(voiceLang)) {
                    String lang = BloodEyeApplication.getInstance().getResources().getConfiguration().locale.getLanguage();
                    TranslateCode code = TranslateManager.getInstance().findLanguage(lang);
                    String realLang = (code != null) ? code.textCode : "en";
                    if (realLang.equals(item.textCode)) {
                        viewHolder.textView.setTextColor(0xffff42ff);
                        selectedView = viewHolder.textView;
                    }
                }
            }
        } else {
            String textLang = ConfigManager.getInstance().getTransTextLang(textConfigKey);
            if (textLang.equals(item.textCode)) {
                viewHolder.textView.setTextColor(0xffff42ff);
                selectedView = viewHolder.textView;
            } else {
                // With no saved text language for textConfigKey, the defaultLang given to the
                // constructor decides the highlight.
                if (TextUtils.isEmpty(textLang)) {
                    if (defaultLang.equals(item.textCode)) {
                        viewHolder.textView.setTextColor(0xffff42ff);
                        selectedView = viewHolder.textView;
                    }
                }
            }
        }

        return convertView;
    }

    final class ItemClickListener implements View.OnClickListener {
        Context context;
        ViewHolder viewHolder;
        TranslateCode code;

        public ItemClickListener(Context context, TranslateCode code, ViewHolder holder) {
            this.context = context;
            this.code = code;
            this.viewHolder = holder;
        }

        @Override
        public final void onClick(final View v) {
            if (v != selectedView) {
                // The tapped row is highlighted and the previous highlight is reset to the normal
                // color, unless it is this same TextView; this row then becomes selectedView.
                viewHolder.textView.setTextColor(0xffff42ff);
                if (selectedView != null && selectedView != viewHolder.textView) {
                    selectedView.setTextColor(0xff333333);
                }
                selectedView = viewHolder.textView;

                // Mode 1 writes "cofig_trans_lang". Otherwise the key is "cofig_trans_text_lang"
                // followed by textConfigKey, so each key keeps its own text language.
                if (mode == 1) {
                    ConfigManager.getInstance().setString("cofig_trans_lang", this.code.textCode);
                } else {
                    ConfigManager.getInstance().setString("cofig_trans_text_lang" + textConfigKey, this.code.textCode);
                }
            }

            // This is forwarded on every click, even when the row was already selected.
            if (itemClickListener != null) {
                itemClickListener.onClick(v);
            }
        }
    }

    /**
     * Caches the row's TextView in the view tag, so recycled rows skip findViewById.
     */
    static final class ViewHolder {
        TextView textView;
    }
}
