/*
 * Hosts a full-size beauty detail panel, anchored at the bottom, and fills it from panel data
 * providers. The providers come from data models, from a menu model through reflection, or
 * straight from the caller. They are kept in a map keyed by menu category, and the one shown is
 * looked up through currentMenuCategory. Last-used parameters, supplied as a list or as JSON, are
 * stored and pushed into providers created afterwards. The inner listener turns panel events into
 * TEBeautyKit calls and caller callbacks, and holds default effects until a kit is attached.
 */
package com.tencent.effect.beautykit.view.panelview.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.effect.beautykit.R;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.config.TEUIConfig;
import com.tencent.effect.beautykit.model.TEPanelDataModel;
import com.tencent.effect.beautykit.model.TEPanelMenuCategory;
import com.tencent.effect.beautykit.model.TEPanelMenuModel;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.model.TEUIProperty.TESDKParam;
import com.tencent.effect.beautykit.provider.TEGeneralDataProvider;
import com.tencent.effect.beautykit.provider.TEPanelDataProvider;
import com.tencent.effect.beautykit.utils.LogUtils;
import com.tencent.effect.beautykit.view.dialog.TETipDialog;
import com.tencent.effect.beautykit.view.panelview.ITEPanelView;
import com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 自定义的panel展示View。
 * 允许用户通过addView的方式来实现在指定的区域显示自定义的view。
 * <ul>
 * <li>{@link #setControlArea(TECustomControlArea)} 允许用户可以设置悬浮窗的展示区域。</li>
 * <li>{@link #setCustomView(View, ViewGroup.LayoutParams)} 允许用户可以自定义的view。</li>
 * </ul>
 */
public class TEPanelCustomView extends FrameLayout implements ITEPanelView {
    private static final String TAG = "TEPanelCustomView";
    private TECustomUpliveDetailPanelExtended mDetailPanel;
    private InternalDetailPanelListenerImpl mDetailPanelListener = null;
    /**
     * Key into panelDataProviders for the shown provider; showViewWithProvider sets it to ALL, and
     * the menu-model showView sets it to the given default menu, which may be null.
     */
    private TEPanelMenuCategory currentMenuCategory = TEPanelMenuCategory.BEAUTY;
    /**
     * One provider per category; a later put for the same category replaces the earlier entry, for
     * example each showViewWithProvider call overwrites the ALL entry.
     */
    private final Map<TEPanelMenuCategory, TEPanelDataProvider> panelDataProviders = new ArrayMap<>();
    /**
     * Stays null until setLastParamList or refreshUIWithLastParams stores a list; it is handed to
     * providers when they are created, not to ones already built.
     */
    private List<TESDKParam> lastParamList = null;
    /**
     * Written by setUiCategory and forwarded to the detail panel; nothing else in this class reads
     * it.
     */
    private TEUIProperty.UICategory uiCategory = TEUIProperty.UICategory.BEAUTY;


    /**
     * Read by the listener in onClickCustomSeg; while true, green-screen segmentation picks wait
     * for confirmation in a tip dialog before the callback hears of them.
     */
    public boolean isShowGreenScreenTipDialog = true;

    @Override
    public void showView(TEPanelViewCallback callback) {
        this.showView(null, callback);
    }

    /**
     * Data source precedence is the given list, then the non-empty global list from TEUIConfig;
     * with neither, a RuntimeException is thrown before anything is shown.
     */
    @Override
    public void showView(@Nullable List<TEPanelDataModel> panelDataModels, TEPanelViewCallback callback) {
        this.setTEPanelViewCallback(callback);
        TEGeneralDataProvider generalDataProvider = new TEGeneralDataProvider();
        if (panelDataModels != null) {
            generalDataProvider.setPanelDataList(panelDataModels);
        } else {
            if (TEUIConfig.getInstance().getPanelDataList()!= null && !TEUIConfig.getInstance().getPanelDataList().isEmpty()) {
                generalDataProvider.setPanelDataList(TEUIConfig.getInstance().getPanelDataList());
            } else {
                throw new RuntimeException("please set panel data list");
            }
        }
        // Used params are set here so they are in place before showViewWithProvider calls
        // getPanelData on this provider.
        if (lastParamList != null && !lastParamList.isEmpty()) {
            generalDataProvider.setUsedParams(lastParamList);
        }

        // The callback was already set above and is set again inside showViewWithProvider.
        showViewWithProvider(generalDataProvider, callback);
    }

    public TEPanelCustomView(@NonNull Context context) {
        this(context, null);
    }

    public TEPanelCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds a provider per menu category, links LUT and makeup, then selects defaultTab on the
     * default category's provider and shows it; with a null defaultMenu the providers are built
     * but nothing is shown.
     */
    @Override
    public void showView(TEPanelMenuModel menuModel, TEPanelMenuCategory defaultMenu, int defaultTab) {
        currentMenuCategory = defaultMenu;
        createProviders(menuModel);
        setDependencies();
        if (currentMenuCategory != null) {
            TEPanelDataProvider currentProvider = getCurrentProvider();
            if (currentProvider != null) {
                currentProvider.onTabItemClick(defaultTab);
            }
            showPanelView();
        }
    }

    /**
     * Providers are added to the existing map without clearing it, so a category seen again
     * replaces its old provider and other categories stay.
     */
    private void createProviders(TEPanelMenuModel menuModel) {
        List<TEPanelMenuCategory> categories = menuModel.getPanelMenuCategories();
        List<TESDKParam> defaultParams = new ArrayList<>();
        for (TEPanelMenuCategory category : categories) {
            // A category without a class name cannot be instantiated and is only logged.
            if (TextUtils.isEmpty(category.className)) {
                LogUtils.e(TAG, "panelMenuCategory className is null");
                continue;
            }
            try {
                // Needs an accessible no-arg constructor; a missing class, a class that is not a
                // TEPanelDataProvider, or a failing constructor lands in the catch and that
                // category is skipped.
                TEPanelDataProvider panelDataProvider = (TEPanelDataProvider) Class.forName(category.className).newInstance();
                // Last params go in before setPanelDataList and getPanelData, matching the order
                // used in the list-based showView.
                if (lastParamList != null && !lastParamList.isEmpty()) {
                    panelDataProvider.setUsedParams(lastParamList);
                }
                panelDataProvider.setPanelDataList(menuModel.getDataByType(category));
                panelDataProvider.getPanelData(getContext().getApplicationContext());
                // Used properties from all categories are pooled in iteration order, e.g. 3 from
                // beauty plus 1 from LUT gives a 4-item default list.
                defaultParams.addAll(panelDataProvider.getUsedProperties());
                panelDataProviders.put(category, panelDataProvider);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Defaults are reported once for the whole menu; when no provider reports any, the
        // listener keeps whatever defaults it held before.
        if (mDetailPanelListener != null && !defaultParams.isEmpty()) {
            mDetailPanelListener.onDefaultEffectList(defaultParams);
        }
    }

    private TEPanelDataProvider getCurrentProvider() {
        return panelDataProviders.get(currentMenuCategory);
    }

    public TEPanelCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The listener is created before the panel so callbacks and the kit can be set on it right
        // after construction.
        mDetailPanelListener = new InternalDetailPanelListenerImpl(this);
        mDetailPanel = new TECustomUpliveDetailPanelExtended(getContext());
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        params.gravity = Gravity.BOTTOM;
        addView(mDetailPanel, params);
        this.setBackgroundResource(R.color.rippelColor);
    }

    /**
     * Only when both LUT and makeup providers exist, each is registered as mutually exclusive with
     * the other, in both directions.
     */
    private void setDependencies() {
        TEPanelDataProvider lutProvider = panelDataProviders.get(TEPanelMenuCategory.LUT);
        TEPanelDataProvider makeupProvider = panelDataProviders.get(TEPanelMenuCategory.MAKEUP);
        if (lutProvider != null && makeupProvider != null) {
            lutProvider.putMutuallyExclusiveProvider(Collections.singletonList(makeupProvider));
            makeupProvider.putMutuallyExclusiveProvider(Collections.singletonList(lutProvider));
        }
    }

    /**
     * A missing provider for the current category, e.g. a category absent from the menu model or
     * skipped during creation, shows a toast and logs instead of opening the panel.
     */
    private void showPanelView() {
        TEPanelDataProvider currentProvider = getCurrentProvider();
        if (currentProvider != null) {
            // 展示自有的
            mDetailPanel.show(currentProvider, mDetailPanelListener);
            mDetailPanel.setVisibility(VISIBLE);
        } else {
            Toast.makeText(getContext(), R.string.te_beauty_panel_view_not_included_tips, Toast.LENGTH_LONG).show();
            LogUtils.e(TAG, "The edition does not include that capability");
        }
    }

    @Override
    public void checkPanelViewItem(TEUIProperty item) {
        // Delegates straight to the detail panel without checking which provider is shown.
        mDetailPanel.checkPanelViewItem(item);
    }

    /**
     * 设置最后使用的相关参数
     */
    public void refreshUIWithLastParams(List<TESDKParam> lastParamsList) {
        // A null or empty list is ignored, so the previously stored list stays in place.
        if (lastParamsList == null || lastParamsList.isEmpty()) {
            return;
        }
        lastParamList = lastParamsList;
        // With no providers the view has not been shown yet; the stored list is used when
        // providers are next created.
        if (panelDataProviders == null || panelDataProviders.isEmpty()) {
            return;
        }
        TEPanelDataProvider panelDataProvider = panelDataProviders.get(currentMenuCategory);
        if (panelDataProvider == null) {
            return;
        }
        // The current category's provider is replaced by a fresh general provider over the global
        // data list with the last params; the panel is not re-shown with it here.
        TEGeneralDataProvider generalDataProvider = new TEGeneralDataProvider();
        generalDataProvider.setPanelDataList(TEUIConfig.getInstance().getPanelDataList());
        generalDataProvider.setUsedParams(lastParamList);
        panelDataProviders.put(currentMenuCategory, generalDataProvider);
        // If the current category is MAKEUP, this returns the general provider just stored, so its
        // data is what reaches the panel.
        panelDataProvider = panelDataProviders.get(TEPanelMenuCategory.MAKEUP);
        // A makeup provider is built only when none exists: from the makeup data model if
        // configured, otherwise from the whole global list; an existing one does not receive the
        // new params here.
        if (panelDataProvider == null) {
            panelDataProvider = new TEGeneralDataProvider();
            TEPanelDataModel panelDataModel = TEUIConfig.getInstance().getPanelDataModelByCategory(TEUIProperty.UICategory.MAKEUP);
            if (panelDataModel != null) {
                panelDataProvider.setPanelDataList(new ArrayList<>(Collections.singletonList(panelDataModel)));
            } else {
                panelDataProvider.setPanelDataList(TEUIConfig.getInstance().getPanelDataList());
            }
            panelDataProvider.setUsedParams(lastParamList);
            panelDataProviders.put(TEPanelMenuCategory.MAKEUP, panelDataProvider);
        }
        // Loading the makeup provider's data decides which properties are pushed to the detail
        // panel.
        List<TEUIProperty> properties = panelDataProvider.getPanelData(this.getContext().getApplicationContext());
        if (properties == null || properties.isEmpty()) {
            return;
        }
        // 目前版本假设teuiProperties只有一项
        for (TEUIProperty item : properties) {
            if (item.propertyList == null || item.propertyList.isEmpty()) {
                continue;
            }

            if (mDetailPanel instanceof TECustomUpliveDetailPanelExtended) {
                mDetailPanel.setProperties(item.propertyList);
            }
            // Stops at the first item with a non-empty propertyList, so any later items are not
            // applied.
            return;
        }
    }


    /**
     * 设置**TEPanelCustomView的显示区域**
     *
     * @param controlArea 显示区域枚举值
     **/
    public void setControlArea(TECustomControlArea controlArea) {
        // Forwarded to the detail panel, which places the overlay area.
        if (mDetailPanel != null) {
            mDetailPanel.setControlArea(controlArea);
        }
    }

    /**
     * 放入自定义的View
     *
     * @param child       需要放入的View
     * @param layoutParam 需要放入的View的显示区域，位置
     */
    public void setCustomView(View child, ViewGroup.LayoutParams layoutParam) {
        if (mDetailPanel != null) {
            // The child view and its layout params are handed to the detail panel, which decides
            // where it is placed.
            mDetailPanel.setCustomView(child, layoutParam);
        }
    }

    /**
     * 设置最后使用的参数列表
     * @param lastParamListJson 参数列表的json
     */
    @Override
    public void setLastParamList(String lastParamListJson) {
        // Null or empty JSON is ignored; only providers created after this call see the parsed
        // list.
        if (!TextUtils.isEmpty(lastParamListJson)) {
            Type type = new TypeToken<List<TESDKParam>>(){}.getType();
            try {
                lastParamList = new Gson().fromJson(lastParamListJson, type);
            } catch (Exception e) {
                LogUtils.e(TAG, "JSON parsing failed, please check the json string");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setTEPanelViewCallback(TEPanelViewCallback panelViewCallback) {
        // The callback is stored on the listener, which is the only path by which panel events
        // reach the caller.
        if (mDetailPanelListener != null) {
            mDetailPanelListener.setBeautyPanelCallback(panelViewCallback);
        }
    }

    /**
     * Stores the category and passes it on to the detail panel.
     */
    public void setUiCategory(TEUIProperty.UICategory uiCategory) {
        this.uiCategory = uiCategory;
        if (mDetailPanel != null) {
            mDetailPanel.setUiCategory(uiCategory);
        }
    }

    /**
     * 设置TEBeautyKit对象
     *
     * @param beautyKit TEBeautyKit实例化对象
     */
    @Override
    public void setupWithTEBeautyKit(TEBeautyKit beautyKit) {
        // Attaching the kit makes the listener apply any default effects it already holds.
        mDetailPanelListener.setTEBeautyKit(beautyKit);
    }

    /**
     * 显示底部布局
     *
     * @param visible 显示或隐藏，true表示显示，false表示隐藏
     */
    @Override
    public void showBottomLayout(boolean visible) {
        // Forwarded to the detail panel.
        mDetailPanel.showBottomLayout(visible);
    }

    /**
     * Does nothing in this view, so the call from showViewWithProvider has no visible effect.
     */
    @Override
    public void showTopRightLayout(boolean visible) {
    }

    /**
     * Does nothing in this view.
     */
    @Override
    public void showMenu(boolean isShow) {
    }

    /**
     * A null provider is ignored. Otherwise the provider is registered under ALL and its data is
     * loaded. Its used properties become the defaults, applied at once if a kit is set or on a
     * later setupWithTEBeautyKit, and then the panel is shown.
     */
    @Override
    public void showViewWithProvider(TEPanelDataProvider provider, TEPanelViewCallback callback) {
        if (provider == null) {
            return;
        }
        this.setTEPanelViewCallback(callback);
        // Switching to ALL means a later refreshUIWithLastParams replaces this provider with a
        // general one.
        currentMenuCategory = TEPanelMenuCategory.ALL;
        panelDataProviders.put(currentMenuCategory, provider);
        provider.getPanelData(getContext().getApplicationContext());
        this.mDetailPanelListener.onDefaultEffectList(provider.getUsedProperties());
        this.mDetailPanel.show(provider, this.mDetailPanelListener);
        this.mDetailPanel.setVisibility(VISIBLE);
        this.showTopRightLayout(true);
    }

    @Override
    public void updateUIConfig(TEUIConfig teuiConfig) {
        // Passes the new UI config on to the detail panel.
        if (mDetailPanel != null) {
            mDetailPanel.updatePanelUIConfig(teuiConfig);
        }
    }

    /**
     * Each change applied to the kit is followed by a callback notification carrying the same list
     * or state; with no kit, nothing is applied and nothing is notified.
     */
    public static class InternalDetailPanelListenerImpl implements TECustomUpliveDetailPanel.TEDetailPanelListener {
        private final TEPanelCustomView mPanelView;
        private final Context context;
        /**
         * Time of the last forwarded camera click; starting at 0 lets the first click through.
         */
        private long onCameraClickLastTime = 0;
        private TEBeautyKit beautyKit = null;
        /**
         * Gates onCloseEffect, and only setMenuEffectState changes it.
         */
        private TEBeautyKit.EffectState menuEffectState = TEBeautyKit.EffectState.ENABLED;
        private TEPanelViewCallback mBeautyPanelCallback;
        /**
         * Defaults reported by the view, kept so that a kit attached later can still receive them.
         */
        private List<TESDKParam> defaultParamList = null;

        public InternalDetailPanelListenerImpl(@NonNull TEPanelCustomView panelCustomView) {
            this.context = panelCustomView.getContext();
            mPanelView = panelCustomView;
        }

        public void setBeautyPanelCallback(TEPanelViewCallback callback) {
            mBeautyPanelCallback = callback;
        }

        /**
         * With no kit attached only the stored state changes; it still gates onCloseEffect.
         */
        public void setMenuEffectState(TEBeautyKit.EffectState state) {
            menuEffectState = state;
            if (beautyKit != null) {
                beautyKit.setEffectState(menuEffectState);
                notificationEffectStateChange(menuEffectState);
            }
        }

        /**
         * Passing null detaches the kit, so later edits are neither applied nor notified; stored
         * defaults are applied only when present.
         */
        public void setTEBeautyKit(TEBeautyKit beautyKit) {
            this.beautyKit = beautyKit;
            if (defaultParamList == null || defaultParamList.isEmpty()) {
                return;
            }
            if (this.beautyKit != null) {
                this.beautyKit.setEffectList(defaultParamList);
                notificationEffectChange(defaultParamList);
            }
        }

        @Override
        public void onLeftBottomBtnClick(int type) {
            // 根据传入的type值区分按钮，可以根据name的种类区分
        }

        @Override
        public void onRightBottomBtnClick(int type) {
            // 根据传入的type值区分按钮，可以根据name的种类区分
        }

        @Override
        public void onUpdateEffect(TESDKParam effectParam) {
            // Null params are dropped before they reach the kit.
            if (effectParam == null) {
                return;
            }
            if (beautyKit != null) {
                beautyKit.setEffect(effectParam);
                notificationEffectChange(Collections.singletonList(effectParam));
            }
        }

        @Override
        public void onUpdateEffectList(List<TESDKParam> effectParamList) {
            // A null or empty list is dropped, so the kit's current effects stay as they are.
            if (effectParamList == null || effectParamList.isEmpty()) {
                return;
            }
            if (beautyKit != null) {
                beautyKit.setEffectList(effectParamList);
                notificationEffectChange(effectParamList);
            }
        }

        @Override
        public void onCloseEffect(boolean isClose) {
            if (beautyKit != null) {
                if (menuEffectState == TEBeautyKit.EffectState.ENABLED) {
                    TEBeautyKit.EffectState state = isClose ? TEBeautyKit.EffectState.DISABLED : TEBeautyKit.EffectState.ENABLED;
                    beautyKit.setEffectState(state);
                    notificationEffectStateChange(state);
                }
            }
        }

        /**
         * 恢复特效参数
         */
        @Override
        public void onRevertTE(List<TESDKParam> effectParam) {
            // The kit's effects are replaced with the given list, which is then reported to the
            // callback.
            if (beautyKit != null) {
                beautyKit.setEffectList(effectParam);
                notificationEffectChange(effectParam);
            }
        }

        @Override
        public void onTitleClick(TEUIProperty uiPropertyModel) {
            if (mBeautyPanelCallback == null) {
                return;
            }
            mBeautyPanelCallback.onTitleClick(uiPropertyModel);
        }


        @Override
        public void onCameraClick() {
            long current = System.currentTimeMillis();
            if (mBeautyPanelCallback != null && (current - onCameraClickLastTime) >= 3000) {
                // The timestamp moves only when a click is forwarded, so with no callback nothing
                // is recorded.
                onCameraClickLastTime = current;
                mBeautyPanelCallback.onCameraClick();
            }
        }

        @Override
        public void onEventChecked(TEUIProperty item) {
            // Ignored when no callback is set.
            if (mBeautyPanelCallback == null) {
                return;
            }
            mBeautyPanelCallback.onEventChecked(item);
        }

        /**
         * Each call replaces the stored defaults, even with an empty list, which is stored but not
         * applied.
         */
        private void onDefaultEffectList(List<TESDKParam> effectParamList) {
            defaultParamList = effectParamList;
            if (beautyKit != null && defaultParamList != null && !defaultParamList.isEmpty()) {
                beautyKit.setEffectList(defaultParamList);
                notificationEffectChange(defaultParamList);
            }
        }

        @Override
        public void onClickCustomSeg(TEUIProperty segmentProperty) {
            if (mBeautyPanelCallback == null) {
                return;
            }
            // A property counts as green screen when the segType entry of its extraInfo is one of
            // the values in TESDKParam.EXTRA_INFO_SEG_TYPE_GREEN.
            if (segmentProperty.sdkParam != null && segmentProperty.sdkParam.extraInfo != null && Arrays.asList(TESDKParam.EXTRA_INFO_SEG_TYPE_GREEN).contains(segmentProperty.sdkParam.extraInfo.get("segType"))) {
                if (mPanelView.isShowGreenScreenTipDialog) {
                    // The callback fires only from the confirm button; the other button drops the
                    // selection.
                    TETipDialog.showGreenScreenTipDialog(context, new TETipDialog.TipDialogClickListener() {
                        @Override
                        public void onLeftBtnClick(Button leftBtn) {
                            // do nothing
                        }

                        @Override
                        public void onRightBtnCLick(Button rightBtn) {
                            //点击确认后再显示遮罩
                            callBackCustomSeg(segmentProperty);
                        }
                    });
                    return;
                }
            }
            // Non-green segments, or green ones with the tip disabled, go to the callback
            // directly.
            callBackCustomSeg(segmentProperty);
        }

        private void callBackCustomSeg(TEUIProperty segmentProperty) {
            // Shared by the direct path and the dialog's confirm button.
            if (mBeautyPanelCallback != null) {
                mBeautyPanelCallback.onClickCustomSeg(segmentProperty);
            }
        }

        private void notificationEffectChange(List<TESDKParam> defaultEffectList) {
            // Reports the effect list just applied to the kit.
            if (mBeautyPanelCallback != null) {
                mBeautyPanelCallback.onUpdateEffected(defaultEffectList);
            }
        }

        private void notificationEffectStateChange(TEBeautyKit.EffectState state) {
            // Reports the effect state just applied to the kit.
            if (mBeautyPanelCallback != null) {
                mBeautyPanelCallback.onEffectStateChange(state);
            }
        }
    }
}
