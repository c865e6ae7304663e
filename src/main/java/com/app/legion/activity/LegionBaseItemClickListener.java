/*
 * Handles taps on legion list items and guide-type changes for whichever legion screen built it,
 * choosing the behaviour by the integer mode given at construction. Mode 0 expects the host to be
 * a LegionMembersActivity and the tapped item a LegionStatsInfo, and builds a bottom sheet of
 * member actions. Any other mode expects a LegionWarehouseActivity and a LegionDecorateModel, and
 * opens a DecorateWearDialog. onChangeType ignores the mode and always casts the host to
 * LegionDetailsActivity to show a guide popup. The dialogs built here are stored on the host
 * activity, where the dismiss listener and other handlers reach them.
 */
package com.app.legion.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.legion.DecorateWearDialog;
import com.app.legion.DismissClickListener;
import com.app.legion.LegionGuidePopWindow$OnLegionGuideChangeListener;
import com.app.legion.LegionGuidePopWindow$PopGuideBuilder;
import com.app.legion.LegionManager;
import com.app.legion.MemberActionClickListener;
import com.app.legion.adapter.LegionBaseRecyclerAdapter;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionDecorateModel;
import com.app.legionmodel.LegionStatsInfo;
import com.app.live.uicommon.R;
import com.app.security.util.ManagedDialog;

public final class LegionBaseItemClickListener implements LegionBaseRecyclerAdapter.OnItemClickListener, LegionGuidePopWindow$OnLegionGuideChangeListener {
    /**
     * Selects the branch in onItemClick: 0 is the member list and every other value is the
     * warehouse. Each branch casts the activity, so a mode that does not match the host type fails
     * with ClassCastException.
     */
    public final int mode;
    public final LegionBaseActivity activity;

    public LegionBaseItemClickListener(LegionBaseActivity legionBaseActivity, int i) {
        this.mode = i;
        this.activity = legionBaseActivity;
    }

    @Override // com.app.legion.LegionGuidePopWindow$OnLegionGuideChangeListener
    public void onChangeType(int i) {
        // The cast holds only when this listener was registered from a LegionDetailsActivity. The
        // new guide type is shown anchored to that activity's tab layout.
        LegionDetailsActivity legionDetailsActivity = (LegionDetailsActivity) this.activity;
        new LegionGuidePopWindow$PopGuideBuilder(legionDetailsActivity).setGuideType(i).setTargetView(legionDetailsActivity.binding.tabLayout).showLocation();
    }

    @Override // com.app.legion.adapter.LegionBaseRecyclerAdapter.OnItemClickListener
    public void onItemClick(Object obj, int i) {
        LegionBaseActivity legionBaseActivity = this.activity;
        switch (this.mode) {
            case 0: {
                LegionStatsInfo legionStatsInfo = (LegionStatsInfo) obj;
                LegionMembersActivity legionMembersActivity = (LegionMembersActivity) legionBaseActivity;
                // A null item is ignored and no sheet opens.
                if (legionStatsInfo != null) {
                    if (legionMembersActivity.memberDialog != null) {
                        legionMembersActivity.memberDialog = null;
                    }
                    // One change listener carries the tapped member and its adapter position. All
                    // three action buttons share it, so each action knows which row it affects.
                    MemberListChangeListener memberListChangeListener = new MemberListChangeListener(legionMembersActivity, legionStatsInfo, i);
                    ManagedDialog managedDialog = new ManagedDialog(legionMembersActivity, R.style.TransparentBgDialog);
                    managedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    managedDialog.setCanceledOnTouchOutside(true);
                    managedDialog.setContentView(R.layout.dialog_legion_member_list_menu);
                    // Full-width dialog anchored to the bottom of the screen
                    Window window = managedDialog.getWindow();
                    // Zero decor padding, MATCH_PARENT width and zero margins together let the
                    // sheet span the whole screen width with no side gaps.
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    attributes.horizontalMargin = 0.0f;
                    attributes.verticalMargin = 0.0f;
                    attributes.gravity = Gravity.BOTTOM;
                    window.setAttributes(attributes);
                    // Colour 0 is fully transparent, so only the content layout's own background
                    // is drawn.
                    window.getDecorView().setBackgroundColor(0);
                    AppCompatTextView appCompatTextView = (AppCompatTextView) managedDialog.findViewById(R.id.tv_admin_operating);
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) managedDialog.findViewById(R.id.tv_removed_legion);
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) managedDialog.findViewById(R.id.tv_cancel_btn);
                    View view = managedDialog.findViewById(R.id.view_line);
                    // The admin row depends on the viewer's role in the current legion. If no
                    // legion is set, the row keeps what the layout defines and gets no listener.
                    LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
                    if (legionBasicInfo != null) {
                        int role = legionBasicInfo.role;
                        // For role 1, a level 4 member gets the remove-admin action (action 0) and
                        // a level 7 member gets set-as-admin (action 1). Any other level leaves
                        // the row without text from here and without a click listener.
                        if (role == 1) {
                            int level = legionStatsInfo.level;
                            if (level == 4) {
                                appCompatTextView.setText(ResourceManager.getInstance().getString(R.string.legion_member_remove_admin));
                                appCompatTextView.setOnClickListener(new MemberActionClickListener(memberListChangeListener, 0));
                            } else if (level == 7) {
                                appCompatTextView.setText(ResourceManager.getInstance().getString(R.string.legion_member_set_as_admin));
                                appCompatTextView.setOnClickListener(new MemberActionClickListener(memberListChangeListener, 1));
                            }
                        } else if (role == 4) {
                            // For role 4, the admin row and its divider are hidden, leaving only
                            // remove and cancel.
                            appCompatTextView.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);
                        }
                    }
                    // The remove-from-legion action (action 2) is wired for every viewer, whatever
                    // the role.
                    appCompatTextView2.setText(ResourceManager.getInstance().getString(R.string.legion_member_remove_from_legion));
                    appCompatTextView2.setOnClickListener(new MemberActionClickListener(memberListChangeListener, 2));
                    appCompatTextView3.setOnClickListener(new DismissClickListener(managedDialog, 1));
                    // The sheet is stored on the activity before it is shown, so the host holds
                    // the open dialog.
                    legionMembersActivity.memberDialog = managedDialog;
                    managedDialog.show();
                }
                return;
            }
            default: {
                LegionDecorateModel legionDecorateModel = (LegionDecorateModel) obj;
                LegionWarehouseActivity legionWarehouseActivity = (LegionWarehouseActivity) legionBaseActivity;
                // While a wear request is pending, further taps only show a processing toast, so a
                // second dialog cannot start an overlapping request.
                if (legionWarehouseActivity.wearPending) {
                    ToastUtils.showToastResId(legionWarehouseActivity, R.string.legion_warehouse_page_item_processing, 0);
                    return;
                } else if (legionDecorateModel != null) {
                    // The item's title is recorded on the host as currentDecorateId before the
                    // dialog opens.
                    legionWarehouseActivity.currentDecorateId = legionDecorateModel.title;
                    DecorateWearDialog decorateWearDialog = new DecorateWearDialog(legionWarehouseActivity, R.style.TransparentBgDialog);
                    decorateWearDialog.setCanceledOnTouchOutside(true);
                    decorateWearDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dialog is kept on the host. The dismiss listener with mode 1, attached
                    // below, sets this field back to null when the dialog closes.
                    legionWarehouseActivity.decorateDialog = decorateWearDialog;
                    DecorateWearClickListener decorateWearClickListener = new DecorateWearClickListener(legionWarehouseActivity, legionDecorateModel);
                    decorateWearDialog.decorateModel = legionDecorateModel;
                    decorateWearDialog.wearClickListener = decorateWearClickListener;
                    legionWarehouseActivity.decorateDialog.setOnDismissListener(new LegionDialogDismissListener(legionWarehouseActivity, 1));
                    legionWarehouseActivity.decorateDialog.show();
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
