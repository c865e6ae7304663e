/*
 * Binds a result dialog to a GarriTiaResultFragment and turns its two buttons' clicks into
 * fragment calls. The constructor resolves views through mapBindings, creates two ClickCallback
 * objects and calls invalidateAll. Its 0x2 flag makes the first executeBindings attach them as
 * click listeners. _internalCallbackOnClick reads mFragment at click time, so a newly set fragment
 * takes effect without a rebind.
 */
package com.app.livesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.garritia.fragment.GarriTiaResultFragment;
import com.app.livesdk.R;
import com.app.livesdk.generated.callback.OnClickListener;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;

import callback.ClickCallback;

public class DialogResultGarriTiaBindingImpl extends DialogResultGarriTiaBinding
        implements OnClickListener.Listener {

    /**
     * Slot indices 3 to 11 for views found by id; slots 0, 1 and 2 have no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.sfi_webp, 3);
        viewIdMap.put(R.id.iv_result_decorate, 4);
        viewIdMap.put(R.id.result_layout, 5);
        viewIdMap.put(R.id.cl_result_dialog_background, 6);
        viewIdMap.put(R.id.cl_result_title, 7);
        viewIdMap.put(R.id.lucky_turnplate_result_title_tv, 8);
        viewIdMap.put(R.id.tv_owner_content, 9);
        viewIdMap.put(R.id.lucky_turnplate_result_subtitle_tv, 10);
        viewIdMap.put(R.id.lucky_turnplate_result_recycler_view, 11);
    }

    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DialogResultGarriTiaBindingImpl(View root, DataBindingComponent dataBindingComponent) {
        // 12 is the slot count, one more than the highest index 11 in viewIdMap.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, viewIdMap));
    }

    private DialogResultGarriTiaBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root,
                (ConstraintLayout) bindings[6],
                (LMCommonImageView) bindings[4],
                (ImageButton) bindings[2],
                (RecyclerView) bindings[11],
                (LMTextView) bindings[10],
                (BaseImageView) bindings[8],
                (LMTextView) bindings[1],
                (ConstraintLayout) bindings[5],
                (ServerFrescoImage) bindings[3],
                (LMAppCompatTextView) bindings[9]);
        // Clears the tags on the two buttons and the root layout once mapping is done.
        this.closeButton.setTag(null);
        this.lotteryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick branches on: 1 for the
        // lottery button, 2 for the close button, per the listeners set in executeBindings.
        this.mCallback1 = new ClickCallback(this, 1, 1);
        this.mCallback2 = new ClickCallback(this, 2, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 does nothing; a null fragment also does nothing, while a
        // null callBack still lets the dialog dismiss.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final GarriTiaResultFragment fragment = this.mFragment;
                if (fragment != null) {
                    if (fragment.callBack != null) {
                        fragment.callBack.onDismiss();
                    }
                    fragment.dismiss();
                }
            }
        } else {
            final GarriTiaResultFragment fragment = this.mFragment;
            if (fragment != null) {
                if (fragment.callBack != null) {
                    // The first argument is always 1; the fragment's button text goes along with
                    // it.
                    fragment.callBack.play(1, fragment.buttonText);
                }
                fragment.dismiss();
            }
        }
    }

    @Override
    public final void setFragment(GarriTiaResultFragment fragment) {
        super.mFragment = fragment;
        synchronized (this) {
            // Bit 0x1 marks the fragment as changed, but executeBindings acts only on 0x2, so this
            // rebind attaches nothing new.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same variable id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock and views are touched outside it, so a
            // setter running meanwhile sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(this.mCallback2);
            this.lotteryButton.setOnClickListener(this.mCallback1);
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
            mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted; a value of another type throws ClassCastException, and every
        // other id returns false.
        if (4 == variableId) {
            setFragment((GarriTiaResultFragment) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
