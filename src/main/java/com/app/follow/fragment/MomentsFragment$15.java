/*
 * Handles the result of a follow-state change for a post's author. When the result object is a
 * UserInfo, the work moves to the main thread. Only for result code 1 does it report the click and
 * action, update that uid's follow state in the fragment, copy is_follow into the post's own user
 * and rebind the header.
 */
package com.app.follow.fragment;

import com.app.common.common.ResultCallback;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.impl.DynamicStatReporter;
import com.app.util.ActionReporter;

class MomentsFragment$15 implements ResultCallback {
    final DynamicBean dynamicBean;
    final MomentsFragment momentsFragment;

    public MomentsFragment$15(MomentsFragment fragment, DynamicBean bean) {
        this.momentsFragment = fragment;
        this.dynamicBean = bean;
    }

    @Override
    public void onResult(int resultCode, Object obj) {
        // Results whose object is not a UserInfo, including failures that carry none, are dropped
        // with no UI change.
        if ((obj instanceof UserInfo)) {
            momentsFragment.postToMain(() -> {
                if (resultCode == 1) {
                    UserInfo userInfo = (UserInfo) obj;

                    DynamicStatReporter.reportDynamicClick(dynamicBean,
                            9,
                            momentsFragment.type, 0);
                    ActionReporter.reportEightFields(dynamicBean.getFeed_id(),
                            26, dynamicBean.getUser_id(),
                            dynamicBean.getC(),
                            dynamicBean.getD(), MomentsFragment.SOURCE_TAG, true, true);
                    MomentsFragment.updateFollowState(momentsFragment, userInfo.getUid(),
                            userInfo.getIs_follow());

                    dynamicBean.getUser().setIs_follow(userInfo.getIs_follow());
                    MomentsFragment.bindHeader(momentsFragment, dynamicBean);
                }
            });
        }
    }
}
