/*
 * Refreshable handed to the block manager from the profile callback; refreshing reloads the outer
 * moments list through refreshList.
 */
package com.app.follow.fragment;

import com.app.blockbozhu.Refreshable;

class MomentsFragment$2$1 implements Refreshable {
    final MomentsFragment$2 parent;

    public MomentsFragment$2$1(MomentsFragment$2 this$1) {
        this.parent = this$1;
    }

    @Override
    public void refresh() {
        this.parent.outer.refreshList();
    }
}
