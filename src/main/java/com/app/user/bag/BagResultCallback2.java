/*
 * Routes a ResultCallback reply to its target, with type choosing the target. Types 0 and 1 post a
 * BagResultRunnable on a fragment's main handler, type 2 stores chat bubble data in a BagManager,
 * and any other type posts on NewBagActivity's handler. The runnable's last argument tells it
 * where the reply came from: 0 for the item fragment, 1 for the props fragment and 2 for the
 * activity.
 */
package com.app.user.bag;

import com.app.common.common.ResultCallback;
import com.app.user.bag.message.UserWearChatBubbleMessage$Result;
import com.app.user.bag.message.UserWearChatBubbleMessage$WearChatBubble;
import com.app.user.fra.BaseFra;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BagResultCallback2 implements ResultCallback {
    public final int type;
    public final Object target;

    public BagResultCallback2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.app.common.common.ResultCallback
    public final void onResult(int i, Object obj) {
        // The target is cast without a check in every branch, so the type given at construction
        // must match its class.
        Object target = this.target;
        switch (type) {
            case 0: {
                String str = BagItemFragment.KEY_TAG;
                BaseFra fra = (BagItemFragment) target;
                fra.mainHandler.post(new BagResultRunnable(fra, i, obj, 0));
                return;
            }
            case 1: {
                String str = BagPropsFragment.KEY_TAG;
                BaseFra fra = (BagPropsFragment) target;
                fra.mainHandler.post(new BagResultRunnable(fra, i, obj, 1));
                return;
            }
            case 2:
                BagManager bagManager = (BagManager) target;
                if (obj instanceof UserWearChatBubbleMessage$Result) {
                    // Only the first map in mapList is kept. A null or empty list replaces
                    // stringMap with a new empty map, and a reply of another class leaves
                    // stringMap as it was.
                    List<Map<String, UserWearChatBubbleMessage$WearChatBubble>> list = ((UserWearChatBubbleMessage$Result) obj).mapList;
                    if (list == null || list.size() <= 0) {
                        bagManager.stringMap = new HashMap<>();
                        return;
                    } else {
                        bagManager.stringMap = list.get(0);
                        return;
                    }
                } else {
                    return;
                }
            default:
                ((NewBagActivity) target).handler.post(new BagResultRunnable((NewBagActivity) target, i, obj, 2));
                return;
        }
    }
}
