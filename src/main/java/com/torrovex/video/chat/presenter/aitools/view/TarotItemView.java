/*
 * Titled horizontal list of tarot setting options that records which option is selected. setData
 * chooses the selection from the beans' sort field and copies the beans into both its own items
 * list and the adapter's list before a full redraw; other code can edit those beans through the
 * public items list and then notify the adapter.
 */
package com.torrovex.video.chat.presenter.aitools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.aitools.adapter.TarotSettingItemAdapter;
import com.torrovex.video.chat.presenter.aitools.bean.ActionInfoBean;
import com.torrovex.video.chat.presenter.aitools.dialog.ListenerDispatcher;

import java.util.ArrayList;
import java.util.List;

public class TarotItemView extends FrameLayout {
    public OnItemSelectedListener onItemSelectedListener;
    /**
     * Holds the same bean objects as the adapter's list, so a flag changed on one bean shows
     * through both.
     */
    public final ArrayList<ActionInfoBean> items = new ArrayList<>();
    /**
     * Stays -1 until setData receives a non-empty list.
     */
    public int selectIndex = -1;
    public final LMAppCompatTextView titleView;
    public final RecyclerView recyclerView;
    public final TarotSettingItemAdapter adapter;

    public TarotItemView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R$layout.item_tarot_setting_layout, this, true);
        this.titleView = (LMAppCompatTextView) findViewById(R$id.item_title);
        RecyclerView recyclerView = (RecyclerView) findViewById(R$id.item_rv);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        TarotSettingItemAdapter tarotSettingItemAdapter = new TarotSettingItemAdapter(context);
        this.adapter = tarotSettingItemAdapter;
        tarotSettingItemAdapter.listener = new ListenerDispatcher(this, 1);
        recyclerView.setAdapter(this.adapter);
    }

    public int getSelectIndex() {
        return this.selectIndex;
    }

    /**
     * Returns the selected bean's title field, or an empty string when there are no items.
     */
    public String getSelectItemId() {
        ArrayList arrayList = this.items;
        if (arrayList != null && !arrayList.isEmpty() && arrayList.size() >= this.selectIndex) {
            return ((ActionInfoBean) arrayList.get(this.selectIndex)).title;
        }
        return "";
    }

    public void setData(List<ActionInfoBean> list) {
        // null or empty input is ignored, leaving the previous items and selection in place.
        if (list != null && !list.isEmpty()) {
            this.selectIndex = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).sort == 1) {
                    // No break: the last bean with sort 1 wins, so sorts [1, 0, 1] give index 2.
                    this.selectIndex = i;
                }
            }
            // Select the first item when none is marked as selected
            if (this.selectIndex < 0) {
                // Writes into the caller's bean, so the default selection is also visible in the
                // list passed in.
                list.get(0).sort = 1;
                this.selectIndex = 0;
            }
            ArrayList arrayList = this.items;
            arrayList.clear();
            arrayList.addAll(list);
            TarotSettingItemAdapter tarotSettingItemAdapter = this.adapter;
            ArrayList adapterItems = tarotSettingItemAdapter.items;
            // Same clear-then-add on the adapter's list; notifyDataSetChanged then redraws every
            // row.
            adapterItems.clear();
            adapterItems.addAll(arrayList);
            tarotSettingItemAdapter.notifyDataSetChanged();
        }
    }

    public void setItemTitle(String title) {
        this.titleView.setAppText(title);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, ActionInfoBean item);
    }
}
