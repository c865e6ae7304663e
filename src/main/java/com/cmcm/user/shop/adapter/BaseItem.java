/*
 * Base for one row of the shop list: each subclass names its layout and binds its data into a
 * BaseHolder, and reaches the hosting activity through its fragment.
 */
package com.cmcm.user.shop.adapter;

import androidx.fragment.app.FragmentActivity;

import com.cmcm.user.fra.BaseFra;

public abstract class BaseItem {
    BaseFra fragment = null;

    public BaseItem(BaseFra frgament){
        this.fragment = frgament;
    }

    public abstract int getLayoutId();
    public abstract void bindViewHolder(BaseHolder holder);

    public final FragmentActivity getActivity(){
        // Returns null when the item was built without a fragment.
        return this.fragment == null ? null : fragment.getActivity();
    }

}
