/*
 * Asks the user to confirm a blacklist action and passes the answer to a BlacklistConfirmCallback
 * held in listener. onCreate builds a 288×180 dp window from dialog_blacklist_delete and picks the
 * title and button texts from the owning adapter's mode. onClick then handles the two buttons:
 * cancel only notifies the callback, while delete hands the row's BlockTag to the adapter's delete
 * listener. Both buttons close the dialog afterwards. Back or a tap outside also closes it, but
 * that path does not call the callback.
 */
package com.app.letter.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import base.app.im.view.blacklist.BlacklistConfirmCallback;
import com.cmcm.live.utils.DimenUtils;
import com.app.live.activity.dialog.BaseDialog;

import com.app.letter.view.adapter.BlacklistAdapter;
import com.app.letter.view.adapter.BlacklistAdapter$2;
import com.app.livesdk.R;
import com.app.view.StrokedRoundRectShape;

/**
 * 拉黑二次提示对话框
 *
 */
public abstract class ConfirmDialog extends BaseDialog implements View.OnClickListener {

    public interface Callback {
    }

    /**
     * Set by whoever creates the dialog. onClick casts it to BlacklistConfirmCallback, so any
     * other Callback implementation fails there. When it is null, the buttons only dismiss the
     * dialog.
     */
    public Callback listener;
    public TextView cancelBtn;
    public TextView deleteBtn;
    public TextView titleView;

    public ConfirmDialog(Context context) {
        super(context, R.style.BlacklistDialog);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelBtn) {//取消
            if (listener != null) {
                ((BlacklistConfirmCallback) listener).onCancel();
            }
            this.dismiss();
        } else if (id == R.id.deleteBtn) {//删除
            if (listener != null) {
                BlacklistConfirmCallback temp = (BlacklistConfirmCallback) listener;
                // The row view's tag carries the BlockTag for the entry. If the tag is missing or
                // the adapter has no delete listener, nothing is deleted, but the dialog still
                // closes.
                BlacklistAdapter.BlockTag tagMsg = (BlacklistAdapter.BlockTag) temp.itemView.getTag();
                if (tagMsg != null && BlacklistAdapter.getDeleteListener(temp.adapter) != null) {
                    // selected is overwritten with the adapter's isLoading value just before the
                    // tag goes to onDelete.
                    tagMsg.selected = temp.adapter.isLoading;
                    BlacklistAdapter.getDeleteListener(temp.adapter).onDelete(tagMsg);
                }
            }
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_blacklist_delete);
        cancelBtn = (TextView) findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(this);
        deleteBtn = (TextView) findViewById(R.id.deleteBtn);
        deleteBtn.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.titleTv);
        View viewCont = findViewById(R.id.dialogContainer);
        viewCont.setBackgroundDrawable(
                new ShapeDrawable(new StrokedRoundRectShape(Color.parseColor("#FFFFFFFF"), Color.WHITE, DimenUtils.dp2px(10f))));
        // Cancelling by back or outside touch skips onClick, so the callback is not told.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimenUtils.dp2px(288f);
        lp.height = DimenUtils.dp2px(180f);
        window.setAttributes(lp);
        // 按列表模式设置标题与按钮文案
        BlacklistAdapter$2 owner = (BlacklistAdapter$2) this;
        // The cast above requires this dialog to be a BlacklistAdapter$2, whose adapter supplies
        // the mode. Mode 1 gives unblock wording and mode 3 gives confirm/OK wording. Any other
        // mode keeps the texts from the layout.
        if (BlacklistAdapter.getMode(owner.adapter) == 1) {
            titleView.setText(com.app.live.uicommon.R.string.blacklist_dialog_title);
            cancelBtn.setText(com.app.live.uicommon.R.string.blacklist_cancel);
            deleteBtn.setText(com.app.live.uicommon.R.string.blacklist_unblock);
        } else if (BlacklistAdapter.getMode(owner.adapter) == 3) {
            titleView.setText(com.app.live.uicommon.R.string.banner_confirm);
            cancelBtn.setText(com.app.live.uicommon.R.string.blacklist_cancel);
            deleteBtn.setText(com.app.live.uicommon.R.string.ok);
        }
    }
}
