package com.app.follow.card;

import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;

/**
 * The header of a moment row (MomentItemBinder.bindMoment): a follow shows on the poster's moment,
 * the avatar and name open the poster's profile and the menu blocks the poster, through the list's
 * OnMomentTopCallback (MomentItemBinder.likesHelper).
 */
final class TopClickCallback implements MomentTopController$OnMomentTopCallback {
    final MomentItemBinder binder;
    final DynamicBean item;

    TopClickCallback(MomentItemBinder binder, DynamicBean item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onFollow(UserInfo userInfo) {
        if (item.getUser() != null) {
            item.getUser().setIs_follow(userInfo.getIs_follow());
        }
        if (binder.getAdapter() != null) {
            int position = binder.getAdapter().items.indexOf(item);
            if (position >= 0) {
                binder.getAdapter().notifyItemChanged(position);
            }
        }
    }

    @Override
    public void openAnchorAct(String uid) {
        if (binder.likesHelper != null) {
            binder.likesHelper.onProfile(uid);
        }
    }

    @Override
    public void onBlock(DynamicBean bean) {
        if (binder.likesHelper != null) {
            binder.likesHelper.onBlock(bean);
        }
    }
}
