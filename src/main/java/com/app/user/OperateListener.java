/*
 * Adapter that lets one object serve as the block listener for MomentsFragment and
 * LiveRecordFragment and as the completion listener for LMCompleteView. target is cast to the type
 * each callback needs: AnchorAct for block and VideoNearbyUserSubFragment for onCompleteClick. So
 * an instance only works for the callbacks whose target type it holds.
 */
package com.app.user;

import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.compelete.data.LMCompleteView;
import com.app.follow.fragment.MomentsFragment;
import com.app.user.account.activity.EditAttribActivity;
import com.app.user.fra.LiveRecordFragment;
import com.app.util.ActionReporter;

public final class OperateListener implements MomentsFragment.BlockOperateListener, LiveRecordFragment.BlockOperateListener, LMCompleteView.CompleteListener {
    public final int type;
    public final Object target;

    public OperateListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void block() {
        Object obj = this.target;
        // Both types cast the target to AnchorAct and take the same steps.
        switch (this.type) {
            case 0:
                AnchorAct anchorAct = (AnchorAct) obj;
                // A blockIndex of -1 means no index is held, so only the page is closed; otherwise
                // DynamicBlockBozhuManager drops that index before the page closes.
                if (anchorAct.blockIndex != -1) {
                    DynamicBlockBozhuManager.getInstance().refreshAndRemove(anchorAct.blockIndex);
                }
                anchorAct.closePage();
                return;
            default:
                AnchorAct anchorAct2 = (AnchorAct) obj;
                if (anchorAct2.blockIndex != -1) {
                    DynamicBlockBozhuManager.getInstance().refreshAndRemove(anchorAct2.blockIndex);
                }
                anchorAct2.closePage();
                return;
        }
    }

    @Override
    public void onCompleteClick() {
        // The cast ignores type, so a target that is not a VideoNearbyUserSubFragment throws
        // ClassCastException here.
        VideoNearbyUserSubFragment fragment = (VideoNearbyUserSubFragment) this.target;
        // Opens EditAttribActivity with code 19 from the fragment's host activity, then reports
        // event 15213.
        EditAttribActivity.start(fragment.getHostActivity(), 19);
        ActionReporter.postEvent(15213);
    }
}
