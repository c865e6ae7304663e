/*
 * Fills the multi-gift result item from a GarriTiaGiftInfo. setGiftInfo stores the object, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits, reads text5, text6, text7, text8 and text13 from the gift, and pushes them
 * into the two images, the title and the price. The price's visibility comes from a lookup that
 * takes a decrypted string together with giftInfo.text8.
 */
package com.app.livesdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public class GarriTiaResultMutliGiftItemBindingImpl extends GarriTiaResultMutliGiftItemBinding  {

    /**
     * Maps four view ids to slots 5 through 8; nothing in this class reads the table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgournd, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.lucky_turnplate_result_single_gift_ll, 7);
        sViewsWithIds.put(R.id.lucky_turnplate_result_single_gift_number, 8);
    }
    public long mDirtyFlags;

    public GarriTiaResultMutliGiftItemBindingImpl(Object bindingComponent, View root, View backgournd, LMCommonImageView iv_icon, LowMemImageView lucky_turnplate_result_multi_gift_image, LowMemImageView lucky_turnplate_result_multi_gift_small_image, LMTextView lucky_turnplate_result_multi_gift_name, LMTextView lucky_turnplate_result_multi_gift_price, LinearLayout lucky_turnplate_result_single_gift_ll, LMTextView lucky_turnplate_result_single_gift_number) {
        super(bindingComponent, root, backgournd, iv_icon, lucky_turnplate_result_multi_gift_image, lucky_turnplate_result_multi_gift_small_image, lucky_turnplate_result_multi_gift_name, lucky_turnplate_result_multi_gift_price, lucky_turnplate_result_single_gift_ll, lucky_turnplate_result_single_gift_number);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setGiftInfo arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftInfoText8 = null;
        java.lang.String androidStringDecryptStringString = null;
        java.lang.String giftInfoText13 = null;
        java.lang.String giftInfoText6 = null;
        GarriTiaGiftInfo giftInfo = this.giftInfo;
        boolean RoomPropUtilEqualsLookupStringStringGiftInfoText8Boolean = false;
        java.lang.String giftInfoText7 = null;
        java.lang.String giftInfoText5 = null;

        // Mask 0x3 covers both the setGiftInfo bit and the invalidateAll bit, so either one
        // triggers the whole refresh below.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null giftInfo every text stays null, so the views later receive null text and
            // images given only the drawable id.
            if (giftInfo != null) {
                // read giftInfo.text8
                giftInfoText8 = giftInfo.text8;
                // read giftInfo.text13
                giftInfoText13 = giftInfo.text13;
                // read giftInfo.text6
                giftInfoText6 = giftInfo.text6;
                // read giftInfo.text7
                giftInfoText7 = giftInfo.text7;
                // read giftInfo.text5
                giftInfoText5 = giftInfo.text5;
            }

                // The decrypted string does not depend on giftInfo, yet it is computed again on
                // every pass through this block.
                androidStringDecryptStringString = StringDecryptor.decrypt("", "");


            boolean RoomPropUtilEqualsLookupStringString77156FlagsGiftInfoText8Int00 = false;
            // Runs even when giftInfo is null, in which case text8 is passed as null; the boolean
            // it returns decides the price visibility below.
            RoomPropUtilEqualsLookupStringString77156FlagsGiftInfoText8Int00 = AnchorSubJsonUtils.equalsLookup("", "", androidStringDecryptStringString, giftInfoText8);
            // Records in the local flag copy which branch the lookup took, 0x8 for true and 0x4
            // for false; mDirtyFlags is not changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(RoomPropUtilEqualsLookupStringString77156FlagsGiftInfoText8Int00) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            RoomPropUtilEqualsLookupStringStringGiftInfoText8Boolean = RoomPropUtilEqualsLookupStringString77156FlagsGiftInfoText8Int00;
        }
        int androidx_databinding_viewDataBindingSafeUnboxRoomPropUtilEqualsLookupStringStringGiftInfoText8Boolean77156FlagsGiftInfoText8Int01 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A true lookup result hides the price with GONE, and a false one shows it with
            // VISIBLE.
            if(RoomPropUtilEqualsLookupStringStringGiftInfoText8Boolean) {
                androidx_databinding_viewDataBindingSafeUnboxRoomPropUtilEqualsLookupStringStringGiftInfoText8Boolean77156FlagsGiftInfoText8Int01 = android.view.View.GONE;
            } else {
                androidx_databinding_viewDataBindingSafeUnboxRoomPropUtilEqualsLookupStringStringGiftInfoText8Boolean77156FlagsGiftInfoText8Int01 = android.view.View.VISIBLE;
            }
        }
        // mainImage gets text13 and subImage text7, both with the same pointer drawable, the title
        // gets text5, and the price gets text6 after its visibility is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mainImage.displayImage(R.drawable.lucky_wheel_pointer_icon, giftInfoText13);
            this.subImage.displayImage(R.drawable.lucky_wheel_pointer_icon, giftInfoText7);
            TextViewBindingAdapter.setText(this.titleText, giftInfoText5);
            this.priceText.setVisibility(androidx_databinding_viewDataBindingSafeUnboxRoomPropUtilEqualsLookupStringStringGiftInfoText8Boolean77156FlagsGiftInfoText8Int01);
            TextViewBindingAdapter.setText(this.priceText, giftInfoText6);
        }
    }

    @Override
    public final void setGiftInfo(GarriTiaGiftInfo GiftInfo) {
        this.giftInfo = GiftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the only id that setVariable accepts.
        notifyPropertyChanged(3);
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
            // Bit 0x2 is distinct from the 0x1 setGiftInfo bit but still inside the 0x3 mask, so a
            // full invalidation refreshes every bound view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is routed to setGiftInfo; any other id returns false and changes nothing.
        if (3 == variableId) {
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
