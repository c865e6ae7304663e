/*
 * Concrete binding whose only variable slot, id 6, accepts a LuckyTurntableViewModel without
 * binding it to any view. invalidateAll marks it dirty and requests a rebind, and executeBindings
 * only resets the flag, so a rebind leaves views as they are.
 */
package com.app.livesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.game.newluckyturnplate.view.SurvivorRouletteView;
import com.app.game.newluckyturnplate.viewmodel.LuckyTurntableViewModel;
import com.app.livesdk.R;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

public class FragmentDefaultLuckyTurntableLayoutBindingImpl extends FragmentDefaultLuckyTurntableLayoutBinding {


    /**
     * Slots 1 to 3 for the roulette view, double-click image and guide text; the root layout has
     * no entry here.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.lucky_turnplate_view, 1);
        viewIdMap.put(R.id.reference_double_click_image_sfi, 2);
        viewIdMap.put(R.id.reference_double_click_guide_text, 3);
    }

    public long mDirtyFlags;

    public FragmentDefaultLuckyTurntableLayoutBindingImpl(Object obj, View root,
                                                           ConstraintLayout rootLayout,
                                                          SurvivorRouletteView garriTiaView,
                                                           LMTextView guideText,
                                                           ServerFrescoImage doubleClickImage) {
        super(obj, root, rootLayout, garriTiaView, guideText, doubleClickImage);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here; hasPendingBindings only tests for nonzero and
            // executeBindings clears every bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null variable passes the cast, and a value of another type throws ClassCastException
        // before true is returned.
        if (6 == variableId) {
            // The view model is type-checked but not bound.
            LuckyTurntableViewModel viewModel = (LuckyTurntableViewModel) variable;

        } else {
            // Any id but 6 is rejected, telling the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
