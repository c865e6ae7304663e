/*
 * Routes a click on an AI tool item to one of three static handlers on
 * AIToolKitAdapter.AIToolViewHolder. The handler is chosen by the type code fixed at construction,
 * and it receives the listener, position, bean and clicked view.
 */
package com.torrovex.video.chat.presenter.aitools.adapter;

import android.view.View;

import com.torrovex.video.chat.presenter.aitools.bean.AIToolsItemInfoBean;

public final class ToolItemClickListener implements View.OnClickListener {
    public final AIToolKitAdapter.OnItemClickListener listener;
    public final AIToolsItemInfoBean bean;
    public final int position;
    public final int type;

    public ToolItemClickListener(AIToolKitAdapter.OnItemClickListener listener, int position, AIToolsItemInfoBean bean,
            int type) {
        this.type = type;
        this.listener = listener;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Type 0 goes to the switch handler and 1 to the description handler. Every other value,
        // such as 2, falls through to the title handler.
        switch (type) {
            case 0 -> {
                AIToolKitAdapter.AIToolViewHolder.handleSwitchClick(listener, position, bean, v);
            }
            case 1 -> {
                AIToolKitAdapter.AIToolViewHolder.handleDetailsFromDesc(listener, position, bean, v);
            }
            default -> {
                AIToolKitAdapter.AIToolViewHolder.handleDetailsFromTitle(listener, position, bean, v);
            }
        }
    }
}
