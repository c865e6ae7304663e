/*
 * Builds a dialog of moderation buttons for one user and passes each tap on to a caller-supplied
 * listener. The constructor stores the viewer's role (TYPE) and the user's state flags. initView
 * reads them to decide which buttons show and what labels they carry, and for ANCHOR it also
 * checks the signed-in account's level against minSuperAdminLevel. Once visibility is settled, it
 * gives the first-item and end-item backgrounds to buttons at the edges of what is shown. onClick
 * calls dismiss() before dispatching, so the listener acts after the dialog has been told to
 * close.
 */
package com.app.user.admin.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.BaseDialog;
import com.lorbenix.lmdialogcomponent.LMDialog;


import device.SdkInitializer;

public class AdminManageDialog extends BaseDialog implements View.OnClickListener {

    /** What the buttons do is the caller's: the dialog closes and hands each click on. */
    public interface OnComponentClickListener {
        /**
         * True comes from the super admin button and false from the admin button. The same
         * callback covers both setting and cancelling, and the dialog does not say which label it
         * showed.
         */
        void onClickAdmin(boolean isSuper);

        void onClickBlock();

        void onClickBlockRoom();

        void onClickForbid();

        void onClickReport();

        void onClickCancel();
    }

    /**
     * Zero or below keeps the super admin button hidden for ANCHOR whatever the account level is.
     * No other type reads it.
     */
    public int minSuperAdminLevel;
    public Context context;

    /**
     * The viewer's role; initView has one case per constant, and each case chooses its own button
     * set.
     */
    public enum TYPE {
        ANCHOR, ADMIN, SUPER_ADMIN, ARTIFACT_ADMIN
    }

    public OnComponentClickListener listener;

    /**
     * Must not be null: initView switches on it, and a switch on a null enum throws
     * NullPointerException.
     */
    public TYPE type;

    /**
     * State of the target user, read only in initView to pick labels. For ANCHOR, isSuperAdmin and
     * isAdmin also decide which admin button stays, and isSuperAdmin wins when both are true.
     */
    public boolean isAdmin;
    public boolean isSuperAdmin;
    public boolean isBlocked;
    /**
     * Shows the block and block-room buttons for ANCHOR and SUPER_ADMIN, only block-room for
     * ADMIN, and is ignored for ARTIFACT_ADMIN.
     */
    public boolean canBlockRoom;
    public boolean isBroadcastBlocked;

    public TextView adminButton;
    public TextView superAdminButton;
    public TextView forbidButton;
    public TextView blockButton;
    public TextView reportButton;
    public TextView blockRoomButton;
    /**
     * Read only for ARTIFACT_ADMIN, where it fills the block-room label and greys that label out
     * at zero.
     */
    public int removeCount;


    /**
     * A null listener makes every button only dismiss the dialog. minAdminLevel is taken as the
     * callers pass it; the admin button shows by type alone.
     */
    public AdminManageDialog(Context context, TYPE type, int removeCount, boolean isAdmin,
                             boolean isSuperAdmin, boolean isBlocked, boolean isBroadcastBlocked, boolean canBlockRoom, int minSuperAdminLevel, int minAdminLevel, OnComponentClickListener listener) {
        super(context);
        this.context = context;
        this.type = type;
        this.isAdmin = isAdmin;
        this.isBlocked = isBlocked;
        this.isBroadcastBlocked = isBroadcastBlocked;
        this.isSuperAdmin = isSuperAdmin;
        this.canBlockRoom = canBlockRoom;
        this.listener = listener;
        this.minSuperAdminLevel = minSuperAdminLevel;
        this.removeCount = removeCount;
    }

    @Override
    public LMDialog createDialog(Context context) {
        LMDialog.Builder<?> dialogBuilder = new LMDialog.Builder<>(context);
        //设置 TAG
        dialogBuilder.tag = "LivePersonalCard";
        //设置弹框 layout 资源和尺寸
        dialogBuilder.setLayout(R.layout.dialog_admin_manage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LMDialog.PositionedBuilder builder = new LMDialog.PositionedBuilder(dialogBuilder, 2);

        //设置得到的 LMDialog 实例可以随生命周期
        builder.setFollowLifecycle(true);
        return builder.create();
    }

    @Override
    public void initView() {
        // Every button, cancel included, routes to onClick. The report and cancel buttons keep the
        // visibility the layout gives them, since nothing below changes it.
        adminButton = (TextView) findView(R.id.admin_btn);
        adminButton.setOnClickListener(this);
        superAdminButton = (TextView) findView(R.id.superadmin_btn);
        superAdminButton.setOnClickListener(this);
        blockButton = (TextView) findView(R.id.block_btn);
        blockButton.setOnClickListener(this);
        forbidButton = (TextView) findView(R.id.forbid_btn);
        forbidButton.setOnClickListener(this);
        blockRoomButton = (TextView) findView(R.id.block_room_btn);
        blockRoomButton.setOnClickListener(this);
        reportButton = (TextView) findView(R.id.report_btn);
        reportButton.setOnClickListener(this);
        TextView cancelTextView = (TextView) findView(R.id.cancel_btn);
        cancelTextView.setOnClickListener(this);

        View container = findView(R.id.dialogContainer);
        // Colour 0 is fully transparent, so this clears the container's background.
        container.setBackgroundColor(0);

        switch (type) {
            case ANCHOR:
                // Shown for now; the isSuperAdmin branch below may hide it again.
                adminButton.setVisibility(View.VISIBLE);
                // The account level is only read once SdkInitializer reports the SDKs started. Otherwise the
                // super admin button stays hidden.
                if (SdkInitializer.isInitialized()) {
                    // For example, with minSuperAdminLevel 5 the button shows at account level 5
                    // or above and hides at level 4. The isAdmin branch below can still hide it.
                    if (minSuperAdminLevel > 0 && AccountManager2.AccountSession.getAccount().level >= minSuperAdminLevel) {
                        superAdminButton.setVisibility(View.VISIBLE);
                    } else {
                        superAdminButton.setVisibility(View.GONE);
                    }
                } else {
                    superAdminButton.setVisibility(View.GONE);
                }
                blockButton.setVisibility(this.canBlockRoom ? View.VISIBLE : View.GONE);
                blockRoomButton.setVisibility(this.canBlockRoom ? View.VISIBLE : View.GONE);

                // At most one admin button offers a cancel. A super admin sees cancel-super and no
                // admin button, an admin sees cancel-admin and no super button, and anyone else
                // sees both set labels. The super button's text is set even when the level check
                // hid it.
                if (isSuperAdmin) {
                    superAdminButton.setText(R.string.super_admin_manage_dialog_cancel);
                    adminButton.setVisibility(View.GONE);
                } else if (isAdmin) {
                    adminButton.setText(R.string.admin_manage_dialog_cancel);
                    superAdminButton.setVisibility(View.GONE);
                } else {
                    adminButton.setText(R.string.admin_manage_dialog_set);
                    superAdminButton.setText(R.string.super_admin_manage_dialog_set);
                }

                // Labels name the action that flips the current state; for example,
                // isBroadcastBlocked true gives the unblock text.
                if (isBroadcastBlocked) {
                    blockButton.setText(R.string.admin_manage_dialog_broadcast_unblock);
                } else {
                    blockButton.setText(R.string.admin_manage_dialog_broadcast_block);
                }

                if (isBlocked) {
                    forbidButton.setText(R.string.admin_manage_dialog_un_block);
                } else {
                    forbidButton.setText(R.string.admin_manage_dialog_block);
                }

                break;
            // Admins get no admin or broadcast-block buttons. The forbid button keeps its layout
            // visibility, and only its label is chosen here.
            case ADMIN:
                adminButton.setVisibility(View.GONE);
                superAdminButton.setVisibility(View.GONE);
                blockButton.setVisibility(View.GONE);
                blockRoomButton.setVisibility(this.canBlockRoom ? View.VISIBLE : View.GONE);
                if (isBlocked) {
                    forbidButton.setText(R.string.admin_manage_dialog_un_block);
                } else {
                    forbidButton.setText(R.string.admin_manage_dialog_block);
                }
                break;
            // Same as ANCHOR, but without the admin and super admin buttons.
            case SUPER_ADMIN:
                adminButton.setVisibility(View.GONE);
                superAdminButton.setVisibility(View.GONE);
                blockButton.setVisibility(this.canBlockRoom ? View.VISIBLE : View.GONE);
                blockRoomButton.setVisibility(this.canBlockRoom ? View.VISIBLE : View.GONE);
                if (isBroadcastBlocked) {
                    blockButton.setText(R.string.admin_manage_dialog_broadcast_unblock);
                } else {
                    blockButton.setText(R.string.admin_manage_dialog_broadcast_block);
                }

                if (isBlocked) {
                    forbidButton.setText(R.string.admin_manage_dialog_un_block);
                } else {
                    forbidButton.setText(R.string.admin_manage_dialog_block);
                }
                break;
            case ARTIFACT_ADMIN:
                adminButton.setVisibility(View.GONE);
                superAdminButton.setVisibility(View.GONE);
                blockButton.setVisibility(View.GONE);
                forbidButton.setVisibility(View.GONE);
                blockRoomButton.setVisibility(View.VISIBLE);
                // At zero the label turns grey, but the button stays clickable and still reaches
                // onClickBlockRoom.
                if (removeCount == 0) {
                    blockRoomButton.setTextColor(Color.GRAY);
                }
                if (context != null) {
                    // Without a context the layout's own text stays. Otherwise removeCount is
                    // passed as the format argument, so 3 yields the string formatted with 3.
                    blockRoomButton.setText(context.getString(R.string.artifact_user_remove_count, removeCount));
                }
                break;
        }
        // When forbid isn't shown, the first-item background goes to the first visible button in
        // the order block-room, block, report, admin, super admin. For example, ARTIFACT_ADMIN
        // hides forbid, so its always-visible block-room button gets it. A visible forbid keeps
        // the layout's background.
        if (forbidButton.getVisibility() != View.VISIBLE) {
            if (blockRoomButton.getVisibility() == View.VISIBLE) {
                blockRoomButton.setBackgroundResource(R.drawable.selector_admin_dialog_first_bg);
            } else if (blockButton.getVisibility() == View.VISIBLE) {
                blockButton.setBackgroundResource(R.drawable.selector_admin_dialog_first_bg);
            } else if (reportButton.getVisibility() == View.VISIBLE) {
                reportButton.setBackgroundResource(R.drawable.selector_admin_dialog_first_bg);
            } else if (adminButton.getVisibility() == View.VISIBLE) {
                adminButton.setBackgroundResource(R.drawable.selector_admin_dialog_first_bg);
            } else if (superAdminButton.getVisibility() == View.VISIBLE) {
                superAdminButton.setBackgroundResource(R.drawable.selector_admin_dialog_first_bg);
            }
        }

        // Likewise, when super admin isn't shown, the end-item background goes to the first
        // visible of admin, report, block, block-room, forbid. A button picked in both passes ends
        // with the end background, because the second call replaces the first.
        if (superAdminButton.getVisibility() != View.VISIBLE) {
            if (adminButton.getVisibility() == View.VISIBLE) {
                adminButton.setBackgroundResource(R.drawable.selector_admin_dialog_end_bg);
            } else if (reportButton.getVisibility() == View.VISIBLE) {
                reportButton.setBackgroundResource(R.drawable.selector_admin_dialog_end_bg);
            } else if (blockButton.getVisibility() == View.VISIBLE) {
                blockButton.setBackgroundResource(R.drawable.selector_admin_dialog_end_bg);
            } else if (blockRoomButton.getVisibility() == View.VISIBLE) {
                blockRoomButton.setBackgroundResource(R.drawable.selector_admin_dialog_end_bg);
            } else if (forbidButton.getVisibility() == View.VISIBLE) {
                forbidButton.setBackgroundResource(R.drawable.selector_admin_dialog_end_bg);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click closes the dialog first, including cancel and unmatched ids, and only then
        // hands the click to the listener, which reports it and runs the action.
        dismiss();
        if (this.listener == null) {
            return;
        }
        // Each id maps to one callback. Any other id was still dismissed above but reaches no
        // callback.
        int i = v.getId();
        if (i == R.id.admin_btn) {
            this.listener.onClickAdmin(false);
        } else if (i == R.id.superadmin_btn) {
            this.listener.onClickAdmin(true);
        } else if (i == R.id.block_btn) {
            this.listener.onClickBlock();
        } else if (i == R.id.forbid_btn) {
            this.listener.onClickForbid();
        } else if (i == R.id.report_btn) {
            this.listener.onClickReport();
        } else if (i == R.id.cancel_btn) {
            this.listener.onClickCancel();
        } else if (R.id.block_room_btn == i) {
            this.listener.onClickBlockRoom();
        }
    }

}
