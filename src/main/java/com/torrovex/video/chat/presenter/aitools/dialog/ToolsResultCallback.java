/*
 * Carries a tool-item request result back to AIToolKitDialog by posting a ToolStateUpdateTask on
 * the dialog's handler. The task also gets the item, the list, its position and the type captured
 * at construction.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import com.app.common.common.ResultCallback;
import com.torrovex.video.chat.presenter.aitools.bean.AIToolsItemInfoBean;

import java.util.ArrayList;
import java.util.List;

public final class ToolsResultCallback implements ResultCallback {

    public final AIToolKitDialog dialog;

    public final AIToolsItemInfoBean itemInfo;

    public final List items;

    public final int position;

    public final int type;

    @Override
    public final void onResult(final int code, final Object result) {
        // The list is cast to ArrayList here, so a list of another class passed to the constructor
        // fails with ClassCastException only when a result arrives.
        this.dialog.handler.post(new ToolStateUpdateTask(this.dialog, code, this.itemInfo, (ArrayList<AIToolsItemInfoBean>) this.items, this.position, result, this.type));
    }

    public ToolsResultCallback(final AIToolKitDialog dialog, final AIToolsItemInfoBean itemInfo, final List<AIToolsItemInfoBean> items, final int position, final int type) {
        this.dialog = dialog;
        this.itemInfo = itemInfo;
        this.items = items;
        this.position = position;
        this.type = type;
    }
}
