/*
 * Drives a RecyclerView panel that shows beauty properties as one flat list, where a parent with
 * sub-properties can be opened in place: its children are inserted right after it and removed
 * again on collapse. setProperties builds one top-level row per property and selects the row whose
 * state is CHECKED_AND_IN_USE. A click either toggles a parent through toggleExpansion, expandItem
 * and collapseItem, or hands a leaf to the listener. The flat list, selectedPosition and
 * currentExpandedParentIndex are shared state that each structural change must keep in step with
 * the matching notify calls. Icons load from the network, the file system or assets, and child
 * rows get backgrounds by their place among their siblings.
 */
package com.tencent.effect.beautykit.view.panelview.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.effect.beautykit.R;
import com.tencent.effect.beautykit.config.TEUIConfig;
import com.tencent.effect.beautykit.model.ExpandableUIProperty;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.utils.PanelDisplay;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A single adapter instance is also the click listener for every row, so onClick recovers the
 * clicked row from the view tag that onBindViewHolder sets.
 */
public class ExpandableDetailPanelAdapter extends RecyclerView.Adapter<ExpandableDetailPanelAdapter.ExpandableViewHolder> implements View.OnClickListener
{
    private static final String TAG = "ExpandableDetailPanelAdapter";
    
    // 视图类型常量
    private static final int VIEW_TYPE_PARENT = 0;
    private static final int VIEW_TYPE_CHILD = 1;
    
    /**
     * Stripped in loadImageFromAssets, so a bare asset name and a full asset URL open the same
     * asset file.
     */
    private static final String ASSETS_NAME = "file:///android_asset/";
    /**
     * Prefix tested in loadImage: a value starting with this, or with a slash, goes to the network
     * or file loader and never to the asset loader.
     */
    private static final String HTTP_NAME = "http";
    
    /**
     * Flattened display list of top-level rows, with the children of an opened row inserted
     * directly after it; adapter positions index straight into this list.
     */
    private ArrayList<ExpandableUIProperty> expandableList = new ArrayList<>();
    /**
     * Copy of the list last passed to setProperties; only findOriginalParentIndex reads it.
     */
    private ArrayList<TEUIProperty> originalProperties = new ArrayList<>();
    private ItemClickListener mListener;
    /**
     * Used for visible-range queries and scrolling; it may be null, and each use checks for that.
     */
    private LinearLayoutManager layoutManager = null;
    /**
     * Index into expandableList of the highlighted row, or -1 for none. It goes stale when rows
     * are inserted or removed above it, which is why onClick re-reads it after expanding.
     */
    private int selectedPosition = -1;
    /**
     * Supplies the divider color for import-image rows; updateUIConfig replaces it.
     */
    private TEUIConfig uiConfig = TEUIConfig.getInstance();
    /**
     * When true, onCreateViewHolder stretches each row to the full width of its cell.
     */
    private boolean isGridLayout = false;
    
    // 用于跟踪当前展开的父级项目索引
    private int currentExpandedParentIndex = -1;
    // 用于标记当前是否处于展开模式
    private boolean isInExpandedMode = false;
    
    /**
     * Callbacks raised from onClick: eventChecked on every click that resolves to a row, then
     * onItemClick for a leaf or onExpandToggle for a parent that has children.
     */
    public interface ItemClickListener
    {
        void onItemClick(TEUIProperty property);
        void eventChecked(TEUIProperty property);  // 事件上报预留接口
        void onExpandToggle(TEUIProperty property, boolean isExpanded); // 展开收起事件
    }
    
    /**
     * The listener may be null, in which case onClick only records the tracking event.
     * GridLayoutManager extends LinearLayoutManager, so passing a grid manager turns on grid
     * sizing.
     */
    public ExpandableDetailPanelAdapter(LinearLayoutManager layoutManager, ItemClickListener listener)
    {
        mListener = listener;
        this.layoutManager = layoutManager;
        if (this.layoutManager instanceof GridLayoutManager)
        {
            isGridLayout = true;
        }
    }
    
    /**
     * Resets all expansion state, so a parent that was open is dropped rather than collapsed. Each
     * incoming property becomes a top-level row whose index is its list position. The first row in
     * the CHECKED_AND_IN_USE state becomes selected, and with none, nothing is highlighted.
     * Example: states [unchecked, checked, checked] give selectedPosition 1.
     */
    public void setProperties(List<TEUIProperty> newProperties)
    {
        originalProperties = new ArrayList<>(newProperties);
        expandableList.clear();
        currentExpandedParentIndex = -1;
        isInExpandedMode = false;
        selectedPosition = -1;
        
        for (int i = 0; i < newProperties.size(); i++)
        {
            TEUIProperty property = newProperties.get(i);
            ExpandableUIProperty expandableProperty = ExpandableUIProperty.createParent(property, i);
            expandableList.add(expandableProperty);
        }
        
        // 找到选中项的位置
        for (int i = 0; i < expandableList.size(); i++)
        {
            ExpandableUIProperty item = expandableList.get(i);
            if (item.originalProperty.getUiState() == TEUIProperty.UIState.CHECKED_AND_IN_USE)
            {
                selectedPosition = i;
                break;
            }
        }
        
        // A full refresh is used because every row may differ from the previous data.
        notifyDataSetChanged();
    }
    
    /**
     * 展开指定父级项目的子项
     */
    public void showChildrenItem(TEUIProperty property, List<TEUIProperty> children)
    {
        // The row is found by reference identity, so the property must be the same object given to
        // setProperties. The children argument is not read: expandItem builds rows from the
        // property's own propertyList. An unknown property does nothing. Unlike a click, this path
        // does not collapse another open parent and raises no onExpandToggle.
        int parentIndex = -1;
        for (int i = 0; i < expandableList.size(); i++)
        {
            if (expandableList.get(i).originalProperty == property)
            {
                parentIndex = i;
                break;
            }
        }
        
        if (parentIndex != -1)
        {
            expandItem(parentIndex);
        }
    }
    
    /**
     * Every view type inflates the same layout; parent and child rows differ only in the styling
     * applied at bind time.
     */
    @NonNull
    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.te_beauty_panel_view_recycle_view_custom_item_layout, parent, false);
        if (isGridLayout)
        {
            // In a grid, each row fills its cell width whatever width the layout file declares.
            itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new ExpandableViewHolder(itemView, viewType);
    }
    
    /**
     * Tags the row view with its ExpandableUIProperty, which onClick reads, and with its holder,
     * which updateAllChildItemsBackground reads, then styles the label, icon, background and
     * divider. Order matters: the generic icon load and the transparent background come first, so
     * bindParentItem and bindChildItem can override them on recycled views.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(ExpandableViewHolder holder, int position)
    {
        // Guards against a position that no longer exists when the list changed without a matching
        // notify call.
        if (position < 0 || position >= expandableList.size())
        {
            return;
        }
        
        ExpandableUIProperty property = expandableList.get(position);
        TEUIProperty originalProperty = property.originalProperty;
        
        holder.itemView.setTag(R.id.te_beauty_panel_view_ui_property_key, property);
        holder.itemView.setTag(R.id.te_beauty_panel_view_radio_button_key, holder);
        
        // 基础信息绑定
        holder.tePanelItemLabel.setText(PanelDisplay.getDisplayName(originalProperty));
        holder.tePanelItemIcon.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(this);
        
        // 加载图标
        loadImage(originalProperty, holder.tePanelItemIcon);
        
        // 通用样式设置
        if (position == selectedPosition)
        {
            // 选中状态的样式设置
            holder.tePanelItemLabel.setTextColor(Color.parseColor("#9D1DFF"));
            // Selected rows get the highlight color and bold text; every other row is reset
            // explicitly, because recycled views keep their last style.
            holder.tePanelItemLabel.setTypeface(null, Typeface.BOLD);
        }
        else
        {
            // 未选中状态的样式重置
            holder.tePanelItemLabel.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tePanelItemLabel.setTypeface(null, Typeface.NORMAL);
            // Only the unselected branch clears the icon border background.
            holder.tePanelItemIconBg.setBackground(null);
        }
        
        // 默认重置背景，确保每次绑定时状态清晰
        holder.bgView.setBackgroundResource(android.R.color.transparent);

        // 根据视图类型进行特定的样式设置
        if (property.isChildItem)
        {
            // A child row's background depends on where it sits among its siblings.
            bindChildItem(holder, property);
        }
        else
        {
            bindParentItem(holder, property);
        }
        
        // 设置分割线
        if (originalProperty.isGSV2ImportImageItem())
        {
            // The divider appears only on GSV2 import-image items and takes its color from the
            // current uiConfig.
            holder.tePanelItemRightDivider.setBackgroundColor(uiConfig.panelDividerColor);
            holder.tePanelItemRightDivider.setVisibility(View.VISIBLE);
        }
        else
        {
            // Setting GONE here also hides a divider left on a recycled view.
            holder.tePanelItemRightDivider.setVisibility(View.GONE);
        }
    }
    
    /**
     * 绑定父级项目样式
     */
    private void bindParentItem(ExpandableViewHolder holder, ExpandableUIProperty property)
    {
        // An open parent shows the back icon in place of its own, marking that another tap
        // collapses it. Closed or childless parents reload their normal icon, repeating the load
        // already done in onBindViewHolder, because the back icon may remain on a recycled view.
        if (property.hasChildren())
        {
            if (property.isExpanded)
            {
                // 父级项目展开状态：显示返回图标并设置展开背景
                holder.tePanelItemIcon.setImageResource(R.drawable.uplive_beauty_back);
                holder.bgView.setBackgroundResource(R.drawable.te_beauty_panel_expanded_parent_background);
            }
            else
            {
                // 父级项目收起状态：显示原始图标
                loadImage(property.originalProperty, holder.tePanelItemIcon);
                // 确保恢复默认背景
                holder.bgView.setBackgroundResource(android.R.color.transparent);
            }
        }
        else
        {
            // 没有子项的父级项目：显示原始图标，背景透明
            loadImage(property.originalProperty, holder.tePanelItemIcon);
            holder.bgView.setBackgroundResource(android.R.color.transparent);
        }
    }
    
    /**
     * 绑定子级项目样式
     */
    private void bindChildItem(ExpandableViewHolder holder, ExpandableUIProperty property)
    {
        // 设置子项背景
        setChildItemBackground(holder, property);
    }
    
    /**
     * An empty icon clears the image. The "none" item swaps between select and unselect
     * drawables by UI state. A value starting with "http" or "/" goes to the network loader if it
     * is a network URL, or to the file loader otherwise. Anything else is read from assets.
     */
    private void loadImage(TEUIProperty property, LMCommonImageView imageView) {
        if(imageView == null) return;
        Context context = imageView.getContext();
        // Without a context there is nothing to load from, so the view is left as it was.
        if (context == null) return;
        
        // 加载图标
        if (!TextUtils.isEmpty(property.icon))
        {
            if ("lm_tencent_none".equals(property.displayNameKey)) {
                // 特殊处理"无选项"
                int resId = property.getUiState() == TEUIProperty.UIState.CHECKED_AND_IN_USE ?
                    R.drawable.te_new_none_select : R.drawable.te_new_none_unselect;
                // The none item's icon follows its UI state rather than its icon field.
                imageView.showResource(resId);
            } else {
                // 检查是否是网络URL或assets路径
                if (property.icon.startsWith(HTTP_NAME) || property.icon.startsWith("/")) {
                    // 网络图片或本地文件路径
                    if (URLUtil.isNetworkUrl(property.icon)) {
                        // 网络图片
                        imageView.loadImage(R.drawable.motion_makeup, property.icon);
                    } else {
                        // 本地文件路径：从文件系统加载
                        loadImageFromFile(context, imageView, property.icon);
                    }
                } else {
                    // assets路径：从assets加载
                    loadImageFromAssets(context, imageView, property.icon);
                }
            }
        }
        else
        {
            // Clearing is needed, or a recycled view would keep the previous row's icon.
            imageView.setImageDrawable(null);
        }
    }
    
    /**
     * 从本地文件加载图片
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param filePath 文件路径
     */
    private void loadImageFromFile(Context context, LMCommonImageView imageView, String filePath) {
        // Decodes with default options on the calling thread. A missing path or a non-regular file
        // shows the motion_makeup placeholder, as does any exception; a null decode result gets
        // one more try through a stream.
        try {
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                // 使用BitmapFactory直接从文件路径解码图片
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    // 如果直接解码失败，尝试从文件流加载
                    loadImageFromFileStream(context, imageView, filePath);
                }
            } else {
                // 文件不存在
                imageView.setImageResource(R.drawable.motion_makeup);
            }
        } catch (Exception e) {
            imageView.setImageResource(R.drawable.motion_makeup);
        }
    }
    
    /**
     * 从文件流加载图片（备用方法）
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param filePath 文件路径
     */
    private void loadImageFromFileStream(Context context, LMCommonImageView imageView, String filePath) {
        // The stream fallback shows the placeholder on a null bitmap or on any exception, and the
        // finally block closes the stream whether or not decoding succeeded.
        FileInputStream inputStream = null;
        try {
            File file = new File(filePath);
            inputStream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(R.drawable.motion_makeup);
            }
        } catch (Exception e) {
            imageView.setImageResource(R.drawable.motion_makeup);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
        }
    }
    
    /**
     * 从assets加载图片
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param assetsPath assets路径
     */
    private void loadImageFromAssets(Context context, LMCommonImageView imageView, String assetsPath) {
        InputStream inputStream = null;
        try {
            // 处理assets路径
            String assetName = assetsPath;
            if (assetsPath.startsWith(ASSETS_NAME)) {
                assetName = assetsPath.substring(ASSETS_NAME.length());
            }
            
            // AssetManager paths are relative to the assets root, which is why the URL prefix is
            // stripped first.
            inputStream = context.getAssets().open(assetName);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(R.drawable.motion_makeup);
            }
        } catch (Exception e) {
            imageView.setImageResource(R.drawable.motion_makeup);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
        }
    }
    
    /**
     * The tracking helper is called on every exit path, including the early returns. For a parent
     * with children, the old selection is redrawn, the expansion is toggled, and selectedPosition
     * is re-read because rows removed above it shift it. Example: parent A at 0 is open with 3
     * children and parent B at 4 is clicked, so A collapses, B moves to 1, and selectedPosition
     * becomes 1. A leaf goes to onItemClick and the whole list is redrawn.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        if (mListener == null)
        {
            // 上报埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        
        Object tag = view.getTag(R.id.te_beauty_panel_view_ui_property_key);
        if (!(tag instanceof ExpandableUIProperty))
        {
            // 上报埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        
        ExpandableUIProperty expandableProperty = (ExpandableUIProperty) tag;
        int previousPosition = selectedPosition;
        // -1 when the tagged row is no longer in the list. selectedPosition is overwritten before
        // the range check, so a failed lookup leaves it at -1.
        int clickedPosition = expandableList.indexOf(expandableProperty);
        selectedPosition = clickedPosition;
        
        if (selectedPosition < 0 || selectedPosition >= expandableList.size())
        {
            // 上报埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        TEUIProperty clickedItem = expandableProperty.originalProperty;
        
        // 通知选中事件
        mListener.eventChecked(clickedItem);
        
        String displayName = PanelDisplay.getDisplayName(clickedItem);
        boolean hasChildren = expandableProperty.hasChildren();
        
        if (hasChildren)
        {
            if (previousPosition >= 0 && previousPosition < expandableList.size())
            {
                // Redraws the old row so its highlight is dropped; expandItem or collapseItem
                // redraws the clicked row.
                notifyItemChanged(previousPosition);
            }
            toggleExpansion(selectedPosition);
            selectedPosition = expandableList.indexOf(expandableProperty);
        }
        else
        {
            mListener.onItemClick(clickedItem);
            notifyDataSetChanged();
        }
        
        // 上报埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    // 展开/收起操作方法
    private void toggleExpansion(int position)
    {
        // At most one top-level parent stays open through clicks: opening a parent first collapses
        // the other tracked parent, and opening a child collapses its expanded siblings.
        // onExpandToggle reports the item's state after the change.
        ExpandableUIProperty item = expandableList.get(position);
        
        if (item.isExpanded)
        {
            collapseItem(position);
        }
        else
        {
            // 对于父级项目，需要先收起其他展开的父级项目
            if (!item.isChildItem && currentExpandedParentIndex != -1 && currentExpandedParentIndex != position)
            {
                collapseItem(currentExpandedParentIndex);
            }
            // 对于子级项目，收起同级的其他展开项目
            else if (item.isChildItem)
            {
                collapseSiblingExpandedItems(position);
            }
            // Looked up again because collapsing another row above this item shifts its index.
            position = expandableList.indexOf(item);
            expandItem(position);
        }
        
        if (mListener != null)
        {
            // isExpanded is read after the toggle, so true means the row was just opened.
            mListener.onExpandToggle(item.originalProperty, item.isExpanded);
        }
    }
    
    /**
     * Does nothing for an out-of-range position, a row without children or a row already open.
     * Children come from the row's propertyList and are inserted right after it, one indent level
     * deeper; createChild receives the parent's current list position. Example: opening row 2 with
     * 3 children inserts rows 3 to 5 and redraws row 2 as open.
     */
    private void expandItem(int position)
    {
        if (position < 0 || position >= expandableList.size())
        {
            return;
        }
        
        ExpandableUIProperty item = expandableList.get(position);
        if (!item.hasChildren() || item.isExpanded)
        {
            return;
        }
        
        String itemName = PanelDisplay.getDisplayName(item.originalProperty);
        
        // The flag is set before the notify calls, so rebinding the row shows the back icon and
        // the open background.
        item.setExpanded(true);
        
        // 记录展开状态
        if (!item.isChildItem)
        {
            // Only a top-level row becomes the tracked parent; opening a nested child leaves the
            // tracked parent unchanged.
            currentExpandedParentIndex = position;
            isInExpandedMode = true;
        }
        
        // 收集子项
        ArrayList<ExpandableUIProperty> childProperties = new ArrayList<>();
        List<TEUIProperty> children = item.originalProperty.propertyList;
        
        for (int i = 0; i < children.size(); i++)
        {
            TEUIProperty child = children.get(i);
            ExpandableUIProperty childProperty = ExpandableUIProperty.createChild(child, position, i);
            // The deeper indent is what collapseItem and the sibling counters use to tell this
            // row's subtree apart.
            childProperty.indentLevel = item.indentLevel + 1;
            childProperties.add(childProperty);
            
            String childName = PanelDisplay.getDisplayName(child);
        }
        
        // 插入子项
        expandableList.addAll(position + 1, childProperties);
        
        // 更新父项状态并更新UI
        notifyItemChanged(position);
        // The inserted range must match the addAll offset and count, or RecyclerView's view of the
        // data falls out of step.
        notifyItemRangeInserted(position + 1, childProperties.size());
    }
    
    /**
     * Removes the whole subtree: every contiguous following row with a greater indent level,
     * including rows under opened children, whose flags are cleared too. Example: a parent at
     * position 1 with indent 0, followed by indents 1, 2, 1, 0, loses positions 2, 3 and 4, and
     * the scan stops at 5. Because the removed rows are contiguous, one range notice of size 3
     * from position 2 matches.
     */
    private void collapseItem(int position)
    {
        if (position < 0 || position >= expandableList.size())
        {
            return;
        }
        
        ExpandableUIProperty item = expandableList.get(position);
        
        if (!item.isExpanded)
        {
            return;
        }
        
        String itemName = PanelDisplay.getDisplayName(item.originalProperty);
        
        item.setExpanded(false);
        
        // 收集所有子项的位置（完整的子树）
        ArrayList<Integer> childPositions = new ArrayList<>();
        
        int parentLevel = item.indentLevel;
        int childPos = position + 1;
        
        // 找到所有的子项
        while (childPos < expandableList.size())
        {
            ExpandableUIProperty checkItem = expandableList.get(childPos);
            if (checkItem.indentLevel > parentLevel)
            {
                childPositions.add(childPos);
                // 如果子项也是展开状态，也需要收起
                if (checkItem.isExpanded)
                {
                    checkItem.setExpanded(false);
                }
                childPos++;
            }
            else
            {
                break;
            }
        }
        
        // 从后往前删除，避免索引变化
        for (int i = childPositions.size() - 1; i >= 0; i--)
        {
            int removePos = childPositions.get(i);
            expandableList.remove(removePos);
        }
        
        // 重置展开状态
        if (currentExpandedParentIndex == position)
        {
            // The tracked parent is cleared only when that exact row collapsed; collapsing a
            // nested child leaves expanded mode on.
            currentExpandedParentIndex = -1;
            isInExpandedMode = false;
        }
        
        // 更新父项状态并删除子项
        notifyItemChanged(position);
        if (!childPositions.isEmpty())
        {
            // Skipped when no child rows followed, which avoids a zero-size removal notice.
            notifyItemRangeRemoved(position + 1, childPositions.size());
        }
    }
    
    /**
     * 收起同级展开的子项（供子项点击时调用）
     */
    private void collapseSiblingExpandedItems(int clickedPosition)
    {
        // Collapses other expanded rows that share the clicked child's parentIndex and indent
        // level; a non-child row returns at once.
        ExpandableUIProperty clickedItem = expandableList.get(clickedPosition);
        if (!clickedItem.isChildItem)
        {
            return;
        }
        
        int parentIndex = clickedItem.parentIndex;
        
        for (int i = 0; i < expandableList.size(); i++)
        {
            if (i == clickedPosition)
            {
                continue;
            }
            
            ExpandableUIProperty item = expandableList.get(i);
            if (item.isChildItem &&
                item.parentIndex == parentIndex &&
                item.indentLevel == clickedItem.indentLevel &&
                item.isExpanded)
            {
                collapseItem(i);
            }
        }
    }
    
    /**
     * 获取子项在父级中的位置
     */
    private int getChildPositionInParent(ExpandableUIProperty childItem, int parentIndex)
    {
        // Counts earlier siblings: starting after parentIndex, it counts rows at the child's level
        // with the same parentIndex and stops at a row shallower than the child. Example: a parent
        // at 3 with children at 4, 5 and 6 returns 2 for the child at 6. If the child is not met,
        // it returns the number of siblings seen.
        int position = 0;
        int targetLevel = childItem.indentLevel;
        
        for (int i = parentIndex + 1; i < expandableList.size(); i++)
        {
            ExpandableUIProperty item = expandableList.get(i);
            if (item.indentLevel <= targetLevel - 1)
            {
                break;
            }
            
            if (item.indentLevel == targetLevel && item.parentIndex == parentIndex)
            {
                if (item == childItem)
                {
                    return position;
                }
                position++;
            }
        }
        
        return position;
    }
    
    /**
     * 获取父级的直接子项数量
     */
    private int getDirectChildrenCount(int parentIndex)
    {
        // Counts rows exactly one level deeper whose parentIndex matches, stopping at a row at or
        // above the parent's level; deeper rows are passed over. Example: after a parent at indent
        // 0, indents 1, 2, 1, 0 give 2. Out of range gives 0.
        if (parentIndex < 0 || parentIndex >= expandableList.size())
        {
            return 0;
        }
        
        int count = 0;
        int parentLevel = expandableList.get(parentIndex).indentLevel;
        int childLevel = parentLevel + 1;
        
        for (int i = parentIndex + 1; i < expandableList.size(); i++)
        {
            ExpandableUIProperty item = expandableList.get(i);
            if (item.indentLevel <= parentLevel)
            {
                break;
            }
            
            // 只计算直接子项（正确的层级且属于当前父级）
            if (item.indentLevel == childLevel && item.parentIndex == parentIndex)
            {
                count++;
            }
        }
        
        return count;
    }
    
    /**
     * True only when the selected row is the none item and is in use; false for an empty list or
     * no selection.
     */
    public boolean isCheckedBeautyCloseItem()
    {
        if(expandableList.isEmpty() || selectedPosition < 0 || selectedPosition >= expandableList.size()) return false;
        TEUIProperty item = expandableList.get(selectedPosition).originalProperty;
        return item.isNoneItem() && item.getUiState() == TEUIProperty.UIState.CHECKED_AND_IN_USE;
    }
    
    @Override
    public int getItemViewType(int position)
    {
        // Child rows and parent rows report different types; a position past the end falls back to
        // the parent type.
        if (position < expandableList.size())
        {
            ExpandableUIProperty item = expandableList.get(position);
            return item.isChildItem ? VIEW_TYPE_CHILD : VIEW_TYPE_PARENT;
        }
        return VIEW_TYPE_PARENT;
    }
    
    /**
     * 设置子项背景
     */
    private void setChildItemBackground(ExpandableViewHolder holder, ExpandableUIProperty childItem)
    {
        // Transparent for non-child rows, a parent index outside the list, or a parent no longer
        // open. Otherwise the last sibling gets the last-child background and the others get the
        // middle one. Example: with 3 children, positions 0 and 1 get middle and 2 gets last. A
        // single child, at position 0 of 1, also gets last.
        if (!childItem.isChildItem)
        {
            holder.bgView.setBackgroundResource(android.R.color.transparent);
            return;
        }
        
        int parentIndex = childItem.parentIndex;
        if (parentIndex < 0 || parentIndex >= expandableList.size())
        {
            holder.bgView.setBackgroundResource(android.R.color.transparent);
            return;
        }
        
        ExpandableUIProperty parent = expandableList.get(parentIndex);
        if (!parent.isExpanded)
        {
            holder.bgView.setBackgroundResource(android.R.color.transparent);
            return;
        }
        
        int childPosition = getChildPositionInParent(childItem, parentIndex);
        int childrenCount = getDirectChildrenCount(parentIndex);
        
        String childName = PanelDisplay.getDisplayName(childItem.originalProperty);
        String parentName = PanelDisplay.getDisplayName(parent.originalProperty);
        
        if (childPosition == 0 && childrenCount == 1)
        {
            // 只有一个子项：直接使用最后一个子项背景
            holder.bgView.setBackgroundResource(R.drawable.te_beauty_panel_expanded_last_child_background);
        }
        else if (childPosition == childrenCount - 1)
        {
            // 最后一个子项
            holder.bgView.setBackgroundResource(R.drawable.te_beauty_panel_expanded_last_child_background);
        }
        else
        {
            // 中间子项
            holder.bgView.setBackgroundResource(R.drawable.te_beauty_panel_expanded_child_background);
        }
    }
    
    /**
     * 更新所有可见的子项背景
     * @param isExpanded 是否展开状态
     */
    private void updateAllChildItemsBackground(boolean isExpanded)
    {
        // Repaints only the rows on screen, reaching each holder through the view tag; it returns
        // early when nothing is open or there is no layout manager. Rows after the tracked parent
        // that are children get their background recomputed when isExpanded is true, and cleared
        // otherwise.
        if (!isInExpandedMode || currentExpandedParentIndex == -1 || layoutManager == null)
        {
            return;
        }
        
        // 遍历当前可见的所有项目，更新子项背景
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++)
        {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView == null) continue;
            
            // 检查是否是子项
            if (i > currentExpandedParentIndex && i < expandableList.size())
            {
                ExpandableUIProperty item = expandableList.get(i);
                if (item.isChildItem)
                {
                    // The tag holds the holder stored by the holder constructor and again by
                    // onBindViewHolder.
                    RecyclerView.ViewHolder tag = (RecyclerView.ViewHolder) itemView.getTag(R.id.te_beauty_panel_view_radio_button_key);
                    if (tag instanceof ExpandableViewHolder)
                    {
                        ExpandableViewHolder childHolder = (ExpandableViewHolder) tag;
                        if (isExpanded)
                        {
                            // 展开时设置背景
                            setChildItemBackground(childHolder, item);
                        }
                        else
                        {
                            // 收起时移除背景
                            childHolder.bgView.setBackgroundResource(android.R.color.transparent);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Replaces the config and redraws every row so the divider color takes effect.
     */
    public void updateUIConfig(TEUIConfig config)
    {
        this.uiConfig = config;
        notifyDataSetChanged();
    }
    
    public void refreshCurrentItemState()
    {
        // Redraws only the selected row, for use after its state changed elsewhere.
        notifyItemChanged(selectedPosition);
    }
    
    public void setSelectedPosition(int position)
    {
        // Out-of-range values are ignored. No redraw is requested, so callers must notify
        // themselves.
        if (position >= 0 && position < expandableList.size())
        {
            selectedPosition = position;
        }
    }
    
    public void scrollToPosition(int position)
    {
        if (layoutManager != null)
        {
            // Places the row at the top edge with zero offset.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
    
    /**
     * 返回到父级（收起当前展开的父级）
     */
    public void backToParentLevel()
    {
        if (isInExpandedMode && currentExpandedParentIndex != -1)
        {
            // Collapses the tracked top-level parent without raising onExpandToggle; it does
            // nothing when nothing is open.
            collapseItem(currentExpandedParentIndex);
        }
    }
    
    /**
     * 获取当前展开的父级
     */
    public TEUIProperty getCurrentExpandedParent()
    {
        // Null when nothing is open or the tracked index is past the end of the list.
        if (isInExpandedMode && currentExpandedParentIndex != -1 && currentExpandedParentIndex < expandableList.size())
        {
            return expandableList.get(currentExpandedParentIndex).originalProperty;
        }
        return null;
    }
    
    /**
     * 检查是否处于展开模式
     */
    public boolean isInExpandedMode()
    {
        return isInExpandedMode;
    }
    
    /**
     * 获取屏幕中第一个可见项的位置
     */
    public int findFirstVisibleItemPosition()
    {
        if (layoutManager != null)
        {
            // Returns 0 when there is no layout manager; the manager itself reports
            // RecyclerView.NO_POSITION when no row is visible.
            return layoutManager.findFirstVisibleItemPosition();
        }
        return 0;
    }
    
    @Deprecated
    /**
     * 获取子项在当前展开父级中的位置
     */
    private int getChildPositionInGroup(ExpandableUIProperty childProperty)
    {
        // Counts consecutive child rows after the tracked parent until the given row or the first
        // non-child row. Example: a parent at 2 with children at 3, 4 and 5 gives 1 for the row at
        // 4.
        int position = 0;
        int startIndex = currentExpandedParentIndex + 1;
        
        for (int i = startIndex; i < expandableList.size(); i++)
        {
            ExpandableUIProperty item = expandableList.get(i);
            if (!item.isChildItem)
            {
                break;
            }
            
            if (item == childProperty)
            {
                return position;
            }
            position++;
        }
        
        return position;
    }
    
    @Deprecated
    /**
     * 获取当前展开父级的子项总数
     */
    private int getTotalChildrenCount()
    {
        // Counts consecutive child rows after the tracked parent, stopping at the first non-child
        // row.
        int count = 0;
        int startIndex = currentExpandedParentIndex + 1;
        
        for (int i = startIndex; i < expandableList.size(); i++)
        {
            ExpandableUIProperty item = expandableList.get(i);
            if (!item.isChildItem)
            {
                break;
            }
            count++;
        }
        
        return count;
    }
    
    /**
     * 找到原始父项索引
     */
    private int findOriginalParentIndex(ExpandableUIProperty parentProperty)
    {
        // Matches by reference identity against the list from setProperties; -1 when absent.
        for (int i = 0; i < originalProperties.size(); i++)
        {
            if (originalProperties.get(i) == parentProperty.originalProperty)
            {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public int getItemCount()
    {
        // The count includes every inserted child row, not just top-level properties.
        return expandableList.size();
    }
    
    /**
     * Looks up the row's views once, at creation, for reuse across binds.
     */
    public static class ExpandableViewHolder extends RecyclerView.ViewHolder
    {
        ConstraintLayout bgLayout = null;
        View bgView = null;
        /**
         * Shadows the inherited itemView field; the constructor points both at the same view.
         */
        View itemView = null;
        LMTextView tePanelItemLabel;
        LMCommonImageView tePanelItemIcon;
        View tePanelItemIconBg;
        View tePanelItemRightDivider;
        ImageView expandIndicator; // 展开/收起指示器
        
        public ExpandableViewHolder(View itemView, int viewType)
        {
            super(itemView);
            this.itemView = itemView;
            // Tagging here and again in onBindViewHolder lets code that only has a view reach its
            // holder.
            itemView.setTag(R.id.te_beauty_panel_view_radio_button_key, this);
            bgLayout = itemView.findViewById(R.id.te_beauty_panel_view_item_left_layout);
            bgView = itemView.findViewById(R.id.expand_bg_view);
            tePanelItemLabel = itemView.findViewById(R.id.te_panel_view_item_layout_name);
            tePanelItemIcon = itemView.findViewById(R.id.te_panel_view_item_layout_icon);
            tePanelItemIconBg = itemView.findViewById(R.id.te_panel_view_item_layout_icon_border);
            tePanelItemRightDivider = itemView.findViewById(R.id.te_panel_view_item_layout_right_divider);
        }
    }
}
