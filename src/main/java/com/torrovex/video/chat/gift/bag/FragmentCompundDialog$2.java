/*
 * Connects the fragment merge dialog to its owner once the dialog's view is built: the view and
 * its gift icon, name, count, progress bar, tip and action views go into CompoundGiftDialog's
 * fields, and the owner handles clicks on the action and close buttons.
 */
package com.torrovex.video.chat.gift.bag;

import android.view.View;
import android.widget.ProgressBar;

import com.app.livesdk.R$id;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The merge dialog's views exist: it takes them, listens to its merge and close buttons and shows the fragment counts. */
final class FragmentCompundDialog$2 implements LMDialog.OnCreateListener {
    final CompoundGiftDialog owner;

    FragmentCompundDialog$2(CompoundGiftDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCreate(Showable dialog, View view) {
        owner.contentView = view;
        owner.icon = (LowMemImageView) view.findViewById(R$id.img_gift);
        owner.nameText = (LMTextView) view.findViewById(R$id.txt_name);
        owner.countText = (LMTextView) view.findViewById(R$id.tv_count);
        owner.progressBar = (ProgressBar) view.findViewById(R$id.progress_bar);
        owner.tipText = (LMTextView) view.findViewById(R$id.txt_tip);
        owner.actionButton = (LMTextView) view.findViewById(R$id.txt_do);
        // The owner handles both clicks; until this runs actionButton stays null, which the merge
        // answer (FragmentCompundDialog$3) checks before it resets the button text.
        owner.actionButton.setOnClickListener(owner);
        view.findViewById(R$id.img_close).setOnClickListener(owner);
        // Called last, after every field above is set, so the fill-in sees this dialog's views.
        CompoundGiftDialog.updateView(owner);
    }
}
