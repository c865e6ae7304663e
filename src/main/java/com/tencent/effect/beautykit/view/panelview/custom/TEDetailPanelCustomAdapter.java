/*
 * Binds a list of TEUIProperty items to panel cells that show a label, an icon, a selected
 * background, an optional divider and a dot marker. One click listener is shared by every cell: it
 * reads the position stored in the cell's tag, records it as selectedPosition and passes the item
 * to the ItemClickListener. refreshCurrentItemState and isCheckedBeautyCloseItem later read that
 * same position. Colors come from a TEUIConfig that updateUIConfig can replace, and both that call
 * and setProperties redraw every row. Passing a GridLayoutManager makes each cell fill its
 * column's width.
 */
package com.tencent.effect.beautykit.view.panelview.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.view.BaseImageView;
import com.bumptech.glide.Glide;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.effect.beautykit.R;
import com.tencent.effect.beautykit.config.TEUIConfig;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.utils.PanelDisplay;
import com.tencent.effect.beautykit.view.widget.PanelItemSelectorLayout;

import java.io.File;
import java.util.List;

public class TEDetailPanelCustomAdapter extends RecyclerView.Adapter<TEDetailPanelCustomAdapter.UIPropertyHolder>
        implements View.OnClickListener {
    private LinearLayoutManager layoutManager = null;
    /**
     * Index of the last clicked row, starting at 0; replacing the list does not reset it, which is
     * why isCheckedBeautyCloseItem checks bounds.
     */
    private int selectedPosition = 0;
    private TEUIConfig uiConfig = TEUIConfig.getInstance();
    private ItemClickListener mListener;
    /**
     * Decided once in the constructor from the type of layout manager.
     */
    private boolean isGridLayout = false;

    private List<TEUIProperty> uiPropertyList;

    private static final String HTTP_NAME = "http";
    private static final String ASSETS_NAME = "file:///android_asset/";

    public interface ItemClickListener {
        void onItemClick(TEUIProperty property);
    }

    public TEDetailPanelCustomAdapter(LinearLayoutManager mLayoutManager, ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
        this.layoutManager = mLayoutManager;
        // GridLayoutManager extends LinearLayoutManager, so a grid manager can arrive through this
        // parameter.
        if (this.layoutManager instanceof GridLayoutManager) {
            isGridLayout = true;
        }
    }

    @NonNull
    @Override
    public UIPropertyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.te_beauty_panel_view_recycle_view_item_layout, parent, false);
        // Inflating with the parent and attachToRoot false gives the view the parent's layout
        // params, so params is set here and only its width changes.
        if (isGridLayout) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
        }
        UIPropertyHolder holder = new UIPropertyHolder(v);
        return holder;
    }

    /**
     * Recursive check: true for a BEAUTY item that is not in INIT state and has a non-zero
     * effectValue, or when any descendant meets that test. For example, an INIT parent whose
     * BEAUTY child is not in INIT and has effectValue 30 shows the dot. The category test applies
     * at every level, so a valued child of another category does not count.
     */
    private boolean isShowPoint(TEUIProperty item) {
        if (item.uiCategory != TEUIProperty.UICategory.BEAUTY) {
            return false;
        }

        if (item.getUiState() != TEUIProperty.UIState.INIT && item.sdkParam != null && item.sdkParam.effectValue != 0) {
            return true;
        }

        if (item.propertyList != null) {
            for (TEUIProperty i : item.propertyList) {
                if (isShowPoint(i)) {
                    return true;
                }
            }
        }

        return false;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(UIPropertyHolder holder, int position) {
        TEUIProperty item = uiPropertyList.get(position);
        // onClick reads this tag, and it is set on every bind because recycled views move between
        // positions.
        holder.itemView.setTag(position);
        String displayName = PanelDisplay.getDisplayName(item);

        //绑定item数据
        holder.tePanelItemLabel.setText(displayName);
        holder.tePanelItemIcon.setVisibility(View.VISIBLE);
        loadImage(item, holder.tePanelItemIcon);
        holder.itemView.setOnClickListener(this);

        //设置item的UI选中状态
        if (item.getUiState() == TEUIProperty.UIState.CHECKED_AND_IN_USE) {
            holder.tePanelItemLabel.setTextColor(uiConfig.textCheckedColor);
            holder.tePanelItemLabel.setTypeface(null, Typeface.BOLD);
            // The checked color is written only when it differs from the current config value.
            if (holder.bgLayout.getCheckedColor() != uiConfig.panelItemCheckedColor) {
                holder.bgLayout.setCheckedColor(uiConfig.panelItemCheckedColor);
            }
            holder.bgLayout.setChecked(true);
        } else {
            holder.tePanelItemLabel.setTextColor(uiConfig.textColor);
            holder.tePanelItemLabel.setTypeface(null, Typeface.NORMAL);
            holder.bgLayout.setChecked(false);
        }

        if (item.isGSV2ImportImageItem()) {
            holder.tePanelItemRightDivider.setBackgroundColor(uiConfig.panelDividerColor);
            holder.tePanelItemRightDivider.setVisibility(View.VISIBLE);
        } else {
            holder.tePanelItemRightDivider.setVisibility(View.GONE);
        }

        if (isShowPoint(item)) {
            holder.tePanelItemPointView.setBackgroundColor(uiConfig.panelItemCheckedColor);
            holder.tePanelItemPointView.setVisibility(View.VISIBLE);
        } else {
            holder.tePanelItemPointView.setVisibility(View.GONE);
        }
    }

    private void loadImage(TEUIProperty item, ImageView targetView) {
        if (targetView == null) {
            return;
        }
        Context context = targetView.getContext();
        if (context == null) {
            return;
        }
        // A null or empty icon clears any pending load and the image shown before.
        if (TextUtils.isEmpty(item.icon)) {
            Glide.with(context).clear(targetView);
            targetView.setImageDrawable(null);
        } else {
            // A value starting with "http" that is a valid network URL loads as a URL, while any
            // other value with that prefix, or one starting with "/", loads as a File. For
            // example, "/sdcard/a.png" is loaded as a file.
            if (item.icon.startsWith(HTTP_NAME) || item.icon.startsWith("/")) {
                String http = URLUtil.isNetworkUrl(item.icon) ? item.icon : null;
                File file = new File(item.icon);
                Glide.with(context).load(http != null ? http : file)
                        .placeholder(R.drawable.motion_makeup).into(targetView);
            } else {
                Glide.with(context).load(ASSETS_NAME + item.icon)
                        .placeholder(R.drawable.motion_makeup).into(targetView);
            }
        }
    }

    public static class UIPropertyHolder extends RecyclerView.ViewHolder {
        View itemView;
        PanelItemSelectorLayout bgLayout = null;
        LMTextView tePanelItemLabel;
        BaseImageView tePanelItemIcon;
        View tePanelItemRightDivider;
        View tePanelItemPointView;

        public UIPropertyHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            bgLayout = itemView.findViewById(R.id.te_beauty_panel_view_item_left_layout);
            tePanelItemLabel = itemView.findViewById(R.id.te_panel_view_item_layout_name);
            tePanelItemIcon = itemView.findViewById(R.id.te_panel_view_item_layout_icon);
            tePanelItemRightDivider = itemView.findViewById(R.id.te_panel_view_item_layout_right_divider);
            tePanelItemPointView = itemView.findViewById(R.id.te_panel_view_item_layout_point_view);
        }
    }

    /**
     * Returns 0 when there is no layout manager; LinearLayoutManager itself returns
     * RecyclerView.NO_POSITION (-1) when nothing is visible.
     */
    public int findFirstVisibleItemPosition() {
        int firstPos = 0;
        if (layoutManager != null) {
            firstPos = layoutManager.findFirstVisibleItemPosition();
        }
        return firstPos;
    }

    @Override
    public int getItemCount() {
        if (uiPropertyList == null) {
            return 0;
        } else {
            return uiPropertyList.size();
        }
    }

    /**
     * True only when the last clicked row is the none item and it is checked and in use; false for
     * a null list or a stale position past the end.
     */
    public boolean isCheckedBeautyCloseItem() {
        if (uiPropertyList == null || selectedPosition >= uiPropertyList.size()) {
            return false;
        }

        TEUIProperty uiProperty = uiPropertyList.get(selectedPosition);
        return uiProperty.isNoneItem() && uiProperty.getUiState() == TEUIProperty.UIState.CHECKED_AND_IN_USE;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int position;
        // Without a listener the click is neither recorded nor dispatched, though the tracking
        // call below still runs.
        if (mListener != null) {
            position = (int) view.getTag();
            selectedPosition = position;
            TEUIProperty item = uiPropertyList.get(position);
            mListener.onItemClick(item);
        }
        // The SensorsData tracking call runs for every click, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void refreshCurrentItemState() {
        // Redraws only the last clicked row, for example after its state changes outside the
        // adapter.
        notifyItemChanged(selectedPosition);
    }

    public void scrollToPosition(int selectedPosition) {
        // An offset of 0 places the row flush with the start edge of the list.
        layoutManager.scrollToPositionWithOffset(selectedPosition, 0);
    }

    public void setProperties(List<TEUIProperty> beautyDetailPanelModel) {
        // The list is kept by reference, so later changes made by the caller show on the next
        // bind.
        this.uiPropertyList = beautyDetailPanelModel;
        notifyDataSetChanged();
    }

    public void updateUIConfig(TEUIConfig uiConfig) {
        this.uiConfig = uiConfig;
        this.notifyDataSetChanged();
    }
}
