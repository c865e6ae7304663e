/*
 * Delayed task that collects every DynamicBean in the fragment's items and passes them, together
 * with the RecyclerView, to DynamicStatReporter.reportExposedDynamics. postReportDelayed posts it
 * 50 ms later, either after a refresh completes or when the fragment becomes visible again.
 */
package com.app.follow.fragment;

import com.app.beam.data.BeamDataUtils;
import com.app.follow.bean.DynamicBean;
import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

class VideoDynamicFragment$10 implements Runnable {
    final VideoDynamicFragment owner;

    public VideoDynamicFragment$10(VideoDynamicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The view can be gone by the time the delayed post runs, and in that case the task
        // returns without reporting.
        if (owner.recyclerView == null)
            return;

        FondStringCipher.decrypt(BeamDataUtils.resolveAndPairAlt("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        owner.items.size();
        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ArrayList<DynamicBean> exposedDynamics = new ArrayList<DynamicBean>();
        for (int i = 0; i < owner.items.size(); i++) {
            if (owner.items.get(i) instanceof DynamicBean) {
                exposedDynamics.add((DynamicBean) owner.items.get(i));
            }
        }

        DynamicStatReporter.reportExposedDynamics(
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                0, owner.recyclerView, exposedDynamics);
    }
}
