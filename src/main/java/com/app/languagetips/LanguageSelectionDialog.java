/*
 * Lets the user pick languages from tags. onRestore loads the offered languages from the remote
 * config and the stored choice, binds the tags, and after layout clicks the tags of the stored
 * languages so they start checked. Each selection change rebuilds chosen from the checked
 * positions, and the confirm button stores chosen and dismisses the dialog.
 */
package com.app.languagetips;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.app.livesdk.R;
import com.app.view.FlowTagLayout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;
import java.util.List;

/**
 * The live prepare page's language choice: shows the languages of the remote config
 * (LanguageTipsUtil.getTips), with the ones the user chose before already checked, and keeps the
 * checked ones when the user confirms.
 */
public class LanguageSelectionDialog extends LMDialogFragmentProxy {
    public final ArrayList<String> tips = new ArrayList<>();
    /**
     * The checked languages: the select listener replaces its contents, and confirm stores it.
     */
    public final ArrayList<String> chosen = new ArrayList<>();

    @Override
    public Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        builder.setContentView(R.layout.dialog_language_selection)
                .setGestureMode(1)
                .setCancelable(true);
        return builder.build();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        tips.clear();
        tips.addAll(LanguageTipsUtil.getTips());
        chosen.clear();
        chosen.addAll(LanguageTipsUtil.getStoredTips(context));
        final FlowTagLayout tagLayout = (FlowTagLayout) findDialogView(R.id.language_tags);
        if (tagLayout != null) {
            tagLayout.setTagCheckedMode(2);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_language_tag, R.id.language_tag_text, tips);
            tagLayout.setAdapter(adapter);
            // the layout adds its tag views when the adapter tells it of its data
            adapter.notifyDataSetChanged();
            // Rebuilds chosen from scratch on each change by mapping positions into tips, so tips
            // [a, b, c] with positions [0, 2] give [a, c]; null positions leave it empty.
            tagLayout.setOnTagSelectListener((layout, positions) -> {
                chosen.clear();
                if (positions != null) {
                    for (Object position : positions) {
                        chosen.add(tips.get((Integer) position));
                    }
                }
            });
            // the languages chosen before start checked
            final List<String> before = new ArrayList<>(chosen);
            // The loop reads the copy because the clicks can make the listener rebuild chosen.
            // Posting lets the tag views exist first, and the loop stops at the smaller of the
            // tips count and the child count.
            tagLayout.post(() -> {
                for (int i = 0; i < tips.size() && i < ((ViewGroup) tagLayout).getChildCount(); i++) {
                    if (before.contains(tips.get(i))) {
                        tagLayout.getChildAt(i).performClick();
                    }
                }
            });
        }
        View confirm = findDialogView(R.id.language_confirm);
        if (confirm != null) {
            // Stores whatever chosen holds at the moment of the click.
            confirm.setOnClickListener(v -> {
                LanguageTipsUtil.storeTips(context, chosen);
                dismiss();
            });
        }
    }
}
