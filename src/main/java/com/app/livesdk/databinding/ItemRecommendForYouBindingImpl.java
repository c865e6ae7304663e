/*
 * Concrete binding for the recommendation item with no variables. invalidateAll sets the dirty
 * flag to 1 and requests a rebind, executeBindings only resets it to 0, and hasPendingBindings
 * reports whether it is set, so every view's content is set by other code.
 */
package com.app.livesdk.databinding;

import android.view.View;

import com.app.livesdk.R;
import com.app.view.FrescoImageWarpper;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

public class ItemRecommendForYouBindingImpl extends ItemRecommendForYouBinding  {

    /**
     * Maps five view ids to slots 1 through 5; nothing in this class reads the table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_recomment_foryou_bg, 1);
        sViewsWithIds.put(R.id.item_recomment_foryou_hot_num, 2);
        sViewsWithIds.put(R.id.item_recomment_foryou_room_title, 3);
        sViewsWithIds.put(R.id.item_recomment_foryou_nickname, 4);
        sViewsWithIds.put(R.id.lv_treasure_box, 5);
    }
    public long mDirtyFlags;

    /**
     * Views are forwarded in the parent's order: background, hot number, room title, nickname,
     * treasure box.
     */
    public ItemRecommendForYouBindingImpl(Object bindingComponent, View root, ServerFrescoImage itemRecomment_foryou_bg, LMTextView itemRecomment_foryou_hot_num, LMTextView itemRecomment_foryou_room_title, LMTextView itemRecomment_foryou_nickname, FrescoImageWarpper lv_treasure_box) {
        super(bindingComponent, root, itemRecomment_foryou_bg, itemRecomment_foryou_hot_num, itemRecomment_foryou_room_title, itemRecomment_foryou_nickname, lv_treasure_box);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // Value 1 marks the binding dirty until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and ignores the value, as there is no variable to hold.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
