/*
 * Switches AIModePreviewDialog between a browse state and an edit state over its image adapter.
 * Mode 0 hides the list-manager view and makes the adapter editable. Any other mode acts as a
 * confirm: if the adapter is editable, it leaves edit mode and shows the manager again; otherwise
 * it hands the selected item to itemClickCallBack. The adapter flag and the view visibility are
 * set before updateConfirmButton is called, so that call sees the new state.
 */
package com.live.lmaimode.dialog;

import android.view.View;

import com.live.lmaimode.aiiamge.AIModelItem;
import com.live.lmaimode.view.AIModePreivewImgAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PreviewToggleClickListener implements View.OnClickListener {
    public final AIModePreviewDialog dialog;
    public final int mode;

    public PreviewToggleClickListener(AIModePreviewDialog aIModePreviewDialog, int i) {
        this.mode = i;
        this.dialog = aIModePreviewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AIModePreviewDialog aIModePreviewDialog = this.dialog;
                aIModePreviewDialog.listManagerView.setVisibility(View.GONE);
                AIModePreivewImgAdapter aIModePreivewImgAdapter = aIModePreviewDialog.imgAdapter;
                aIModePreivewImgAdapter.editable = true;
                // notifyDataSetChanged rebinds every row so each one redraws with the new editable
                // flag.
                aIModePreivewImgAdapter.notifyDataSetChanged();
                aIModePreviewDialog.updateConfirmButton();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                AIModePreviewDialog aIModePreviewDialog2 = this.dialog;
                AIModePreivewImgAdapter aIModePreivewImgAdapter2 = aIModePreviewDialog2.imgAdapter;
                // While editing, a tap only ends edit mode; the selection callback fires only for
                // a tap made outside edit mode.
                if (aIModePreivewImgAdapter2.editable) {
                    aIModePreivewImgAdapter2.editable = false;
                    aIModePreivewImgAdapter2.notifyDataSetChanged();
                    aIModePreviewDialog2.listManagerView.setVisibility(View.VISIBLE);
                    aIModePreviewDialog2.updateConfirmButton();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                AIModelItem aIModelItem = aIModePreivewImgAdapter2.getSelectedItem();
                // With no selected item, the tap is tracked and nothing else happens.
                if (aIModelItem != null) {
                    aIModePreviewDialog2.itemClickCallBack.itemClick(aIModelItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
