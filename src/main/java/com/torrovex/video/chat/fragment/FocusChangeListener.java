/*
 * Reacts to focus changes for two kinds of screen, chosen by type. For types 0 to 3 the data is an
 * AIModeProFragment, and its temporary edit is committed when the field loses focus. For any other
 * type the data is a SetDynamicRewardDialog whose custom-amount controls are styled and enabled or
 * disabled. The confirm button becomes clickable only when the field gains focus while holding a
 * positive amount; losing focus always greys it out. Callers must pass data whose class matches
 * type, because each branch casts without checking.
 */
package com.torrovex.video.chat.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.dynamic.dialog.SetDynamicRewardDialog;
import com.app.livesdk.R;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch and therefore the runtime class expected for data: AIModeProFragment for
     * 0 to 3, SetDynamicRewardDialog otherwise.
     */
    public final int type;
    public final Object data;

    public FocusChangeListener(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0: {
                AIModeProFragment fragment = (AIModeProFragment) data;
                // Leaving the field is the moment the typed text is saved back into the fragment;
                // gaining focus needs no action in these branches.
                if (!hasFocus) {
                    fragment.commitTempEdit();
                    return;
                } else {
                    fragment.getClass();
                    return;
                }
            }
            case 1: {
                AIModeProFragment fragment = (AIModeProFragment) data;
                if (!hasFocus) {
                    fragment.commitTempEdit();
                    return;
                } else {
                    fragment.getClass();
                    return;
                }
            }
            case 2: {
                AIModeProFragment fragment = (AIModeProFragment) data;
                if (!hasFocus) {
                    fragment.commitTempEdit();
                    return;
                } else {
                    fragment.getClass();
                    return;
                }
            }
            case 3: {
                AIModeProFragment fragment = (AIModeProFragment) data;
                if (!hasFocus) {
                    fragment.commitTempEdit();
                    return;
                } else {
                    fragment.getClass();
                    return;
                }
            }
            // Any type outside 0 to 3, negative values included, is treated as the reward dialog.
            default:
                if (hasFocus) {
                    SetDynamicRewardDialog dialog = (SetDynamicRewardDialog) data;
                    Editable text = dialog.customAmountEdit.getText();
                    // Other selections are cleared before the custom amount is checked, so the
                    // custom entry ends up as the only candidate.
                    dialog.resetSelection();
                    // Integer.parseInt needs the text to be a whole number within int range. For
                    // example, "50" takes the enabled branch, while "0" or an empty field falls
                    // through to the disabled styling.
                    if (text != null && !TextUtils.isEmpty(text) && Integer.parseInt(text.toString()) > 0) {
                        dialog.customTipsText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme_main));
                        dialog.confirmButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button));
                        dialog.customAmountLayout.setSelected(true);
                        dialog.confirmButton.setClickable(true);
                        return;
                    }
                    // The field has focus but no positive amount, so the confirm button stays
                    // visible yet unclickable.
                    dialog.customTipsText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_B7B7B7));
                    dialog.confirmButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button_not_select));
                    dialog.customAmountLayout.setSelected(false);
                    dialog.confirmButton.setClickable(false);
                    return;
                }
                ((SetDynamicRewardDialog) data).customTipsText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_B7B7B7));
                ((SetDynamicRewardDialog) data).confirmButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button_not_select));
                ((SetDynamicRewardDialog) data).customAmountLayout.setSelected(false);
                ((SetDynamicRewardDialog) data).confirmButton.setClickable(false);
                // On focus loss the controls are always disabled, whatever the field holds, and
                // resetSelection is not called.
                return;
        }
    }
}
