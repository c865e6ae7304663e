/*
 * Shows a dialog with three choices (all, male and female) and reports the tapped one to a
 * listener before closing. The gender field is applied once at the end of onCreate, so set it
 * before the dialog is first shown. The view fields are assigned only in onCreate, and
 * updateGenderSelection depends on them. A tap marks the matching row, text and icon as selected,
 * calls the listener if one is set, then dismisses. Back presses and outside taps cancel instead,
 * through a separate cancel listener.
 */
package com.app.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.live.utils.AppHelper;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class GenderSelectDialog extends ManagedDialog implements View.OnClickListener {
    /**
     * Optional: when it is null, clicks still update the views and dismiss the dialog.
     */
    public GenderSelectDialog$GenderSelectListener listener;
    /**
     * Choice highlighted when the dialog is created; null leaves the selection state as the layout
     * defines it.
     */
    public GenderSelectDialog$GENDER gender;
    public LinearLayout layoutAll;
    public LinearLayout layoutMale;
    public LinearLayout layoutFemale;
    public LMTextView textAll;
    public LMTextView textMale;
    public LMTextView textFemale;
    public BaseImageView iconMale;
    public BaseImageView iconFemale;

    public GenderSelectDialog(Context context, int i) {
        super(context, i);
    }

    /**
     * Sets the selected state on all eight views so that only one row shows as chosen, and a null
     * argument changes nothing. A non-null call before onCreate throws NullPointerException, since
     * the views are still unassigned.
     */
    public final void updateGenderSelection(GenderSelectDialog$GENDER selected) {
        if (selected != null) {
            switch (selected) {
                // ALL has no icon of its own, so both gender icons are cleared.
                case ALL:
                    this.layoutAll.setSelected(true);
                    this.layoutMale.setSelected(false);
                    this.layoutFemale.setSelected(false);
                    this.textAll.setSelected(true);
                    this.textMale.setSelected(false);
                    this.textFemale.setSelected(false);
                    this.iconMale.setSelected(false);
                    this.iconFemale.setSelected(false);
                    return;
                case MALE:
                    this.layoutAll.setSelected(false);
                    this.layoutMale.setSelected(true);
                    this.layoutFemale.setSelected(false);
                    this.textAll.setSelected(false);
                    this.textMale.setSelected(true);
                    this.textFemale.setSelected(false);
                    this.iconMale.setSelected(true);
                    this.iconFemale.setSelected(false);
                    return;
                case FEMALE:
                    this.layoutAll.setSelected(false);
                    this.layoutMale.setSelected(false);
                    this.layoutFemale.setSelected(true);
                    this.textAll.setSelected(false);
                    this.textMale.setSelected(false);
                    this.textFemale.setSelected(true);
                    this.iconMale.setSelected(false);
                    this.iconFemale.setSelected(true);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Acts only on the three row ids registered in onCreate, but every clicked view, matched or
     * not, is passed to the click-tracking helper at the end.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R$id.layout_gender_all) {
            GenderSelectDialog$GENDER selected = GenderSelectDialog$GENDER.ALL;
            updateGenderSelection(selected);
            if (this.listener != null) {
                this.listener.onGenderSelected(selected);
            }
            dismiss();
        } else if (id == R$id.layout_gender_male) {
            GenderSelectDialog$GENDER selected = GenderSelectDialog$GENDER.MALE;
            updateGenderSelection(selected);
            if (this.listener != null) {
                this.listener.onGenderSelected(selected);
            }
            dismiss();
        } else if (id == R$id.layout_gender_female) {
            GenderSelectDialog$GENDER selected = GenderSelectDialog$GENDER.FEMALE;
            updateGenderSelection(selected);
            if (this.listener != null) {
                this.listener.onGenderSelected(selected);
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Binds the views and their click listener, then sets up the window, and only then applies
     * gender. updateGenderSelection reads the views found here, so it must come last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R$layout.dialog_select_gender);
        this.layoutAll = (LinearLayout) findViewById(R$id.layout_gender_all);
        this.layoutAll.setOnClickListener(this);
        this.layoutMale = (LinearLayout) findViewById(R$id.layout_gender_male);
        this.layoutMale.setOnClickListener(this);
        this.layoutFemale = (LinearLayout) findViewById(R$id.layout_gender_female);
        this.layoutFemale.setOnClickListener(this);
        this.textAll = (LMTextView) findViewById(R$id.tv_gender_all);
        this.textMale = (LMTextView) findViewById(R$id.tv_gender_male);
        this.textFemale = (LMTextView) findViewById(R$id.tv_gender_female);
        this.iconMale = (BaseImageView) findViewById(R$id.icon_gender_male);
        this.iconFemale = (BaseImageView) findViewById(R$id.icon_gender_female);
        if (!TextUtils.isEmpty(null)) {
            this.textAll.setAppText(null);
        }
        // Outside taps and the back key cancel rather than select, so they go to the cancel
        // listener below instead of onGenderSelected.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(new GenderSelectDialog$1(this));
        Window window = getWindow();
        // getWindow can return null, and the gravity, animation and size settings are then
        // skipped.
        if (window != null) {
            // Product type 12 puts the dialog at the top with the match animation; any other
            // product puts it at the bottom with the live-choice animation.
            Object obj = AppHelper.isProductType12() ? 1 : null;
            window.setGravity(obj != null ? Gravity.TOP : Gravity.BOTTOM);
            window.setWindowAnimations(obj != null ? R$style.match_gender_dialog_anim : R$style.live_choice_dialog_anim);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The dialog spans the full screen width and is only as tall as its content.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        updateGenderSelection(this.gender);
    }
}
