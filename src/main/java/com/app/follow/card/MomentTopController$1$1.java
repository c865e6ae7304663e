package com.app.follow.card;

import com.app.follow.bean.UserInfo;

class MomentTopController$1$1 implements Runnable {
    final MomentTopController$1 outer;
    final int result;
    final Object objParam;

    public MomentTopController$1$1(MomentTopController$1 outer, int result, Object objParam) {
        this.outer = outer;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        if (result == 1 && objParam instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) objParam;
            if (outer.holder.momentTopCallback != null) {
                outer.holder.momentTopCallback.onFollow(userInfo);
            }

        }
    }
}
