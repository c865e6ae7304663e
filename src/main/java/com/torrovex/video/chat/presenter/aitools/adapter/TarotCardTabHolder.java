/*
 * Draws one tab from its ContestItemBean: the name text, plus a selected state taken from the
 * bean's checked flag, which the tab layout can use to style the chosen tab.
 */
package com.torrovex.video.chat.presenter.aitools.adapter;

import android.content.Context;
import android.view.View;

import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.immsg.bean.ContestItemBean;
import com.component.view.textview.LMTextView;

public class TarotCardTabHolder extends BaseRecyclerViewHolder<ContestItemBean> {

    public View rootView;
    public LMTextView nameView;

    public TarotCardTabHolder(View view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void refreshView(int position) {
        boolean isCurSelectedData = mData.checked;
        nameView.setSelected(isCurSelectedData);
        nameView.setAppText(mData.name);
    }

    @Override
    public void recycle() {
    }
}
