/*
 * Builds a vertical beauty-effect panel in code: a container for an optional custom view, a
 * horizontal item row, and a bottom bar with two buttons. show stores the data provider and the
 * listener and fills the row with the provider's items. Choosing an item either replaces the row
 * with the item's children or reports the item's effect to the listener. currentItems mirrors what
 * the adapter shows, so checkPanelViewItem can find an item's position. Until show sets a
 * listener, button and item clicks report nothing.
 */
package com.tencent.effect.beautykit.view.panelview.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.effect.beautykit.R;
import com.tencent.effect.beautykit.config.TEUIConfig;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.provider.TEPanelDataProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The beauty item panel of the live room: an optional custom view on top, the row of the
 * provider's items (TEDetailPanelCustomAdapter; an item with children opens them, an item with an
 * effect applies it through the listener), and a bottom bar whose two buttons report to the
 * listener.
 */
public class TECustomUpliveDetailPanel extends LinearLayout {

    /** What the panel tells its owner. */
    public interface TEDetailPanelListener {
        void onLeftBottomBtnClick(int type);

        void onRightBottomBtnClick(int type);

        /**
         * Called with the sdk parameter of a chosen item that has no children.
         */
        void onUpdateEffect(TEUIProperty.TESDKParam effectParam);

        void onUpdateEffectList(List<TEUIProperty.TESDKParam> effectParamList);

        void onCloseEffect(boolean isClose);

        void onRevertTE(List<TEUIProperty.TESDKParam> effectParamList);

        void onTitleClick(TEUIProperty property);

        void onCameraClick();

        void onEventChecked(TEUIProperty property);

        void onClickCustomSeg(TEUIProperty property);
    }

    protected TEPanelDataProvider provider;
    protected TEDetailPanelListener listener;
    protected TEUIConfig uiConfig;
    protected TECustomControlArea controlArea;
    /**
     * The items the row currently shows, in order; kept here so that an item's position can be
     * looked up.
     */
    protected final List<TEUIProperty> currentItems = new ArrayList<>();
    protected FrameLayout customContainer;
    protected RecyclerView recyclerView;
    protected TEDetailPanelCustomAdapter adapter;
    protected LinearLayout bottomLayout;

    public TECustomUpliveDetailPanel(@NonNull Context context) {
        this(context, null);
    }

    public TECustomUpliveDetailPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TECustomUpliveDetailPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children stack top to bottom in the order they are added: custom container, item row,
        // bottom bar.
        setOrientation(VERTICAL);
        customContainer = new FrameLayout(context);
        addView(customContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.te_panel_view_recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reports clicks to onItemClick, so item handling is done in this panel.
        adapter = new TEDetailPanelCustomAdapter(layoutManager, this::onItemClick);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bottomLayout = new LinearLayout(context);
        bottomLayout.setOrientation(HORIZONTAL);
        // Each button has width 0 and weight 1, so the two split the bar's width evenly; the left
        // one shows Cancel and the right one shows OK.
        bottomLayout.addView(bottomButton(context, android.R.string.cancel, true),
                new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bottomLayout.addView(bottomButton(context, android.R.string.ok, false),
                new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(bottomLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView bottomButton(Context context, int textRes, final boolean left) {
        TextView button = new TextView(context);
        button.setText(textRes);
        button.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels; for example, at density 2.0 the padding is 24 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before show sets a listener does nothing.
                if (listener == null) {
                    return;
                }
                if (left) {
                    listener.onLeftBottomBtnClick(0);
                } else {
                    listener.onRightBottomBtnClick(0);
                }
            }
        });
        return button;
    }

    /** Shows the provider's items and reports to listener from now on. */
    public void show(TEPanelDataProvider provider, TEDetailPanelListener listener) {
        this.provider = provider;
        this.listener = listener;
        // A null provider, or a null list from it, leaves the row empty.
        List<TEUIProperty> data = provider != null ? provider.getPanelData(getContext()) : null;
        setItems(data);
    }

    protected void setItems(List<TEUIProperty> items) {
        currentItems.clear();
        if (items != null) {
            currentItems.addAll(items);
        }
        // The adapter gets a fresh list, so clearing currentItems on the next call does not clear
        // the list the adapter was given.
        adapter.setProperties(new ArrayList<>(currentItems));
    }

    /** An item was chosen: its children are shown, or its effect is applied. */
    public void onItemClick(TEUIProperty property) {
        if (property == null) {
            return;
        }
        // An item with children swaps the row for them and returns, so a parent item never sends
        // an effect itself.
        if (property.propertyList != null && !property.propertyList.isEmpty()) {
            setItems(property.propertyList);
            return;
        }
        // The none item hides the seek bar only when a control area has been set; its effect, if
        // it has one, is still sent below.
        if (property.isNoneItem() && controlArea != null) {
            controlArea.hideSeekBar();
        }
        if (listener != null && property.sdkParam != null) {
            listener.onUpdateEffect(property.sdkParam);
        }
    }

    /** Marks the item as the chosen one and scrolls it into view, when the panel shows it. */
    public void checkPanelViewItem(TEUIProperty item) {
        // indexOf uses the item's equals, so the item must match one of the items at the level now
        // shown; otherwise index is -1 and nothing changes.
        int index = currentItems.indexOf(item);
        if (index >= 0) {
            adapter.scrollToPosition(index);
            adapter.refreshCurrentItemState();
        }
    }

    public void updatePanelUIConfig(TEUIConfig config) {
        this.uiConfig = config;
        adapter.updateUIConfig(config);
    }

    public void setControlArea(TECustomControlArea controlArea) {
        this.controlArea = controlArea;
    }

    /** Puts child above the item row, in place of any custom view before (null: none). */
    public void setCustomView(View child, ViewGroup.LayoutParams layoutParams) {
        // Removing first keeps at most one custom view, and passing null just clears it;
        // layoutParams is used only when child is not null.
        customContainer.removeAllViews();
        if (child != null) {
            customContainer.addView(child, layoutParams);
        }
    }

    public void showBottomLayout(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space.
        bottomLayout.setVisibility(visible ? VISIBLE : GONE);
    }
}
