/*
 * Comparator that moves the entry whose uid equals myUid to the front: compare returns -1 only
 * when o1 is non-null with that uid, and 0 for every other pair.
 */
package com.app.follow.card;

import android.text.TextUtils;

import com.app.dynamic.model.DynamicRewardListBean;

import java.util.Comparator;

class MomentHelper$1 implements Comparator<DynamicRewardListBean> {

    final String myUid;

    public MomentHelper$1(String uid) {
        myUid = uid;
    }

    @Override
    public int compare(DynamicRewardListBean o1, DynamicRewardListBean o2) {
        //将自己排到第一
        if (o1 != null) {
            if (TextUtils.equals(myUid, o1.getUid())) {
                return -1;
            }
        }
        return 0;
    }
}
