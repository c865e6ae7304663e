/*
 * Refreshable whose refresh call reloads the outer moments list through refreshList.
 */
package com.app.follow.fragment;

import com.app.blockbozhu.Refreshable;

class MomentsFragment$21 implements Refreshable {
    final MomentsFragment outer;

    public MomentsFragment$21(MomentsFragment momentsFragment) {
        this.outer = momentsFragment;
    }

    @Override
    public void refresh() {
        this.outer.refreshList();
    }
}
