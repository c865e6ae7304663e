/*
 * Dialog that lets the user move tags between an active list and a disabled list and pick one
 * active tag. Its arguments carry three tag lists. onRestore reads these lists, finds the views
 * and binds one adapter per list. The listeners of those adapters change activatedTags and
 * disabledTags in place and then refill the adapters. onShow2 passes the resulting lists, the
 * modified flag and any picked tag to onTagEditListener. The edit button switches the active list
 * between picking and deleting.
 */
package com.app.user.lable.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.FondStringCipher;
import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.app.view.FlowTagLayout;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.ArrayList;
import java.util.List;

public class LabelTagEditDialog extends LMDialogFragmentProxy {
    /** The fragment tag the label page shows this dialog under and looks it up by. */
    public static final String TAG = LabelTagEditDialog.class.getSimpleName();
    /**
     * Keys under which the argument bundle stores the active, disabled and selected tag lists.
     */
    public static final String ACTIVATED_TAGS_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String DISABLED_TAGS_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public static final String SELECTED_TAGS_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    /**
     * Shared with the click listeners, which change these lists directly; the adapters keep
     * separate copies.
     */
    public ArrayList activatedTags;
    public ArrayList disabledTags;
    /**
     * Not changed by the dialog; it is passed back as it arrived through the finish callback.
     */
    public ArrayList selectedTags;
    public LMCommonImageView editButton;
    public FlowTagLayout activatedFlow;
    public FlowTagLayout disabledFlow;
    public LabelTagEditAdapter activatedAdapter;
    public LabelTagEditAdapter disabledAdapter;
    public View disabledContainer;
    public onTagEditListener listener;
    /**
     * Null unless a tag in the active list was clicked outside edit mode.
     */
    public UpLiveDetailsDataTag selectedTag;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set to true by any add or delete, even if the tag is later moved back.
     */
    public boolean modified = false;
    /**
     * Toggled by the edit button and copied into activatedAdapter.editing.
     */
    public boolean editMode = false;

    public interface onTagEditListener {
        void onTagEditFinished(List<UpLiveDetailsDataTag> activatedTags, List<UpLiveDetailsDataTag> disabledTags,
                List<UpLiveDetailsDataTag> selectedTags, boolean modified, @Nullable UpLiveDetailsDataTag selectedTag);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R$layout.dialog_feature_lab_tab_edit, -1, -2).setGravity(48).setGestureMode(1)
                .setGestureEnable(true).setBackgroundAlpha(0.0f).setImmersive(true)
                .setIdentifyId(ConstantStrings.LABEL_TAG_EDIT_DIALOG_ID)
                .setCancelable(true).build();
    }

    @Override
    public final void onRestore(Bundle args) {
        getDialogFrame().setLayoutSize(-1, -2);
        getDialogFrame().setMode(3);
        // Without saved arguments the lists stay null and no adapters are bound below.
        Bundle savedArgs = getSavedArguments();
        if (savedArgs != null) {
            this.activatedTags = (ArrayList) savedArgs.getSerializable(ACTIVATED_TAGS_KEY);
            this.disabledTags = (ArrayList) savedArgs.getSerializable(DISABLED_TAGS_KEY);
            this.selectedTags = (ArrayList) savedArgs.getSerializable(SELECTED_TAGS_KEY);
        }
        this.editButton = (LMCommonImageView) findDialogView(R$id.activated_edit);
        this.activatedFlow = (FlowTagLayout) findDialogView(R$id.activated_flow);
        this.disabledContainer = findDialogView(R$id.disabled);
        this.disabledFlow = (FlowTagLayout) findDialogView(R$id.disabled_flow);
        this.editButton.setOnClickListener(new LabelTagEditDialog$1(this));
        findDialogView(R$id.close).setOnClickListener(new LabelTagEditDialog$2(this));
        // Adapters are built only when both lists arrived. The active adapter gets the delete and
        // pick callbacks, and the disabled adapter gets the add callback.
        if (this.activatedTags != null && this.disabledTags != null) {
            // Relies on disabledContainer, which was looked up above.
            updateDisabledVisibility();
            this.activatedAdapter = new LabelTagEditAdapter(true);
            this.activatedAdapter.listener = new LabelTagEditDialog$3(this);
            this.activatedFlow.setAdapter(this.activatedAdapter);
            this.activatedAdapter.setItems(this.activatedTags);
            this.activatedAdapter.notifyDataSetChanged();
            this.disabledAdapter = new LabelTagEditAdapter(false);
            this.disabledAdapter.listener = new LabelTagEditDialog$4(this);
            this.disabledFlow.setAdapter(this.disabledAdapter);
            this.disabledAdapter.setItems(this.disabledTags);
            this.disabledAdapter.notifyDataSetChanged();
            updateDisabledVisibility();
        }
    }

    /**
     * Hands the current lists and the chosen tag to the listener if one is set. It then removes
     * every pending callback and message from the main-thread handler.
     */
    @Override
    public final void onShow2() {
        if (this.listener != null) {
            this.listener.onTagEditFinished(this.activatedTags, this.disabledTags, this.selectedTags, this.modified, this.selectedTag);
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages((Object) null);
        }
    }

    /**
     * Hides the disabled section when it has no tags and shows it otherwise.
     */
    public final void updateDisabledVisibility() {
        this.disabledContainer.setVisibility(this.disabledTags.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
