/*
 * Extends the detail panel so that its horizontal list is driven by an
 * ExpandableDetailPanelAdapter, whose parent items can expand to show their children. Each
 * constructor builds that adapter against the list view it finds by id and attaches it. show
 * rebuilds the data source from the config model for the current category and carries over the
 * caller's used parameters. It then runs the base show, re-attaches the adapter and loads the
 * first group's items into it. Adapter clicks pass through the base click handling before the
 * extended listener learns which expanded parent owns the child, and expand toggles are logged and
 * forwarded.
 */
package com.tencent.effect.beautykit.view.panelview.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.effect.beautykit.R;
import com.tencent.effect.beautykit.config.TEUIConfig;
import com.tencent.effect.beautykit.model.TEPanelDataModel;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.provider.TEBeautyPanelDataProvider;
import com.tencent.effect.beautykit.provider.TEPanelDataProvider;
import com.tencent.effect.beautykit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 扩展详情面板
 * 基于TECustomUpliveDetailPanel进行功能扩展，支持父子项展开
 */
public class TECustomUpliveDetailPanelExtended extends TECustomUpliveDetailPanel {

    private static final String TAG = "TEPanelExtended";

    // 父子项功能相关
    private ExpandableDetailPanelAdapter expandableAdapter;
    /**
     * Gates attaching the expandable adapter and forwarding setProperties to it; it starts true.
     */
    private boolean useExpandableMode = true;
    /**
     * Picks which config model show loads; changing it takes effect on the next show call, not on
     * the list already shown.
     */
    private TEUIProperty.UICategory uiCategory = TEUIProperty.UICategory.BEAUTY;

    // 事件接口
    private TEDetailPanelListener originalListener;
    /**
     * Receives expand and child-selection events; each use is null-checked, so with no listener
     * these events are dropped.
     */
    private ExtendedPanelListener extendedListener; // 扩展接口

    /**
     * 扩展事件监听接口
     */
    public interface ExtendedPanelListener extends TEDetailPanelListener {
        /**
         * Called from handleExpandToggle with the state the adapter reports after the toggle.
         */
        void onExpandStateChanged(TEUIProperty property, boolean isExpanded);
        /**
         * Called after the base click handling, and only when the clicked child belongs to the
         * parent that is currently expanded.
         */
        void onChildItemSelected(TEUIProperty childProperty, TEUIProperty parentProperty);
    }

    public TECustomUpliveDetailPanelExtended(@NonNull Context context) {
        super(context);
        initExpandableFeatures();
    }

    public TECustomUpliveDetailPanelExtended(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initExpandableFeatures();
    }

    public TECustomUpliveDetailPanelExtended(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initExpandableFeatures();
    }

    /**
     * 查找当前子项所属的已展开父项
     */
    private TEUIProperty findParentProperty(TEUIProperty childProperty) {
        if (expandableAdapter == null) return null;
        
        // Only the currently expanded parent is searched, so a child of a collapsed parent, or any
        // click while nothing is expanded, yields null.
        TEUIProperty currentExpandedParent = expandableAdapter.getCurrentExpandedParent();
        if (currentExpandedParent != null && currentExpandedParent.propertyList != null) {
            for (TEUIProperty child : currentExpandedParent.propertyList) {
                // Matches by identity, so an equal but separate child object does not count as
                // belonging to this parent.
                if (child == childProperty) {
                    return currentExpandedParent;
                }
            }
        }
        
        return null;
    }

    /**
     * 展开状态变化处理
     */
    private void handleExpandToggle(TEUIProperty property, boolean toShow) {
        LogUtils.d(TAG, "展开状态变化: " + property.displayName + ", 展开=" + toShow);
        
        if (extendedListener != null) {
            extendedListener.onExpandStateChanged(property, toShow);
        }
        
        if (toShow) {
            LogUtils.d(TAG, "父项已展开，显示高亮状态和箭头图标");
        } else {
            LogUtils.d(TAG, "父项已收起，恢复原始状态");
        }
    }

    /**
     * 处理子项点击 - 使用父类的标准处理逻辑
     */
    private void handleItemClick(TEUIProperty property) {
        // 直接使用父类的标准点击处理逻辑
        super.onItemClick(property);
        
        // 通知扩展监听所属的父项
        if (extendedListener != null) {
            // The base handling has already applied the click by this point; the parent lookup
            // only decides whether the extra callback fires.
            TEUIProperty parentProperty = findParentProperty(property);
            if (parentProperty != null) {
                extendedListener.onChildItemSelected(property, parentProperty);
            }
        }
    }

    /**
     * 初始化展开功能
     */
    private void initExpandableFeatures() {
        setupExpandableAdapter();
    }

    /**
     * 设置父子项适配器
     */
    private void setupExpandableAdapter() {
        try {
            // 需要访问父类的RecyclerView
            RecyclerView recyclerView = findViewById(R.id.te_panel_view_recycle_view);
            // If the list view is not found, expandableAdapter stays null, and both setProperties
            // and the re-attachment in show then do nothing.
            if (recyclerView != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                // Horizontal, so items scroll sideways in a single row.
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                expandableAdapter = new ExpandableDetailPanelAdapter(layoutManager, new ExpandableDetailPanelAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(TEUIProperty property) {
                        handleItemClick(property);
                    }

                    @Override
                    public void eventChecked(TEUIProperty item) {
                        // Forwards to the listener passed to show, which is stored only when show
                        // runs.
                        originalListener.onEventChecked(item);
                    }

                    @Override
                    public void onExpandToggle(TEUIProperty property, boolean isExpanded) {
                        handleExpandToggle(property, isExpanded);
                    }
                });

                if (useExpandableMode) {
                    recyclerView.setAdapter(expandableAdapter);
                }
                LogUtils.d(TAG, "展开适配器初始化完成");
            }
        } catch (Exception e) {
            // Any failure while wiring the adapter is only logged, and construction still
            // completes.
            LogUtils.e(TAG, "初始化展开适配器失败: " + e.getMessage());
        }
    }

    /**
     * 更新展开适配器数据
     */
    private void updateExpandableAdapterData(TEPanelDataProvider provider) {
        try {
            // Only the first group of the provider's data is used; an empty result leaves the
            // adapter's current items unchanged.
            List<TEUIProperty> newData = provider.getPanelData(getContext());
            if (!newData.isEmpty()) {
                List<TEUIProperty> propertyList = newData.get(0).propertyList;
                
                if (propertyList != null) {
                    for (TEUIProperty item : propertyList) {
                        if (item.sdkParam != null && item.sdkParam.effectName != null &&
                                (item.sdkParam.effectName.contains("makeup") || item.sdkParam.effectName
                                        .contains("beauty"))) {
                            // 美颜item，不做处理
                        }
                    }
                }

                // A null propertyList is passed through as it is.
                expandableAdapter.setProperties(propertyList);
            }
        } catch (Exception e) {
            // 数据更新中的异常仅记录日志
            LogUtils.e(TAG, "更新展开适配器数据失败: " + e.getMessage());
        }
    }

    /**
     * 设置属性数据到适配器中
     */
    public void setProperties(List<TEUIProperty> propertyList) {
        // Does nothing unless expandable mode is on and the adapter was created in the
        // constructor.
        if (useExpandableMode && expandableAdapter != null) {
            expandableAdapter.setProperties(propertyList);
        }
    }

    /**
     * 设置UI分类
     */
    public void setUiCategory(TEUIProperty.UICategory category) {
        this.uiCategory = category;
    }

    @Override
    public void show(TEPanelDataProvider provider, TEDetailPanelListener listener) {
        // Kept so that check events from the adapter can reach the caller.
        this.originalListener = listener;

        // 按当前分类构建数据提供者
        TEPanelDataProvider beautyProvider = new TEBeautyPanelDataProvider();
        // The items come from the config model for uiCategory, wrapped in a one-element list, not
        // from the provider argument; only that provider's used parameters are carried over.
        TEPanelDataModel model = TEUIConfig.getInstance().getPanelDataModelByCategory(uiCategory);
        beautyProvider.setPanelDataList(new ArrayList<>(Collections.singletonList(model)));

        if (provider != null) {
            List<TEUIProperty.TESDKParam> usedParams = provider.getUsedProperties();
            // A null or empty list leaves the rebuilt provider without used parameters.
            if (usedParams != null && !usedParams.isEmpty()) {
                beautyProvider.setUsedParams(usedParams);
            }
        }

        // The base show gets the rebuilt provider together with the caller's listener.
        super.show(beautyProvider, listener);

        // 显示后重新设置适配器
        if (useExpandableMode && expandableAdapter != null) {
            RecyclerView recyclerView = findViewById(R.id.te_panel_view_recycle_view);
            if (recyclerView != null) {
                // Re-attaching here keeps the expandable adapter on the list after the base show
                // has run.
                recyclerView.setAdapter(expandableAdapter);
            }
            // Loads items from the same rebuilt provider that the base show received.
            updateExpandableAdapterData(beautyProvider);
        }
    }

    @Override
    public void updatePanelUIConfig(TEUIConfig config) {
        // Base styling is applied first, and then the expandable adapter redraws with the new
        // config.
        super.updatePanelUIConfig(config);
        if (expandableAdapter != null) {
            expandableAdapter.updateUIConfig(config);
        }
    }
}
