/*
 * Watches a download task's state. When the task reports waiting, it hands the stored path to
 * CropHelper.n and toasts success when the result is 1, failure otherwise. When the task reports
 * completed, it only toasts failure, and other states do nothing. Every toast is posted to the
 * main thread.
 */
package com.app.util;

import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

import app.AppGlobals;

import org.nordaza.android.library.CropHelper;

class LMH5SavePicOrVideoUtils$2 implements DownloadStateListener {
    final String path;
    public LMH5SavePicOrVideoUtils$2(final String path) {
      this.path = path;
    }
    
    @Override
    public void onDownloadStateChanged(final DownloadTask downloadTask) {
      // Waiting is checked first, so a task that reports both waiting and completed takes this
      // branch.
      if (downloadTask.isWaiting()) {
        CropHelper.n(AppGlobals.application.getApplicationContext(), this.path, new ResultCallback() {
            @Override
            public void onResult(final int result, final Object o) {
              MainThreadHandler.post(new Runnable() {
                  @Override
                  public void run() {
                    // Any result other than 1, including 0 or negative values, shows the failure
                    // toast.
                    if (result == 1) {
                      ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.save_success, 1);
                    }
                    else {
                      ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.upload_failed, 1);
                    }
                  }
                });
            }
          });
      }
      else if (downloadTask.isCompleted()) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
              ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.upload_failed, 1);
            }
          });
      }
    }
  }
