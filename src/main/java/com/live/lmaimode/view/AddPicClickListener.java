/*
 * Handles taps on the add-picture tile of AIPicListAdapter in one of two modes chosen by type.
 * Type 0 opens an AIUploadConfirmDialog with an empty photo list and hands it a type 1 copy of
 * this listener for the same adapter, position and item. Any other type forwards the position and
 * item to the adapter's itemClickCallBack.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.view.View;

import com.live.lmaimode.dialog.AIUploadConfirmDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.chat.model.CodeLabel;

public final class AddPicClickListener implements View.OnClickListener {
    public final AIPicListAdapter adapter;
    public final CodeLabel item;
    public final int position;
    public final int type;

    public AddPicClickListener(AIPicListAdapter adapter,int position, CodeLabel codeLabel,int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.item = codeLabel;
    }

    @Override
    public void onClick(View view) {
        switch (this.type){
            case 0:{
                AIPicListAdapter adapter = this.adapter;
                int pos = this.position;
                CodeLabel codeLabel = this.item;
                AddPicClickListener clickListener = new AddPicClickListener(adapter,pos,codeLabel,1);
                Context context = adapter.context;
                AIUploadConfirmDialog confirmDialog = new AIUploadConfirmDialog(context);
                // The dialog starts with a fresh empty list each time the tile is tapped.
                confirmDialog.photoList = new ArrayList<>();
                confirmDialog.clickListener = clickListener;
                confirmDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default:{
                // adapter.itemClickCallBack is final, is set in the adapter constructor and must
                // be non-null here.
                adapter.itemClickCallBack.onItemClick(position, item);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
