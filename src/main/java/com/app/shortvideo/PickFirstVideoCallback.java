/*
 * Hands the picked video bean to SuccessAction on the Handler thread, unless the wrapper is
 * recording, in which case the result is dropped.
 */
package com.app.shortvideo;

import com.app.live.activity.fragment.ViewNewSelectBean;

class PickFirstVideoCallback implements Runnable {

    final PickFirstVideoTask task;
    final ViewNewSelectBean bean;

    public PickFirstVideoCallback(PickFirstVideoTask pickFirstVideoTask, ViewNewSelectBean viewNewSelectBean) {
        task = pickFirstVideoTask;
        bean = viewNewSelectBean;
    }

    public void run() {
        if (task.wrapper.recording) {
            return;
        }
        task.actionCall.SuccessAction(bean);
    }
}
