/*
 * A dropdown popup that shows a vertical RecyclerView list under an anchor view. The constructor
 * wires the layout, list and adapter once. show then stores the new list and width flag, sizes the
 * popup and displays it, so it must be called each time new items are to be shown.
 */
package com.torrovex.video.chat.bonus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.SafePopupWindow;

import java.util.List;

/**
 * 通用选择类型弹窗（发奖模式 / 倒计时时长选择）
 */
public final class BonusSelectTypePopup extends SafePopupWindow {

    public final Context context;
    public final RecyclerView.Adapter adapter;
    /**
     * This class never assigns the listener, so it stays null until it is set from outside.
     */
    public BonuseSettingSelecTypePop$OnSelectItemListner selectListener;
    public List items;
    public boolean isFullWidth;

    public BonusSelectTypePopup(FragmentActivity context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R$layout.pop_bonuse_setting_select_type, null, false);
        RecyclerView rvSelectType = (RecyclerView) view.findViewById(R$id.rc_select_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvSelectType.setLayoutManager(layoutManager);
        this.adapter = new BonusSelectTypeAdapter(this);
        rvSelectType.setAdapter(this.adapter);
        this.setContentView(view);
        this.setFocusable(true);
        // The popup gets no background drawable and takes input focus from the window beneath.
        this.setBackgroundDrawable(null);
    }

    public final void show(List list, boolean fullWidth, View anchorView) {
        this.items = list;
        this.isFullWidth = fullWidth;
        float screenDensity = ResourceManager.getInstance().getDisplayMetrics().density;
        if (fullWidth) {
            // Widths are converted from dp to pixels and rounded: at density 3.0, 140 * 3 + 0.5 =
            // 420.5 gives 420 px, and the 160 branch gives 480 px.
            this.setWidth((int) (140.0F * screenDensity + 0.5F));
        } else {
            this.setWidth((int) (160.0F * screenDensity + 0.5F));
        }
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // This runs after items and isFullWidth are assigned, so the list rebinds with the new
        // values.
        this.adapter.notifyDataSetChanged();
        // The negative y offset lifts the popup 8 dp onto the anchor, for example 8 * 2.75 + 0.5 =
        // 22.5, which becomes 22 px at density 2.75.
        this.showAsDropDown(anchorView, 0, -(int) (8.0F * screenDensity + 0.5F));
    }
}
