/*
 * Binds one gift info object to the icon view. setGiftInfo stores the object, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later takes and clears the flags and loads
 * giftInfo.text7 into the icon. invalidateAll sets bit 0x2 instead; that bit also falls inside the
 * 0x3 mask, so both paths redraw the icon.
 */
package com.app.livesdk.databinding;

import android.view.View;

import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.livesdk.R;
import com.app.view.LowMemImageView;

public class GarriTiaGiftItemBindingImpl extends GarriTiaGiftItemBinding  {

    public long mDirtyFlags;

    public GarriTiaGiftItemBindingImpl(Object bindingComponent, View root, LowMemImageView gift_icon) {
        super(bindingComponent, root, gift_icon);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setGiftInfo call that lands during this
        // pass leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftInfoText7 = null;
        GarriTiaGiftInfo giftInfo = this.giftInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null giftInfo leaves the text null, so the icon still gets displayImage with
                // the drawable id and a null second argument.
                if (giftInfo != null) {
                    // read giftInfo.text7
                    giftInfoText7 = giftInfo.text7;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.giftIcon.displayImage(R.drawable.lucky_wheel_pointer_icon, giftInfoText7);
        }
    }

    @Override
    public final void setGiftInfo(GarriTiaGiftInfo GiftInfo) {
        this.giftInfo = GiftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the same id that setGiftInfo announces through notifyPropertyChanged;
        // any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setGiftInfo((GarriTiaGiftInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
