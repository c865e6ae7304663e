package com.app.follow.card;

import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;

public interface MomentTopController$OnMomentTopCallback {
    void onFollow(UserInfo userInfo);
    void openAnchorAct(String uid);
    void onBlock(DynamicBean bean);
}
