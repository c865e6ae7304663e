/*
 * Wraps an LMDialog that asks the user to block another user or a live room, and holds the state
 * its create listener reads. Each building constructor stores the context, mode and target, then
 * calls createDialog. BlockadeDialogCreateListener then finds the views, picks the description
 * from roomBlockade, banMode, banCode, accountInfo and blockadeType, and wires the buttons. The
 * static helpers send the add and remove blacklist requests and pass three counts to a tracer. The
 * listeners read the public fields when they run; the fields are not copied at construction.
 */
package com.app.letter.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

import org.json.JSONObject;

public final class BlockadeDialog {

    public Context context;
    public BlockadeCallback callback;
    public Showable dialog;
    public Button negativeButton;
    public Button positiveButton;
    public TextView descView;
    public BaseImageView closeView;

    public int banCode;
    public String vid;
    /**
     * The inner negative listener only closes the dialog for 0 and 2; for 1 and for any other
     * value it goes on to addBlock.
     */
    public int blockadeType = 0;

    public int from;
    public boolean roomBlockade = false;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public AccountInfo accountInfo;
    public boolean banMode;
    public BlockadeExitCallback exitCallback;

    /**
     * Room-block variant: it fixes type 0 and from 5, and it sets roomBlockade before createDialog
     * so the create listener sees it.
     */
    public BlockadeDialog(Context context, boolean roomBlockade) {
        this.context = context;
        blockadeType = 0;
        from = 5;
        this.roomBlockade = roomBlockade;
        createDialog();
    }

    /**
     * @param blockadeType 我 或 对方屏蔽
     * @param from         从哪里进屏蔽的
     */
    public BlockadeDialog(Context context, int blockadeType, String vid, int from, BlockadeExitCallback callback) {

        this.context = context;
        this.blockadeType = blockadeType;
        this.vid = vid;
        exitCallback = callback;
        this.from = from;
        // createDialog runs last, after vid, from and the exit hook are stored.
        createDialog();
    }

    /**
     * Builds nothing: dialog stays null, so show and dismiss do nothing until createDialog is
     * called.
     */
    public BlockadeDialog() {
    }

    /**
     * Builds a non-cancelable dialog from dialog_blockade_layout, whose views
     * BlockadeDialogCreateListener finds and wires; the result replaces any earlier dialog in the
     * field.
     */
    public final void createDialog() {
        dialog = (new LMDialog.Builder<>(context))
                .setIdentifyId(ConstantStrings.stringConstant025)
                .setContentView(R.layout.dialog_blockade_layout, -1, -1)
                .setOnCreateListener(new BlockadeDialogCreateListener(this))
                .setCancelable(false)
                .build();
    }

    public final void show() {
        // A second call while the dialog is showing does nothing.
        if (dialog != null && !((DialogCore) dialog).isShowing) {
            dialog.show();
        }
    }

    public final void dismiss() {
        if (dialog != null) {
            ((DialogCore) dialog).dismiss();
        }
    }

    class CloseClickListener implements View.OnClickListener {

        CloseClickListener() {
        }

        @Override
        public void onClick(View arg0) {
            BlockadeCallback blockadeCallback;
            // Dismisses first, then runs the exit hook and then the callback's room-exit notice,
            // each only when it is set.
            BlockadeDialog.this.dismiss();
            if (BlockadeDialog.this.exitCallback != null) {
                BlockadeDialog.this.exitCallback.exit();
            }
            if (BlockadeDialog.this.callback != null) {
                blockadeCallback = BlockadeDialog.this.callback;
            } else {
                return;
            }
            blockadeCallback.exitRoomCallback();
        }
    }

    class PositiveClickListener implements View.OnClickListener {

        PositiveClickListener() {
        }

        @Override
        public void onClick(View arg0) {
            // Only closes the dialog; no block is sent.
            BlockadeDialog.this.dismiss();
        }
    }

    class NegativeClickListener implements View.OnClickListener {

        NegativeClickListener() {
        }

        @Override
        public void onClick(View arg0) {
            // The default branch dismisses and calls the exit hook, then falls out of the switch
            // into addBlock, the same as case 1.
            switch (BlockadeDialog.this.blockadeType) {
                case 0:
                case 2:

                    BlockadeDialog.this.dismiss();
                    return;
                case 1:
                    break;
                default:

                    BlockadeDialog.this.dismiss();
                    BlockadeDialog.this.exitCallback.exit();
            }

            BlockadeDialog.addBlock(BlockadeDialog.this);
        }
    }

    public static void addBlock(BlockadeDialog blockadeDialog) {
        // Without a target vid nothing is sent and a failure toast shows.
        if (TextUtils.isEmpty(blockadeDialog.vid)) {
            ToastUtils.showToastResId(blockadeDialog.context, R.string.added_block_failed, 0);
            return;
        }
        // Stays empty when no callback is set, and that empty value is sent as is.
        String str = "";
        if (blockadeDialog.callback != null) {
            str = blockadeDialog.callback.getVid();
        }
        // the blacklist request answers 1 when the user was added: $4 closes the dialog, tells and calls the exit hook
        BlurHelper.getInstance().sendMessage(blockadeDialog.vid, AccountManager2.instance.getUserId(), str, new BlockadeDialog$4(blockadeDialog));
    }

    /**
     * Context 可用：非 Activity，或 Activity 未结束且未销毁
     */
    public static boolean isContextValid(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return z;
        }
        z = true;
        return z;
    }

    /**
     * An empty id only shows a failure toast. Otherwise the removal request for str goes out with
     * the current user id, and the handler, context and callback are kept for the answer.
     */
    public static void removeBlock(final Context context, String str, final Handler handler, final BlockadeCallback blockadeCallback) {
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showToastResId(context, R.string.removed_block_failed, 0);
        } else {
            // $5 tells the caller (toBlockade) and shows the answer
            BlurHelper.getInstance().sendRequest(str, new BlockadeDialog$5(handler, context, blockadeCallback), AccountManager2.instance.getUserId());
        }
    }

    /**
     * Creates one tracer and passes i, i2 and i3 to it in that order, one value per call.
     */
    public static void reportBlockade(int i, int i2, int i3) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, i);
        com.vk.sdk.api.model.b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, i2);
        com.vk.sdk.api.model.b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, i3);
    }
}
