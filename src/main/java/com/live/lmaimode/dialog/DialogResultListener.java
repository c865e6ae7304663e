/*
 * Routes the reply of an asynchronous request back to the dialog that sent it, with the handling
 * chosen by the mode given at construction. Mode 1 treats the proxy as an AIEndLiveDialog and
 * stores the returned model list and time range on it. Every other mode treats the proxy as an
 * AIUploadModelDialog. In both branches the dialog work is wrapped in a Runnable and passed to
 * MainThreads.post, so onResult may run on any thread while the dialog itself is touched later.
 */
package com.live.lmaimode.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.util.MainThreads;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.live.lmaimode.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import com.live.lmaimode.aiiamge.AIMyModelMessage$Result;

public final class DialogResultListener implements ResultCallback {
    public final LMDialogProxy proxy;
    public final int mode;
    /**
     * The proxy must be the dialog type that the mode selects, otherwise the cast in onResult
     * throws ClassCastException.
     */
    public DialogResultListener(LMDialogProxy lMDialogProxy, int i) {
        this.mode = i;
        this.proxy = lMDialogProxy;
    }

    @Override
    public final void onResult(final int i, final Object obj) {
        LMDialogProxy lMDialogProxy = this.proxy;
        switch (this.mode) {
            // mode 0 filled an AI model import dialog (import guide url, loading layout, title and help views) that
            // stands nowhere in the app (AICustomStyleTestDialog has none of those views); only modes 1 and 2 are created
            case 1:
                AIEndLiveDialog aIEndLiveDialog = (AIEndLiveDialog) lMDialogProxy;
                // Only result code 1 with a typed payload counts as success; any other reply,
                // including a null obj, stores a new empty list so the dialog does not keep a
                // stale one.
                if (i == 1 && obj instanceof AIMyModelMessage$Result) {
                    AIMyModelMessage$Result result = (AIMyModelMessage$Result) obj;
                    aIEndLiveDialog.timeRange = result.mExpandDataBean;
                    aIEndLiveDialog.myModelList = result.mModelList;
                } else {
                    aIEndLiveDialog.myModelList = new ArrayList<>();
                }
                MainThreads.post(new EndLiveRefreshTask(aIEndLiveDialog));
                return;
            default:
                final AIUploadModelDialog aIUploadModelDialog = (AIUploadModelDialog) lMDialogProxy;
                aIUploadModelDialog.getClass();
                // The raw code and payload pass through unchanged; UploadModelResultTask decides
                // success or failure once it runs.
                MainThreads.post(new UploadModelResultTask(aIUploadModelDialog, i, obj));
                return;
        }
    }
}
