/*
 * Shows the images of one AI model (picList, set by the caller before showing) in a two-column
 * grid, with a subtitle giving their count. picList must be non-null before the dialog attaches,
 * because its size is read there. Item taps are given an empty handler, so the grid is view-only,
 * and the back control dismisses the dialog.
 */
package com.live.lmaimode.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.live.lmaimode.R;
import com.live.lmaimode.view.AIModelPreviewPicListAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AIPreviewPicListDialog extends LMDialogProxy implements View.OnClickListener {
    public ArrayList<String> picList;
    public LMTextView switchTitleView;
    public LMTextView titleView;
    public RecyclerView previewView;

    public AIPreviewPicListDialog(Context context) {
        super(context);
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogProxy
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.AI_PREVIEW_PIC_LIST_DIALOG).setContentView(R.layout.ai_pic_list_preview_dialog_layout).setGestureMode(2).build();
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogProxy
    public final void onAttached() {
        findViewById(R.id.back_img).setOnClickListener(view -> dismiss());
        this.previewView = (RecyclerView) findViewById(R.id.img_preview_view);
        // Gives the left column 16dp outside and 6dp inside, and the right column the mirror of
        // that, so position 3 (column 1) gets left 6dp and right 16dp; every item, including those
        // in the first row, has 4dp above it.
        this.previewView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                super.getItemOffsets(rect, view, recyclerView, state);
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view) % 2;
                if (childAdapterPosition == 0) {
                    rect.left = DisplayUtils.dipToPxRounded(16.0f);
                    rect.right = DisplayUtils.dipToPxRounded(6.0f);
                } else {
                    rect.left = DisplayUtils.dipToPxRounded(6.0f);
                    rect.right = DisplayUtils.dipToPxRounded(16.0f);
                }

                rect.top = DisplayUtils.dipToPxRounded(4.0f);
            }
        });
        this.switchTitleView = (LMTextView) findViewById(R.id.ai_iamge_switch_title_tv);
        this.titleView = (LMTextView) findViewById(R.id.title_tv);
        this.previewView.setLayoutManager(new GridLayoutManager(this.context, 2));
        AIModelPreviewPicListAdapter aIModelPreviewPicListAdapter = new AIModelPreviewPicListAdapter(this.context, this.picList);
        // The empty handler means taps on images do nothing here.
        aIModelPreviewPicListAdapter.itemClickCallBack = new AIModelPreviewPicListAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int i) {
            }
        };
        this.previewView.setAdapter(aIModelPreviewPicListAdapter);
        this.titleView.setAppText(R.string.preview_pic_list_title);
        // The subtitle formats the number of strings in picList, for example "4" for a model with
        // four images.
        this.switchTitleView.setAppText(ResourceManager.getInstance().formatString(R.string.preview_pic_list_title_subtitle, String.valueOf(this.picList.size())));
        AppGlobals.commonInfo.postLmFunction(161037);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
