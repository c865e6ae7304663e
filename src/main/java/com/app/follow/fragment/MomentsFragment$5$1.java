/*
 * Refreshable created by MomentsFragment$5 whose refresh call reloads the outer moments list
 * through refreshList.
 */
package com.app.follow.fragment;

import com.app.blockbozhu.Refreshable;

class MomentsFragment$5$1 implements Refreshable {
    final MomentsFragment$5 parent;

    public MomentsFragment$5$1(MomentsFragment$5 this$1) {
        this.parent = this$1;
    }

    @Override
    public void refresh() {
        this.parent.outer.refreshList();
    }
}
