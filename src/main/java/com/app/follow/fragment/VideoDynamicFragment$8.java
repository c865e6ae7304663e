/*
 * Delayed report task posted by VideoDynamicFragment$7. It gathers every DynamicBean in the list
 * and reports a click-type stat for each one that VideoLoadMoreListener.getLiveInScreen returns
 * for the RecyclerView. It then reports the whole collection as exposed.
 */
package com.app.follow.fragment;

import com.app.follow.bean.DynamicBean;
import com.app.follow.impl.DynamicStatReporter;
import com.app.follow.impl.VideoLoadMoreListener;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

class VideoDynamicFragment$8 implements Runnable {
    final VideoDynamicFragment owner;

    public VideoDynamicFragment$8(VideoDynamicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Returns early when the view has been torn down before the delayed post runs.
        if (owner.recyclerView == null)
            return;

        ArrayList<DynamicBean> exposedDynamics = new ArrayList<DynamicBean>();
        for (int i = 0; i < owner.items.size(); i++) {
            if (owner.items.get(i) instanceof DynamicBean) {
                exposedDynamics.add((DynamicBean) owner.items.get(i));
            }
        }

        // 当前屏幕内可见的动态
        for (DynamicBean dynamicBean : VideoLoadMoreListener.getLiveInScreen(owner.recyclerView, exposedDynamics)) {
            DynamicStatReporter.reportDynamicClick(dynamicBean, 1, 2, 0);
        }

        String liveStringsAlt5 = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        DynamicStatReporter.reportExposedDynamics(liveStringsAlt5, 0, owner.recyclerView, exposedDynamics);
    }
}
