/*
 * Shows the anniversary cake rules as one scrollable text built from five string resources. It
 * also wires a back button whose clicks are handled by a MultiCaseClickListener created with this
 * fragment. backListener is a public field the host can assign to receive back clicks.
 */
package com.torrovex.video.chat.presenter.anniversarycake.fragment;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.user.fra.BaseFra;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.guild.MultiCaseClickListener;

public class AnniversaryCakeRuleFragment extends BaseFra {
    public interface OnRuleBackListener {
        void onBackClick();
    }
    public OnRuleBackListener backListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_anniversary_cake_rule_layout,
                container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is looked up and given its listener directly, without being kept in a field.
        view.findViewById(R.id.iv_back).setOnClickListener(new MultiCaseClickListener(this, 4));
        LMAppCompatTextView ruleContent = view.findViewById(R.id.tv_rule_content);
        // ScrollingMovementMethod lets the text view scroll its own content when the rules are
        // taller than the view.
        ruleContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The sections are joined with a blank line between each and a single trailing newline, so
        // reordering these appends reorders the rules shown.
        ruleContent.setAppText(new StringBuilder()
                .append(ResourceManager.getInstance().getString(R.string.anniversary_cake_dialog_rule_content_one)).append("\n\n")
                .append(ResourceManager.getInstance().getString(R.string.anniversary_cake_dialog_rule_content_two)).append("\n\n")
                .append(ResourceManager.getInstance().getString(R.string.anniversary_cake_dialog_rule_content_three)).append("\n\n")
                .append(ResourceManager.getInstance().getString(R.string.anniversary_cake_dialog_rule_content_four)).append("\n\n")
                .append(ResourceManager.getInstance().getString(R.string.anniversary_cake_dialog_rule_content_five)).append("\n"));
    }
}
