/*
 * Shows a two-column grid of AI model items and reports the user's choices to the host through
 * ItemClickCallBack. The host must set picList, pageType and, for the personal list, modelInfo
 * before the dialog attaches, because onAttached reads them all once. When pageType is 1 the grid
 * is the user's own list: the user can select one ready model, switch into edit mode to delete
 * entries, and tap an upload placeholder kept at index 0 while the count is below
 * modelInfo.offset. When pageType is 2, tapping an item hands it straight to the host, and the
 * manage and confirm controls are hidden.
 */
package com.live.lmaimode.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.crypto8.CipherHelper;
import app.chat.model.IntPair;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.user.h5.UserApiMessage;
import com.app.util.MainThreads;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.live.lmaimode.R;
import com.live.lmaimode.aiiamge.AIModelItem;
import com.live.lmaimode.view.AIModePreivewImgAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * The dialog's open state is held in imgAdapter.editable and in the adapter items' selected flags,
 * and each handler below calls updateConfirmButton to keep the button in step with them.
 */
public class AIModePreviewDialog extends LMDialogProxy implements View.OnClickListener {
    public AIModePreivewImgAdapter imgAdapter;
    public ItemClickCallBack itemClickCallBack;
    public View listManagerView;
    public LMTextView confirmButton;
    public int pageType;
    public RecyclerView previewView;
    public LMTextView switchTitleView;
    public LMTextView titleView;
    public String sourceTag;
    public IntPair modelInfo;
    public ArrayList<AIModelItem> picList;

    /**
     * The host receives the placeholder tap, the picked model and a successful deletion through
     * this callback; every call site checks it for null.
     */
    public interface ItemClickCallBack {
        void openUploadDialog();

        void itemClick(AIModelItem aIModelItementity);

        void deletePresonalItem();
    }

    public AIModePreviewDialog(Context context) {
        super(context);
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogProxy
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.AI_MODE_PREVIEW_DIALOG).setContentView(R.layout.ai_mode_preview_dialog_layout).setGestureMode(2).build();
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogProxy
    public final void onAttached() {
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.previewView = (RecyclerView) findViewById(R.id.img_preview_view);
        this.previewView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                super.getItemOffsets(rect, view, recyclerView, state);
                // Column comes from position % 2 and row from position / 2, so position 5 is
                // column 1, row 2.
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view) % 2;
                int childAdapterPosition2 = recyclerView.getChildAdapterPosition(view) / 2;
                if (childAdapterPosition == 0) {
                    rect.left = DisplayUtils.dipToPxRounded(12.0f);
                    rect.right = DisplayUtils.dipToPxRounded(12.0f);
                } else {
                    rect.left = DisplayUtils.dipToPxRounded(12.0f);
                    rect.left = DisplayUtils.dipToPxRounded(12.0f);
                }
                // Only the first row (positions 0 and 1) has no top gap; every later row gets 8dp
                // above it.
                if (childAdapterPosition2 == 0) {
                    rect.top = 0;
                } else {
                    rect.top = DisplayUtils.dipToPxRounded(8.0f);
                }
            }
        });
        this.switchTitleView = (LMTextView) findViewById(R.id.ai_iamge_switch_title_tv);
        this.titleView = (LMTextView) findViewById(R.id.title_tv);
        this.listManagerView = findViewById(R.id.ll_ai_list_manager);
        this.confirmButton = (LMTextView) findViewById(R.id.btn_confim_mode);
        // Two spans, matching the two columns the decoration above assumes.
        this.previewView.setLayoutManager(new GridLayoutManager(this.context, 2));
        this.imgAdapter = new AIModePreivewImgAdapter(this.context, this.picList);
        this.imgAdapter.callback = new AIModePreivewImgAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int i) {
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                // An item of type 1 is the upload placeholder added by addPlaceholderItem.
                AIModelItem aIModelItementity = picList.get(i);
                if (aIModelItementity.type == 1) {
                    // Tapping the placeholder while editing first leaves edit mode, so the manage
                    // entry and the confirm label are restored before the upload flow opens.
                    if (imgAdapter.editable) {
                        imgAdapter.editable = false;
                        imgAdapter.notifyDataSetChanged();
                        AIModePreviewDialog.this.listManagerView.setVisibility(View.VISIBLE);
                        AIModePreviewDialog.this.updateConfirmButton();
                    }
                    if (AIModePreviewDialog.this.itemClickCallBack != null) {
                        AIModePreviewDialog.this.itemClickCallBack.openUploadDialog();
                        return;
                    }
                    return;
                }
                // In the gallery (pageType 2), a tap picks the item at once, with no selection
                // step and no confirm button.
                if (AIModePreviewDialog.this.itemClickCallBack != null && AIModePreviewDialog.this.pageType == 2) {
                    if (imgAdapter.editable) {  // 自己编辑的列表，不让预览
                        return;
                    }
                    AIModePreviewDialog.this.itemClickCallBack.itemClick(picList.get(i));
                    return;
                }
                if (AIModePreviewDialog.this.pageType == 1) {
                    // In the personal list, items with status 4 ignore taps, and items with status
                    // 2 only show an in-progress toast; neither can be selected.
                    if (aIModelItementity.status == 4) {
                        return;
                    }
                    if (imgAdapter.editable) {  // 自己编辑的列表，不让预览
                        return;
                    }
                    if (aIModelItementity.status == 2) {
                        ToastUtils.showToastResId(context, R.string.ai_model_in_progress, Toast.LENGTH_SHORT);
                        return;
                    }
                    // Selection is single-choice: every selected flag is cleared first, then the
                    // tapped index is set, with a bounds check against the adapter's own list.
                    ArrayList<AIModelItem> items = imgAdapter.items;
                    if (items != null) {
                        for (int j = 0; j < items.size(); j++) {
                            AIModelItem itemEntity = items.get(j);
                            if (itemEntity.selected) {
                                itemEntity.selected = false;
                                imgAdapter.notifyItemChanged(j);
                            }
                        }
                        if (i < items.size()) {
                            AIModelItem itemEntity2 = items.get(i);
                            itemEntity2.selected = true;
                            imgAdapter.notifyItemChanged(i);
                        }
                    }
                    AIModePreviewDialog.this.updateConfirmButton();
                }
            }

            @Override
            public void onDelete(final int position, final AIModelItem item) {
                // Items with status 4 are deleted without the confirmation dialog; every other
                // status asks first.
                if (item.status == 4) {
                    deleteRequest(position, item);
                    return;
                }

                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        deleteRequest(position, item);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                };

                AIDeleteConfirmDialog dialog = new AIDeleteConfirmDialog(context);
                dialog.item = item;
                dialog.confirmListener = listener;
                dialog.show();
            }

            // position is captured when the delete is tapped and used again when the reply
            // arrives, so removal is skipped if the list has shrunk below it by then.
            private void deleteRequest(final int position, AIModelItem item) {
                UserApiMessage userApiMessage = new UserApiMessage(true, 15);
                userApiMessage.addSignature();
                userApiMessage.value = item.modelId;

                // The reply is posted to the main thread before any view or adapter is touched;
                // resultCode 1 counts as success and any other value shows a load-error toast.
                userApiMessage.setCallback((resultCode, userApiMessage2) -> MainThreads.post(() -> {
                    if (resultCode == 1) {
                        ToastUtils.showToastResId(AIModePreviewDialog.this.context, R.string.ai_model_remove_success, Toast.LENGTH_SHORT);
                        ArrayList<AIModelItem> items = imgAdapter.items;
                        if (items != null && position < items.size()) {
                            imgAdapter.items.remove(position);
                            imgAdapter.notifyDataSetChanged();
                        }
                        // After a deletion the count may fall below the limit, so the placeholder
                        // is offered again and the count subtitle is refreshed.
                        addPlaceholderItem();
                        updateSubtitle();
                        if (itemClickCallBack != null) {
                            itemClickCallBack.deletePresonalItem();
                        }
                    } else {
                        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.data_load_error, Toast.LENGTH_SHORT);
                    }
                }));
                HttpClient.getInstance().sendRequest(userApiMessage);
            }

            @Override
            public void onShowPicList(int position, AIModelItem item) {
                // Only items with status 1 and at least one image open the image list dialog; all
                // others do nothing.
                if (item == null || item.images == null || item.images.isEmpty()) {
                    return;
                }
                if (item.status == 1) {
                    AIPreviewPicListDialog aiPreviewPicListDialog = new AIPreviewPicListDialog(context);
                    aiPreviewPicListDialog.picList = item.images;
                    aiPreviewPicListDialog.show();
                }
            }
        };
        this.previewView.setAdapter(this.imgAdapter);
        // 进入编辑模式
        this.listManagerView.setOnClickListener(view -> {
            imgAdapter.editable = true;
            imgAdapter.notifyDataSetChanged();
            listManagerView.setVisibility(View.GONE);
            updateConfirmButton();
        });
        // 编辑模式下退出编辑，否则使用选中的模型
        this.confirmButton.setOnClickListener(view -> {
            if (imgAdapter.editable) {
                imgAdapter.editable = false;
                imgAdapter.notifyDataSetChanged();
                listManagerView.setVisibility(View.VISIBLE);
                updateConfirmButton();
                return;
            }
            AIModelItem selectedItem = imgAdapter.getSelectedItem();
            if (selectedItem == null) {
                return;
            }
            dismiss();
            if (itemClickCallBack != null) {
                itemClickCallBack.itemClick(selectedItem);
            }
        });
        // The gallery mode hides both controls and uses fixed titles; the personal mode builds the
        // count subtitle and adds the placeholder, which dereferences modelInfo.
        if (this.pageType == 2) {
            this.switchTitleView.setAppText(ResourceManager.getInstance().getString(R.string.ai_mode_preview_dialog_gallery_sub_title));
            this.titleView.setAppText(ResourceManager.getInstance().getString(R.string.ai_mode_pick_dialog_pick_aimode_title));
            this.listManagerView.setVisibility(View.GONE);
            this.confirmButton.setVisibility(View.GONE);
        } else {
            updateSubtitle();
            this.titleView.setAppText(ResourceManager.getInstance().getString(R.string.ai_my_model));
            this.listManagerView.setVisibility(View.VISIBLE);
            this.confirmButton.setVisibility(View.VISIBLE);
            updateConfirmButton();
            addPlaceholderItem();
        }
        AppGlobals.commonInfo.postLmFunction(161036);
    }

    /**
     * Inserts an empty AIModelItem at index 0 only when none of type 1 is already there and
     * getPictureCount() is below modelInfo.offset; for example, 3 pictures with a limit of 5 gets
     * a placeholder, and 5 with 5 does not.
     */
    public final void addPlaceholderItem() {  // 在首位添加上传占位项
        ArrayList<AIModelItem> items = this.imgAdapter.items;
        boolean hasPlaceHolder = false;
        if (items != null && !items.isEmpty()) {
            if (items.get(0).type == 1) {
                hasPlaceHolder = true;
            }
        }
        if (!hasPlaceHolder && this.imgAdapter.getPictureCount() < this.modelInfo.offset) { // below the model limit: the add entry leads
            this.picList.add(0, new AIModelItem());
            this.imgAdapter.notifyItemInserted(0);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Edit mode always enables the button with the delete label; otherwise it shows the use label,
     * and it is enabled only when the adapter reports a selected item.
     */
    public final void updateConfirmButton() {
        if (this.imgAdapter.editable) {
            this.confirmButton.setAppText(R.string.ai_delete_model_confirm);
            this.confirmButton.setBackgroundResource(R.drawable.ai_btn_confim_mode_enable_bg);
            // -1 is the ARGB int for opaque white.
            this.confirmButton.setTextColor(-1);
            this.confirmButton.setEnabled(true);
            return;
        }
        this.confirmButton.setAppText(R.string.ai_user_the_model);
        if (this.imgAdapter.getSelectedItem() == null) {
            this.confirmButton.setEnabled(false);
            this.confirmButton.setBackgroundResource(R.drawable.ai_btn_confim_mode_disable_bg);
            this.confirmButton.setTextColor(-4868683);
            return;
        }
        this.confirmButton.setEnabled(true);
        this.confirmButton.setBackgroundResource(R.drawable.ai_btn_confim_mode_enable_bg);
        this.confirmButton.setTextColor(-1);
    }

    /**
     * Only the personal list shows "count / limit"; if modelInfo is null, the limit shown is the
     * offset of a freshly constructed IntPair.
     */
    public final void updateSubtitle() {
        if (this.pageType == 1) {
            this.switchTitleView.setAppText(ResourceManager.getInstance().formatString(R.string.ai_mode_preview_dialog_presonal_sub_title, String.valueOf(this.imgAdapter.getPictureCount()), String.valueOf(this.modelInfo == null ? new IntPair().offset : this.modelInfo.offset)));
        }
    }
}
