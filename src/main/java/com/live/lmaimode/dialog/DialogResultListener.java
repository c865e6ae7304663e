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
    public DialogResultListener(LMDialogProxy lMDialogProxy, int i) {
        this.mode = i;
        this.proxy = lMDialogProxy;
    }

    @Override
    public final void onResult(final int i, final Object obj) {
        LMDialogProxy lMDialogProxy = this.proxy;
        switch (this.mode) {
            case 0:
                final AICustomStyleTestDialog aICustomStyleTestDialog = (AICustomStyleTestDialog) lMDialogProxy;
                aICustomStyleTestDialog.handler.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        String string;
                        final AICustomStyleTestDialog aICustomStyleTestDialog2 = aICustomStyleTestDialog;
                        if (i == 1) {
                            Object obj2 = obj;
                            if (obj2 instanceof AIMyModelMessage$Result) {
                                aICustomStyleTestDialog2.importGuidUrl = ((AIMyModelMessage$Result) obj2).mImportGuidUrl;
                                aICustomStyleTestDialog2.loadingLayout.setVisibility(8);
                                int childCount = aICustomStyleTestDialog2.mContainer.getChildCount();
                                for (int i2 = 0; i2 < childCount; i2++) {
                                    View childAt = aICustomStyleTestDialog2.mContainer.getChildAt(i2);
                                    if (childAt instanceof LMTextView) {
                                        ((LMTextView) childAt).setTextSize(1, 11.0f);
                                    }
                                }
                                aICustomStyleTestDialog2.tvTitle.setTextSize(1, 20.0f);
                                aICustomStyleTestDialog2.tvGo.setTextSize(1, 15.0f);
                                aICustomStyleTestDialog2.tvDefault.setTextSize(1, 11.0f);
                                aICustomStyleTestDialog2.icHelp.setVisibility(0);
                                ((ViewGroup.MarginLayoutParams) aICustomStyleTestDialog2.mTipsTextView.getLayoutParams()).topMargin = DisplayUtils.dipToPxRounded(18.0f);
                                aICustomStyleTestDialog2.mTipsTextView.requestLayout();
                                return;
                            }
                        }
                        if (i < 1 || obj == null) {
                            string = ResourceManager.getInstance().getString(R.string.data_load_error);
                        } else {
                            string = (String) obj;
                        }
                        aICustomStyleTestDialog2.loadingLayout.setError(string);
                        aICustomStyleTestDialog2.loadingLayout.setRetryListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                aICustomStyleTestDialog2.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                });
                return;
            case 1:
                AIEndLiveDialog aIEndLiveDialog = (AIEndLiveDialog) lMDialogProxy;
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
                MainThreads.post(new UploadModelResultTask(aIUploadModelDialog, i, obj));
                return;
        }
    }
}
