package com.app.follow.card;

import android.app.Activity;

import com.app.common.common.ResultCallback;
import com.app.follow.bean.UserInfo;

class MomentTopController$1 implements ResultCallback {
    final MomentTopViewHolder holder;

    public MomentTopController$1(MomentTopViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (objParam instanceof UserInfo && objParam != null) {
            ((Activity) this.holder.context).runOnUiThread(new MomentTopController$1$1(this
                    , result, objParam));
        }
    }
}
